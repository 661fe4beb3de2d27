/*
 * Lets callers show a fixed set of Chinese characters as images by mapping each one to a drawable
 * resource ID. Every lookup reads one read-only map that is built when the single shared instance
 * is created in the companion object. The key set covers every character in the name and fz
 * strings of ShiChen, plus 养, 身 and 天. Nothing changes the map after construction, so the lookup
 * methods can be called in any order.
 */
package com.jalnezo.widget.interesting.data

import com.example.raccoon.dialogwidget.R

class CharToImage {

    // 单例实例
    companion object {
        /**
         * Created eagerly when the companion object is first initialized, so every caller gets
         * this same object.
         */
        val instance: CharToImage = CharToImage()

        /**
         * The property above already gives Java a getInstance() getter, so without this rename the
         * two JVM signatures would clash; Java callers use sharedInstance() instead.
         */
        @JvmName("sharedInstance")
        fun getInstance(): CharToImage = instance
    }

    // 字符到图片资源ID的映射
    private val charToImageMap: Map<Char, Int> = mapOf(
        '养' to R.drawable.img_zi_xuandong_kaishu_517b,
        '身' to R.drawable.img_zi_xuandong_kaishu_8eab,
        '天' to R.drawable.img_zi_xuandong_kaishu_5929,
        '时' to R.drawable.img_zi_xuandong_kaishu_65f6,
        '子' to R.drawable.img_zi_xuandong_kaishu_5b50,
        '胆' to R.drawable.img_zi_xuandong_kaishu_80c6,
        '经' to R.drawable.img_zi_xuandong_kaishu_7ecf,
        '丑' to R.drawable.img_zi_xuandong_kaishu_4e11,
        '肝' to R.drawable.img_zi_xuandong_kaishu_809d,
        '寅' to R.drawable.img_zi_xuandong_kaishu_5bc5,
        '肺' to R.drawable.img_zi_xuandong_kaishu_80ba,
        '卯' to R.drawable.img_zi_xuandong_kaishu_536f,
        '大' to R.drawable.img_zi_xuandong_kaishu_5927,
        '肠' to R.drawable.img_zi_xuandong_kaishu_80a0,
        '辰' to R.drawable.img_zi_xuandong_kaishu_8fb0,
        '胃' to R.drawable.img_zi_xuandong_kaishu_80c3,
        '巳' to R.drawable.img_zi_xuandong_kaishu_5df3,
        '脾' to R.drawable.img_zi_xuandong_kaishu_813e,
        '午' to R.drawable.img_zi_xuandong_kaishu_5348,
        '心' to R.drawable.img_zi_xuandong_kaishu_5fc3,
        '未' to R.drawable.img_zi_xuandong_kaishu_672a,
        '小' to R.drawable.img_zi_xuandong_kaishu_5c0f,
        '申' to R.drawable.img_zi_xuandong_kaishu_7533,
        '膀' to R.drawable.img_zi_xuandong_kaishu_8180,
        '胱' to R.drawable.img_zi_xuandong_kaishu_80f1,
        '酉' to R.drawable.img_zi_xuandong_kaishu_9149,
        '肾' to R.drawable.img_zi_xuandong_kaishu_80be,
        '戌' to R.drawable.img_zi_xuandong_kaishu_620c,
        '包' to R.drawable.img_zi_xuandong_kaishu_5305,
        '亥' to R.drawable.img_zi_xuandong_kaishu_4ea5,
        '三' to R.drawable.img_zi_xuandong_kaishu_4e09,
        '焦' to R.drawable.img_zi_xuandong_kaishu_7126
    )

    /**
     * 根据字符获取对应的图片资源ID
     * @param char 要查询的字符
     * @return 图片资源ID，如果字符不存在则返回null
     */
    fun getDrawableResId(char: Char): Int? {
        // Returns null for any character without an entry, e.g. 'A'; keys are compared by exact
        // Char value.
        return charToImageMap[char]
    }

    /**
     * 获取图片资源ID（如果不存在则抛出异常）
     * @param char 要查询的字符
     * @return 图片资源ID
     * @throws IllegalArgumentException 当字符不存在时
     */
    @Throws(IllegalArgumentException::class)
    fun getDrawableResIdOrThrow(char: Char): Int {
        // Use this when the character is known to be supported; an unknown character is named in
        // the exception message.
        return charToImageMap[char]
            ?: throw IllegalArgumentException("未找到字符 '$char' 对应的图片资源")
    }

    /**
     * 获取所有支持的字符集合
     */
    fun getSupportedChars(): Set<Char> {
        // Iteration follows the insertion order given to mapOf above.
        return charToImageMap.keys
    }

    /**
     * 检查字符是否支持
     */
    fun supportsChar(char: Char): Boolean {
        // Gives the same answer as getDrawableResId(char) != null, because no value in the map is
        // null.
        return charToImageMap.containsKey(char)
    }
}
