package com.jalnezo.comm.widget.global.feature

import com.example.raccoon.dialogwidget.R
import unnamed.WidgetStyle

/**
 * The background picture, cropped from the gallery into the widget's "bg" file. It shares the
 * "bg" key with the background colour, so choosing one replaces the other. The argument is the
 * designs' picture kind (all give 0).
 */
class CommBgPictureFeature @JvmOverloads constructor(val kind: Int = 0) : AbsCommPictureFeature() {

    override fun styleKey(): String = CommBgColorFeature.STYLE_KEY

    override fun onInit(style: WidgetStyle) {
        super.onInit(style)
        vb.title.setText(R.string.design_bg_picture)
    }
}
