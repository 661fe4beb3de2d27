/*
 * A 2x2 card widget marked as needing VIP that draws a two-colour text layout over a fixed dark
 * background. onUpdateView reads font size, font colour, accent colour, square mode and gravity
 * from the style. It writes them through CardStyle9Binding and returns the binding's remote views.
 * A tap runs the launch command stored in the style, or opens a default target through IntentUtil
 * when none is set.
 */
package com.jalnezo.widget.time

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommAndroidSquareGravityFeature
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature
import com.jalnezo.comm.widget.global.feature.CommFontSizeFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.comm.widget.global.feature.CommSquareFeature
import com.jalnezo.comm.widget.global.feature.CommTemplateColor0Feature
import com.jalnezo.comm.widget.global.utils.LaunchUtils
import com.jalnezo.comm.widget.sdk.SDKWidget
import com.jalnezo.comm.widget.sdk.utils.CyIntent
import unnamed.CardStyle9Binding
import unnamed.DarkModeUtils
import unnamed.IntentUtil
import unnamed.RemoteContext
import unnamed.SmsCodeClickRouter
import unnamed.SquareImageWidget
import unnamed.WidgetDesign
import unnamed.WidgetInfo
import unnamed.WidgetRenderParams
import unnamed.WidgetUpdateResult

@WidgetInfo(
  widgetId = 191,
  searchId = 1191,
  needVip = true,
  widgetName = "桌面时间#9",
  tags = ["日历"],
  widgetDescription = "",
  previewWidth = 2, previewHeight = 2
)
@WidgetDesign(DesktopTimeStyle9Design::class)
class DesktopTimeStyle9Widget(
  context: Context,
  widgetSerialId: String
) : SDKWidget(context, widgetSerialId) {
  /**
   * Unlike a blank command that does nothing, this falls back to IntentUtil.openDefault, so a tap
   * always leads somewhere.
   */
  override fun onClick(context: Context, intent: CyIntent, viewId: Int) {
    val cmd = CommLaunchFeature.getCmd(style)
    if (!TextUtils.isEmpty(cmd)) {
      LaunchUtils.launch(context, cmd)
    } else {
      IntentUtil.openDefault(context)
    }
  }

  override fun onItemPreviewView(res: WidgetRenderParams): View {
    return ImageView(res.context).also {
      it.setImageResource(R.drawable.appwidget_time_img_desktoptimestyle9widget_191_preview)
    }
  }

  override fun onUpdateView(res: WidgetRenderParams): WidgetUpdateResult {
    val style = res.style

    val textSize = CommFontSizeFeature.getFontSize(style, 28)
    val textColor = CommFontColorFeature.getFontColor(style, Color.WHITE)
    // The accent colour falls back to a fixed default value with alpha 255.
    val textColor2 = CommTemplateColor0Feature.loadColorWithAlpha(style, 0xFFB347, 255)

    // Square mode is on by default here, so the shape view is shown unless the style turns it off.
    val iSquare = CommSquareFeature.isSquare(style, true)
    val gravity = CommAndroidSquareGravityFeature.getGravity(style, Gravity.LEFT or Gravity.TOP)

    val backgroundCorner = DarkModeUtils.defaultRadius
    val bgImageWidget = SquareImageWidget(res, true, true)
    // The background uses a fixed colour at full alpha and the default corner radius.
    bgImageWidget.imageView.setBackground(res, 0x1c1c1e, 255, backgroundCorner, true)

    val view = RemoteContext(res, R.layout.appwidget_time_card_style_9)
    val binding = CardStyle9Binding(view)
    binding.shapeView.setVisibility(if (iSquare) View.VISIBLE else View.GONE)
    binding.gravityLayout.setGravity(gravity)
    binding.bgLayout.removeAllViews()
    binding.bgLayout.addView(bgImageWidget)

    // Name, day number and sub text use the font colour; the shape tint, day, detail and extra
    // texts use the accent colour.
    binding.nameTv.setTextColor(textColor)
    binding.shapeImage.setColorFilter(textColor2)
    binding.dayNumTv.setTextColor(textColor)
    binding.dayTv.setTextColor(textColor2)
    binding.detailTv.setTextColor(textColor2)
    binding.subTv.setTextColor(textColor)
    binding.extraTv.setTextColor(textColor2)
    // With the default 28, name, day number, detail and extra are 28dp, the sub text is 24dp and
    // the day label is 12dp.
    binding.nameTv.setTextSizeDp(textSize.toFloat())
    binding.dayNumTv.setTextSizeDp(textSize.toFloat())
    binding.dayTv.setTextSizeDp((textSize - 16).toFloat())
    binding.detailTv.setTextSizeDp(textSize.toFloat())
    binding.subTv.setTextSizeDp((textSize - 4).toFloat())
    binding.extraTv.setTextSizeDp(textSize.toFloat())

    // Gives the empty-state layout its own click listener from SmsCodeClickRouter.
    SmsCodeClickRouter.setEmptyClickListener(binding.emptyLayout)
    return binding.remoteViews
  }
}
