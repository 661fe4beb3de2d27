package com.jalnezo.comm.widget.global.config

import com.example.raccoon.dialogwidget.R

/**
 * The app's built-in avatar pictures (the reviewers on the purchase page).
 */
class AvatarResources {
    companion object {
        /**
         * Three entries, so valid indexes run from 0 to 2.
         */
        val arr = intArrayOf(R.drawable.img_avatar_3, R.drawable.img_avatar_15, R.drawable.img_avatar_16)
    }
}
