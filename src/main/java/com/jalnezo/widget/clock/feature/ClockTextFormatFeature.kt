/*
 * Lets the user view and edit the clock's text format pattern, which is stored under
 * text_clock_format. onInit hooks the format row to a listener holding this feature and the style
 * given at init. The companion showFormatDialog forwards to the private method, which opens an
 * edit dialog prefilled with the current pattern and, on save, sends the typed text through
 * notifyStyle. onStyleChange puts the pattern string itself into formatTv, falling back to the
 * constructor's def.
 */
package com.jalnezo.widget.clock.feature

import android.text.TextUtils
import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog
import com.jalnezo.widget.clock.databinding.AppwidgetClockViewFeatureTextFormatBinding
import com.dalsatec.core.utils.ToastUtils
import android.view.View
import unnamed.ClickActionHandler
import unnamed.WidgetClickHandler
import unnamed.WidgetStyle

class ClockTextFormatFeature(
    private var def: String = DEF_VAL
) : AbsVBFeature<AppwidgetClockViewFeatureTextFormatBinding>() {
    companion object {
        const val DEF_VAL = "MM/dd HH:mm"

        const val STYLE_KEY = "text_clock_format"

        fun getFormat(style: WidgetStyle): String {
            // This overload always falls back to DEF_VAL and ignores any def given to an instance.
            // The two-argument overload uses that def instead.
            return style.getVal(DEF_VAL, String::class.java, STYLE_KEY)
        }

        fun getFormat(style: WidgetStyle, def: String): String {
            return style.getVal(def, String::class.java, STYLE_KEY)
        }

        fun apply(style: WidgetStyle, format: String?) {
            // Writes straight to the style with setVal and does not go through notifyStyle.
            style.setVal(STYLE_KEY, format)
        }

        @JvmStatic
        fun showFormatDialog(feature: ClockTextFormatFeature, style: WidgetStyle, view: View) {
            feature.showFormatDialog(style)
        }

        @JvmStatic
        fun onTextFormatDialogClick(dialog: CommAlertDialog?, view: View?) {
            dialog!!.dismiss()
        }
    }

    override fun onInit(style: WidgetStyle) {
        vb.setFormatLayout.setOnClickListener(ClickActionHandler(3, this, style))
    }

    override fun onStyleChange(style: WidgetStyle) {
        vb.formatTv.text = getFormat(style, def)
    }

    private fun showFormatDialog(style: WidgetStyle) {
        CommAlertDialog(context, true)
            .setTitle(R.string.time_format)
            .showEditText(true)
            .setFirstBtnText(R.string.cancel)
            .setFirstBtnOnClickEvent(WidgetClickHandler(8))
            .setSecondlyBtnText(R.string.save)
            .setSecondlyBtnOnClickEvent { dialog, view ->
                val editTextContent = dialog.editText.text.toString()
                // isEmpty rejects only a zero-length string, so input made of spaces is still
                // saved as the pattern.
                if (TextUtils.isEmpty(editTextContent)) {
                    ToastUtils.show(R.string.please_input_time_format_str)
                } else {
                    notifyStyle(STYLE_KEY, editTextContent)
                }
                // The dialog closes on both branches, so after the empty-input toast the user has
                // to reopen it.
                dialog.dismiss()
            }.apply {
                // The prefill is the saved pattern, or def when none is stored, for example "MM/dd
                // HH:mm" for an instance built with the default.
                editText.setText(getFormat(style, def))
            }.show()
    }
}
