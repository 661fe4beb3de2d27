package com.jalnezo.comm.widget.global.feature

/**
 * The background picture: one picked from the gallery, kept as the widget's "bg" file in place of
 * the background colour.
 */
class CommBgPictureFeature : AbsCommPictureFeature("背景图片") {

    override fun styleKey(): String = STYLE_KEY

    companion object {
        const val STYLE_KEY = "bg"
    }
}
