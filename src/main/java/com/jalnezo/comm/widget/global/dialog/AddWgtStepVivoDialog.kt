/*
 * Shows a step-by-step dialog for adding a widget, with four pictures and texts where the last is
 * an editing tip. The init block sets the title and buttons, attaches the layout and renders step
 * 0. Each advance calls nextStep, which bumps and wraps the shared stepNum and then lets nextRes
 * redraw the image, text and second-button label.
 */
package com.jalnezo.comm.widget.global.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.databinding.DialogAddWidgetStepVivoBinding

import unnamed.ActionClickListener3
import unnamed.ClickRouter
import unnamed.DelegatingTaskCallback
import unnamed.IntentUtil
import unnamed.ViewClickHandler2

class AddWgtStepVivoDialog(context: Context) : CommAlertDialog(context, false) {
    var stepNum: Int = 0
    /**
     * Four entries; stepNum ranges 0 to 3 and index 3 makes the second button read done.
     */
    val imgIds = arrayOf(
        R.drawable.img_vivo_add_widget_step_1,
        R.drawable.img_vivo_add_widget_step_2,
        R.drawable.img_vivo_add_widget_step_3,
        R.drawable.img_vivo_edit_widget_step_1,
    )

    /**
     * Each text pairs with the picture at the same index, so the arrays must keep equal length or
     * nextRes throws ArrayIndexOutOfBoundsException.
     */
    val detailIds = arrayOf(
        """1.长按桌面空白处，点击菜单中的「组件」菜单。""",
        """2.在搜索栏中，输入「万象小组件」查找组件。""",
        """3.点击「添加组件」按钮，将组件添加到桌面。""",
        """提示：长按桌面小组件可以「调整大小」和「移除组件」""",
    )
    /**
     * Placed above init because initializers run in source order and nextRes in init reads
     * binding.
     */
    val binding = DialogAddWidgetStepVivoBinding.inflate(LayoutInflater.from(context))

    init {
        setTitle(R.string.add_to_desktop)
        setFirstBtnText(R.string.close)
        setFirstBtnStyle(CommAlertDialog.BtnStyle.STROKE)
        setFirstBtnOnClickEvent(ClickRouter(2))
        setSecondlyBtnText(R.string.next_step)
        setSecondlyBtnStyle(CommAlertDialog.BtnStyle.SOLID)
        setSecondlyBtnOnClickEvent(DelegatingTaskCallback(this, 1))

        setContentView(binding.root)
        // Sets the first picture, text and button label before the dialog is displayed.
        nextRes()

        binding.img.setOnClickListener(ViewClickHandler2(this, 0))
        binding.tipTv.setOnClickListener(ActionClickListener3(context, 1))
    }

    /**
     * Static handlers that take the dialog or Context they act on as parameters rather than
     * reading instance state.
     */
    companion object {
        @JvmStatic
        fun dismissDialog(dialog: CommAlertDialog, view: View) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onNextButtonClick(stepDialog: AddWgtStepVivoDialog, dialog: CommAlertDialog, view: View) {
            stepDialog.nextStep()
        }

        @JvmStatic
        fun onStepViewClick(stepDialog: AddWgtStepVivoDialog, view: View) {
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
        // Shows done only on the final index; every other index, including after wrapping, shows
        // next-step.
        if (stepNum == imgIds.size - 1){
            setSecondlyBtnText(R.string.done)
        } else {
            setSecondlyBtnText(R.string.next_step)
        }
    }
}
