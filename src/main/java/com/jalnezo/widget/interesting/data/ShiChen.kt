/*
 * Holds fixed health-advice records for the twelve two-hour periods of the day and returns the one
 * for a given clock hour. Each period is a single ShiChenItem built in the companion object.
 * shiChen12 places those items by hour 0–23, so a two-hour period fills two slots. 子时 sits at both
 * ends because it wraps midnight. getShiChenByHour only indexes that array, so callers must pass
 * an hour from 0 to 23.
 */
package com.jalnezo.widget.interesting.data

import kotlin.jvm.JvmStatic

/**
 * 十二时辰数据仓库
 */
class ShiChen {

    /**
     * 十二时辰实体类
     */
    data class ShiChenItem(
        val name: String,       // 时辰名称 (如: 子时)
        val fz: String,         // 脏腑 (如: 胆经)
        val yi: String,         // 此时宜养
        val ji: String,         // 此时忌做
        val advice: String,     // 养生建议
        val timeRange: String   // 时间范围
    )

    /**
     * Initializers here run top to bottom, and shiChen12 reads the items, so it must stay below
     * them; all callers share these same instances.
     */
    companion object {
        // 1. 静态实例定义
        val ziShiChen = ShiChenItem(
            name = "子时", fz = "胆经", yi = "熟睡养胆", ji = "熬夜进食",
            advice = "必须熟睡。胆主决断，睡好子时觉能助消化、助骨髓造血、第二天头脑清晰。",
            timeRange = "23:00 - 01:00"
        )

        /**
         * timeRange is display text only; nothing parses it, and the hour mapping lives solely in
         * shiChen12, e.g. 丑时 fills indices 1 and 2.
         */
        val chouShiChen = ShiChenItem(
            name = "丑时", fz = "肝经", yi = "深睡养肝", ji = "熬夜饮酒",
            advice = "深度睡眠。肝藏血，此时睡好能解毒排毒，避免面色青灰、情绪烦躁。",
            timeRange = "01:00 - 03:00"
        )

        val yinShiChen = ShiChenItem(
            name = "寅时", fz = "肺经", yi = "深睡养肺", ji = "早起运动",
            advice = "深度睡眠。肺朝百脉，睡好可晨起气色红润，肺病患者易此时咳嗽。",
            timeRange = "03:00 - 05:00"
        )

        val maoShiChen = ShiChenItem(
            name = "卯时", fz = "大肠经", yi = "起床排便", ji = "赖床不吃",
            advice = "起床喝一杯温水，然后排便。此时天光渐亮，宜开窗通风。",
            timeRange = "05:00 - 07:00"
        )

        val chenShiChen = ShiChenItem(
            name = "辰时", fz = "胃经", yi = "吃热早餐", ji = "不吃生冷",
            advice = "一定要吃早餐，且要温热、营养丰富。此时胃火旺，不吃易伤胃。",
            timeRange = "07:00 - 09:00"
        )

        val siShiChen = ShiChenItem(
            name = "巳时", fz = "脾经", yi = "高效活动", ji = "久坐油腻",
            advice = "工作学习效率最高。脾主肌肉，可适当活动，不宜吃生冷油腻。",
            timeRange = "09:00 - 11:00"
        )

        val wuShiChen = ShiChenItem(
            name = "午时", fz = "心经", yi = "小憩养心", ji = "过饱剧烈",
            advice = "午餐后睡子午觉中的午觉（15-30分钟）。此时天地阳气最旺，小睡能养心阴。",
            timeRange = "11:00 - 13:00"
        )

        val weiShiChen = ShiChenItem(
            name = "未时", fz = "小肠经", yi = "多喝温水", ji = "缺水憋尿",
            advice = "多喝水（如温茶），帮助小肠代谢。此时也是判断营养是否充足的时间。",
            timeRange = "13:00 - 15:00"
        )

        val shenShiChen = ShiChenItem(
            name = "申时", fz = "膀胱经", yi = "大量喝水", ji = "憋尿冷饮",
            advice = "大量喝水，多排尿。此时精力通常回升，适合工作、运动。可敲打背部。",
            timeRange = "15:00 - 17:00"
        )

        val youShiChen = ShiChenItem(
            name = "酉时", fz = "肾经", yi = "清淡七分", ji = "过劳累饱",
            advice = "休息、晚餐宜清淡七分饱。不宜过劳，此时是补肾最佳时段。",
            timeRange = "17:00 - 19:00"
        )

        val xuShiChen = ShiChenItem(
            name = "戌时", fz = "心包经", yi = "放松散步", ji = "激动剧运",
            advice = "散步、放松、情绪愉悦。可轻按膻中穴或内关穴，晚餐后不宜剧烈运动。",
            timeRange = "19:00 - 21:00"
        )

        /**
         * This item fills indices 21 and 22; index 23 goes to 子时, which starts at 23:00.
         */
        val haiShiChen = ShiChenItem(
            name = "亥时", fz = "三焦经", yi = "泡脚入睡", ji = "熬夜玩机",
            advice = "准备入睡（温水泡脚、不玩手机）。三焦通百脉，此时入睡能美容养颜、增强免疫。",
            timeRange = "21:00 - 23:00"
        )

        // 2. 按小时（0-23）索引的时辰数组
        val shiChen12 = arrayOf(
            ziShiChen, chouShiChen, chouShiChen, yinShiChen,
            yinShiChen, maoShiChen, maoShiChen, chenShiChen,
            chenShiChen, siShiChen, siShiChen, wuShiChen,
            wuShiChen, weiShiChen, weiShiChen, shenShiChen,
            shenShiChen, youShiChen, youShiChen, xuShiChen,
            xuShiChen, haiShiChen, haiShiChen, ziShiChen
        )

        // 3. 静态方法，供 Java 直接调用
        @JvmStatic
        fun getShiChenByHour(hour: Int): ShiChenItem {
            // The hour is the array index with no adjustment. For example, 0 and 23 both give 子时,
            // and 14 gives 未时 (13:00–15:00). Any value outside 0..23, such as 24 or -1, throws
            // ArrayIndexOutOfBoundsException.
            return shiChen12[hour]
        }
    }
}
