/*
 * Callbacks of the edit dialog for the counter's starting value. onInit puts the current value for
 * the feature's style into a number field that also allows a minus sign. The positive button
 * parses the text, passes it to notifyStyle under InitValFeature.STYLE_KEY and then closes the
 * dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.InputType;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.count.tool.feature.InitValFeature;

/** The counter's initial value dialog: a whole number, kept as "init_val"; an empty one is refused. */
public final class InitValDialogListener implements AlertBuilder.EditDialogCallback {

    public final InitValFeature feature;

    public InitValDialogListener(InitValFeature feature) {
        this.feature = feature;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
    }

    @Override
    public void onInit(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        editText.setText(String.valueOf(InitValFeature.getInitVal(feature.getStyle())));
    }

    @Override
    public void onNegativeBtn(AlertDialog dialog, EditText editText) {
        dialog.dismiss();
    }

    @Override
    public void onNeutralBtn(AlertDialog dialog, EditText editText) {
    }

    @Override
    public void onPositiveBtn(AlertDialog dialog, EditText editText) {
        try {
            // Empty text, a lone "-", or a number beyond int range such as 3000000000 throws
            // NumberFormatException. In that case the dialog stays open and a toast is shown
            // instead.
            feature.notifyStyle(InitValFeature.STYLE_KEY, Integer.parseInt(editText.getText().toString()));
            dialog.dismiss();
        } catch (NumberFormatException e) {
            feature.toast(R.string.input_cannot_empty);
        }
    }
}
