package com.jalnezo.comm.widget.global.dialog;

import android.app.Activity;

/**
 * A CommAlertDialog made for an activity, kept with that activity so a button can close both.
 */
public class CommAlertDialogBuilder extends ActivityHolder {
    public final CommAlertDialog dialog;

    public CommAlertDialogBuilder(Activity activity) {
        super(activity);
        // Made once here, for the same activity the holder keeps.
        this.dialog = new CommAlertDialog(activity, false);
    }
}
