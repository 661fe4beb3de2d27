/*
 * Shows a step-by-step dialog for adding a widget, using the same four pictures as the OPPO
 * variant but its own instruction texts. The init block wires the title and two buttons, attaches
 * the layout and draws step 0. Later advances call nextStep, which moves and wraps stepNum before
 * nextRes redraws the image, text and second-button label.
 */
package com.jalnezo.comm.widget.global.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.databinding.DialogAddWidgetStepVivoBinding

import unnamed.ActionCallback2
import unnamed.ClickDispatcherB
import unnamed.DispatchClickListener
import unnamed.IntentUtil
import unnamed.WidgetViewFactory

class AddWgtStepRealmeDialog(context: Context) : CommAlertDialog(context, false) {
    var stepNum: Int = 0
    /**
     * Four pictures, the last showing widget editing; its index 3 is where nextRes switches the
     * button to done.
     */
    val imgIds = arrayOf(
        R.drawable.img_oppo_add_widget_step_1,
        R.drawable.img_oppo_add_widget_step_2,
        R.drawable.img_oppo_add_widget_step_3,
        R.drawable.img_oppo_edit_widget_step_1,
    )

    /**
     * Indexed in step with imgIds, so both arrays need equal length; adding a step means adding to
     * both.
     */
    val detailIds = arrayOf(
        """1.长按桌面空白处，点击菜单中的「卡片」菜单。""",
        """2.进入卡片中心后，点击「全部卡片」，并滑动到底部，找到「插件」入口。""",
        """3.在插件列表中找到「万象小组件」，添加需要的尺寸到桌面即可。""",
        """提示：长按桌面小组件可以「调整大小」和「移除组件」""",
    )

    /**
     * Must be initialized before init runs, since nextRes in init reads its views and Kotlin runs
     * initializers in source order.
     */
    val binding = DialogAddWidgetStepVivoBinding.inflate(LayoutInflater.from(context))

    init {
        setTitle(R.string.add_to_desktop)
        setFirstBtnText(R.string.close)
        setFirstBtnStyle(CommAlertDialog.BtnStyle.STROKE)
        setFirstBtnOnClickEvent(WidgetViewFactory(1))
        setSecondlyBtnText(R.string.next_step)
        setSecondlyBtnStyle(CommAlertDialog.BtnStyle.SOLID)
        setSecondlyBtnOnClickEvent(ActionCallback2(this, 0))

        setContentView(binding.root)
        // Renders step 0 immediately so the dialog never shows an empty image or text.
        nextRes()

        binding.img.setOnClickListener(DispatchClickListener(this, 2))
        binding.tipTv.setOnClickListener(ClickDispatcherB(context, 2))
    }

    companion object {
        @JvmStatic
        fun dismissDialog(dialog: CommAlertDialog, view: View) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onDialogButtonClick(stepDialog: AddWgtStepRealmeDialog, dialog: CommAlertDialog, view: View) {
            stepDialog.nextStep()
        }

        @JvmStatic
        fun onStepClick(stepDialog: AddWgtStepRealmeDialog, view: View) {
            stepDialog.nextStep()
        }

        @JvmStatic
        fun openGuide(context: Context, view: View) {
            IntentUtil.openUrl(context, "https://guide-docs.example/#/android/guides/hand_add_widget", null)
        }
    }

    private fun nextStep(){
        stepNum++
        if(stepNum >= imgIds.size) {
            stepNum = 0
        }
        nextRes()
    }

    private fun nextRes(){
        binding.img.setImageResource(imgIds[stepNum])
        binding.detailTv.setText(detailIds[stepNum])
        // Relabels the second button only on the final index; returning to 0 restores the
        // next-step label.
        if (stepNum == imgIds.size - 1){
            setSecondlyBtnText(R.string.done)
        } else {
            setSecondlyBtnText(R.string.next_step)
        }
    }
}
