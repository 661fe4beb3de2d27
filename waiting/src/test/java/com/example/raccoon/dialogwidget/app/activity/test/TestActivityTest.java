package com.example.raccoon.dialogwidget.app.activity.test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    private static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void lunarConversionBothWays() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        activity.vb.lunar.performClick();
        // 2004-02-29 is the 10th of the 2nd lunar month; the 4th of the 5th lunar month of 2023 is 2023-06-21
        assertTrue(logged("公历 2004-2-10"));
        assertTrue(logged("农历 2023-6-21"));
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
