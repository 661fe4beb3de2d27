package com.jalnezo.widget.count.tool.feature

import android.text.InputType
import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog
import com.jalnezo.widget.count.tool.databinding.AppwidgetCountToolViewFeatureInitValBinding
import unnamed.WidgetStyle

/**
 * The value a counter starts from and goes back to on reset ("init_val", 0 by default).
 */
class InitValFeature : AbsVBFeature<AppwidgetCountToolViewFeatureInitValBinding>() {

    override fun onInit(style: WidgetStyle) {
        vb.titleTv.setText(R.string.design_init_val)
        vb.textContent.setOnClickListener {
            val dialog = CommAlertDialog(context, true)
            dialog.setTitle(R.string.design_init_val)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .showEditText(true)
            dialog.editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
            dialog.editText.setText(getInitVal(getStyle()).toString())
            dialog.setFirstBtn(R.string.cancel) { d, _ -> d.dismiss() }
                .setSecondlyBtn(R.string.done) { d, _ ->
                    val value = d.editText.text.toString().toIntOrNull()
                    if (value == null) {
                        toast(R.string.input_cannot_empty)
                    } else {
                        notifyStyle(STYLE_KEY, value)
                        d.dismiss()
                    }
                }.show()
        }
    }

    override fun onStyleChange(style: WidgetStyle) {
        vb.textContent.text = getInitVal(style).toString()
    }

    companion object {
        const val STYLE_KEY = "init_val"

        @JvmStatic
        fun getInitVal(style: WidgetStyle): Int = style.get(0, Int::class.java, STYLE_KEY)
    }
}
