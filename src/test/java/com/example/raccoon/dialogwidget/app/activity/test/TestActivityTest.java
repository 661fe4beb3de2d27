package com.example.raccoon.dialogwidget.app.activity.test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetChooseActivity;
import com.jalnezo.comm.widget.global.activity.MultipleAppActivity;
import com.jalnezo.widget.mihoyo.activity.MihoyoLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import standin.MihoyoStandIn;
import unnamed.ApiClient;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    /** The app's log files (xLog writes them on its own thread) hold the text, within a few seconds. */
    private static boolean logged(Context context, String text) throws Exception {
        for (int i = 0; i < 50; i++) {
            for (File dir : new File[]{context.getExternalCacheDir(), context.getCacheDir()}) {
                File[] files = dir == null ? null : new File(dir, "log").listFiles();
                for (File file : files == null ? new File[0] : files) {
                    if (new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).contains(text)) {
                        return true;
                    }
                }
            }
            Thread.sleep(100);
        }
        return false;
    }

    @Test
    public void lunarConversionBothWays() throws Exception {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        activity.vb.lunar.performClick();
        // 2004-02-29 is the 10th of the 2nd lunar month; the 4th of the 5th lunar month of 2023 is 2023-06-21
        assertTrue(logged(activity, "公历 2004-2-10"));
        assertTrue(logged(activity, "农历 2023-6-21"));
    }

    @Test
    public void idiomJsonBecomesTheBundledProtobufData() throws Exception {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        activity.vb.hotWordJson2pb.performClick();
        byte[] converted = Files.readAllBytes(new File(activity.getExternalCacheDir(), "pb_iw_data").toPath());
        try (InputStream bundled = activity.getAssets().open("pb_iw_data")) {
            assertArrayEquals(bundled.readAllBytes(), converted);
        }

        activity.vb.hotWordPb2obj.performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().toString().endsWith("collection size:2"));
    }

    private static String started(TestActivity activity, android.view.View button) {
        button.performClick();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void debugButtonsOpenTheChooserTheAppPickerAndTheMihoyoSignIn() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        assertEquals(WidgetChooseActivity.class.getName(), started(activity, activity.vb.widgetList));
        assertEquals(MultipleAppActivity.class.getName(), started(activity, activity.vb.pickApps));
        assertEquals(MihoyoLoginActivity.class.getName(), started(activity, activity.vb.mihoyoCommunity));
    }

    private static void addLauncherApp(Context context, String pkg, String label) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = pkg;
        info.activityInfo.name = pkg + ".Main";
        info.nonLocalizedLabel = label;
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info);
    }

    @Test
    public void appPickerStartsFromThePickedAppsAndReturnsTheNewPick() {
        Context app = org.robolectric.RuntimeEnvironment.getApplication();
        addLauncherApp(app, "com.b", "B");
        addLauncherApp(app, "com.a", "A");
        addLauncherApp(app, "com.c", "C");
        Intent intent = new Intent(app, MultipleAppActivity.class)
                .putStringArrayListExtra("apps", new ArrayList<>(Arrays.asList("com.c")));
        MultipleAppActivity picker = Robolectric.buildActivity(MultipleAppActivity.class, intent).setup().get();
        LinearLayout layout = (LinearLayout) ((android.view.ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ListView list = (ListView) layout.getChildAt(0);
        assertTrue(list.isItemChecked(2)); // sorted by name: A, B, C
        list.setItemChecked(0, true);
        layout.getChildAt(1).performClick();
        ShadowActivity shadow = shadowOf(picker);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(Arrays.asList("com.a", "com.c"), shadow.getResultIntent().getStringArrayListExtra("apps"));
    }

    private static void signIn(MihoyoLoginActivity activity, String cookie) throws Exception {
        LinearLayout layout = (LinearLayout) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) layout.getChildAt(0)).setText(cookie);
        ((Button) layout.getChildAt(1)).performClick();
        for (int i = 0; i < 300 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void mihoyoSignInKeepsOnlyACookieMihoyoAccepts() throws Exception {
        try (MihoyoStandIn mihoyo = MihoyoStandIn.start()) {
            ApiClient.MihoyoSettings settings = ApiClient.Mihoyo.settings;
            settings.setBaseUrl(mihoyo.url());
            MihoyoLoginActivity activity = Robolectric.buildActivity(MihoyoLoginActivity.class).setup().get();
            signIn(activity, "ltuid=1; ltoken=forged");
            assertEquals("尚未登录", ShadowToast.getTextOfLatestToast());
            assertEquals("", settings.getCookie());

            ShadowToast.reset();
            String cookie = mihoyo.signIn("10001");
            signIn(activity, cookie);
            assertEquals(cookie, settings.getCookie());
            assertTrue(activity.isFinishing());
        }
    }
}
