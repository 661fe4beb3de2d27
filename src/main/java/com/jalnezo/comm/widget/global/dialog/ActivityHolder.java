package com.jalnezo.comm.widget.global.dialog;

import android.app.Activity;

/**
 * An activity kept with a dialog made for it, so a button can close both.
 */
public class ActivityHolder {
    /**
     * Kept so a dialog button can finish this activity too.
     */
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
