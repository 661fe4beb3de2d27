/*
 * Forwards a click to one of three static TestActivity handlers by action code: 0 goes to the
 * button handler, 1 to the action handler, and any other value to the item handler.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.test.TestActivity;

public final class TestActivityClickListener implements View.OnClickListener {
    public final TestActivity activity;
    public final int action;

    public TestActivityClickListener(TestActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                TestActivity.onTestButtonClick(this.activity, view);
                break;
            }
            case 1: {
                TestActivity.onTestActionClick(this.activity, view);
                break;
            }
            // Unlike the other dispatchers, an unlisted code is not ignored but goes to the item
            // handler.
            default: {
                TestActivity.onTestItemClick(this.activity, view);
            }
        }
    }
}
