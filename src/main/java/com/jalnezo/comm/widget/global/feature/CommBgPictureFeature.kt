package com.jalnezo.comm.widget.global.feature

/**
 * The background picture, cropped from the gallery into the widget's "bg" file; it shares the "bg"
 * key with the background colour (CommBgColorFeature). The argument is the designs' picture kind
 * (all give 0).
 */
class CommBgPictureFeature @JvmOverloads constructor(val kind: Int = 0) : AbsCommPictureFeature(null) {

    override fun styleKey(): String = CommBgColorFeature.STYLE_KEY
}
