/*
 * Builds one Zhihu hot-search row through an ItemLayoutHolder over the Zhihu item layout and
 * returns its remote views. The color, base size and padding are computed inside apply. The rank,
 * tag and title views are then styled, and the row gets a click intent carrying the item's name as
 * "query" along with its url.
 */
package com.jalnezo.widget.news.remoteview

import android.content.Intent
import android.graphics.Color
import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.app.bean.AllInOneHotResp
import com.jalnezo.comm.widget.global.feature.CommTemplateProgress0Feature
import com.jalnezo.comm.widget.global.feature.ListItemSpacingFeature
import unnamed.ColorUtil
import unnamed.DefaultWriter
import unnamed.RemoteContext
import unnamed.WidgetRenderParams
import unnamed.WidgetUpdateResult
import unnamed.ItemLayoutHolder as ZhihuHotItemLayout

/**
 * 知乎热搜
 */
object ZhihuItemRV {
    fun create(
        res: WidgetRenderParams,
        pos: Int,
        data: AllInOneHotResp.DataDTO.ZhihuDTO,
    ): WidgetUpdateResult{
        return ZhihuHotItemLayout(
            RemoteContext(res, R.layout.appwidget_news_card_zhihu_hot_item, pos)
        ).apply {
            val textColor = ColorUtil.getTextColor(res)
            val textSize = CommTemplateProgress0Feature.getTextSize(res.style, 14).toFloat()
            val padding = DefaultWriter.toPx(res.density, ListItemSpacingFeature.getSpacing(res.style, 6))

            numTv.apply {
                // pos 0 gives "01"; the number is drawn at the base size minus 1, and the tag in
                // white at the base size minus 2.
                setText(String.format("%02d", pos + 1))
                setTextColor(textColor)
                setTextSize(textSize - 1)
            }
            tagTv.apply {
                setTextColor(Color.WHITE)
                setTextSize(textSize - 2)
            }
            titleTv.apply {
                setTextColor(textColor)
                setText(data.name)
                setTextSize(textSize)
                setPadding(0, padding, 0, padding)
            }

            // The title shows the same name that is passed as "query", so the text on screen
            // matches the query.
            parentLayout.setOnClickListener(
                Intent().apply {
                    putExtra("query", data.name)
                    putExtra("url", data.url)
                }
            )
        }.remoteViews
    }
}
