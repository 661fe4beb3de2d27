/*
 * Confirm handler for the search dialog that stores the entered text as the activity's keyword and
 * re-runs its list source.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.activity.AppListActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class SearchConfirmListener implements CommAlertDialog.ButtonClickListener {
    public final AppListActivity activity;

    public SearchConfirmListener(final AppListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final CommAlertDialog dialog, final View view) {
        final String trim = dialog.getEditText().getText().toString();
        final AppListActivity activity = this.activity;
        activity.keyword = trim;
        // Each confirm subscribes again: the source works on an IO thread, and the activity's
        // observer gets results on the main thread.
        activity.source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(activity.observer);
        dialog.dismiss();
    }
}
