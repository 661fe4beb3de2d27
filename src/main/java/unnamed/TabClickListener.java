package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.main.BaseMainActivity;

/** A bottom tab of the main screen (kind 0): selects the tab at its index. */
public final class TabClickListener implements View.OnClickListener {
    public final int index;
    public final int kind;
    public final Object target;

    public TabClickListener(int index, int kind, Object target) {
        this.index = index;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        // Only kind 0 does anything. target must then be a BaseMainActivity, or the cast throws.
        if (kind == 0) {
            ((BaseMainActivity) target).selectTab(index);
        }
    }
}
