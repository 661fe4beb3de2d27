/*
 * Renders a fan widget whose blade layout and switch image follow a stored speed level, and lets
 * the user step through that level. The level is kept in the widget store under speed, with 1 as
 * the default. A separate switch_on flag records whether the last render drew the fan running. A
 * tap on the speed button calls upSpeed and then notifyWidget; any other tap runs the launch
 * command from the style, if one is set. onUpdateView picks a child blade layout by level, sets
 * the day or night fan images, and nests the child into fan_flabllum_layout.
 */
package com.jalnezo.widget.interesting

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommAndroidSquareGravityFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.comm.widget.global.feature.CommSquareFeature
import com.jalnezo.comm.widget.global.utils.LaunchUtils
import com.jalnezo.comm.widget.sdk.SDKWidget
import com.jalnezo.comm.widget.sdk.utils.CyIntent

import unnamed.RemoteContext
import unnamed.SquareImageWidget
import unnamed.WidgetDesign
import unnamed.WidgetInfo
import unnamed.WidgetRenderParams
import unnamed.WidgetUpdateResult

@WidgetInfo(
    widgetName = "清凉风扇",
    widgetId = 123,
    previewWidth = 2,
    previewHeight = 2,
    needWidth = 2,
    needHeight = 2,
    searchId = 1123,
    widgetDescription = "",
)
@WidgetDesign(FanWidgetDesign::class)
class FanWidget(context: Context, widgetSerialId: String) :
    SDKWidget(context, widgetSerialId) {

    /**
     * Stored speed level; it is 1 when never set, so a new fan is drawn running at the first
     * level.
     */
    private fun getSpeed(): Int {
        return getStore().getInt("speed", 1)
    }

    /**
     * True after a render at a running level; it is cleared by the first render at level 0.
     */
    private fun getSwitch(): Boolean {
        return getStore().getBoolean("switch_on", false)
    }

    /**
     * 等级
     */
    private fun upSpeed() {
        // The next level after L is L + 1, except for 3, which is set to -1 and then
        // pre-incremented to 0; from the default this cycles 1, 2, 3, 0, 1.
        var level = getStore().getInt("speed", 1)
        if (level == 3) {
            level = -1
        }
        getStore().putInt(++level, "speed")
    }

    private fun flagSwitch(isOpen: Boolean) {
        getStore().putBoolean("switch_on", isOpen)
    }

    /**
     * The speed button moves to the next level and redraws. Any other click, including one on the
     * parent layout, runs the launch command set in the style, and does nothing when that command
     * is empty.
     */
    override fun onClick(context: Context, intent: CyIntent, viewId: Int) {
        when (viewId) {
            R.id.speed_btn -> {
                upSpeed()
                notifyWidget()
            }

            else -> {
                val clickCmd = CommLaunchFeature.getCmd(style);
                if (!TextUtils.isEmpty(clickCmd)) {
                    LaunchUtils.launch(context, clickCmd)
                }
            }
        }
    }

    override fun onUpdateView(res: WidgetRenderParams): WidgetUpdateResult {
        val style = res.style
        val isSquare = CommSquareFeature.isSquare(style, true)
        // The root RemoteContext is labelled root so the child contexts nested inside it can set
        // the switch image on the root layout rather than on themselves.
        return RemoteContext(res, R.layout.appwidget_constellation_fan)
            .apply root@{
                val square = SquareImageWidget(res, true, true).apply {
                    imageView.setBackground(
                        res,
                        true,
                        if (isSquare) 1f else -1f
                    )
                }
                // bg_layout is emptied before the background is added, so it holds just this one
                // square background widget.
                removeAllViews(R.id.bg_layout)
                addView(R.id.bg_layout, square)

                setViewVisibility(R.id.square, if (isSquare) View.VISIBLE else View.GONE)
                setGravity(
                    R.id.wgt_view_layout,
                    CommAndroidSquareGravityFeature.getGravity(style, Gravity.TOP or Gravity.LEFT)
                )
                // Levels 1 to 3 each inflate their own blade layout, show the matching switch
                // image on the root and set the switch flag on; the chosen child becomes
                // remoteViews, which is nested further down.
                val remoteViews = when (getSpeed()) {
                    1 -> {
                        RemoteContext(
                            res,
                            R.layout.appwidget_constellation_muyu_chlid_fan_flabllum_1
                        )
                            .apply {
                                this@root.setImageViewResource(
                                    R.id.switch_img,
                                    R.drawable.appwidget_constellation_img_fan_switch_on_1
                                )

                                flagSwitch(true)
                            }
                    }

                    2 -> {
                        RemoteContext(
                            res,
                            R.layout.appwidget_constellation_muyu_chlid_fan_flabllum_2
                        )
                            .apply {
                                this@root.setImageViewResource(
                                    R.id.switch_img,
                                    R.drawable.appwidget_constellation_img_fan_switch_on_2
                                )
                                flagSwitch(true)
                            }
                    }

                    3 -> {
                        RemoteContext(
                            res,
                            R.layout.appwidget_constellation_muyu_chlid_fan_flabllum_3
                        )
                            .apply {
                                this@root.setImageViewResource(
                                    R.id.switch_img,
                                    R.drawable.appwidget_constellation_img_fan_switch_on_3
                                )
                                flagSwitch(true)
                            }
                    }

                    else -> {
                        // For level 0, or any value outside 1 to 3: if the last render drew the
                        // fan running, the _0 layout is used once and the flag is cleared, so the
                        // next render at this level uses the static layout. For example, going
                        // from level 3 to 0 draws flabllum_0, and a later refresh at 0 draws
                        // flabllum_static.
                        if (getSwitch()) {
                            RemoteContext(
                                res,
                                R.layout.appwidget_constellation_muyu_chlid_fan_flabllum_0
                            )
                                .apply {
                                    flagSwitch(false)
                                }
                        } else {
                            RemoteContext(
                                res,
                                R.layout.appwidget_constellation_muyu_chlid_fan_flabllum_static
                            )
                        }.apply {
                            // Whichever child layout was chosen, the root shows the switch-off
                            // image.
                            this@root.setImageViewResource(
                                R.id.switch_img,
                                R.drawable.appwidget_constellation_img_fan_switch_off
                            )
                        }

                    }
                }
                // Night mode swaps the blade image inside the child layout and the two fan body
                // images on the root.
                if (res.night) {
                    remoteViews.setImageViewResource(
                        R.id.img,
                        R.drawable.appwidget_constellation_img_fan_flabellum_night
                    )
                    setImageViewResource(
                        R.id.fan_after_img,
                        R.drawable.appwidget_constellation_img_fan_after_night
                    )
                    setImageViewResource(
                        R.id.fan_before_img,
                        R.drawable.appwidget_constellation_img_fan_before_night
                    )
                } else {
                    remoteViews.setImageViewResource(
                        R.id.img,
                        R.drawable.appwidget_constellation_img_fan_flabellum
                    )
                    setImageViewResource(
                        R.id.fan_after_img,
                        R.drawable.appwidget_constellation_img_fan_after
                    )
                    setImageViewResource(
                        R.id.fan_before_img,
                        R.drawable.appwidget_constellation_img_fan_before
                    )
                }
                // The child is nested only after its blade image is set, and it replaces any
                // earlier child in this container.
                removeAllViews(R.id.fan_flabllum_layout)
                addView(R.id.fan_flabllum_layout, remoteViews)
                // Both the parent layout and speed_btn get click intents; onClick tells them apart
                // by viewId.
                setOnClickListener(R.id.parent_layout, Intent())
                setOnClickListener(R.id.speed_btn, Intent())
            }
    }

}
