package com.jalnezo.widget.text.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dalsatec.core.utils.ToastUtils
import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommTextContentFeature
import com.jalnezo.comm.widget.sdk.AppWidgetCenter

/**
 * Edits a text widget's text straight from the home screen (a tap on the text with no action
 * set): the widget's serial id and its default text come in the arguments; done saves the text
 * and redraws the widget.
 */
class QuickEditContextFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val serialId = requireArguments().getString(AppWidgetCenter.EXTRA_WIDGET_SERIAL_ID)
        val defText = requireArguments().getString("def_context_text")
        val center = AppWidgetCenter.get()
        val editText = EditText(requireContext())
        editText.setText(CommTextContentFeature.getTextContent(center.getWidgetStyle(serialId), defText))
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.edit_text)
            .setView(editText)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.done) { _, _ ->
                val text = editText.text.toString()
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.show(R.string.input_cannot_empty)
                    return@setPositiveButton
                }
                val style = center.getWidgetStyle(serialId)
                style.put(CommTextContentFeature.STYLE_KEY, text)
                center.dataStore.save(style, serialId)
                center.notifyWidget(serialId)
            }
            .create()
    }
}
