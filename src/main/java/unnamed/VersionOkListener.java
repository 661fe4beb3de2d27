package unnamed;

import android.view.View;

/** OK on the version notes: closes them and records that the notes of 360 were read. */
public final class VersionOkListener implements View.OnClickListener {
    public final VersionUpdateDialog dialog;
    public final CalendarDaysUtil daysUtil;

    public VersionOkListener(VersionUpdateDialog dialog, CalendarDaysUtil daysUtil) {
        this.dialog = dialog;
        this.daysUtil = daysUtil;
    }

    @Override
    public void onClick(View v) {
        // The dialog cannot be cancelled, so this is the only place its close records the version.
        AppPrefs.mmkv.putInt("version_code", 360);
        dialog.dialog.dismiss();
    }
}
