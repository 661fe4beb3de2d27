/*
 * launchDialogFragment does not start an activity here; it records an intent. The test takes that
 * intent from the shadow application and builds SDKFunctionActivity from it, and setup shows the
 * dialog. Clicking first_btn and idling the main looper must dismiss the dialog and finish the
 * activity.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The "log in first" dialog a widget opens: cancelling it closes the screen that holds it. */
@RunWith(RobolectricTestRunner.class)
public class LoginGateDialogTest {
    @Test
    public void cancellingTheLogInFirstDialogClosesItsScreen() {
        Application app = RuntimeEnvironment.getApplication();
        SDKFunctionActivity.launchDialogFragment(app, new Intent(), DialogHostFragment.class);
        // Robolectric records started activities instead of launching them, so this reads the
        // intent launchDialogFragment asked for.
        Intent gate = shadowOf(app).getNextStartedActivity();
        SDKFunctionActivity activity = Robolectric.buildActivity(SDKFunctionActivity.class, gate).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());

        dialog.findViewById(R.id.first_btn).performClick();
        // Runs the work the click posted to the main looper before the dismissal and finishing are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }
}
