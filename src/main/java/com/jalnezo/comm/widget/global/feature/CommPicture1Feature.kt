package com.jalnezo.comm.widget.global.feature

/**
 * Picture 1 of a picture widget, cropped from the gallery into the widget's "comm_picture_1"
 * file; tab is the row's title.
 */
class CommPicture1Feature(tab: String? = null) : AbsCommPictureFeature(tab) {

    /**
     * The key also names the picture's file, so each picture row must keep a key of its own.
     */
    override fun styleKey(): String = STYLE_KEY

    companion object {
        const val STYLE_KEY = "comm_picture_1"
    }
}
