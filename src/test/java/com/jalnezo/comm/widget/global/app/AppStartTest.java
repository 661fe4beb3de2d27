/*
 * Checks that the Robolectric application starts as the app's BaseApp and registers itself in
 * BaseApplication.instance and AppContextHolder. It also checks that the app reports the main
 * process and runs work handed to postToBackground.
 */
package com.jalnezo.comm.widget.global.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dalsatec.core.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import unnamed.AppContextHolder;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationStartsWithContextAndBackgroundThread() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof BaseApp);
        assertSame(app, BaseApplication.instance);
        assertSame(app.getApplicationContext(), AppContextHolder.getContext());
        assertNotNull(AppContextHolder.themedContext);
        assertTrue(BaseApplication.isMainProcess());

        CountDownLatch ran = new CountDownLatch(1);
        BaseApplication.postToBackground(ran::countDown);
        // The latch opens only when the posted runnable runs; await gives up after 5 s and returns
        // false, failing the test.
        assertTrue(ran.await(5, TimeUnit.SECONDS));
    }
}
