/*
 * Keeps the life progress birth date as epoch milliseconds under one style key. onInit titles the
 * row and routes taps on its content text through FeatureActionListener. onStyleChange writes the
 * stored date into that text via SolarDate. The picker hands a chosen time back through
 * notifyStyle. getBirthDate is the one read path and passes DEF_BIRTH_DATE to getVal as the value
 * for an unset key.
 */
package com.jalnezo.widget.time.feature

import android.view.View
import com.dalsatec.core.utils.ToastUtils
import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureTextBinding
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import java.util.Date
import unnamed.FeatureActionListener
import unnamed.SolarDate
import unnamed.WidgetStyle

/**
 * The birth date the life progress counts from ("life_birth_date"): shown in the row and picked in
 * the date dialog; only a day in the past is taken.
 */
class LifeDateFeature : AbsVBFeature<CommViewFeatureTextBinding>() {

    companion object {

        const val STYLE_KEY = "life_birth_date"

        // 2000-01-01 00:00 +08:00 until a birth date is picked.
        const val DEF_BIRTH_DATE = 946656000000L

        @JvmStatic
        fun getBirthDate(style: WidgetStyle): Long {
            return style.getVal(DEF_BIRTH_DATE, Long::class.java, STYLE_KEY)
        }

        /**
         * Static, so a callback holding only the feature and a style can still reach the private
         * chooseDate.
         */
        @JvmStatic
        fun onDateClick(feature: LifeDateFeature, style: WidgetStyle, v: View) {
            feature.chooseDate(style)
        }
    }

    private fun chooseDate(style: WidgetStyle) {
        CardDatePickerDialog.Builder(context)
            .setTitle(getString(R.string.life_birth_date))
            .setDisplayType(0, 1, 2)
            .setOnChoose(getString(R.string.done)) {
                // Both sides are milliseconds, compared against the moment of choosing. A time one
                // minute ahead returns early with a toast and stores nothing, while a time equal
                // to now passes.
                if (it > System.currentTimeMillis()) {
                    ToastUtils.show(R.string.only_pick_before_time)
                    return@setOnChoose
                }
                notifyStyle(STYLE_KEY, it)
            }
            .setDefaultTime(getBirthDate(style))
            .build()
            .show()
    }

    override fun onInit(style: WidgetStyle) {
        vb.featureTitleTv.setText(R.string.life_birth_date)
        vb.contentTv.setOnClickListener(FeatureActionListener(8, this, style))
    }

    override fun onStyleChange(style: WidgetStyle) {
        // Until a date is picked, the row shows the default date formatted the same way.
        vb.contentTv.text = SolarDate(Date(getBirthDate(style))).format()
    }
}
