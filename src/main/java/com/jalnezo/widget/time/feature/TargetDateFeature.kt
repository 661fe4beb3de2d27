/*
 * Lets the user pick a target date for a time widget and choose whether it is shown as a solar or
 * a lunar date. chooseDate opens a date picker and checks the choice against scope. It then writes
 * both the picked time and a day count derived from it through notifyStyle. onStyleChange reads
 * the style back into the radio group and the detail text. Long.MIN_VALUE stands for no date set,
 * both as the constructor default for def and as the value the code tests for.
 */
package com.jalnezo.widget.time.feature

import android.text.format.DateUtils
import android.view.View
import com.example.raccoon.dialogwidget.R
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature
import com.jalnezo.widget.time.databinding.AppwidgetTimeViewFeatureChooseDateBinding
import com.dalsatec.core.utils.ToastUtils

import java.util.Date

import unnamed.AlphaUtil
import unnamed.AppPickActionListener
import unnamed.LunarDateConverter
import unnamed.SolarDate
import unnamed.WidgetStyle

/**
 * scope is compared with "left" and "right" when a date is picked; any other value, such as the
 * default "all", puts no limit on the choice.
 */
class TargetDateFeature @JvmOverloads constructor(
    private var def: Long = Long.MIN_VALUE,
    private var scope: String = "all"
) : AbsVBFeature<AppwidgetTimeViewFeatureChooseDateBinding>() {


    companion object {

        /**
         * Static entry point that opens the picker of the given feature for the given style.
         */
        @JvmStatic
        fun onTargetDateClick(feature: TargetDateFeature, style: WidgetStyle, v: View) {
            feature.chooseDate(style)
        }

        const val STYLE_KEY = "target_date"

        const val STYLE_KEY_TOTAL_DAY = "total_day"

        const val STYLE_DATE_TYPE_KEY = "target_date_type"

        fun getTargetTime(style: WidgetStyle, def: Long): Long {
            return style.getVal(def, Long::class.java, TargetDateFeature.STYLE_KEY) as Long
        }

        fun getTotalDay(style: WidgetStyle): Long {
            return style.getVal(0L, Long::class.java, TargetDateFeature.STYLE_KEY_TOTAL_DAY)
        }

        fun getDateType(style: WidgetStyle, def: String): String {
            return style.getVal(def, String::class.java, TargetDateFeature.STYLE_DATE_TYPE_KEY)
        }

        fun apply(style: WidgetStyle, targetDate: Long) {
            style.setVal(TargetDateFeature.STYLE_KEY, targetDate)
        }

        fun applyTotalDay(style: WidgetStyle, totalDay: Long) {
            style.setVal(TargetDateFeature.STYLE_KEY_TOTAL_DAY, totalDay)
        }
    }

    private fun chooseDate(style: WidgetStyle) {
        // When there is no stored date and def is left at Long.MIN_VALUE, the picker opens on the
        // current time instead.
        var defaultTime = getTargetTime(style, def)
        if (defaultTime == Long.MIN_VALUE) {
            defaultTime = System.currentTimeMillis()
        }
        CardDatePickerDialog.Builder(context)
            .setTitle(getString(R.string.pick_target_time))
            .setChooseDateModel(1)
            .setDisplayType(0, 1, 2)
            .setOnChoose(getString(R.string.done)) {
                // 非今天的日期按 scope 限制可选范围
                if (!DateUtils.isToday(it)) {
                    // A date on today passes any scope. For other days, "left" rejects a later
                    // time and "right" rejects an earlier one. For example, picking yesterday
                    // under "right" shows a toast and returns without notifying.
                    if (scope == "left") {
                        // 当前时间左边
                        if (it > System.currentTimeMillis()) {
                            ToastUtils.show(R.string.only_pick_before_time)
                            return@setOnChoose
                        }
                    } else if (scope == "right") {
                        // 只允许点击当前时间右边的
                        if (it < System.currentTimeMillis()) {
                            ToastUtils.show(R.string.only_pick_after_time)
                            return@setOnChoose
                        }
                    }
                }
                // The picked time and its day count are sent together, so both keys change from
                // the same pick.
                notifyStyle(STYLE_KEY, it)
                notifyStyle(STYLE_KEY_TOTAL_DAY, AlphaUtil.totalDays(it))
            }
            .setDefaultTime(defaultTime)
            .build()
            .show()
    }

    override fun onInit(style: WidgetStyle) {
        // The listener is removed while onStyleChange sets the radio buttons, so restoring the
        // saved type is not sent back as a user choice.
        vb.dateTypeGroup.setOnCheckedChangeListener(null)
        onStyleChange(style)
        vb.dateTypeGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.solar) notifyStyle(STYLE_DATE_TYPE_KEY, "solar")
            else if (checkedId == R.id.lunar) notifyStyle(STYLE_DATE_TYPE_KEY, "lunar")
        }
        vb.clickLayout.setOnClickListener(AppPickActionListener(6, this, style))
    }

    override fun onStyleChange(style: WidgetStyle) {
        val dateType = getDateType(style, "solar")
        // Anything other than "solar", including an unknown value, checks the lunar button and
        // uses the lunar formatting below.
        if (dateType == "solar") {
            vb.solar.isChecked = true
        } else {
            vb.lunar.isChecked = true
        }

        val targetTime = getTargetTime(style, def)
        if (targetTime == Long.MIN_VALUE) {
            vb.detailTv.setText(R.string.click_set_target_date)
        } else {
            if (dateType == "solar") {
                vb.detailTv.text = SolarDate(Date(targetTime)).format()
            } else { // 农历
                val date = LunarDateConverter.convert(Date(targetTime))
                vb.detailTv.text = date.toString()
            }
        }
    }
}
