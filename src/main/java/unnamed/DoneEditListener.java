package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.feature.CommTemplateString0Feature;

/**
 * The done button of a template text's edit dialog; kind picks the feature. Kind 1: the typed
 * text becomes "string_0"; an empty one is refused with a toast and the dialog stays.
 */
public final class DoneEditListener implements CommAlertDialog.ButtonClickListener {
    public final int kind;
    public final Object target;
    public final CommAlertDialog dialog;

    public DoneEditListener(int kind, Object target, CommAlertDialog dialog) {
        this.kind = kind;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public void onClick(CommAlertDialog clicked, View view) {
        // Kinds other than 1 do nothing and leave the dialog open.
        switch (kind) {
            case 1: {
                CommTemplateString0Feature feature = (CommTemplateString0Feature) target;
                // The text comes from the dialog given at construction, not the clicked one passed
                // in.
                String text = dialog.getEditText().getText().toString();
                // Only null or zero-length text is refused; whitespace-only text is saved as
                // typed.
                if (TextUtils.isEmpty(text)) {
                    feature.toast(R.string.input_cannot_empty);
                    return;
                }
                // The text is saved before the dialog closes, so the value is stored even if
                // dismissing triggers other handlers.
                feature.notifyStyle(CommTemplateString0Feature.STYLE_KEY, text);
                dialog.dismiss();
                return;
            }
        }
    }
}
