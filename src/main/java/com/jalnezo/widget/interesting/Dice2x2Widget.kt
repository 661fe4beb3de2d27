/*
 * Renders a dice widget that shows one to four randomly rolled dice with their point total below
 * them. onUpdateView reads the text colour, square mode, gravity and dice count from the style. It
 * then empties every dice slot in the layout and fills only the slots for the chosen count with
 * new die images, writing the total into the bottom text. onClick does no rolling of its own: it
 * only calls notifyWidget, and the random faces are drawn each time onUpdateView runs. The dices
 * array is the shared lookup from a rolled index to the image for that face.
 */
package com.jalnezo.widget.interesting

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommAndroidSquareGravityFeature
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature
import com.jalnezo.comm.widget.global.feature.CommSquareFeature
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView
import com.jalnezo.comm.widget.global.remoteviews.rview.RVLinearLayout
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView
import com.jalnezo.comm.widget.sdk.SDKWidget
import com.jalnezo.comm.widget.sdk.utils.CyIntent
import com.jalnezo.widget.interesting.feature.DiceNumFeature

import kotlin.random.Random

import unnamed.DiceImageWidget
import unnamed.PlaceholderWidget
import unnamed.PointTextWidget
import unnamed.RemoteContext
import unnamed.SquareImageWidget
import unnamed.WidgetDesign
import unnamed.WidgetInfo
import unnamed.WidgetRenderParams
import unnamed.WidgetUpdateResult

/**
 * Registration metadata: the widget is previewed at, and needs, a 2x2 cell size.
 */
@WidgetInfo(
    widgetName = "赛博骰子",
    widgetId = 188,
    previewWidth = 2,
    previewHeight = 2,
    needWidth = 2,
    needHeight = 2,
    searchId = 1188,
    tags = ["有趣", "随机"],
    widgetDescription = "",
)
@WidgetDesign(Dice2x2Design::class)
class Dice2x2Widget(context: Context, widgetSerialId: String) :
    SDKWidget(context, widgetSerialId) {

    /**
     * Face images in face order: index i holds the image for face i + 1, so a
     * Random.nextInt(dices.size) draw of 0..5 maps straight to faces 1..6, and index + 1 is the
     * value counted in the total.
     */
    val dices = intArrayOf(
        R.drawable.appwidget_interesting_img_dice_1,
        R.drawable.appwidget_interesting_img_dice_2,
        R.drawable.appwidget_interesting_img_dice_3,
        R.drawable.appwidget_interesting_img_dice_4,
        R.drawable.appwidget_interesting_img_dice_5,
        R.drawable.appwidget_interesting_img_dice_6,
    )

    /**
     * Every tap only asks for a refresh, whatever viewId is; the parent layout is the only click
     * target set in onUpdateView, and the new roll comes from the random draws there.
     */
    override fun onClick(context: Context, intent: CyIntent, viewId: Int) {
        notifyWidget()
    }

    /**
     * Static preview for the widget picker: one fixed image, cropped to fill, with no dice rolled.
     */
    override fun onItemPreviewView(res: WidgetRenderParams): View {
        return ImageView(res.context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            setImageResource(R.drawable.appwidget_interesting_img_dicewidget_188_preview)
        }
    }

    /**
     * Each call rolls new dice, so two renders with the same style can show different faces and
     * totals.
     */
    override fun onUpdateView(res: WidgetRenderParams): WidgetUpdateResult {
        val style = res.style
        // Style defaults when nothing is set: white text, square mode on, and top-left gravity.
        val mFontColor = CommFontColorFeature.getColor(style, Color.WHITE)
        val isSquare = CommSquareFeature.isSquare(style, true)
        val mWidgetGravity = CommAndroidSquareGravityFeature.getGravity(style, Gravity.TOP or Gravity.LEFT)
        // Only a count of 1 to 4 matches a when branch below; any other value leaves every dice
        // slot and the point text empty.
        val mNum = DiceNumFeature.getNum(style)

        return RemoteContext(res, R.layout.appwidget_interesting_dice).apply {

            // Views of the layout, keyed by their id
            val viewMap = HashMap<Int, Any>()
            // Wrappers for each view id used below; the dice_N layout holds the arrangement for N
            // dice, and dice_N_k is the slot for die k within it.
            val parentLayout = RVRelativeLayout(this, R.id.parent_layout)
            viewMap[R.id.parent_layout] = parentLayout
            val wgtViewLayout = RVRelativeLayout(this, R.id.wgt_view_layout)
            viewMap[R.id.wgt_view_layout] = wgtViewLayout
            val square = RVImageView(this, R.id.square)
            viewMap[R.id.square] = square
            val bgLayout = RVFrameLayout(this, R.id.bg_layout)
            viewMap[R.id.bg_layout] = bgLayout
            val dice1Layout = RVFrameLayout(this, R.id.dice_1_layout)
            viewMap[R.id.dice_1_layout] = dice1Layout
            val dice2Layout = RVLinearLayout(this, R.id.dice_2_layout)
            viewMap[R.id.dice_2_layout] = dice2Layout
            val dice2_1Layout = RVFrameLayout(this, R.id.dice_2_1_layout)
            viewMap[R.id.dice_2_1_layout] = dice2_1Layout
            val dice2_2Layout = RVFrameLayout(this, R.id.dice_2_2_layout)
            viewMap[R.id.dice_2_2_layout] = dice2_2Layout
            val dice3Layout = RVLinearLayout(this, R.id.dice_3_layout)
            viewMap[R.id.dice_3_layout] = dice3Layout
            val dice3_1Layout = RVFrameLayout(this, R.id.dice_3_1_layout)
            viewMap[R.id.dice_3_1_layout] = dice3_1Layout
            val dice3_2Layout = RVFrameLayout(this, R.id.dice_3_2_layout)
            viewMap[R.id.dice_3_2_layout] = dice3_2Layout
            val dice3_3Layout = RVFrameLayout(this, R.id.dice_3_3_layout)
            viewMap[R.id.dice_3_3_layout] = dice3_3Layout
            val dice4Layout = RVLinearLayout(this, R.id.dice_4_layout)
            viewMap[R.id.dice_4_layout] = dice4Layout
            val dice4_1Layout = RVFrameLayout(this, R.id.dice_4_1_layout)
            viewMap[R.id.dice_4_1_layout] = dice4_1Layout
            val dice4_2Layout = RVFrameLayout(this, R.id.dice_4_2_layout)
            viewMap[R.id.dice_4_2_layout] = dice4_2Layout
            val dice4_3Layout = RVFrameLayout(this, R.id.dice_4_3_layout)
            viewMap[R.id.dice_4_3_layout] = dice4_3Layout
            val dice4_4Layout = RVFrameLayout(this, R.id.dice_4_4_layout)
            viewMap[R.id.dice_4_4_layout] = dice4_4Layout
            val bottomLayout = RVLinearLayout(this, R.id.bottom_layout)
            viewMap[R.id.bottom_layout] = bottomLayout
            val pointNumTv = RVTextView(this, R.id.point_num_tv)
            viewMap[R.id.point_num_tv] = pointNumTv
            val wgtTopLayout = RVFrameLayout(this, R.id.wgt_top_layout)
            viewMap[R.id.wgt_top_layout] = wgtTopLayout
            // The square background image widget goes into bg_layout, and its square flag follows
            // the style.
            bgLayout.addView(
                SquareImageWidget(res, true, true).apply {
                    imageView.setBackground(
                        res,
                        isSquare,
                        if (isSquare) 1f else -1f,
                        R.drawable.appwidget_interesting_img_green_puke_desktop_bg,
                    )
                }
            )
            square.visibility = if (isSquare) View.VISIBLE else View.GONE
            wgtViewLayout.gravity = mWidgetGravity
            // Every slot of every arrangement is emptied before any slot is filled, so only the
            // arrangement picked below holds views in this render; the bottom text is cleared for
            // the same reason.
            dice1Layout.removeAllViews()
            dice2_1Layout.removeAllViews()
            dice2_2Layout.removeAllViews()
            dice3_1Layout.removeAllViews()
            dice3_2Layout.removeAllViews()
            dice3_3Layout.removeAllViews()
            dice4_1Layout.removeAllViews()
            dice4_2Layout.removeAllViews()
            dice4_3Layout.removeAllViews()
            dice4_4Layout.removeAllViews()
            bottomLayout.removeAllViews()
            when (mNum) {
                1 -> {
                    // One die: index random1 picks the face image, and 1 + random1 is the total,
                    // so index 4 shows face 5 and the text starts with 5.
                    val diceImg1 = DiceImageWidget.create(res)
                    val random1 = Random.nextInt(dices.size)
                    diceImg1.imageView.setImageResource(dices[random1])
                    val placeholder1 = PlaceholderWidget.create(res)
                    // Each slot gets the die image first and then a placeholder view.
                    dice1Layout.addView(diceImg1.view)
                    dice1Layout.addView(placeholder1.view)
                    val pointText = PointTextWidget.create(res)
                    pointText.textView.text = "${1 + random1}点"
                    pointText.textView.setTextColor(mFontColor)
                    bottomLayout.addView(pointText.view)
                }

                2 -> {
                    val diceImg1 = DiceImageWidget.create(res)
                    val diceImg2 = DiceImageWidget.create(res)
                    val random1 = Random.nextInt(dices.size)
                    val random2 = Random.nextInt(dices.size)
                    diceImg1.imageView.setImageResource(dices[random1])
                    diceImg2.imageView.setImageResource(dices[random2])
                    val placeholder1 = PlaceholderWidget.create(res)
                    val placeholder2 = PlaceholderWidget.create(res)
                    dice2_1Layout.addView(diceImg1.view)
                    dice2_1Layout.addView(placeholder1.view)
                    dice2_2Layout.addView(diceImg2.view)
                    dice2_2Layout.addView(placeholder2.view)
                    val pointText = PointTextWidget.create(res)
                    // The sum of the faces is the dice count plus the sum of the indices, because
                    // each face is its index + 1: indices 3 and 0 show faces 4 and 1, and 2 + 3 +
                    // 0 = 5.
                    pointText.textView.text = "${2 + random1 + random2}点"
                    pointText.textView.setTextColor(mFontColor)
                    bottomLayout.addView(pointText.view)
                }

                3 -> {
                    val diceImg1 = DiceImageWidget.create(res)
                    val diceImg2 = DiceImageWidget.create(res)
                    val diceImg3 = DiceImageWidget.create(res)
                    val random1 = Random.nextInt(dices.size)
                    val random2 = Random.nextInt(dices.size)
                    val random3 = Random.nextInt(dices.size)
                    diceImg1.imageView.setImageResource(dices[random1])
                    diceImg2.imageView.setImageResource(dices[random2])
                    diceImg3.imageView.setImageResource(dices[random3])
                    val placeholder1 = PlaceholderWidget.create(res)
                    val placeholder2 = PlaceholderWidget.create(res)
                    val placeholder3 = PlaceholderWidget.create(res)
                    dice3_1Layout.addView(diceImg1.view)
                    dice3_1Layout.addView(placeholder1.view)
                    dice3_2Layout.addView(diceImg2.view)
                    dice3_2Layout.addView(placeholder2.view)
                    dice3_3Layout.addView(diceImg3.view)
                    dice3_3Layout.addView(placeholder3.view)
                    val pointText = PointTextWidget.create(res)
                    // The same rule for three dice: indices 5, 5 and 5 give 3 + 15 = 18, the
                    // largest total for this count.
                    pointText.textView.text = "${3 + random1 + random2 + random3}点"
                    pointText.textView.setTextColor(mFontColor)
                    bottomLayout.addView(pointText.view)
                }

                4 -> {
                    val diceImg1 = DiceImageWidget.create(res)
                    val diceImg2 = DiceImageWidget.create(res)
                    val diceImg3 = DiceImageWidget.create(res)
                    val diceImg4 = DiceImageWidget.create(res)
                    val random1 = Random.nextInt(dices.size)
                    val random2 = Random.nextInt(dices.size)
                    val random3 = Random.nextInt(dices.size)
                    val random4 = Random.nextInt(dices.size)
                    diceImg1.imageView.setImageResource(dices[random1])
                    diceImg2.imageView.setImageResource(dices[random2])
                    diceImg3.imageView.setImageResource(dices[random3])
                    diceImg4.imageView.setImageResource(dices[random4])
                    val placeholder1 = PlaceholderWidget.create(res)
                    val placeholder2 = PlaceholderWidget.create(res)
                    val placeholder3 = PlaceholderWidget.create(res)
                    val placeholder4 = PlaceholderWidget.create(res)
                    dice4_1Layout.addView(diceImg1.view)
                    dice4_1Layout.addView(placeholder1.view)
                    dice4_2Layout.addView(diceImg2.view)
                    dice4_2Layout.addView(placeholder2.view)
                    dice4_3Layout.addView(diceImg3.view)
                    dice4_3Layout.addView(placeholder3.view)
                    dice4_4Layout.addView(diceImg4.view)
                    dice4_4Layout.addView(placeholder4.view)
                    val pointText = PointTextWidget.create(res)
                    // Four dice give totals from 4, when every index is 0, up to 4 + 4 * 5 = 24.
                    pointText.textView.text = "${4 + random1 + random2 + random3 + random4}点"
                    pointText.textView.setTextColor(mFontColor)
                    bottomLayout.addView(pointText.view)
                }


            }
            // A click anywhere on the parent layout reaches onClick, which refreshes the widget
            // and so rolls again.
            parentLayout.setOnClickListener(Intent())
        }
    }
}
