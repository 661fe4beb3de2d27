package unnamed;

import android.content.DialogInterface;

import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.target.db.TargetWidgetDatabase;

/**
 * Kind 0 closes the check-in settings task; any other kind deletes the record, then closes the
 * dialogs and the task.
 */
public final class ClearConfirmListener implements DialogInterface.OnClickListener {
    public final int which;
    public final DismissTarget dismissTarget;

    public ClearConfirmListener(DismissTarget target, int which) {
        this.which = which;
        this.dismissTarget = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.which) {
            case 0: {
                CheckInSettingsFragment that = (CheckInSettingsFragment) dismissTarget;
                dialog.dismiss();
                that.getActivity().finishAndRemoveTask();
                break;
            }
            default: {
                DateRecordDialog dateRecordDialog = (DateRecordDialog) dismissTarget;
                // The row is deleted before the widget is notified, so the widget redraws without
                // it.
                TargetWidgetDatabase.getInstance().dao().delete(dateRecordDialog.item.id);
                dateRecordDialog.toast("已清空");
                dialog.dismiss();
                dateRecordDialog.dialog.dismiss();
                AppWidgetCenter.get().notifyWidget(dateRecordDialog.getWidgetSerialId());
                dateRecordDialog.getActivity().finishAndRemoveTask();
            }
        }
    }
}
