package com.jalnezo.widget.todo.feature

import unnamed.WidgetStyle

/**
 * The titles of the four quadrants, indexed like the quadrant numbers the to-do items carry:
 * 0 right top, 1 left top, 2 left bottom, 3 right bottom (the default screen order).
 */
class QuadrantFeature {

    /**
     * Each getter passes its stock title and key to WidgetStyle.get. A title saved under a key is
     * no longer found if that key is renamed.
     */
    companion object {
        const val KEY_RIGHT_TOP = "quadrant_title_right_top"
        const val KEY_LEFT_TOP = "quadrant_title_left_top"
        const val KEY_LEFT_BOTTOM = "quadrant_title_left_bottom"
        const val KEY_RIGHT_BOTTOM = "quadrant_title_right_bottom"

        @JvmStatic
        fun getRightTopTitle(style: WidgetStyle): String = style.get("重要且紧急", String::class.java, KEY_RIGHT_TOP)

        @JvmStatic
        fun getLeftTopTitle(style: WidgetStyle): String = style.get("重要不紧急", String::class.java, KEY_LEFT_TOP)

        @JvmStatic
        fun getLeftBottomTitle(style: WidgetStyle): String = style.get("紧急不重要", String::class.java, KEY_LEFT_BOTTOM)

        @JvmStatic
        fun getRightBottomTitle(style: WidgetStyle): String = style.get("不重要不紧急", String::class.java, KEY_RIGHT_BOTTOM)
    }
}
