/*
 * Checks NewVersionChecker against version JSON served as a DNS TXT record. A local TxtDnsServer
 * holds the record, and AppPrefs' "dns_server" entry points at its port. check() publishes a
 * record, clears the previous result, and starts checkVersion. It then waits until the callback
 * answers or the checker's disposable is disposed, idling the main looper on each round so
 * callbacks posted there are delivered.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;

import com.jalnezo.comm.widget.global.app.bean.VersionMeta;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

import standin.TxtDnsServer;

@RunWith(RobolectricTestRunner.class)
public class NewVersionCheckerTest {
    /**
     * Written by the callback. check() resets result and error but not newer, so newer is read
     * only after a check that produced a result.
     */
    private Object result;
    private Throwable error;
    private boolean newer;

    private void check(TxtDnsServer dns, String txt) throws InterruptedException {
        if (txt != null) {
            dns.publish("version-info.example", txt);
        }
        // Cleared so that values left from the previous check cannot end the wait loop early.
        result = null;
        error = null;
        NewVersionChecker checker = new NewVersionChecker();
        checker.checkVersion(new NewVersionChecker.VersionCheckCallback() {
            @Override
            public void checkNewVersionResult(boolean hasNewVersion, Object latestVersion) {
                newer = hasNewVersion;
                result = latestVersion;
            }

            @Override
            public void checkNewVersionError(Throwable e) {
                error = e;
            }
        });
        // At most 250 rounds of 20 ms, about 5 seconds. The loop stops as soon as a result or
        // error arrives, or the checker's disposable is disposed.
        for (int i = 0; i < 250 && result == null && error == null && !checker.disposable.isDisposed(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void latestVersionComesFromTheDnsTxtRecord() throws Exception {
        try (TxtDnsServer dns = new TxtDnsServer()) {
            AppPrefs.mmkv.putString("dns_server", "127.0.0.1:" + dns.getPort());
            // The release notes are sent Base64-encoded with NO_WRAP, so the JSON string has no
            // line breaks; the assertion shows getDetail() returns the decoded text.
            String notes = Base64.encodeToString("修复已知问题".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);

            check(dns, "{\"versionCode\":361,\"versionName\":\"3.6.1\",\"detail\":\"" + notes + "\"}");
            assertTrue(newer);
            assertEquals("修复已知问题", ((VersionMeta) result).getDetail());

            check(dns, "{\"versionCode\":360,\"versionName\":\"3.6.0\",\"detail\":\"\"}");
            assertFalse(newer);

            // A record that is not JSON ends in the error callback, and no version is passed back.
            check(dns, "not json");
            assertNull(result);
            assertTrue(error != null);
        }
    }
}
