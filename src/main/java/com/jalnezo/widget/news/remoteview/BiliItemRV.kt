/*
 * Builds one Bilibili hot-search row. create derives the text color, base size and vertical
 * padding from res, then styles the rank, flag and title views of an ItemLayoutHolder over the
 * Bili item layout, and returns its remote views. The title shows showname, while the click intent
 * carries name and url, so the text on screen and the name passed on can differ.
 */
package com.jalnezo.widget.news.remoteview

import android.content.Intent
import android.graphics.Color
import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.app.bean.AllInOneHotResp
import com.jalnezo.comm.widget.global.feature.CommTemplateProgress0Feature
import com.jalnezo.comm.widget.global.feature.ListItemSpacingFeature
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView
import unnamed.ItemLayoutHolder as BiliHotItemLayout
import unnamed.ColorUtil
import unnamed.DefaultWriter
import unnamed.RemoteContext
import unnamed.WidgetRenderParams
import unnamed.WidgetUpdateResult

/**
 * 哔哩哔哩热搜
 */
object BiliItemRV {
    fun create(
        res: WidgetRenderParams,
        pos: Int,
        data: AllInOneHotResp.DataDTO.BiliDTO,
    ): WidgetUpdateResult{
        val textColor = ColorUtil.getTextColor(res)
        val textSize = CommTemplateProgress0Feature.getTextSize(res.style, 14).toFloat()
        val padding = DefaultWriter.toPx(res.density, ListItemSpacingFeature.getSpacing(res.style, 6))

        // Each holder view is cast to RVTextView before it is styled; a view of any other type
        // would throw ClassCastException here.
        return BiliHotItemLayout(
            RemoteContext(res, R.layout.appwidget_news_card_bili_hot_item, pos), 0
        ).apply {
            (this.numTv as RVTextView).apply {
                // pos 4 gives "05"; sizes step down from the base: the number at base minus 1, the
                // flag at base minus 2, the title at base.
                setText(String.format("%02d", pos + 1))
                setTextColor(textColor)
                setTextSize(textSize - 1)
            }
            (this.flagTv as RVTextView).apply {
                setTextColor(Color.WHITE)
                setTextSize(textSize - 2)
            }
            (this.titleTv as RVTextView).apply {
                setTextColor(textColor)
                setText(data.showname)
                setTextSize(textSize)
                setPadding(0, padding, 0, padding)
            }

            parentLayout.setOnClickListener(
                Intent().apply {
                    putExtra("name", data.name)
                    putExtra("url", data.url)
                }
            )
        }.remoteViews
    }
}
