/*
 * Fills each row of the manager list with an item's title and two click handlers. It also holds
 * the static actions for a row: checking the item in for today, or deleting it after a confirm.
 * Both actions write through CheckInDatabase, then redraw or reload what depends on it.
 */
package com.jalnezo.widget.check.in.activity;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.check.in.CheckInBaseWidget;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.widget.check.in.data.db.CheckInDatabase;
import com.jalnezo.widget.check.in.data.db.entities.CheckInItem;
import com.jalnezo.widget.check.in.databinding.AppwidgetCheckInItemManagerBinding;

import unnamed.BindingListAdapter;
import unnamed.ClickActionHandler;
import unnamed.ClickRouter;
import unnamed.DialogClickListener2;
import unnamed.ViewClickHandler;
import unnamed.WidgetNotifier;

/** CheckInManagerActivity's list of items: a row's tap and its menu button. */
public final class CheckInManagerActivity$onCreate$adapter$1 extends BindingListAdapter<CheckInItem, AppwidgetCheckInItemManagerBinding> {
    /**
     * The owning activity, handed to each row handler and dialog so they can use it and refresh
     * its list.
     */
    public final CheckInManagerActivity activity;

    public CheckInManagerActivity$onCreate$adapter$1(CheckInManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void assign(int position, Object item0, ViewBinding viewRoot) {
        // The list holds CheckInItem values and rows use the item layout binding, so both casts
        // follow the adapter's type arguments.
        CheckInItem item = (CheckInItem) item0;
        AppwidgetCheckInItemManagerBinding vb = (AppwidgetCheckInItemManagerBinding) viewRoot;
        vb.titleTv.setText(item.title);
        // The handlers are built on each bind with the current item, so a reused row acts on the
        // item it now shows.
        vb.getRoot().setOnClickListener(new ViewClickHandler(1, activity, item));
        vb.menuBtn.setOnClickListener(new ClickActionHandler(2, activity, item));
    }

    /** Checks the item in today, redraws the widgets and says so. */
    public static void onItemClick(CheckInManagerActivity activity, CheckInItem item, View view) {
        // The log is written before the widgets are told to redraw, so they read the new check-in.
        CheckInBaseWidget.checkIn(item.uid);
        WidgetNotifier.notifyAllWidgets();
        new CommAlertDialog(activity, false)
                .setTitle(item.title)
                .setMessage(R.string.check_in_today_done)
                .setSecondlyBtn(R.string.done, new ClickRouter(12))
                .show();
    }

    /** The item's menu: deleting it with its logs, after a confirm. */
    public static void onItemMenuClick(CheckInManagerActivity activity, CheckInItem item, View view) {
        new CommAlertDialog(activity, false)
                .setTitle(item.title)
                .setMessage(R.string.check_in_delete_item_tip)
                .setFirstBtn(R.string.cancel, new DialogClickListener2(3))
                .setSecondlyBtn(R.string.delete, (dialog, v) -> {
                    // Removes the item row and its yearly logs in one transaction; refresh then
                    // reloads the list and shows the empty text if this was the last item.
                    CheckInDatabase.getInstance().checkInDao().deleteItem(item.uid);
                    dialog.dismiss();
                    activity.refresh();
                })
                .show();
    }
}
