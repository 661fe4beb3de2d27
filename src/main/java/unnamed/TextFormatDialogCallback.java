/*
 * Edit dialog callbacks for the usage text format: they load the saved format, offer a default and
 * a placeholder insert, and save only a format that String.format accepts.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.jalnezo.widget.usage.stats.feature.AppUsageStatsTextFormatFeature;

public final class TextFormatDialogCallback implements AlertBuilder.EditDialogCallback {

    public final AppUsageStatsTextFormatFeature feature;

    public TextFormatDialogCallback(AppUsageStatsTextFormatFeature appUsageStatsTextFormatFeature) {
        this.feature = appUsageStatsTextFormatFeature;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {

    }

    @Override
    public final void onInit(EditText editText) {
        // Prefills the field from the feature's style using its key.
        editText.setText(feature.getStyle().get(feature.key, String.class, "text_format"));
    }

    @Override
    public final void onNegativeBtn(AlertDialog dialog, EditText editText) {
        // The negative button resets the text to a default template containing %s.
        editText.setText("已使用%s");
    }

    @Override
    public final void onNeutralBtn(AlertDialog dialog, EditText editText) {
        // %s is inserted at the cursor only when it is absent, so repeated presses never add a
        // second one.
        if (!editText.getText().toString().contains("%s")) {
            int selectionStart = editText.getSelectionStart();
            editText.getText().insert(selectionStart, "%s");
        }
    }

    @Override
    public final void onPositiveBtn(AlertDialog dialog, EditText editText) {
        String format = editText.getText().toString();
        try {
            // A trial format with one empty argument throws on a bad specifier, so in that case
            // nothing is saved.
            String.format(format, "");
            dialog.dismiss();
            feature.notifyStyle("text_format", format);
        } catch (Exception e) {
            e.printStackTrace();
            // On failure a toast is shown and the dialog is left open for correction.
            feature.toast("请填正确写显示格式");
        }
    }
}
