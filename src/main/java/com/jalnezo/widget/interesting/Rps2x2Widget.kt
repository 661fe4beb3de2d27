/*
 * Renders a 2x2 rock-paper-scissors widget in which each tap asks for a redraw that shows a fresh
 * random hand for both sides. onUpdateView builds the remote layout tree from
 * appwidget_interesting_rps_2x2 and fills the square background. It then clears the opponent and
 * mine areas and adds one single-image layout and one roll-animation layout to each. The rpss
 * table holds the three hand drawables, and each side indexes it independently. The choice is
 * drawn during rendering and is never stored.
 */
package com.jalnezo.widget.interesting

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.ImageView

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommAndroidSquareGravityFeature
import com.jalnezo.comm.widget.global.feature.CommSquareFeature
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout
import com.jalnezo.comm.widget.global.remoteviews.rview.RVViewFlipper
import com.jalnezo.comm.widget.sdk.SDKWidget
import com.jalnezo.comm.widget.sdk.utils.CyIntent

import java.util.HashMap

import kotlin.random.Random

import unnamed.FrameLayoutBinder
import unnamed.RVImageViewMapper as ImageViewBinder
import unnamed.RelativeLayoutBinder
import unnamed.RemoteContext
import unnamed.RemoteView
import unnamed.SquareImageWidget
import unnamed.WidgetDesign
import unnamed.WidgetInfo
import unnamed.WidgetRenderParams
import unnamed.WidgetUpdateResult

/**
 * Catalogue metadata for a 2x2 cell size and preview; widgetId 189 is the same number that appears
 * in the preview drawable name used by onItemPreviewView.
 */
@WidgetInfo(
    needHeight = 2,
    needWidth = 2,
    previewHeight = 2,
    previewWidth = 2,
    searchId = 1189,
    tags = ["有趣", "游戏"],
    widgetDescription = "点谁谁就随机切换状态的小组件",
    widgetId = 189,
    widgetName = "剪刀石头布",
)
@WidgetDesign(Rps2x2Design::class)
class Rps2x2Widget(context: Context, widgetSerialId: String) : SDKWidget(context, widgetSerialId) {

    /**
     * Hand drawables at indexes 0 to 2; every draw uses Random.nextInt(rpss.size), so adding an
     * entry here widens both sides' choice with no other change.
     */
    val rpss = intArrayOf(
        R.drawable.appwidget_interesting_img_pk_jiandao,
        R.drawable.appwidget_interesting_img_pk_shitou,
        R.drawable.appwidget_interesting_img_pk_bu,
    )

    /**
     * Reacts to any click regardless of viewId; the tap carries no state and only calls
     * notifyWidget, and the new hands are rolled when onUpdateView runs.
     */
    override fun onClick(
        context: Context,
        intent: CyIntent,
        viewId: Int
    ) {
        notifyWidget()
    }

    /**
     * Static preview for the picker, center-cropped so the image fills the cell at its own aspect
     * ratio.
     */
    override fun onItemPreviewView(res: WidgetRenderParams): View {
        val previewImageView = ImageView(res.context)
        previewImageView.scaleType = ImageView.ScaleType.CENTER_CROP
        previewImageView.setImageResource(R.drawable.appwidget_interesting_img_rps2x2widget_189_preview)
        return previewImageView
    }

    /**
     * Builds the whole view tree on every call and reads nothing from the store, so two renders in
     * a row can show different hands.
     */
    override fun onUpdateView(res: WidgetRenderParams): WidgetUpdateResult {
        val animViewId = R.id.rps_anim_flipper
        val imgId = R.id.img

        // Both style reads fall back to defaults, square mode on and top-left gravity, when the
        // style sets neither.
        val isSquare = CommSquareFeature.isSquare(res.style, true)
        val squareGravity = CommAndroidSquareGravityFeature.getGravity(res.style, Gravity.TOP or Gravity.LEFT)

        val rContext = RemoteContext(res, R.layout.appwidget_interesting_rps_2x2)
        val views = HashMap<Int, RemoteView>()

        // Each putAndCreate call takes the parent id, the shared views map, the parent view and
        // the child id, giving the nesting parent_layout, wgt_view_layout, square, bg_layout.
        val parentLayout = RVRelativeLayout(rContext, R.id.parent_layout)
        val viewLayout = RelativeLayoutBinder.putAndCreate(R.id.parent_layout, views, parentLayout, rContext,
            R.id.wgt_view_layout)

        // 方形区域布局
        val squareLayout = ImageViewBinder.putAndCreate(R.id.wgt_view_layout, views, viewLayout, rContext, R.id.square)
        val squareBgLayout = FrameLayoutBinder.putAndCreate(R.id.square, views, squareLayout, rContext, R.id.bg_layout)
        views[R.id.bg_layout] = squareBgLayout

        // 对手出拳区域
        val topArea = RVFrameLayout(rContext, R.id.opponent_area)
        views[R.id.opponent_area] = topArea

        // 我方出拳区域
        val bottomArea = RVFrameLayout(rContext, R.id.mine_area)
        views[R.id.mine_area] = bottomArea

        val middleArea = RVFrameLayout(rContext, R.id.wgt_top_layout)
        views[R.id.wgt_top_layout] = middleArea

        // 红蓝对战背景
        val square = SquareImageWidget(res, true, true)
        // bgWidth is 1f in square mode and -1f otherwise; for example a non-square style passes
        // -1f to setBackground together with isSquare false.
        val bgWidth = if (isSquare) 1f else -1f
        square.imageView.setBackground(res, isSquare, bgWidth, R.drawable.appwidget_interesting_img_red_blue_pk_bg)
        squareBgLayout.addView(square)

        // 方形显示控制（可根据业务逻辑控制是否显示）
        squareLayout.setVisibility(if (isSquare) View.VISIBLE else View.GONE)
        viewLayout.setGravity(squareGravity)

        // Both areas are emptied first so that repeated renders do not stack old hand images and
        // animations on top of the new ones.
        topArea.removeAllViews()
        bottomArea.removeAllViews()

        // 生成对手随机出拳资源ID
        val opponentRpsIndex = Random.nextInt(rpss.size)
        // Each hand gets its own RemoteContext inflated from the single-image layout. The img view
        // gets the chosen drawable before the context is nested into its area.
        val opponentRContext = RemoteContext(res, R.layout.appwidget_interesting_rps_single_img)
        val opponentViews = HashMap<Int, RemoteView>()
        val opponentImg = RVImageView(opponentRContext, R.id.img)
        opponentViews[imgId] = opponentImg
        opponentImg.setImageResource(rpss[opponentRpsIndex])
        // 对手区域：添加新出拳
        topArea.addView(opponentRContext)

        // 生成我方随机出拳资源ID
        val mineRpsIndex = Random.nextInt(rpss.size)
        val mineRContext = RemoteContext(res, R.layout.appwidget_interesting_rps_single_img)
        val mineViews = HashMap<Int, RemoteView>()
        val mineImg = RVImageView(mineRContext, R.id.img)
        mineViews[imgId] = mineImg
        mineImg.setImageResource(rpss[mineRpsIndex])
        // 我方区域：添加新出拳
        bottomArea.addView(mineRContext)

        // 添加出拳动画（两边相同）
        val opponentAnimContext = RemoteContext(res, R.layout.appwidget_interesting_rps_roll_anim)
        HashMap<Int, RemoteView>().put(animViewId, RVViewFlipper(opponentAnimContext, R.id.rps_anim_flipper))
        topArea.addView(opponentAnimContext)

        val mineRpsContext = RemoteContext(res, R.layout.appwidget_interesting_rps_roll_anim)
        HashMap<Int, RemoteView>().put(animViewId, RVViewFlipper(mineRpsContext, R.id.rps_anim_flipper))
        bottomArea.addView(mineRpsContext)


        // The click is registered on the outermost layout, so the whole widget surface is the tap
        // target.
        parentLayout.setOnClickListener(Intent())
        // The root context is returned as the update result; the per-hand and animation contexts
        // reach it only through the addView calls above.
        return rContext

    }
}
