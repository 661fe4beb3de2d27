/*
 * Implements a two-team scoreboard whose red and blue scores live in the store under two keys.
 * onUpdateView wraps each layout view in a remote-view object and links the outer containers
 * through the binder calls. It also fills the background container with a square image widget and
 * writes both scores. onClick changes one score or both and calls notifyWidget, so the next update
 * shows them. A click on anything other than a score or reset button launches the route from the
 * style's launch feature, if one is set.
 */
package com.jalnezo.widget.count.tool

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommAndroidSquareGravityFeature
import com.jalnezo.comm.widget.global.feature.CommFontSizeFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.comm.widget.global.feature.CommSquareFeature
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView
import com.jalnezo.comm.widget.global.utils.LaunchUtils
import com.jalnezo.comm.widget.sdk.SDKWidget
import com.jalnezo.comm.widget.sdk.utils.CyIntent
import unnamed.ActionClickRouter as FrameLayoutBinder
import unnamed.LayoutViewMapper as RelativeLayoutBinder
import unnamed.RemoteContext
import unnamed.ResponseClickRouter as RemoteViewBinder
import unnamed.SquareImageWidget
import unnamed.WidgetDesign
import unnamed.WidgetInfo
import unnamed.WidgetRenderParams
import unnamed.WidgetUpdateResult

@WidgetInfo(
	searchId = 1198,
	widgetId = 198,
	widgetName = "记分牌",
	widgetDescription = "",
	tags = ["比赛", "工具"],
	needWidth = 2,
	needHeight = 2,
	previewHeight = 2,
	previewWidth = 2
)
@WidgetDesign(ScoreboardWidgetDesign::class)
internal class ScoreboardWidgetWidget(context: Context, widgetSerialId: String)
    :SDKWidget(context, widgetSerialId)
{
	companion object {
		const val RED_SCORE_KEY = "scoreboard_red_score"
		const val BLUE_SCORE_KEY = "scoreboard_blue_score"
		/**
		 * Serves both as the value read when a key is missing and as the value written by reset.
		 */
		const val DEFAULT_SCORE = 0
	}

	override fun onUpdateView(res: WidgetRenderParams): WidgetUpdateResult {
		val style = res.style
		val fontSize = CommFontSizeFeature.getFontSize(style, 28)
		val square = CommSquareFeature.isSquare(style, false)
		val sg = CommAndroidSquareGravityFeature.getGravity(style, Gravity.LEFT or Gravity.TOP)

		val widgetContext = RemoteContext(res, R.layout.appwidget_count_tool_scoreboard_widget)

		// Each binder stores the given view in the map under its id and creates the view for the next id
		val viewMap = HashMap<Int, Any>()
		val clickLayout = RVRelativeLayout(widgetContext, R.id.parent_layout)
		// Following the binder chain, rootLayout wraps wgt_view_layout, parentLayout wraps square,
		// and squareLayout wraps bg_layout. The later gravity call therefore targets
		// wgt_view_layout, and the visibility call targets square.
		val rootLayout = RelativeLayoutBinder.bindRelativeLayout(R.id.parent_layout, viewMap, clickLayout, widgetContext, R.id.wgt_view_layout)
		val parentLayout = RemoteViewBinder.bindImageView(R.id.wgt_view_layout, viewMap, rootLayout, widgetContext, R.id.square)
		val squareLayout = FrameLayoutBinder.bindFrameLayout(R.id.square, viewMap, parentLayout, widgetContext, R.id.bg_layout)
		// The last binder does not store the view it creates, so bg_layout is registered here by
		// hand. wgt_top_layout is handled the same way below.
		viewMap[R.id.bg_layout] = squareLayout

		val redPlusBtn = RVFrameLayout(widgetContext, R.id.red_plus_btn)
		viewMap[R.id.red_plus_btn] = redPlusBtn
		val redMinusBtn = RVFrameLayout(widgetContext, R.id.red_minus_btn)
		viewMap[R.id.red_minus_btn] = redMinusBtn
		val redScoreTv = RVTextView(widgetContext, R.id.red_score_tv)
		viewMap[R.id.red_score_tv] = redScoreTv
		val bluePlusBtn = RVFrameLayout(widgetContext, R.id.blue_plus_btn)
		viewMap[R.id.blue_plus_btn] = bluePlusBtn
		val blueMinusBtn = RVFrameLayout(widgetContext, R.id.blue_minus_btn)
		viewMap[R.id.blue_minus_btn] = blueMinusBtn
		val blueScoreTv = RVTextView(widgetContext, R.id.blue_score_tv)
		viewMap[R.id.blue_score_tv] = blueScoreTv
		val resetBtn = RVImageView(widgetContext, R.id.reset_btn)
		val topLayout = FrameLayoutBinder.bindFrameLayout(R.id.reset_btn, viewMap, resetBtn, widgetContext, R.id.wgt_top_layout)
		viewMap[R.id.wgt_top_layout] = topLayout

		val widget = SquareImageWidget(res, false, true)
		widget.imageView.setBackground(res)
		// Clearing first keeps bg_layout to the one child added on this update.
		squareLayout.removeAllViews()
		squareLayout.addView(widget)

		rootLayout.setGravity(sg)
		// The square view is shown only when the square style is on, which is off by default.
		parentLayout.setVisibility(if (square) View.VISIBLE else View.GONE)

		// Scores have no floor or ceiling: a minus click at 0 stores -1, and toString prints the
		// sign.
		val redScore = store.getInt(RED_SCORE_KEY, DEFAULT_SCORE)
		val blueScore = store.getInt(BLUE_SCORE_KEY, DEFAULT_SCORE)
		redScoreTv.setText(redScore.toString())
		blueScoreTv.setText(blueScore.toString())
		redScoreTv.setTextSizeDp(fontSize.toFloat())
		blueScoreTv.setTextSizeDp(fontSize.toFloat())

		redPlusBtn.setOnClickListener(Intent())
		redMinusBtn.setOnClickListener(Intent())
		bluePlusBtn.setOnClickListener(Intent())
		blueMinusBtn.setOnClickListener(Intent())
		resetBtn.setOnClickListener(Intent())
		// clickLayout is the view bound to parent_layout. That id matches no score branch in
		// onClick, so its clicks reach the launch branch.
		clickLayout.setOnClickListener(Intent())
		return widgetContext
	}

	override fun onClick(context: Context, intent: CyIntent, viewId: Int) {
		// Each score branch reads the store afresh, so a click builds on the last written value,
		// not on what was rendered.
		when(viewId){
			R.id.red_plus_btn -> {
				val redScore = store.getInt(RED_SCORE_KEY, DEFAULT_SCORE)
				store.putInt(redScore + 1, RED_SCORE_KEY)
				notifyWidget()
			}
			R.id.red_minus_btn -> {
				val redScore = store.getInt(RED_SCORE_KEY, DEFAULT_SCORE)
				store.putInt(redScore - 1, RED_SCORE_KEY)
				notifyWidget()
			}
			R.id.blue_plus_btn -> {
				val blueScore = store.getInt(BLUE_SCORE_KEY, DEFAULT_SCORE)
				store.putInt(blueScore + 1, BLUE_SCORE_KEY)
				notifyWidget()
			}
			R.id.blue_minus_btn -> {
				val blueScore = store.getInt(BLUE_SCORE_KEY, DEFAULT_SCORE)
				store.putInt(blueScore - 1, BLUE_SCORE_KEY)
				notifyWidget()
			}
			R.id.reset_btn -> {
				store.putInt(DEFAULT_SCORE, RED_SCORE_KEY)
				store.putInt(DEFAULT_SCORE, BLUE_SCORE_KEY)
				notifyWidget()
			}
			else -> {
				// Runs for parent_layout and any unmatched id. It does not call notifyWidget, and
				// a null or empty route launches nothing.
				val route = CommLaunchFeature.get(getStyle())
				if(!route.isNullOrEmpty()) LaunchUtils.launch(context, route)
			}
		}
	}

}
