package com.jalnezo.widget.check.in.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.dalsatec.core.activity.BaseVBActivity;
import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.widget.check.in.data.db.CheckInDatabase;
import com.jalnezo.widget.check.in.data.db.entities.CheckInItem;
import com.jalnezo.widget.check.in.databinding.AppwidgetCheckInActivityManagerBinding;

import java.util.List;
import java.util.UUID;

import unnamed.DialogActionHandler;
import unnamed.DialogClickListener2;

/**
 * The check-in items: the list (a tap checks the item in today, its menu deletes it) and a new
 * item named in the add dialog.
 */
public class CheckInManagerActivity extends BaseVBActivity<AppwidgetCheckInActivityManagerBinding> {
    public CheckInManagerActivity$onCreate$adapter$1 adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter must be made and attached before refresh(), which hands it the items.
        adapter = new CheckInManagerActivity$onCreate$adapter$1(this);
        vb.listView.setAdapter(adapter);
        vb.addBtn.setOnClickListener(v -> {
            // The dialog is passed to its own confirm handler, so onItemDialogClick can read its
            // text and dismiss it.
            CommAlertDialog dialog = new CommAlertDialog(this, true);
            dialog.setTitle(R.string.check_in_add_item)
                    .setEditTextHint(getString(R.string.check_in_item_hint))
                    .setFirstBtn(R.string.cancel, new DialogClickListener2(3))
                    .setSecondlyBtn(R.string.done, new DialogActionHandler(dialog, this))
                    .show();
        });
        refresh();
    }

    /** Reloads the items from CheckInDatabase; the empty text shows while there is none. */
    public void refresh() {
        List<CheckInItem> items = CheckInDatabase.getInstance().checkInDao().getItems();
        adapter.setItems(items);
        // emptyTv shows only when no item is stored.
        vb.emptyTv.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** The add dialog's confirm: its text becomes a new item; an empty text leaves it open. */
    public static void onItemDialogClick(CommAlertDialog outerDialog, CheckInManagerActivity activity, CommAlertDialog dialog, View view) {
        // The title is read from outerDialog, the add dialog handed to DialogActionHandler.
        String title = outerDialog.getEditText().getText().toString();
        // A null or zero-length title returns without dismissing, so the dialog stays open. A
        // whitespace-only title still passes.
        if (TextUtils.isEmpty(title)) {
            return;
        }
        CheckInItem item = new CheckInItem();
        // A random UUID keys each item, so two items with the same title stay separate. INSERT OR
        // REPLACE would overwrite only on an equal uid.
        item.uid = UUID.randomUUID().toString();
        item.title = title;
        CheckInDatabase.getInstance().checkInDao().insertItem(item);
        // The dialog is dismissed only after the insert, and the list is reloaded after that.
        outerDialog.dismiss();
        activity.refresh();
    }

    /** The add and delete dialogs' cancel. */
    public static void onDialogClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /** The check-in notice's confirm. */
    public static void onConfirmClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
    }
}
