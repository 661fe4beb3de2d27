/*
 * Drives a quadrant to-do widget end to end. An empty quadrant shows its placeholder, and a tap on
 * the left-top area opens a hosted fragment whose dialog adds a task. The task is read back from
 * the database by quadrant and serial id. The rows come from WidgetListService's factory for the
 * left-top list. A broadcast built from the item click template and a fill-in intent completes the
 * task, and the row's onItemClick opens a detail dialog whose positive button deletes it. Each
 * step idles the main looper so queued work has run before the check.
 */
package com.jalnezo.widget.todo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidgetx.appwidget.FrameWorkWidget;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.WidgetListService;
import com.jalnezo.comm.widget.sdk.WidgetRenderType;
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity;
import com.jalnezo.comm.widget.sdk.utils.CyIntent;
import com.jalnezo.widget.todo.db.WidgetTodoDatabase;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.List;

import unnamed.TaskHostFragment;
import unnamed.TodoDetailDialog;
import unnamed.TodoItem;
import unnamed.WidgetRenderParams;

@RunWith(RobolectricTestRunner.class)
public class QuadrantWidgetTest {

    /** Opens the screen the widget launched and presses the dialog's positive button. */
    private AlertDialog openDialog(Intent started) {
        // Builds and sets up the activity from the started intent, then idles so the hosted
        // fragment has shown its dialog. The fragment is found under the tag function_fragment,
        // and the caller acts on the returned dialog.
        SDKFunctionActivity activity = Robolectric.buildActivity(SDKFunctionActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("function_fragment");
        return (AlertDialog) fragment.getDialog();
    }

    @Test
    public void aTaskAddedInAQuadrantIsListedThereAndCanBeCompletedAndDeleted() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        MMKV.defaultMMKV().putBoolean("privacy_accepted", true);
        int id = widgets.createWidget(FrameWorkWidget.class, R.layout.widget_loading);
        AppWidgetCenter center = AppWidgetCenter.get();
        // This serial id is the key used below by the database queries, the render params and the
        // item click intents.
        String serialId = center.getDataStore().newWidget(101);
        center.bindWidget(id, serialId);
        // An empty quadrant says so.
        TextView empty = widgets.getViewFor(id).findViewById(R.id.empty_tv_left_top);
        assertEquals("暂无待办", empty.getText().toString());
        assertEquals(View.VISIBLE, empty.getVisibility());

        // The left-top area is quadrant 1 in the default order.
        widgets.getViewFor(id).findViewById(R.id.wrap_left_top).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        // The started activity is told which fragment to host through the EXTRA_FRAGMENT string
        // extra.
        assertEquals(TaskHostFragment.class.getName(), started.getStringExtra(SDKFunctionActivity.EXTRA_FRAGMENT));
        AlertDialog add = openDialog(started);
        ((EditText) add.findViewById(android.R.id.edit)).setText("buy milk");
        add.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Quadrant 1 with this serial id must hold exactly the one task just added, and its id is
        // kept for the completion and deletion steps.
        List<TodoItem> stored = WidgetTodoDatabase.getInstance().dao().queryByQuadrant(1, serialId);
        assertEquals(1, stored.size());
        String itemId = stored.get(0).id;

        // The render params tie together the desktop render type, the serial id and the host id.
        // The list intent, the click template and the fill-in below are all built from them.
        WidgetRenderParams res = center.newParams(WidgetRenderType.DESKTOP, serialId, id);
        RemoteViewsService.RemoteViewsFactory rows = Robolectric.setupService(WidgetListService.class)
                .onGetViewFactory(AppWidgetCenter.createListServiceIntent(res, R.id.left_top_list, "left_top"));
        // onDataSetChanged loads the rows before getCount and getViewAt are asked for them.
        rows.onDataSetChanged();
        assertEquals(1, rows.getCount());
        assertEquals("buy milk", ((TextView) rows.getViewAt(0).apply(app, null).findViewById(R.id.todo_item_title)).getText().toString());

        // The row's check box completes the item.
        Intent tap = shadowOf(AppWidgetCenter.createItemClickTemplate(res, R.id.left_top_list)).getSavedIntent();
        // The template's saved intent is filled in with the status icon's view id, row position 0
        // and the task id. Together they form the broadcast that a tap on that icon in row 0 would
        // send.
        tap.fillIn(AppWidgetCenter.createItemFillInIntent(R.id.todo_item_status_icon, 0, new Intent().putExtra("id", itemId)), 0);
        app.sendBroadcast(tap);
        shadowOf(Looper.getMainLooper()).idle();
        // Status 1 is the value the stored task holds once completed.
        assertEquals(1, WidgetTodoDatabase.getInstance().dao().findById(itemId).status);

        // The row itself opens its detail, which deletes it.
        ((QuadrantWidget) center.getWidget(serialId)).onItemClick(app, new CyIntent(new Intent().putExtra("id", itemId)
                .putExtra(AppWidgetCenter.EXTRA_WIDGET_SERIAL_ID, serialId)), R.id.left_top_list, R.id.todo_content_layout, 0);
        // onItemClick on the content layout starts an activity rather than changing the task. The
        // started intent names the detail dialog as its fragment.
        started = shadowOf(app).getNextStartedActivity();
        assertEquals(TodoDetailDialog.class.getName(), started.getStringExtra(SDKFunctionActivity.EXTRA_FRAGMENT));
        openDialog(started).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(WidgetTodoDatabase.getInstance().dao().findById(itemId));
    }
}
