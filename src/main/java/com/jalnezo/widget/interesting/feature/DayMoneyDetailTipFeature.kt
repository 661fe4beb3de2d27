/*
 * Builds a salary breakdown from the style's monthly salary, working days, start and end times and
 * lunch break, and writes it into the tip text view. Daily, hourly, minute and second pay are
 * derived from those values, and four fixed prices are then shown as the minutes, days or months
 * of pay they cost. onStyleChange reruns the whole computation for each non-null style, so the
 * text follows the latest settings.
 */
package com.jalnezo.widget.interesting.feature

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureWidgetTipBinding
import com.jalnezo.comm.widget.global.feature.CommChooseWorkTimeFeature
import com.jalnezo.comm.widget.global.feature.CommTemplateInt0Feature
import unnamed.StyleInfo

import java.text.DecimalFormat

import kotlin.math.roundToInt

class DayMoneyDetailTipFeature : AbsVBFeature<CommViewFeatureWidgetTipBinding>() {

    override fun onInit(style: StyleInfo) {
        vb.commViewFeatureTitleTv.text = getString(R.string.day_money_salary_analysis)

        // 获取月薪与每月工作天数配置
        val monthSalary = style.getVal(5000.0f, Float::class.javaObjectType, "float_0")
        val workDays = CommTemplateInt0Feature.getInt(style, 22)

        // 获取上班时间配置
        val workTimeCleaner = CommChooseWorkTimeFeature.getStart(style, "09:00")
        val startH = workTimeCleaner.first
        val startM = workTimeCleaner.second

        val workTimeEnd = CommChooseWorkTimeFeature.getEnd(style, "18:00")
        val endH = workTimeEnd.first
        val endM = workTimeEnd.second

        // 获取午休时间配置
        val lunchHourCleaner = style.getVal(2.0f, Float::class.javaObjectType, "float_1")

        // 计算实际工作时间（小时）
        val realWorkTime = (endH * 60 + endM - (startH * 60 + startM) - (lunchHourCleaner * 60).toInt()) / 60.0f

        // 计算年薪
        val calculatedYearSalary = monthSalary * 12

        // 计算各种单位薪资
        val dailySalary = monthSalary / workDays
        // Working hours are end minus start in minutes, minus the lunch break cut to whole
        // minutes, over 60: with 09:00, 18:00 and 2 hours that is (1080 - 540 - 120) / 60 = 7.0,
        // so 5000 over 22 days gives 227.27 per day and 32.47 per hour.
        val hourlySalary = dailySalary / realWorkTime
        val minuteSalary = hourlySalary / 60.0f
        val secondSalary = minuteSalary / 60.0f

        // 计算消费品对比
        val bubbleTeaPrice: Float = 18.0f
        // Prices become minutes of pay rounded to the nearest whole number: at about 0.541 per
        // minute, the 18 tea costs 18 / 0.541 ≈ 33 minutes.
        val bubbleTeaTime = (bubbleTeaPrice / minuteSalary).roundToInt()

        val breadPrice: Float = 5.0f
        val breadTime = (breadPrice / minuteSalary).roundToInt()

        val phonePrice: Float = 5000.0f
        // The phone is measured in working days and the car in months, e.g. 5000 / 227.27 ≈ 22
        // days and 150000 / 5000 = 30 months.
        val phoneTime = (phonePrice / dailySalary).roundToInt()

        val carPrice: Float = 150000.0f
        val carTime = (carPrice / monthSalary).roundToInt()

        // 格式化数字
        val decimalFormat = DecimalFormat("#,##0.00")

        // 拼装内容
        val content = StringBuilder()
            .append("${getString(R.string.day_money_basic_salary)}\n")
            .append(
               "月薪：¥${decimalFormat.format(monthSalary)} · 年薪：¥${decimalFormat.format(calculatedYearSalary)}\n"
            )
            .append(
               "工作时间：${String.format("%02d:%02d", startH, startM)} - ${String.format("%02d:%02d", endH, endM)}\n"
            )
            .append(
               "午休时间：${decimalFormat.format(lunchHourCleaner)}小时\n"
            )
            .append(
               "实际工作时间：${decimalFormat.format(realWorkTime)}小时/天\n"
            )
            .append("━━━━━━━━━━━━━━━━━━━━━━\n\n")
            .append("${getString(R.string.day_money_time_unit_salary)}\n")
            .append("每日薪资：¥${decimalFormat.format(dailySalary)}\n")
            .append("每小时薪资：¥${decimalFormat.format(hourlySalary)}\n")
            .append("每分钟薪资：¥${decimalFormat.format(minuteSalary)}\n")
            .append("每秒薪资：¥${decimalFormat.format(secondSalary)}\n")
            .append("━━━━━━━━━━━━━━━━━━━━━━\n\n")
            .append("${getString(R.string.day_money_salary_comparison)}\n")
            .append("🥤 一杯奶茶(¥18)：需要${bubbleTeaTime}分钟\n")
            .append("🍞 一个面包(¥5)：需要${breadTime}分钟\n")
            .append("📱 一部手机(¥5000)：需要${phoneTime}天\n")
            .append("🚗 一辆汽车(¥150000)：需要${carTime}个月")

        // The last four lines repeat the prices above as literal text, so changing a price means
        // editing both places.
        vb.commViewFeatureWidgetTipTv.text = content.toString()
    }


    override fun onStyleChange(style: StyleInfo?) {
        super.onStyleChange(style)
        // A null style leaves the current text as it is.
        if(style != null){
            onInit(style)
        }
    }
}
