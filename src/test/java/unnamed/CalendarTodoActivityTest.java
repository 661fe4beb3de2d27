package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.todo.db.WidgetTodoDatabase;
import com.jalnezo.widget.todo.db.entities.ToDoItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CalendarTodoActivityTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks secondly_btn of the most recently shown dialog, then idles the main looper so work
     * posted by the click runs before the assertions.
     */
    private static void tapSecondButton() {
        ShadowDialog.getLatestDialog().findViewById(R.id.secondly_btn).performClick();
        idle();
    }

    @Test
    public void addsATodoToTheDayListsItAndChecksItOff() {
        Application app = RuntimeEnvironment.getApplication();
        // Midnight of 10 February 2024 in the default time zone. The same value goes into the
        // intent and into every database query, so items are matched on this exact millisecond
        // value.
        long day = new GregorianCalendar(2024, Calendar.FEBRUARY, 10).getTimeInMillis();
        CalendarTodoActivity activity = Robolectric.buildActivity(CalendarTodoActivity.class,
                new Intent(app, CalendarTodoActivity.class).putExtra("time", day)
                        .putExtra(AppWidgetCenter.EXTRA_WIDGET_SERIAL_ID, "todo-1")).setup().get();
        // The toolbar title shows the day as yyyy-MM-dd.
        assertEquals("2024-02-10", activity.vb.toolbar.getTitle().toString());
        assertEquals(View.VISIBLE, activity.vb.emptyTv.getVisibility());

        // The add action opens the input dialog. Saving with empty text only shows a prompt toast,
        // and the same dialog stays open for the next step.
        activity.vb.toolbar.getMenu().performIdentifierAction(R.id.calendar_todo_add, 0);
        tapSecondButton();
        assertEquals(app.getString(R.string.please_input_context), ShadowToast.getTextOfLatestToast());

        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.txt_et)).setText("买菜");
        tapSecondButton();
        assertEquals(app.getString(R.string.save_success), ShadowToast.getTextOfLatestToast());
        List<ToDoItem> stored = WidgetTodoDatabase.getInstance().todoDao().getItemsBySerialAndCalendar(day, "todo-1");
        assertEquals(1, stored.size());
        assertEquals("买菜", stored.get(0).title);
        assertEquals(0, stored.get(0).status);
        // day + 86,400,000 ms is the next day; it has no items, which shows the item is tied to
        // its own day only.
        assertEquals(0, WidgetTodoDatabase.getInstance().todoDao().countBySerialAndCalendar(day + 86_400_000L, "todo-1"));

        assertEquals(View.GONE, activity.vb.emptyTv.getVisibility());
        // Measure and layout are done by hand so the RecyclerView creates its rows before
        // getChildAt(0) is called.
        activity.vb.todoList.measure(0, 0);
        activity.vb.todoList.layout(0, 0, 1000, 1000);
        CheckBox row = activity.vb.todoList.getChildAt(0).findViewById(R.id.todo_cb);
        assertEquals("买菜", row.getText().toString());
        row.performClick();
        // Checking the row's box saves status 1 for the item, which started at 0.
        assertEquals(1, ((ToDoItem) WidgetTodoDatabase.getInstance().todoDao().getItemsBySerialAndCalendar(day, "todo-1").get(0)).status);

        // its delete button deletes it (ClickActionHandler 1): the day is empty again
        activity.vb.todoList.getChildAt(0).findViewById(R.id.todo_delete_img).performClick();
        // The item is removed from the database, the adapter is empty, and the empty-state text
        // shows again.
        assertEquals(0, WidgetTodoDatabase.getInstance().todoDao().countBySerial("todo-1"));
        assertEquals(0, activity.vb.todoList.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.vb.emptyTv.getVisibility());
    }

    @Test
    public void withoutADayOnlyAnExitDialogShowsAndItClosesTheScreen() {
        Application app = RuntimeEnvironment.getApplication();
        CalendarTodoActivity activity = Robolectric.buildActivity(CalendarTodoActivity.class,
                new Intent(app, CalendarTodoActivity.class)).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.data_exception_please_redo),
                ((TextView) dialog.findViewById(R.id.msg)).getText().toString());
        tapSecondButton();
        // The dialog's second button finishes the activity.
        assertTrue(activity.isFinishing());
    }
}
