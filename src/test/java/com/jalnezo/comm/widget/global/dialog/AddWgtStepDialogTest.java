/*
 * Tests the add-to-desktop guide dialogs. A guide shows numbered step pages in detail_tv, and each
 * tap of secondly_btn or of the image moves one page on. The last page is a tip, with the button
 * labelled done. tip_tv opens the online guide, and first_btn closes the dialog.
 */
package com.jalnezo.comm.widget.global.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AddWgtStepDialogTest {

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void guideStepsThroughToDoneAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The guide is shown on a plain Activity, and ShadowDialog.getLatestDialog() then returns
        // it.
        new AddWgtStepOPPODialog(activity).show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.add_to_desktop), text(dialog, R.id.title));
        assertTrue(text(dialog, R.id.detail_tv).startsWith("1."));

        dialog.findViewById(R.id.secondly_btn).performClick();
        assertTrue(text(dialog, R.id.detail_tv).startsWith("2."));
        dialog.findViewById(R.id.secondly_btn).performClick();
        // Three taps from page 1 reach page 4, the tip.
        dialog.findViewById(R.id.secondly_btn).performClick();
        // the last page is the tip, labelled "done"
        assertTrue(text(dialog, R.id.detail_tv).startsWith("提示"));
        assertEquals(activity.getString(R.string.done), text(dialog, R.id.secondly_btn));

        dialog.findViewById(R.id.first_btn).performClick();
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void eachGuideStepsByImageAndButtonOpensTheOnlineGuideAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // All four guide kinds are run through the same steps through their common CommAlertDialog
        // type.
        CommAlertDialog[] guides = {new AddWgtStepOPPODialog(activity), new AddWgtStepRealmeDialog(activity),
                new AddWgtStepCommDialog(activity), new AddWgtStepVivoDialog(activity)};
        for (CommAlertDialog guide : guides) {
            guide.show();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Tapping the image advances just as secondly_btn does: page 1 to 2, then the button
            // takes it to 3.
            dialog.findViewById(R.id.img).performClick();
            assertTrue(text(dialog, R.id.detail_tv).startsWith("2."));
            dialog.findViewById(R.id.secondly_btn).performClick();
            assertTrue(text(dialog, R.id.detail_tv).startsWith("3."));
            dialog.findViewById(R.id.tip_tv).performClick();
            // getNextStartedActivity() pops the queue, so each pass sees only its own guide's link
            // intent.
            assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().endsWith("/android/guides/hand_add_widget"));
            dialog.findViewById(R.id.first_btn).performClick();
            assertFalse(dialog.isShowing());
        }
    }
}
