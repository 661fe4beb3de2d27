package com.example.raccoon.dialogwidget;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.raccoon.dialogwidgetx.appwidget.FrameWorkWidget;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAppWidgetManager;

import com.example.raccoon.backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ApiClient;

/**
 * The start example (README): Robolectric plays the host. It creates the real Application from
 * the manifest and prints what it started, then places a home-screen widget as a launcher does
 * and prints the texts it shows.
 * Run: mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the app's own server is a stand-in on this machine
        BackendStandIn backend = BackendStandIn.start();
        ApiClient.settings.setBaseUrl(backend.url());
        System.out.println("Backend stand-in: " + ApiClient.settings.getBaseUrl());
        System.out.println("Application: " + app.getClass().getName() + " (" + app.getPackageName() + ")");
        System.out.println("Label: " + app.getString(app.getApplicationInfo().labelRes));

        ShadowAppWidgetManager launcher = Shadows.shadowOf(AppWidgetManager.getInstance(app));
        int widgetId = launcher.createWidget(FrameWorkWidget.class, R.layout.widget_loading);
        System.out.println("Home-screen widget " + widgetId + " shows:");
        printTexts(launcher.getViewFor(widgetId));
        backend.close();
    }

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
