package com.jalnezo.comm.widget.global.feature

/**
 * Picture 3 of a picture widget, cropped from the gallery into the widget's "comm_picture_3"
 * file; tab is the row's title.
 */
class CommPicture3Feature(tab: String? = null) : AbsCommPictureFeature(tab) {

    /**
     * The key also names the picture's file, so each picture row must keep a key of its own.
     */
    override fun styleKey(): String = STYLE_KEY

    companion object {
        const val STYLE_KEY = "comm_picture_3"
    }
}
