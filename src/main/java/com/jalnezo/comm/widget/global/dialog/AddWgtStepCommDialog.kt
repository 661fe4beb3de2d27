/*
 * Shows a dialog that walks the user through adding a widget to the home screen, one picture and
 * one instruction line per step. The init block sets the title and both buttons, attaches the
 * inflated layout and draws step 0. After that, every advance goes through nextStep, which moves
 * the shared stepNum and has nextRes redraw the image, the text and the second button's label from
 * it. The companion holds static handlers that take the dialog or Context they act on as
 * parameters.
 */
package com.jalnezo.comm.widget.global.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.databinding.DialogAddWidgetStepVivoBinding

import unnamed.ActionClickRouter
import unnamed.ClickDispatcher2
import unnamed.ClickDispatcherB
import unnamed.DelegatingViewCallback
import unnamed.IntentUtil

class AddWgtStepCommDialog(context: Context) : CommAlertDialog(context, false) {
    /**
     * Index of the step on screen; nextStep keeps it between 0 and imgIds.size - 1 by wrapping.
     */
    var stepNum: Int = 0
    val imgIds = arrayOf(
        R.drawable.img_huawei_add_widget_step_1,
        R.drawable.img_huawei_add_widget_step_2,
        R.drawable.img_huawei_add_widget_step_3,
    )

    /**
     * Instruction text for each step, read with the same index as imgIds, so both arrays must stay
     * the same length or nextRes throws ArrayIndexOutOfBoundsException.
     */
    val detailIds = arrayOf(
        """1.「长按」或「双指捏合」桌面空白处，点击菜单中的「组件」或「卡片」菜单。""",
        """2.在菜单中找到「窗口小工具」，并点击进入。""",
        """3.找到「万象小组件」，添加任意小组件到桌面即可。""",
    )
    /**
     * Declared above init because Kotlin runs property initializers and init blocks in source
     * order, and nextRes inside init reads binding.
     */
    val binding = DialogAddWidgetStepVivoBinding.inflate(LayoutInflater.from(context))

    init {
        setTitle(R.string.add_to_desktop)
        setFirstBtnText(R.string.close)
        setFirstBtnStyle(CommAlertDialog.BtnStyle.STROKE)
        setFirstBtnOnClickEvent(ActionClickRouter(0))
        setSecondlyBtnText(R.string.next_step)
        setSecondlyBtnStyle(CommAlertDialog.BtnStyle.SOLID)
        setSecondlyBtnOnClickEvent(DelegatingViewCallback(this, 0))

        setContentView(binding.root)
        nextRes()

        binding.img.setOnClickListener(ClickDispatcherB(this, 1))
        binding.tipTv.setOnClickListener(ClickDispatcher2(context, 0))
    }

    companion object {
        @JvmStatic
        fun dismissDialog(dialog: CommAlertDialog, view: View) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onNextButtonClick(stepDialog: AddWgtStepCommDialog, dialog: CommAlertDialog, view: View) {
            stepDialog.nextStep()
        }

        @JvmStatic
        fun showQRCodeDialog(stepDialog: AddWgtStepCommDialog, view: View) {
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
        // Only the last index shows the done label; every other step, including the wrap back to
        // 0, restores the next-step label.
        if (stepNum == imgIds.size - 1){
            setSecondlyBtnText(R.string.done)
        } else {
            setSecondlyBtnText(R.string.next_step)
        }
    }

}
