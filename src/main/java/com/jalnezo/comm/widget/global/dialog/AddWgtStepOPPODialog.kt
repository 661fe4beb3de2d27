/*
 * Shows a step-by-step dialog for adding a widget, with four pictures and texts where the fourth
 * pairs an edit image with a tip. Construction draws step 0. Each advance goes through nextStep,
 * which increments and wraps stepNum, then has nextRes redraw the image, text and second-button
 * label from that shared index.
 */
package com.jalnezo.comm.widget.global.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.databinding.DialogAddWidgetStepVivoBinding

import unnamed.ActionClickListener2
import unnamed.ActionClickListener3
import unnamed.IntentUtil
import unnamed.MultiActionListener

class AddWgtStepOPPODialog(context: Context) : CommAlertDialog(context, false) {

    var stepNum: Int = 0
    /**
     * Four entries, so stepNum runs 0 to 3 and index 3 is the one that turns the second button
     * into done.
     */
    val imgIds = arrayOf(
        R.drawable.img_oppo_add_widget_step_1,
        R.drawable.img_oppo_add_widget_step_2,
        R.drawable.img_oppo_add_widget_step_3,
        R.drawable.img_oppo_edit_widget_step_1,
    )

    /**
     * Must match imgIds in length; the fourth line is a tip rather than a numbered step but is
     * shown like any other step.
     */
    val detailIds = arrayOf(
        """1.长按桌面空白处，点击菜单中的「卡片」菜单。""",
        """2.进入卡片中心后，滑动到底部，找到「插件」入口。""",
        """3.在插件列表中找到「万象小组件」，添加需要的尺寸到桌面即可。""",
        """提示：长按桌面小组件可以「调整大小」和「移除组件」""",
    )

    val binding = DialogAddWidgetStepVivoBinding.inflate(LayoutInflater.from(context))

    init {
        setTitle(R.string.add_to_desktop)
        setFirstBtnText(R.string.close)
        setFirstBtnStyle(CommAlertDialog.BtnStyle.STROKE)
        // Closes the dialog through the dialog instance handed to the callback.
        setFirstBtnOnClickEvent { dialog, _ ->
            dialog.dismiss()
        }
        setSecondlyBtnText(R.string.next_step)
        setSecondlyBtnStyle(CommAlertDialog.BtnStyle.SOLID)
        setSecondlyBtnOnClickEvent(MultiActionListener(this, 0))

        setContentView(binding.root)
        // Draws step 0 and sets the second button label before the dialog is shown.
        nextRes()

        binding.img.setOnClickListener(ActionClickListener3(this, 0))
        binding.tipTv.setOnClickListener(ActionClickListener2(context, 1))
    }

    companion object {
        /**
         * Both step handlers just call nextStep, so the button and the image advance the same way.
         */
        @JvmStatic
        fun onNextButtonClick(stepDialog: AddWgtStepOPPODialog, dialog: CommAlertDialog, view: View) {
            stepDialog.nextStep()
        }

        @JvmStatic
        fun onImageClick(stepDialog: AddWgtStepOPPODialog, view: View) {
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
        if (stepNum == imgIds.size - 1){
            setSecondlyBtnText(R.string.done)
        } else {
            setSecondlyBtnText(R.string.next_step)
        }
    }


}
