package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.dalsatec.core.utils.ToastUtils;
import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.check.in.data.db.CheckInDatabase;
import com.jalnezo.widget.check.in.data.db.entities.CheckInItem;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Today's check-in of the item the widget passed ("check_in_uid"): confirming asks the server to
 * check it in; what it confirms is recorded, the widget that launched it refreshed and the screen
 * closed.
 */
public class CheckInSettingsFragment extends DialogFragment implements DismissTarget {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String uid = requireArguments().getString("check_in_uid");
        // Read on the thread that builds the dialog. A uid with no stored item gives a dialog with
        // only Cancel.
        CheckInItem item = CheckInDatabase.getInstance().checkInDao().getItem(uid);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setNegativeButton(android.R.string.cancel, new ClearConfirmListener(this, 0));
        if (item == null) {
            return builder.create();
        }
        // The positive button gets no listener here. It exists only once the dialog is shown, so
        // its click is wired in the show listener below.
        AlertDialog dialog = builder.setTitle(item.title).setPositiveButton(R.string.design_check, null).create();
        // The dialog stays up while the server answers; ResultObserver 0 closes the task.
        dialog.setOnShowListener(d -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> checkIn(uid)));
        return dialog;
    }

    /** The day (ClickRouter), the request, the server's check (ClickRouter), the local record (DispatchCallback). */
    private void checkIn(String uid) {
        ActionCallback callback = new ActionCallback(requireContext(), null);
        // subscribeOn reaches back to the source, so the day, the request, the check and the local
        // write all run on the io pool. Only ResultObserver runs on the main thread.
        Single.create(new ClickRouter(0))
                .flatMapObservable(day -> ApiClient.INSTANCE.checkIn(uid, (String) day))
                .subscribeOn(Schedulers.io())
                .map(new ClickRouter(0))
                .flatMapSingle(resp -> Single.create(new DispatchCallback(uid, 0)).map(written -> resp))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(this, callback, 0));
    }

    public void toast(String msg) {
        ToastUtils.showText(msg);
    }

    public void notifyWidget() {
        // Only the widget whose serial id came in the arguments is refreshed.
        AppWidgetCenter.get().notifyWidget(requireArguments().getString(AppWidgetCenter.EXTRA_WIDGET_SERIAL_ID));
    }

    public Activity getHostActivity() {
        return getActivity();
    }
}
