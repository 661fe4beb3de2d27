/*
 * Keeps four editable titles (life, year, month and day) in step with the widget style. Style
 * values flow into the four text fields through onStyleChange. User edits flow back out through
 * one shared TextWatcher, which sends all four titles to notifyStyle at once. The ignoreChange
 * flag is the shared state that stops the fields' own updates from being echoed back as edits.
 * onInit fills the fields before it attaches the watcher, so the first fill never notifies.
 */
package com.jalnezo.widget.time.feature

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature
import com.jalnezo.widget.time.databinding.AppwidgetTimeViewFeatureLifeTitleBinding

import unnamed.WidgetStyle

class LifeTitleFeature : AbsVBFeature<AppwidgetTimeViewFeatureLifeTitleBinding>() {


    companion object {

        const val STYLE_LIFE_TITLE_KEY = "life_title_life"

        const val STYLE_YEAR_TITLE_KEY = "life_title_year"

        const val STYLE_MONTH_TITLE_KEY = "life_title_month"

        const val STYLE_DAY_TITLE_KEY = "life_title_day"

        /**
         * Each getter reads one style key as a String and passes the matching DEFAULT_* constant
         * as the fallback value. The four keys and the four defaults pair up one to one.
         */
        @JvmStatic
        fun getLifeTitle(style: WidgetStyle): String {
            return style.getVal(DEFAULT_LIFE_TITLE, String::class.java, LifeTitleFeature.STYLE_LIFE_TITLE_KEY)
        }

        @JvmStatic
        fun getYearTitle(style: WidgetStyle): String {
            return style.getVal(DEFAULT_YEAR_TITLE, String::class.java, LifeTitleFeature.STYLE_YEAR_TITLE_KEY)
        }

        @JvmStatic
        fun getMonthTitle(style: WidgetStyle): String {
            return style.getVal(DEFAULT_MONTH_TITLE, String::class.java, LifeTitleFeature.STYLE_MONTH_TITLE_KEY)
        }

        @JvmStatic
        fun getDayTitle(style: WidgetStyle): String {
            return style.getVal(DEFAULT_DAY_TITLE, String::class.java, LifeTitleFeature.STYLE_DAY_TITLE_KEY)
        }

        const val DEFAULT_LIFE_TITLE = "人生还剩"

        const val DEFAULT_YEAR_TITLE = "今年还剩"

        const val DEFAULT_MONTH_TITLE = "本月还剩"

        const val DEFAULT_DAY_TITLE = "今日还剩"
    }

    /**
     * Set only while onStyleChange writes into the fields, so afterTextChanged skips those
     * programmatic writes.
     */
    private var ignoreChange = false

    private fun setupWatcher(style: WidgetStyle) {
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Fires for a change in any of the four fields, yet it rereads and sends all four, so
            // a single edit rewrites every title key.
            override fun afterTextChanged(s: Editable?) {
                if (ignoreChange) return
                val lifeTitle = vb.lifeTitleEt.text?.toString() ?: ""
                val yearTitle = vb.yearTitleEt.text?.toString() ?: ""
                val monthTitle = vb.monthTitleEt.text?.toString() ?: ""
                val dayTitle = vb.dayTitleEt.text?.toString() ?: ""

                // An empty field is stored as its default title. For example, clearing the year
                // field sends DEFAULT_YEAR_TITLE for that key rather than an empty string.
                notifyStyle(
                    mapOf(
                        STYLE_LIFE_TITLE_KEY to (if (TextUtils.isEmpty(lifeTitle)) DEFAULT_LIFE_TITLE else lifeTitle),
                        STYLE_YEAR_TITLE_KEY to (if (TextUtils.isEmpty(yearTitle)) DEFAULT_YEAR_TITLE else yearTitle),
                        STYLE_MONTH_TITLE_KEY to (if (TextUtils.isEmpty(monthTitle)) DEFAULT_MONTH_TITLE else monthTitle),
                        STYLE_DAY_TITLE_KEY to (if (TextUtils.isEmpty(dayTitle)) DEFAULT_DAY_TITLE else dayTitle)
                    )
                )
            }
        }
        vb.lifeTitleEt.addTextChangedListener(watcher)
        vb.yearTitleEt.addTextChangedListener(watcher)
        vb.monthTitleEt.addTextChangedListener(watcher)
        vb.dayTitleEt.addTextChangedListener(watcher)
    }

    override fun onInit(style: WidgetStyle) {
        onStyleChange(style)
        setupWatcher(style)
    }

    override fun onStyleChange(style: WidgetStyle) {
        ignoreChange = true
        val lifeTitle = Companion.getLifeTitle(style)
        val yearTitle = Companion.getYearTitle(style)
        val monthTitle = Companion.getMonthTitle(style)
        val dayTitle = Companion.getDayTitle(style)

        // A field is rewritten only when its text differs, which avoids needless setText calls and
        // leaves the user's cursor alone when the style already matches.
        if (vb.lifeTitleEt.text.toString() != lifeTitle) vb.lifeTitleEt.setText(lifeTitle)
        if (vb.yearTitleEt.text.toString() != yearTitle) vb.yearTitleEt.setText(yearTitle)
        if (vb.monthTitleEt.text.toString() != monthTitle) vb.monthTitleEt.setText(monthTitle)
        if (vb.dayTitleEt.text.toString() != dayTitle) vb.dayTitleEt.setText(dayTitle)

        ignoreChange = false
    }
}
