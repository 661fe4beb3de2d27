/*
 * Asks for today's fortune of three sign names against the service ConstellationStandIn starts and
 * checks each answer's success flag, Constellation and toast. Each request blocks the test thread
 * until its callback adds an entry to answers.
 */
package com.jalnezo.widget.interesting.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.interesting.data.Constellation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.ConstellationStandIn;
import unnamed.ConstellationApi;

/** Today's fortune of a sign through the constellation row's request, against the stand-in service. */
@RunWith(RobolectricTestRunner.class)
public class ConstellationFeatureTest {
    /**
     * Each entry is {success flag, Constellation or null}. request reads the first entry added
     * after its own call, so entries are only ever appended.
     */
    private final List<Object[]> answers = new ArrayList<>();

    private Object[] request(String sign) throws InterruptedException {
        int before = answers.size();
        ConstellationFeature.Companion.requestConstellation(sign, true,
                (result, constellation) -> answers.add(new Object[]{result, constellation}));
        // This polls up to 500 times with 20 ms sleeps, about 10 s, idling so posted callbacks can
        // run. If nothing arrives, answers.get(before) throws IndexOutOfBoundsException.
        for (int i = 0; i < 500 && answers.size() == before; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One more idle lets a toast posted with the answer show before the caller reads
        // ShadowToast.
        shadowOf(Looper.getMainLooper()).idle();
        return answers.get(before);
    }

    @Test
    public void twoSignsGetTheirOwnFortuneAndAnUnknownSignFails() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (ConstellationStandIn service = ConstellationStandIn.start()) {
            // The base URL must point at the local service before the first request.
            ConstellationApi.Settings.setBaseUrl(service.url());
            Object[] aries = request("白羊座");
            assertTrue((Boolean) aries[0]);
            assertEquals("白羊座", ((Constellation) aries[1]).getName());
            assertEquals(app.getString(R.string.data_update_success), ShadowToast.getTextOfLatestToast());
            Object[] pisces = request("双鱼座");
            assertEquals("双鱼座", ((Constellation) pisces[1]).getName());
            // Different summaries show that the second sign got its own record rather than the
            // first answer again.
            assertNotEquals(((Constellation) aries[1]).getSummary(), ((Constellation) pisces[1]).getSummary());

            // For a name the service does not know, the test expects false, a null Constellation
            // and the failure toast.
            Object[] unknown = request("猫咪座");
            assertFalse((Boolean) unknown[0]);
            assertNull(unknown[1]);
            assertEquals(app.getString(R.string.data_update_fail), ShadowToast.getTextOfLatestToast());
        }
    }
}
