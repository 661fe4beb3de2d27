package com.jalnezo.comm.widget.global.receiver;

import android.app.admin.DeviceAdminReceiver;

/**
 * The app's device admin: once the user activates it, a widget tap can lock the screen.
 */
public class DeviceReceiver extends DeviceAdminReceiver {
}
