package com.jalnezo.comm.widget.global.feature

import com.example.raccoon.dialogwidget.R
import unnamed.WidgetStyle

/**
 * The background picture: cropped from the gallery into the widget's folder and kept under the
 * "bg" key it shares with the background colour, so choosing one replaces the other.
 */
class CommBgPictureFeature : AbsCommPictureFeature() {

    override fun styleKey(): String = CommBgColorFeature.STYLE_KEY

    override fun onInit(style: WidgetStyle) {
        super.onInit(style)
        vb.title.setText(R.string.design_bg_picture)
    }
}
