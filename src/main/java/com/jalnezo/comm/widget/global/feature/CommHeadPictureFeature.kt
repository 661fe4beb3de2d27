package com.jalnezo.comm.widget.global.feature

import com.example.raccoon.dialogwidget.R
import unnamed.WidgetStyle

/**
 * The avatar: a square picture cropped from the gallery, kept as the widget's "head" file.
 */
class CommHeadPictureFeature : AbsCommPictureFeature(null, 1, 1) {

    override fun styleKey(): String = STYLE_KEY

    override fun onInit(style: WidgetStyle) {
        super.onInit(style)
        vb.title.setText(R.string.design_head_picture)
    }

    companion object {
        const val STYLE_KEY = "head"
    }
}
