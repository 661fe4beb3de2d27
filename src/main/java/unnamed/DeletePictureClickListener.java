package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

/**
 * The delete button of the background picture preview: DialogActionListener's case of its kind
 * (1: the picture file is deleted and the row refreshed).
 */
public final class DeletePictureClickListener implements CommAlertDialog.ButtonClickListener {
    private final DialogActionListener action;

    public DeletePictureClickListener(int kind, Object target, Object file) {
        // All behaviour lives in this DialogActionListener. kind, target and file reach it
        // unchanged.
        this.action = new DialogActionListener(kind, target, file);
    }

    @Override
    public void onClick(CommAlertDialog dialog, View view) {
        // The clicked dialog is passed on as it is.
        action.onClick(dialog, view);
    }
}
