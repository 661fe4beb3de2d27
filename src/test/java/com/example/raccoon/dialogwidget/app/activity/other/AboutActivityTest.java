/*
 * Robolectric test that taps the about screen's privacy policy, user agreement and open-source
 * rows and checks where each one leads. For every intent the tap starts, it builds the built-in
 * web activity from that intent and reads the URL its web view last loaded. This checks both the
 * intent and what the target screen does with it.
 */
package com.example.raccoon.dialogwidget.app.activity.other;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.activity.BuiltInWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    /** The page the web screen shows for this intent. */
    private static String shownUrl(Intent intent) {
        // setup() runs the whole lifecycle, so the web view has already been told to load its page
        // when the shadow is read.
        BuiltInWebActivity web = Robolectric.buildActivity(BuiltInWebActivity.class, intent).setup().get();
        return shadowOf(web.vb.webView).getLastLoadedUrl();
    }

    @Test
    public void policyAgreementAndLicencesOpenInTheBuiltInWebPage() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();

        about.vb.privacyPolicyLayout.performClick();
        Intent policy = shadowOf(about).getNextStartedActivity();
        assertEquals(BuiltInWebActivity.class.getName(), policy.getComponent().getClassName());
        assertEquals(about.getString(R.string.privacy_policy_url), shownUrl(policy));

        about.vb.userAgreementLayout.performClick();
        assertEquals(about.getString(R.string.user_agreement_url), shownUrl(shadowOf(about).getNextStartedActivity()));

        about.vb.openSourceLayout.performClick();
        Intent licences = shadowOf(about).getNextStartedActivity();
        OpenSourceActivity openSource = Robolectric.buildActivity(OpenSourceActivity.class, licences).setup().get();
        // Measuring the list and laying it out at 1080x1920 creates its item views, so the fourth
        // row (index 3) exists to be clicked.
        openSource.vb.recyclerView.measure(0, 0);
        openSource.vb.recyclerView.layout(0, 0, 1080, 1920);
        openSource.vb.recyclerView.getChildAt(3).performClick();
        assertEquals("https://github.com/bumptech/glide", shownUrl(shadowOf(openSource).getNextStartedActivity()));
    }
}
