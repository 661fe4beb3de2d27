/*
 * Renders a card counter with add, subtract and reset controls and stores the value under "count"
 * in the widget's store. onUpdateView reads style options (square mode, gravity, font size and
 * text colour) and builds every view of the card layout on a RemoteContext. It places a
 * SquareImageWidget as the card background and fills in the stored count. Empty Intents serve as
 * click targets on five views, and onClick updates the count from the clicked view id before
 * calling notifyWidget. The reset value comes from the "init_val" style key.
 */
package com.jalnezo.widget.count.tool

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommAndroidSquareGravityFeature
import com.jalnezo.comm.widget.global.feature.CommBgRadiusFeature
import com.jalnezo.comm.widget.global.feature.CommFontSizeFeature
import com.jalnezo.comm.widget.global.feature.CommSquareFeature
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView
import com.jalnezo.comm.widget.sdk.SDKWidget
import com.jalnezo.comm.widget.sdk.utils.CyIntent

import unnamed.ActionClickRouter
import unnamed.AlphaUtil
import unnamed.ColorUtil
import unnamed.DarkModeUtils
import unnamed.LayoutViewMapper
import unnamed.RemoteContext
import unnamed.ResponseClickRouter
import unnamed.SquareImageWidget
import unnamed.TextViewMapper
import unnamed.WidgetDesign
import unnamed.WidgetInfo
import unnamed.WidgetRenderParams
import unnamed.WidgetUpdateResult

@WidgetInfo(
    searchId = 1047,
    widgetId = 47,
    widgetName = "计数器#3",
    widgetDescription = "",
    needWidth = 2,
    needHeight = 2,
    previewWidth = 4,
    previewHeight = 2
)
@WidgetDesign(CardCountToolWidgetDesign::class)
class CardCountToolWidget(context: Context, widgetSerialId: String) : SDKWidget(context, widgetSerialId) {

    override fun onItemPreviewView(res: WidgetRenderParams): View {
        // The corner radius from the style is applied before the default preview is built.
        CommBgRadiusFeature.applyRadius(res.style)
        return super.onItemPreviewView(res)
    }


    override fun onUpdateView(res: WidgetRenderParams): WidgetUpdateResult {
        val style = res.style

        // Square mode is off and gravity is left-top unless the style says otherwise.
        val isSquare: Boolean = CommSquareFeature.isSquare(style, false)
        val gravity: Int = CommAndroidSquareGravityFeature.getGravity(style, Gravity.LEFT or Gravity.TOP)
        val squareImageWidget = SquareImageWidget(res, false, true)
        // The background image is prepared here, before the layout exists, and is added into
        // bg_layout further down.
        squareImageWidget.imageView.setBackground(res, 0xfffcedd7.toInt(), 0xff, DarkModeUtils.bgColor)

        val remoteContext = RemoteContext(res, R.layout.appwidget_count_tool_card)
        // Registers every view of the layout by its id
        val hashMapOf = HashMap<Int, Any>()
        val parentLayout = RVRelativeLayout(remoteContext, R.id.parent_layout)
        // Each mapper call receives the previous view and its id and returns a new view, so each
        // result feeds the next call.
        val wgtViewLayout = LayoutViewMapper.putAndCreateRelativeLayout(
            R.id.parent_layout, hashMapOf, parentLayout, remoteContext, R.id.wgt_view_layout
        )
        val square = ResponseClickRouter.putAndCreateImageView(
            R.id.wgt_view_layout, hashMapOf, wgtViewLayout, remoteContext, R.id.square
        )
        val bgLayout = ActionClickRouter.putAndCreateFrameLayout(
            R.id.square, hashMapOf, square, remoteContext, R.id.bg_layout
        )
        hashMapOf[R.id.bg_layout] = bgLayout
        val titleTv = RVTextView(remoteContext, R.id.title_tv)
        val countNumTv = TextViewMapper.putAndCreateTextView(
            R.id.title_tv, hashMapOf, titleTv, remoteContext, R.id.count_num_tv
        )
        hashMapOf[R.id.count_num_tv] = countNumTv
        val removeBgImg = RVImageView(remoteContext, R.id.remove_bg_img)
        val removeImg = LayoutViewMapper.putAndCreateImageView(
            R.id.remove_bg_img, hashMapOf, removeBgImg, remoteContext, R.id.remove_img
        )
        val refreshBgImg = LayoutViewMapper.putAndCreateImageView(
            R.id.remove_img, hashMapOf, removeImg, remoteContext, R.id.refresh_bg_img
        )
        val refreshImg = LayoutViewMapper.putAndCreateImageView(
            R.id.refresh_bg_img, hashMapOf, refreshBgImg, remoteContext, R.id.refresh_img
        )
        val touchIconImg = LayoutViewMapper.putAndCreateImageView(
            R.id.refresh_img, hashMapOf, refreshImg, remoteContext, R.id.touch_icon_img
        )
        val wgtTopLayout = ActionClickRouter.putAndCreateFrameLayout(
            R.id.touch_icon_img, hashMapOf, touchIconImg, remoteContext, R.id.wgt_top_layout
        )
        hashMapOf[R.id.wgt_top_layout] = wgtTopLayout

        // The container is emptied before the square background is added, so it ends up holding
        // only that one view.
        bgLayout.removeAllViews()
        bgLayout.addView(squareImageWidget)
        wgtViewLayout.setGravity(gravity)
        // Outside square mode the square view is set to GONE rather than hidden, so it takes no
        // space.
        square.setVisibility(if (isSquare) View.VISIBLE else View.GONE)

        val textColor = AlphaUtil.getTextColorOrDefault(res, 0xffca5a24.toInt())
        val fontSize: Int = CommFontSizeFeature.getFontSize(style, 14)
        countNumTv.setTextColor(textColor)
        // The number is 20 larger than the title, so at the default size of 14 the title is 14 and
        // the number is 34.
        countNumTv.setTextSize(fontSize + 20)

        titleTv.setTextColor(textColor)
        titleTv.setTextSize(fontSize)
        val title = style.getValue(context.getString(R.string.design_counter), String::class.java, "text_content")
        titleTv.setText(title)

        removeImg.setColorFilter(textColor)
        refreshImg.setColorFilter(textColor)
        touchIconImg.setColorFilter(textColor)
        // The two icon backdrops use the text colour passed through ColorUtil.withAlpha with 77,
        // while the icons themselves use the full text colour.
        removeBgImg.setColorFilter(ColorUtil.withAlpha(textColor, 77))
        refreshBgImg.setColorFilter(ColorUtil.withAlpha(textColor, 77))

        val count = store.getInt("count", 0)
        countNumTv.setText("" + count)

        // onClick changes the count only for parent_layout, remove_img and refresh_img. Any other
        // viewId leaves the count unchanged but still calls notifyWidget.
        parentLayout.setOnClickListener(Intent())
        countNumTv.setOnClickListener(Intent())
        titleTv.setOnClickListener(Intent())
        removeImg.setOnClickListener(Intent())
        refreshImg.setOnClickListener(Intent())
        return remoteContext
    }


    /**
     * Tapping the card adds one, the minus icon subtracts one with no lower bound, and the refresh
     * icon resets to the initial value ("init_val", 0 when not set). The read happens before the
     * branch so the adding and subtracting work from the stored value.
     */
    override fun onClick(context: Context, intent: CyIntent, viewId: Int) {
        var count: Int = store.getInt("count", 0)
        if (viewId == R.id.parent_layout) {
            // For example, a stored 5 becomes 6 here and 4 in the remove branch. The refresh
            // branch ignores the value read above.
            count += 1
            store.putInt(count, "count")
        } else if (viewId == R.id.remove_img) {
            count -= 1
            store.putInt(count, "count")
        } else if (viewId == R.id.refresh_img) {
            store.putInt(style.get(0, Int::class.java, "init_val"), "count")
        }

        notifyWidget()
    }
}
