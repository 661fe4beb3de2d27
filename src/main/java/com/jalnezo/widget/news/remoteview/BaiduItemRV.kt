/*
 * Builds one row of the Baidu hot-search list: create takes the style params, a zero-based
 * position and one BaiduDTO, and returns that row's remote views. It derives the text color, a
 * base text size and vertical padding from res. It then styles the rank, title, hot count and
 * optional badge of an ItemLayoutHolder over the Baidu item layout, and attaches a click intent.
 * Each call builds a new RemoteContext, so rows share no state.
 */
package com.jalnezo.widget.news.remoteview

import android.content.Intent
import android.graphics.Color
import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.app.bean.AllInOneHotResp
import com.jalnezo.comm.widget.global.feature.CommTemplateProgress0Feature
import com.jalnezo.comm.widget.global.feature.ListItemSpacingFeature
import unnamed.AlphaUtil
import unnamed.ItemLayoutHolder as BaiduHotItemLayout
import unnamed.ColorUtil
import unnamed.DefaultWriter
import unnamed.RemoteContext
import unnamed.WidgetRenderParams
import unnamed.WidgetUpdateResult

object BaiduItemRV {
    fun create(
        res: WidgetRenderParams,
        pos: Int,
        item: AllInOneHotResp.DataDTO.BaiduDTO,
    ): WidgetUpdateResult {
        val textColor = ColorUtil.getTextColor(res)
        val textSize = CommTemplateProgress0Feature.getTextSize(res.style, 14).toFloat()
        val padding = DefaultWriter.toPx(res.density, ListItemSpacingFeature.getSpacing(res.style, 6))

        val remoteView = RemoteContext(res, R.layout.appwidget_news_card_baidu_hot_item, pos)

        val baiduHotItemLayout = BaiduHotItemLayout(remoteView).apply {
            this.numTv.apply {
                setTextColor(textColor)
                // Rank is pos + 1 padded to at least two digits: pos 0 gives "01", pos 9 gives
                // "10" and pos 99 gives "100".
                setText(String.format("%02d", pos + 1))
                setTextSize(textSize - 1)
            }

            this.titleTv.apply {
                setTextColor(textColor)
                setText(item.keyword)
                setTextSize(textSize)
                setPadding(0, padding, 0, padding)
            }

            // The hot count uses the main text color with alpha 0xB3 (179 of 255) applied through
            // AlphaUtil, at the base size minus 2.
            hotNumTv.setTextColor(AlphaUtil.withAlpha(textColor, 0xB3))
            hotNumTv.setText("${item.index}")
            hotNumTv.setTextSize(textSize - 2)

            // Only a trend exactly equal to "热" shows the badge; any other value, null included,
            // hides it.
            val hasTrend = item.trend == "热"

            this.flagLayout.apply {
                if (hasTrend) {
                    setViewVisible()
                    flagTv.apply {
                        setTextColor(Color.WHITE)
                        setText("热")
                        setTextSize(textSize - 2)
                    }
                    flagImg.setImageResource(R.drawable.appwidget_news_drawable_round_rectangle)
                    flagImg.setColorFilterWidthAlpha(0xFFEF5350.toInt())
                } else {
                    setViewInvisible()
                }
            }

            // The intent carries only the keyword, under key "word"; no action or target is set
            // here.
            parentLayout.setOnClickListener(
                Intent().apply {
                    putExtra("word", item.keyword)
                }
            )
        }

        return baiduHotItemLayout.remoteViews
    }
}
