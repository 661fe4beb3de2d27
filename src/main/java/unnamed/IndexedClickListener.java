package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

/** A dialog button (kind 1: the second button of a CommAlertDialog) passing its click on. */
public final class IndexedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public IndexedClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        // Other kinds ignore the click; kind 1 needs target to be a CommAlertDialog and payload
        // its ButtonClickListener.
        if (kind == 1) {
            CommAlertDialog.dispatchSecondlyBtnClickAlt((CommAlertDialog) target, (CommAlertDialog.ButtonClickListener) payload, v);
        }
    }
}
