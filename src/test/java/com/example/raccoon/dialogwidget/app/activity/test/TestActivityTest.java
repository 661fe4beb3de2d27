package com.example.raccoon.dialogwidget.app.activity.test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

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
}
