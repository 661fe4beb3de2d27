/*
 * Serves as both a dialog button listener and an item-picker callback, holding two references
 * whose types depend on kind. onClick forwards kind 0 to a launch feature and kind 1 to the
 * check-in screen. confirmSelection ignores kind and reads the chosen entry out of a list of menu
 * groups.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.extend.ExtendMenu;
import com.jalnezo.widget.check.in.activity.CheckInManagerActivity;
import com.jalnezo.comm.widget.global.feature.AbsCommLaunchFeature;

import java.util.ArrayList;

/**
 * Dialog/picker action callback holder.
 */
public final class DialogActionHandler implements CommAlertDialog.ButtonClickListener, ItemPicker.Callback {

    /** 目标实例 */
    public final Object firstRef;
    /** 目标实例 */
    public final Object secondRef;
    /** 类型 */
    public final int kind;

    public DialogActionHandler(int kind, Object firstRef, Object secondRef) {
        this.kind = kind;
        this.firstRef = firstRef;
        this.secondRef = secondRef;
    }

    /**
     * Shortcut for kind 1: the activity goes in firstRef and the outer dialog in secondRef,
     * matching how the kind 1 branch of onClick reads them back.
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
        }
    }

    @Override
    public void confirmSelection(int groupPosition, int childPosition) {
        TipDialog dialog = (TipDialog) this.firstRef;
        ArrayList<ExtendMenu.Group> groups = (ArrayList<ExtendMenu.Group>) this.secondRef;
        // Positions index groups first, then that group's children, so (1, 0) picks the first
        // entry of the second group; with no listener set, the selection is dropped.
        if (dialog.listener != null) {
            dialog.listener.onSelected(
                    ((ExtendMenu.Entry) groups.get(groupPosition).children.get(childPosition)).value
            );
        }
    }
}
