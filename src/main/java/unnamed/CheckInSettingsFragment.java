package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.check.in.CheckInBaseWidget;
import com.jalnezo.widget.check.in.data.db.CheckInDatabase;
import com.jalnezo.widget.check.in.data.db.entities.CheckInItem;

/**
 * Today's check-in of the item the widget passed ("check_in_uid"): confirming checks it in and
 * refreshes the widget that launched it.
 */
public class CheckInSettingsFragment extends DialogFragment implements DismissTarget {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        String uid = args.getString("check_in_uid");
        String serialId = args.getString(AppWidgetCenter.EXTRA_WIDGET_SERIAL_ID);
        CheckInItem item = CheckInDatabase.getInstance().checkInDao().getItem(uid);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setNegativeButton(android.R.string.cancel, new ClearConfirmListener(this, 0));
        if (item != null) {
            builder.setTitle(item.title)
                    .setPositiveButton(R.string.design_check, (d, which) -> {
                        CheckInBaseWidget.checkIn(uid);
                        AppWidgetCenter.get().notifyWidget(serialId);
                    });
        }
        return builder.create();
    }
}
