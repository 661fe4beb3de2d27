package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.feature.CommTextContentFeature;

/**
 * The done button of the text row's edit dialog: the typed text becomes the row's text; an empty
 * one is refused with a toast and the dialog stays.
 */
public final class DoneListener implements CommAlertDialog.ButtonClickListener {
    public final CommTextContentFeature feature;

    public DoneListener(CommTextContentFeature feature) {
        this.feature = feature;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View view) {
        String text = dialog.getEditText().getText().toString();
        // Only a zero-length text is refused; spaces alone pass isEmpty and become the row's text.
        if (TextUtils.isEmpty(text)) {
            feature.toast(R.string.input_cannot_empty);
            // Returning without dismiss keeps the dialog open so the user can type again.
            return;
        }
        feature.notifyStyle(feature.getStyleKey(), text);
        dialog.dismiss();
    }
}
