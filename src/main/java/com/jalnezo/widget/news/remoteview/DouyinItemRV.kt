/*
 * Renders one Douyin hot-search row by subclassing RemoteContext and applying every setting in
 * init, so the row is fully set up once construction returns. Unlike the holder-based rows, it
 * reaches views by id through inherited setters, with sizes in sp. It sets the rank, the word, the
 * hot count, a badge chosen from the numeric label, and a click intent keyed by "word". Color,
 * base size and padding come from res in the same way as in the other rows.
 */
package com.jalnezo.widget.news.remoteview

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.app.bean.AllInOneHotResp
import com.jalnezo.comm.widget.global.feature.CommTemplateProgress0Feature
import com.jalnezo.comm.widget.global.feature.ListItemSpacingFeature
import unnamed.AlphaUtil
import unnamed.ColorUtil
import unnamed.DefaultWriter
import unnamed.RemoteContext
import unnamed.WidgetRenderParams

/**
 * 抖音热搜
 */
class DouyinItemRV(
    res: WidgetRenderParams,
    pos: Int,
    item: AllInOneHotResp.DataDTO.DouyinDTO,
) : RemoteContext(res, R.layout.appwidget_news_card_douyin_hot_item, pos) {

    init {
        val textColor = ColorUtil.getTextColor(res)
        val textSize = CommTemplateProgress0Feature.getTextSize(res.style, 14).toFloat()
        val padding = DefaultWriter.toPx(res.density, ListItemSpacingFeature.getSpacing(res.style, 6))

        // pos is zero-based, so pos 0 gives "01" and pos 11 gives "12".
        setTextViewText(R.id.num_tv, String.format("%02d", pos + 1))
        setTextColor(R.id.num_tv, textColor)
        // With a base of 14, the number is 13sp, the title 14sp, and the hot count and badge 12sp.
        setTextViewTextSize(R.id.num_tv, TypedValue.COMPLEX_UNIT_SP, textSize - 1)

        setTextViewText(R.id.title_tv, item.word)
        setTextColor(R.id.title_tv, textColor)
        setTextViewTextSize(R.id.title_tv, TypedValue.COMPLEX_UNIT_SP, textSize)
        setViewPadding(R.id.title_tv, 0, padding, 0, padding)

        // A null or empty hothum is shown as an empty string, so the view never receives null.
        setTextViewText(R.id.hot_num_tv, if (TextUtils.isEmpty(item.hothum)) "" else item.hothum)
        setTextColor(R.id.hot_num_tv, AlphaUtil.withAlpha(textColor, 0xB3))
        setTextViewTextSize(R.id.hot_num_tv, TypedValue.COMPLEX_UNIT_SP, textSize - 2)

        // Each listed label shows the badge with white text, its own character and its own tint on
        // flag_img, while 0 and null hide it. Labels with no case of their own, such as 4, 6 or 7,
        // fall to else.
        when (item.label) {
            // null, 0 隐藏
            null, 0 -> setViewVisibility(R.id.flag_layout, View.INVISIBLE)

            // 新
            1 -> {
                setViewVisibility(R.id.flag_layout, View.VISIBLE)
                setTextColor(R.id.flag_tv, Color.WHITE)
                setTextViewTextSize(R.id.flag_tv, TypedValue.COMPLEX_UNIT_SP, textSize - 2)
                setTextViewText(R.id.flag_tv, "新")
                setColorFilter(R.id.flag_img, 0xFFAB47BC.toInt())
            }
            // 荐
            2 -> {
                setViewVisibility(R.id.flag_layout, View.VISIBLE)
                setTextColor(R.id.flag_tv, Color.WHITE)
                setTextViewTextSize(R.id.flag_tv, TypedValue.COMPLEX_UNIT_SP, textSize - 2)
                setTextViewText(R.id.flag_tv, "荐")
                setColorFilter(R.id.flag_img, 0xFFFFB74D.toInt())
            }
            // 热
            3 -> {
                setViewVisibility(R.id.flag_layout, View.VISIBLE)
                setTextColor(R.id.flag_tv, Color.WHITE)
                setTextViewTextSize(R.id.flag_tv, TypedValue.COMPLEX_UNIT_SP, textSize - 2)
                setTextViewText(R.id.flag_tv, "热")
                setColorFilter(R.id.flag_img, 0xFFEF5350.toInt())
            }
            // 首
            5 -> {
                setViewVisibility(R.id.flag_layout, View.VISIBLE)
                setTextColor(R.id.flag_tv, Color.WHITE)
                setTextViewTextSize(R.id.flag_tv, TypedValue.COMPLEX_UNIT_SP, textSize - 2)
                setTextViewText(R.id.flag_tv, "首")
                setColorFilter(R.id.flag_img, 0xFFE57373.toInt())
            }
            // 独
            8 -> {
                setViewVisibility(R.id.flag_layout, View.VISIBLE)
                setTextColor(R.id.flag_tv, Color.WHITE)
                setTextViewTextSize(R.id.flag_tv, TypedValue.COMPLEX_UNIT_SP, textSize - 2)
                setTextViewText(R.id.flag_tv, "独")
                setColorFilter(R.id.flag_img, 0xFFFF9800.toInt())
            }

            else -> {
                setViewVisibility(R.id.flag_layout, View.VISIBLE)
                setTextColor(R.id.flag_tv, Color.WHITE)
                setTextViewTextSize(R.id.flag_tv, TypedValue.COMPLEX_UNIT_SP, textSize - 2)
                // Unlisted labels end with the badge INVISIBLE, which still keeps its layout
                // space.
                setViewVisibility(R.id.flag_layout, View.INVISIBLE)
            }
        }

        // The listener goes on douyin_item_parent_layout, and its intent holds only the word,
        // under key "word".
        setOnClickListener(
            R.id.douyin_item_parent_layout,
            Intent().apply {
                putExtra("word", item.word)
            }
        )
    }
}
