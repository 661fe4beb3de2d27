package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

/**
 * 按 kind 分发点击事件
 */
public final class AppPickActionListener implements View.OnClickListener {
    /**
     * target and payload are cast per kind, and any kind outside 0 to 5 runs the target-date
     * branch.
     */
    public final Object target;
    public final Object payload;

    public final int kind;

    public AppPickActionListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }


    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 3:
                CommAlertDialog.dispatchFirstBtnClickAlt((CommAlertDialog) target, (CommAlertDialog.ButtonClickListener) payload, v);
                break;
        }
    }
}
