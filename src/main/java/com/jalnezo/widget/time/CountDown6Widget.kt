/*
 * A 2x2 countdown widget that shows how many days remain until a target date taken from the style,
 * or until the start of next year when none is set. onCreate registers a date-change callback that
 * calls notifyWidget, so the day count is redrawn when the date rolls over. onDestroy removes that
 * same callback object, so the two calls must stay paired. onUpdateView builds the remote layout
 * from the style in one pass: background, gravity, square shape, text colours and sizes, label,
 * day count and target date. A tap runs the launch command stored in the style, if there is one.
 */
package com.jalnezo.widget.time

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommAndroidSquareGravityFeature
import com.jalnezo.comm.widget.global.feature.CommFontSizeFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.comm.widget.global.feature.CommSquareFeature
import com.jalnezo.comm.widget.global.utils.LaunchUtils
import com.jalnezo.comm.widget.sdk.SDKWidget
import com.jalnezo.comm.widget.sdk.utils.CyIntent
import com.jalnezo.widget.time.feature.TargetDateFeature
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import unnamed.AlphaUtil
import unnamed.BroadcastHelper as BroadcastRegistry
import unnamed.RemoteContext
import unnamed.SquareImageWidget
import unnamed.WidgetDesign
import unnamed.WidgetInfo
import unnamed.WidgetRenderParams
import unnamed.WidgetUpdateResult

@WidgetInfo(
  widgetId = 122,
  searchId = 1122,
  needWidth = 2, needHeight = 2,
  previewWidth = 2, previewHeight = 2,
  widgetName = "倒计时#6",
  tags = ["倒计时", "生日"],
  widgetDescription = "",
)
@WidgetDesign(CountDown6Design::class)
class CountDown6Widget(
  context: Context,
  widgetSerialId: String,
) : SDKWidget(context, widgetSerialId) {
  /**
   * Does nothing when no launch command is set in the style.
   */
  override fun onClick(context: Context, intent: CyIntent, viewId: Int) {
    val cmd = CommLaunchFeature.getCmd(style)
    if (!TextUtils.isEmpty(cmd)) {
      LaunchUtils.launch(context, cmd)
    }
  }

  /**
   * Kept as one field because unregister in onDestroy must receive the exact instance that was
   * registered in onCreate.
   */
  private val broadcastCall = object : BroadcastRegistry.BroadcastCallback {
    override fun call(context: Context, intent: Intent) {
      // Only the date-change action leads to a redraw, so a new day refreshes the count without
      // any timer.
      if (intent.action == Intent.ACTION_DATE_CHANGED) {
        notifyWidget()
      }
    }
  }

  override fun onCreate(res: WidgetRenderParams) {
    super.onCreate(res)
    val intentFilter = IntentFilter()
    intentFilter.addAction(Intent.ACTION_DATE_CHANGED)
    BroadcastRegistry.register(intentFilter, broadcastCall)
  }

  override fun onDestroy() {
    super.onDestroy()
    BroadcastRegistry.unregister(broadcastCall)
  }

  override fun onItemPreviewView(res: WidgetRenderParams): View {
    return ImageView(res.context).also {
      it.setImageResource(R.drawable.appwidget_time_count_down_6_preview)
      it.scaleType = ImageView.ScaleType.CENTER_CROP
    }
  }

  override fun onUpdateView(res: WidgetRenderParams): WidgetUpdateResult {
    val style = res.style
    // Falls back to top-left placement when the style has no gravity setting.
    val gravity = CommAndroidSquareGravityFeature.getGravity(style, Gravity.LEFT or Gravity.TOP)
    val iSquare = CommSquareFeature.isSquare(style, false)

    val bgImageWidget = SquareImageWidget(res, false, true)
    // Square mode also controls whether the shape view is shown further down.
    bgImageWidget.imageView.setBackground(res, iSquare)

    val remoteView = RemoteContext(res, R.layout.appwidget_time_countdown_6).apply {
      removeAllViews(R.id.bg_layout)
      addView(R.id.bg_layout, bgImageWidget)

      setGravity(R.id.wgt_view_layout, gravity)
      setViewVisibility(R.id.shape, if (iSquare) View.VISIBLE else View.GONE)

      AlphaUtil.getTextColor(res).let {
        setTextColor(R.id.time_name_tv, it)
        setTextColor(R.id.day_num_tv, it)
        setTextColor(R.id.day_tv, it)
        setTextColor(R.id.time_detail_tv, it)
      }

      // One base size drives all four texts: with the default 30, the day number is 30dp and the
      // label, unit and date lines are each 16dp.
      val fontSize = CommFontSizeFeature.getFontSize(style, 30)
      setTextViewTextSize(R.id.time_name_tv, TypedValue.COMPLEX_UNIT_DIP, fontSize - 14f)
      setTextViewTextSize(R.id.day_num_tv, TypedValue.COMPLEX_UNIT_DIP, fontSize.toFloat())
      setTextViewTextSize(R.id.day_tv, TypedValue.COMPLEX_UNIT_DIP, fontSize - 14f)
      setTextViewTextSize(R.id.time_detail_tv, TypedValue.COMPLEX_UNIT_DIP, fontSize - 14f)

      // The label comes from the style's text_content entry and falls back to the localized string
      // resource.
      val name = style.getValue(this@CountDown6Widget.context.getString(R.string.there_is_still_this_year_left), String::class.java, "text_content")
      setTextViewText(R.id.time_name_tv, name)

      // An epoch-millisecond target, which defaults to nextYearStart when the style has none.
      val time = TargetDateFeature.getTargetTime(style, nextYearStart())
      val day = AlphaUtil.daysUntil(time)
      setTextViewText(R.id.day_num_tv, day.toString())

      // Shown as year, month and day joined by hyphens, using the default locale and time zone.
      val dateStr = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(time))
      setTextViewText(R.id.time_detail_tv, dateStr)

      // Sets an empty Intent as the click action of the outer layout.
      setOnClickListener(R.id.parent_layout, Intent())
    }
    return remoteView
  }

  companion object {
    /** The start of next year in the device's time zone: the target when none is set. */
    fun nextYearStart(): Long = Calendar.getInstance().also {
      // For any moment in the current year, this moves the calendar to 1 January of the following
      // year at 00:00:00. The separate MILLISECOND reset is needed because this six-argument set
      // leaves milliseconds unchanged.
      it.set(it.get(Calendar.YEAR) + 1, Calendar.JANUARY, 1, 0, 0, 0)
      it.set(Calendar.MILLISECOND, 0)
    }.timeInMillis
  }
}
