package com.example.raccoon.dialogwidget;

import android.app.Application;

import com.example.raccoon.backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ApiClient;

/**
 * The start example (README): Robolectric plays the host. It creates the real Application from
 * the manifest and prints what it started.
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
        backend.close();
    }
}
