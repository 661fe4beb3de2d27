/*
 * Callbacks for an edit dialog that sets the counter's text format. It loads the current format on
 * open. Negative resets the field to "%d", and neutral adds a missing "%d" at the cursor. Positive
 * saves only a format that CountToolTextFormatFeature.isValid accepts.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.count.tool.feature.CountToolTextFormatFeature;

/** The chip counter's text format dialog: a text holding one %d, kept as "text_format". */
public final class CountFormatWatcher implements AlertBuilder.EditDialogCallback {

    public final CountToolTextFormatFeature feature;

    public CountFormatWatcher(CountToolTextFormatFeature feature) {
        this.feature = feature;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
    }

    @Override
    public void onInit(EditText editText) {
        // Reads the format from the feature's current style, so the field opens on what is saved.
        editText.setText(CountToolTextFormatFeature.getTextFormat(feature.getStyle()));
    }

    /** Puts back the default format. */
    @Override
    public void onNegativeBtn(AlertDialog dialog, EditText editText) {
        editText.setText("%d");
    }

    /** Inserts %d at the cursor when the text has none. */
    @Override
    public void onNeutralBtn(AlertDialog dialog, EditText editText) {
        if (!editText.getText().toString().contains("%d")) {
            // Example: text "Count: " with the cursor at its end becomes "Count: %d". Text that
            // already has "%d" is left unchanged.
            editText.getText().insert(editText.getSelectionStart(), "%d");
        }
    }

    @Override
    public void onPositiveBtn(AlertDialog dialog, EditText editText) {
        String format = editText.getText().toString();
        // A rejected format shows a toast and leaves the dialog open for correction.
        if (CountToolTextFormatFeature.isValid(format)) {
            // Saved under STYLE_KEY before dismissing.
            feature.notifyStyle(CountToolTextFormatFeature.STYLE_KEY, format);
            dialog.dismiss();
        } else {
            feature.toast(R.string.input_cannot_empty);
        }
    }
}
