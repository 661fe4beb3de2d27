package com.example.raccoon.dialogwidget;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.raccoon.backend.BackendStandIn;
import com.example.raccoon.dialogwidget.app.activity.main.MainActivity;
import com.example.raccoon.dialogwidgetx.appwidget.FrameWorkWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;

import standin.TxtDnsServer;
import unnamed.ApiClient;
import unnamed.AppPrefs;

/**
 * The start example (README): Robolectric plays the host. It creates the real Application from
 * the manifest, launches MainActivity on a fresh install and prints what the screen shows: the
 * privacy dialog, then, after "agree", the tab shown. The app's server and the version check's DNS
 * server are stand-ins on this machine. Then it places a home-screen widget as a launcher does and
 * prints the texts it shows.
 * Run: mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // the framework's clock (DateUtils.isToday) starts in 1970 under Robolectric: set it to now
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        Application app = RuntimeEnvironment.getApplication();
        // the app's own server and the version check's DNS server are stand-ins on this machine
        BackendStandIn backend = BackendStandIn.start();
        // Set before any activity starts, so every request goes to the local server.
        ApiClient.settings.setBaseUrl(backend.url());
        TxtDnsServer dns = new TxtDnsServer();
        // Written before launch, so the version check queries the local DNS server.
        AppPrefs.mmkv.putString("dns_server", "127.0.0.1:" + dns.getPort());
        System.out.println("Backend stand-in: " + ApiClient.settings.getBaseUrl());
        System.out.println("DNS stand-in: " + AppPrefs.mmkv.getString("dns_server", null));
        System.out.println("Application: " + app.getClass().getName() + " (" + app.getPackageName() + ")");
        System.out.println("Label: " + app.getString(app.getApplicationInfo().labelRes));

        // setup() creates, starts and resumes the activity. The idle then runs posted work, so the
        // privacy dialog is showing.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog privacy = ShadowDialog.getLatestDialog();
        System.out.println("Dialog: " + ((TextView) privacy.findViewById(R.id.title)).getText());
        System.out.println("  " + ((TextView) privacy.findViewById(R.id.msg)).getText());
        // secondly_btn is the agree button. The idle after it lets the main screen finish setting
        // up.
        privacy.findViewById(R.id.secondly_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Agreed: " + AppPrefs.mmkv.getBoolean("privacy_accepted", false));
        // Hidden fragments are listed too, marked as hidden.
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            System.out.println("Tab: " + f.getClass().getSimpleName() + (f.isHidden() ? " (hidden)" : " (shown)"));
        }

        ShadowAppWidgetManager launcher = Shadows.shadowOf(AppWidgetManager.getInstance(app));
        // The widget starts on widget_loading. getViewFor returns whatever the provider's update
        // has put there.
        int widgetId = launcher.createWidget(FrameWorkWidget.class, R.layout.widget_loading);
        System.out.println("Home-screen widget " + widgetId + " shows:");
        printTexts(launcher.getViewFor(widgetId));
        dns.close();
        backend.close();
    }

    /**
     * Depth-first, so texts print in layout order. Views other than TextView and ViewGroup print
     * nothing.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
