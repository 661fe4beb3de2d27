package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppPrefsTest {

    @Test
    public void firstStartRecordsInstallAndConsentIsKeptInTheStore() {
        // the app's start on a fresh install recorded the install time; no consent yet
        long installed = AppPrefs.mmkv.getLong("all_install_time", 0);
        assertTrue(installed > 0 && installed <= System.currentTimeMillis());
        assertFalse(DarkModeUtils.isPrivacyAccepted());

        // one store under every name: a write through one is read through the others and MMKV
        AppPrefs.storage.putBoolean("privacy_accepted", true);
        assertTrue(DarkModeUtils.isPrivacyAccepted());
        AppPrefs.getPrefs.putInt("night_bg_color", 0xFF112233);
        assertEquals(0xFF112233, MMKV.defaultMMKV().getInt("night_bg_color", 0));
        assertEquals(0xFF112233, AppPrefs.prefs.getInt("night_bg_color", 0));
    }
}
