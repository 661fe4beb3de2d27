/*
 * Renders one Weibo hot-search row as a RemoteContext subclass whose init sets every view by id:
 * rank, hotword title, hot count, an optional tag badge and a click intent. The badge appears only
 * when hottag is non-empty, and it shows the tag text itself. Its tint is chosen by matching the
 * tag string. Sizes are in sp and step down from the base size derived from res.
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
 * 微博热搜
 */
class WeiboItemRV(
    res: WidgetRenderParams,
    pos : Int,
    item: AllInOneHotResp.DataDTO.WeiboDTO
):RemoteContext(res, R.layout.appwidget_news_card_weibo_hot_item, pos){
    init {
        val textColor = ColorUtil.getTextColor(res)
        val textSize = CommTemplateProgress0Feature.getTextSize(res.style, 14).toFloat()
        val padding = DefaultWriter.toPx(res.density, ListItemSpacingFeature.getSpacing(res.style, 6))

        // Rank is pos + 1 in at least two digits, so pos 2 gives "03".
        setTextViewText(R.id.num_tv, String.format("%02d", pos + 1))
        // 主文本颜色
        setTextColor(R.id.num_tv, textColor)
        setTextViewTextSize(R.id.num_tv, TypedValue.COMPLEX_UNIT_SP, textSize - 1)

        // 里面的文本为 hotword
        setTextViewText(R.id.title_tv, item.hotword)
        // 主文本颜色
        setTextColor(R.id.title_tv, textColor)
        setTextViewTextSize(R.id.title_tv, TypedValue.COMPLEX_UNIT_SP, textSize)
        // 设置文本上下内边距 padding
        setViewPadding(R.id.title_tv, 0, padding, 0, padding)

        // 里面的文本为 hotwordnum
        setTextViewText(R.id.hot_num_tv, item.hotwordnum)
        // 半透明文本颜色
        setTextColor(R.id.hot_num_tv, AlphaUtil.withAlpha(textColor, 0xB3))
        setTextViewTextSize(R.id.hot_num_tv, TypedValue.COMPLEX_UNIT_SP, textSize - 2)

        // TextUtils.isEmpty is true for both null and "", so either one hides the badge in the
        // else branch.
        if (!TextUtils.isEmpty(item.hottag)) {
            setTextColor(R.id.flag_tv, Color.WHITE)
            setTextViewTextSize(R.id.flag_tv, TypedValue.COMPLEX_UNIT_SP, textSize - 2)

            setTextViewText(R.id.flag_tv, item.hottag)
            setViewVisibility(R.id.flag_layout, View.VISIBLE)

            // Tags other than "沸", "热" and "新" are still shown, with the same tint as "新".
            when (item.hottag) {
                "沸" -> setColorFilter(R.id.flag_img, 0xFFFF9800.toInt())
                "热" -> setColorFilter(R.id.flag_img, 0xFFFFB74D.toInt())
                "新" -> setColorFilter(R.id.flag_img, 0xFFEF5350.toInt())

                else -> setColorFilter(R.id.flag_img, 0xFFEF5350.toInt())
            }
        } else {
            setViewVisibility(R.id.flag_layout, View.INVISIBLE)
        }

        // The click passes the hotword under key "keyword", which differs from the keys used by
        // the other rows.
        setOnClickListener(
            R.id.weibo_item_parent_layout,
            Intent().apply {
                putExtra("keyword", item.hotword)
            }
        )
    }
}
