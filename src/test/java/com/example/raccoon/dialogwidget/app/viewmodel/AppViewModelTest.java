package com.example.raccoon.dialogwidget.app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import com.dalsatec.core.BaseApplication;
import com.example.raccoon.backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ApiClient;

/** The remote config (the Profile tab's promo row) from the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AppViewModelTest {

    @Test
    public void remoteConfigIsAskedForOnceADayAndKept() throws Exception {
        // the framework's clock (DateUtils.isToday) starts in 1970 under Robolectric: set it to now
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        try (BackendStandIn server = BackendStandIn.start()) {
            ApiClient.settings.setBaseUrl(server.url());
            server.addEvent("限时活动", "会员五折", "https://docs.example/#/event");
            AppViewModel appViewModel = BaseApplication.instance.getViewModel(AppViewModel.class);
            appViewModel.loadRemoteConfig();
            // Polls at most 250 times, 20 ms apart, so it waits about 5 s. Each pass idles the
            // main looper so that a posted value reaches the LiveData before the next check.
            for (int i = 0; i < 250 && appViewModel.remoteConfigViewModelData.getValue() == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("限时活动", appViewModel.remoteConfigViewModelData.getValue().getNewEvent().get(0).getTitle());

            // later the same day (a new start): the kept config shows at once, the server is not asked
            server.addEvent("新活动", "", "https://docs.example/#/new");
            // A fresh view model stands for the next start. The event added just above must not
            // show up in its data.
            AppViewModel nextStart = new AppViewModel();
            nextStart.loadRemoteConfig();
            assertEquals(null, nextStart.disposable);
            // There is still one event, not two, so the value came from what the first load kept.
            assertEquals(1, nextStart.remoteConfigViewModelData.getValue().getNewEvent().size());
        }
    }
}
