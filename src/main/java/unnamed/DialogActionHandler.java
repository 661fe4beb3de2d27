package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.extend.ExtendMenu;
import com.jalnezo.comm.widget.global.feature.AbsCommLaunchFeature;
import com.jalnezo.comm.widget.global.feature.CommTemplateInt0Feature;
import com.jalnezo.widget.check.in.activity.CheckInManagerActivity;
import com.jalnezo.widget.system.panel.NetworkStatsWidget;

import java.util.ArrayList;

/**
 * Dialog/picker action callback holder.
 */
public final class DialogActionHandler implements CommAlertDialog.ButtonClickListener, ItemPicker.Callback, CalendarGridAdapter.Listener {

    /** 目标实例 */
    public final Object firstRef;
    /** 目标实例 */
    public final Object secondRef;
    /** 类型 */
    public final int kind;

    /**
     * The kind decides how firstRef and secondRef are cast in onClick; the other callbacks ignore
     * kind.
     */
    public DialogActionHandler(int kind, Object firstRef, Object secondRef) {
        this.kind = kind;
        this.firstRef = firstRef;
        this.secondRef = secondRef;
    }

    /**
     * This form fixes kind 1, with the activity first and the outer dialog second.
     */
    public DialogActionHandler(CommAlertDialog dialog, CheckInManagerActivity activity) {
        this.kind = 1;
        this.secondRef = dialog;
        this.firstRef = activity;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View view) {
        switch (this.kind) {
            case 0: {
                AbsCommLaunchFeature.onLaunchNestedDialogClick((AbsCommLaunchFeature) this.firstRef, (CommAlertDialog) this.secondRef, dialog, view);
                break;
            }
            case 1: {
                CommAlertDialog outerDialog = (CommAlertDialog) this.secondRef;
                CheckInManagerActivity activity = (CheckInManagerActivity) this.firstRef;
                CheckInManagerActivity.onItemDialogClick(outerDialog, activity, dialog, view);
                break;
            }
            default: {
                CommTemplateInt0Feature feature = (CommTemplateInt0Feature) this.firstRef;
                CommAlertDialog outerDialog = (CommAlertDialog) this.secondRef;
                int max = feature.max;
                String text = dialog.getEditText().getText().toString();
                // Empty input is ignored and the outer dialog stays open.
                if (!TextUtils.isEmpty(text)) {
                    try {
                        int num = Integer.parseInt(text);
                        // With rangeLimited, min and max are inclusive, e.g. with 1 to 10 the
                        // values 1 and 10 pass and 11 shows the tip; break leaves the dialog open.
                        if (feature.rangeLimited) {
                            if (num < feature.min) {
                                feature.showRangeTip(feature.min, max);
                                break;
                            }
                            if (num > max) {
                                feature.showRangeTip(feature.min, max);
                                break;
                            }
                        }
                        outerDialog.dismiss();
                        // The raw text is stored, not the parsed int, so "007" is saved as typed.
                        feature.notifyStyle("int_0", text);
                    } catch (NumberFormatException e) {
                        // Input that does not fit an int, such as "abc" or "99999999999", is
                        // caught here and the dialog stays open.
                        Toast.makeText(feature.getContext(), R.string.please_enter_valid_number, Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
        }
    }

    @Override
    public RemoteViews createRemoteViews(int day, Object data) {
        return NetworkStatsWidget.buildItemView((WidgetRenderParams) this.firstRef, (String[]) this.secondRef, day, (SolarDate) data);
    }

    @Override
    public void confirmSelection(int groupPosition, int childPosition) {
        TipDialog obj = (TipDialog) this.firstRef;
        ArrayList<ExtendMenu.Group> groups = (ArrayList<ExtendMenu.Group>) this.secondRef;
        // With no listener set the selection is silently dropped.
        if (obj.listener != null) {
            obj.listener.onSelected(
                    ((ExtendMenu.Entry) groups.get(groupPosition).children.get(childPosition)).value
            );
        }
    }
}
