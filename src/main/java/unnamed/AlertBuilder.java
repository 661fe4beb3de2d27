/*
 * Builds a dialog with a single text field from the texts in AlertParams, and routes its button
 * presses and its dismissal to one EditDialogCallback. show assembles the dialog and lets the
 * callback prepare the EditText before the dialog appears. After the dialog is shown, it replaces
 * each button's click handler with a call into the callback. A callback must be set before show is
 * called.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

/**
 * A dialog with one edit text. Its buttons do not close it: each calls the listener set, which
 * gets the dialog and the edit text.
 */
public final class AlertBuilder extends AlertDialog.Builder {

    /** The dialog's texts; title and mTitle both give the title. */
    public static final class AlertParams {
        public CharSequence title;
        public CharSequence mTitle;
        public CharSequence mMessage;
        public CharSequence mNeutralButtonText;
    }

    public interface EditDialogCallback extends DialogInterface.OnDismissListener {
        void onInit(EditText editText);

        void onNegativeBtn(AlertDialog dialog, EditText editText);

        void onNeutralBtn(AlertDialog dialog, EditText editText);

        void onPositiveBtn(AlertDialog dialog, EditText editText);
    }

    /**
     * Read only inside show, so texts set on it any time before show are used.
     */
    public final AlertParams params = new AlertParams();
    private EditDialogCallback listener;

    public AlertBuilder(Context context) {
        super(context);
    }

    /**
     * All three setters write the same field, so whichever is called last decides the callback.
     */
    public void setDialogListener(EditDialogCallback listener) {
        this.listener = listener;
    }

    public void setFormatListener(EditDialogCallback listener) {
        this.listener = listener;
    }

    public void setSearchCallback(EditDialogCallback listener) {
        this.listener = listener;
    }

    @Override
    public AlertDialog show() {
        EditText editText = new EditText(getContext());
        // When both are set, mTitle wins over title.
        setTitle(params.mTitle != null ? params.mTitle : params.title);
        setMessage(params.mMessage);
        setNeutralButton(params.mNeutralButtonText, null);
        setView(editText);
        setOnDismissListener(listener);
        // Runs before the dialog is shown, so text or hints set here are in place when it first
        // draws.
        listener.onInit(editText);
        AlertDialog dialog = super.show();
        // Must follow super.show(), because the buttons exist only once the dialog has been
        // created; setting listeners here replaces the handlers the builder installed.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> listener.onPositiveBtn(dialog, editText));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(v -> listener.onNegativeBtn(dialog, editText));
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(v -> listener.onNeutralBtn(dialog, editText));
        return dialog;
    }
}
