/*
 * Supplies BaseMainActivity's two startup hooks. One reports a granted policy result to
 * UMConfigure before initializing it, and the other launches the widget core service. Both ask the
 * application view model to load remote config.
 */
package com.example.raccoon.dialogwidget.app.activity.main;

import android.content.Context;

import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.umeng.commonsdk.UMConfigure;

import unnamed.DarkModeUtils;

public class MainActivity extends BaseMainActivity {
    @Override
    public final void initThirdPartySdk() {
        final Context context = this;
        UMConfigure.submitPolicyGrantResult(context, true);
        // Reuses the channel value from DarkModeUtils and declares the device type as phone.
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", DarkModeUtils.channel, UMConfigure.DEVICE_TYPE_PHONE, "");
        {
            appViewModel.loadRemoteConfig();
        }
    }

    @Override
    public final void startCoreServices() {
        final Context context = this;
        AppWidgetCenter.get()
                .launchCoreService(context);
        appViewModel.loadRemoteConfig();
    }
}
