package com.jalnezo.widget.text.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.dalsatec.core.utils.ToastUtils
import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog
import com.jalnezo.comm.widget.global.feature.CommTextContentFeature
import com.jalnezo.comm.widget.sdk.AppWidgetCenter
import unnamed.DelegatingCallback
import unnamed.ResponseClickRouter

/**
 * Edits a text widget's text straight from the home screen (a tap on the text with no action
 * set): the widget's serial id and its default text come in the arguments; done saves the text
 * and redraws the widget. Closing the dialog closes the screen.
 */
class QuickEditContextFragment : Fragment() {
    lateinit var serialId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments must carry the serial id. Without it this throws and the screen never
        // shows.
        serialId = requireArguments().getString(AppWidgetCenter.EXTRA_WIDGET_SERIAL_ID)!!
        // This may be null. It is handed to getTextContent together with the stored style.
        val defText = requireArguments().getString("def_context_text")
        val dialog = CommAlertDialog(requireContext(), true)
            .setTitle(R.string.edit_text)
            .showEditText(true)
            .setOnDismissListener { activity?.finishAndRemoveTask() }
            .setFirstBtn(R.string.cancel, ResponseClickRouter(18))
            .setSecondlyBtn(R.string.done, DelegatingCallback(this, 10))
        dialog.editText.setText(CommTextContentFeature.getTextContent(AppWidgetCenter.get().getWidgetStyle(serialId), defText))
        dialog.show()
    }

    companion object {
        @JvmStatic
        fun onConfirmClick(dialog: CommAlertDialog, view: View) {
            // Dismissing is enough, because the dismiss listener set in onCreate finishes and
            // removes the task.
            dialog.dismiss()
        }

        @JvmStatic
        fun onSaveClick(fragment: QuickEditContextFragment, dialog: CommAlertDialog, view: View) {
            val text = dialog.editText.text.toString()
            // Only zero-length text is refused, and the dialog stays open. Text of spaces alone is
            // saved.
            if (TextUtils.isEmpty(text)) {
                ToastUtils.show(R.string.input_cannot_empty)
                return
            }
            val center = AppWidgetCenter.get()
            val style = center.getWidgetStyle(fragment.serialId)
            style.put(CommTextContentFeature.STYLE_KEY, text)
            // The style is saved before notifyWidget, so the widget is told only after the new
            // text is stored.
            center.dataStore.save(style, fragment.serialId)
            center.notifyWidget(fragment.serialId)
            // The dialog is dismissed last, which also closes the screen through the dismiss
            // listener.
            dialog.dismiss()
        }
    }
}
