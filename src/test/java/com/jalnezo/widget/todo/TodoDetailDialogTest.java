/*
 * Inserts one quadrant-1 task for a newly bound quadrant widget and opens its detail dialog
 * through the widget's onItemClick. The test then checks the dialog's spinner: it offers four
 * quadrants, pre-selects the task's own, and gives titled views in both closed and drop-down form.
 * Choosing position 2 writes quadrant 2 back to the stored task.
 */
package com.jalnezo.widget.todo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidgetx.appwidget.FrameWorkWidget;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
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

import unnamed.TodoItem;

@RunWith(RobolectricTestRunner.class)
public class TodoDetailDialogTest {

    @Test
    public void theDetailListsTheFourQuadrantsAndMovesTheTaskToTheChosenOne() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        MMKV.defaultMMKV().putBoolean("privacy_accepted", true);
        int id = widgets.createWidget(FrameWorkWidget.class, R.layout.widget_loading);
        AppWidgetCenter center = AppWidgetCenter.get();
        String serialId = center.getDataStore().newWidget(101);
        center.bindWidget(id, serialId);
        TodoItem item = new TodoItem();
        item.id = "t1";
        item.serialId = serialId;
        item.quadrant = 1;
        item.title = "buy milk";
        // The task goes straight into the DAO, so no widget interaction is needed to create it.
        WidgetTodoDatabase.getInstance().dao().insert(item);

        ((QuadrantWidget) center.getWidget(serialId)).onItemClick(app, new CyIntent(new Intent().putExtra("id", "t1")
                .putExtra(AppWidgetCenter.EXTRA_WIDGET_SERIAL_ID, serialId)), R.id.left_top_list, R.id.todo_content_layout, 0);
        Intent started = shadowOf(app).getNextStartedActivity();
        SDKFunctionActivity activity = Robolectric.buildActivity(SDKFunctionActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The activity hosts the dialog fragment under the tag function_fragment, and the spinner
        // is the dialog's view with android.R.id.list.
        AlertDialog dialog = (AlertDialog) ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("function_fragment")).getDialog();
        Spinner spinner = dialog.findViewById(android.R.id.list);
        assertEquals(4, spinner.getAdapter().getCount());
        // Position 1 matches the item's quadrant 1, so spinner positions and quadrant numbers line
        // up one to one.
        assertEquals(1, spinner.getSelectedItemPosition());
        // A parent view is needed to inflate adapter views outside the spinner itself.
        FrameLayout parent = new FrameLayout(activity);
        assertEquals("重要不紧急", ((TextView) spinner.getAdapter().getView(1, null, parent).findViewById(R.id.title)).getText().toString());
        assertEquals("紧急不重要", ((TextView) spinner.getAdapter().getDropDownView(2, null, parent).findViewById(R.id.title)).getText().toString());

        // The listener is called directly instead of selecting through the UI, and the stored
        // quadrant is read right after without idling.
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, 2, 2);
        assertEquals(2, WidgetTodoDatabase.getInstance().dao().findById("t1").quadrant);
    }
}
