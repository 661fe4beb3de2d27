package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.feature.CommHeadPictureFeature;

import java.io.File;

/**
 * A dialog button; kind picks what it does with target and extra. Kind 0: the delete button of
 * the head picture preview (the file is deleted, the row refreshed, the dialog closed).
 */
public final class DoneClickListener implements CommAlertDialog.ButtonClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public DoneClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View view) {
        // Kinds other than 0 do nothing and leave the dialog open.
        switch (kind) {
            case 0: {
                CommHeadPictureFeature feature = (CommHeadPictureFeature) target;
                ((File) extra).delete();
                // The row is refreshed whether or not the delete worked. File.delete() returns
                // false rather than throwing.
                feature.notifyStyle();
                dialog.dismiss();
                return;
            }
        }
    }
}
