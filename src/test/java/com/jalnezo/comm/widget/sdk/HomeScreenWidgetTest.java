/*
 * Robolectric tests of placed home-screen widgets. ShadowAppWidgetManager places a FrameWorkWidget
 * and keeps its drawn views, while AppWidgetCenter and its data store create saved widgets, bind
 * them to a system widget id and redraw them. An unbound widget shows the chooser widget, whose
 * tap opens WidgetChooseActivity; a bound one draws its own view and takes taps. Widget state
 * lives in WidgetDatabase, whose singleton setUp replaces with a fresh Room instance. Most tests
 * set privacy_accepted in the default MMKV first, because without it widgets show the privacy tip.
 */
package com.jalnezo.comm.widget.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.example.raccoon.backend.AppLogin;
import com.example.raccoon.backend.BackendStandIn;
import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.design.WidgetChooseActivity;
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.example.raccoon.dialogwidget.app.activity.login.LoginActivity;
import com.example.raccoon.dialogwidget.app.activity.purchase.PurchaseActivity;
import com.example.raccoon.dialogwidgetx.appwidget.FrameWorkWidget;
import com.jalnezo.comm.widget.sdk.utils.CyIntent;
import com.jalnezo.comm.widget.sdk.db.WidgetDatabase;
import com.jalnezo.widget.text.BubbleTextWidget;
import com.jalnezo.widget.todo.QuadrantWidget;
import com.jalnezo.widget.todo.db.WidgetTodoDatabase;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import unnamed.ApiClient;
import unnamed.TodoItem;
import unnamed.WidgetNotifier;
import unnamed.WidgetStyle;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenWidgetTest {
    private Application app;
    /**
     * Robolectric's app widget manager: it creates placed widgets and holds the view last drawn
     * for each system id.
     */
    private ShadowAppWidgetManager widgets;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        restartWidgetDatabase(); // this test's own files (an earlier test may have opened the database)
    }

    /**
     * getViewFor gives the view last applied to the placed widget, so reads always see the most
     * recent redraw.
     */
    private String text(int systemWidgetId, int viewId) {
        return ((TextView) widgets.getViewFor(systemWidgetId).findViewById(viewId)).getText().toString();
    }

    @Test
    public void placedWidgetShowsConfigWidgetAndItsTapOpensTheChooser() {
        MMKV.defaultMMKV().putBoolean("privacy_accepted", true);
        // createWidget runs the provider's update, which replaces the loading layout with the
        // chooser widget showing "ID." and the system id.
        int id = widgets.createWidget(FrameWorkWidget.class, R.layout.widget_loading);
        assertEquals("ID." + id, text(id, R.id.wgt_id_tv));

        View parent = widgets.getViewFor(id).findViewById(R.id.parent_layout);
        parent.performClick();
        // Idling the looper runs whatever the click posted, so the start is recorded before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(WidgetChooseActivity.class.getName(), started.getComponent().getClassName());
        // The chooser gets the placed widget's system id under EXTRA_SYSTEM_WIDGET_ID, and the
        // binding later goes to that id.
        assertEquals(id, started.getIntExtra(AppWidgetCenter.EXTRA_SYSTEM_WIDGET_ID, -1));
    }

    /** Taps the chooser's entry for a saved widget (the list is the Favorites screen's). */
    private static Dialog pick(RecyclerView list, int position) {
        // measure and layout create the view holders; the position picked must fall within the
        // 2000 px laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.click_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void theChooserBindsThePickedWidgetAndAsksForLoginAndVipBeforeATrialWidget() throws Exception {
        MMKV.defaultMMKV().putBoolean("privacy_accepted", true);
        AppWidgetCenter center = AppWidgetCenter.get();
        // Two saved widgets: the chooser lists the quadrant one at position 0 and the bubble one
        // at 1, the positions pick() uses below.
        String quadrant = center.getDataStore().newWidget(center.getWidgetInfo(QuadrantWidget.class).widgetId);
        String bubble = center.getDataStore().newWidget(center.getWidgetInfo(BubbleTextWidget.class).widgetId);
        int id = widgets.createWidget(FrameWorkWidget.class, R.layout.widget_loading);
        widgets.getViewFor(id).findViewById(R.id.parent_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WidgetChooseActivity chooser = Robolectric.buildActivity(WidgetChooseActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView list = chooser.findViewById(R.id.recycler_view);

        // The VIP widget is early-access: without login the dialog offers login or a trial; "go login" binds nothing.
        Dialog gate = pick(list, 0);
        assertEquals(app.getString(R.string.on_trial_widget_login_tips),
                ((TextView) gate.findViewById(R.id.msg)).getText().toString());
        // first_btn is "go login" here.
        gate.findViewById(R.id.first_btn).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertNull(center.getDataStore().getBoundSerialId(id));

        // Logged in without VIP: the dialog offers VIP (the purchase screen) or a trial.
        try (BackendStandIn server = BackendStandIn.start()) {
            ApiClient.settings.setBaseUrl(server.url());
            // From here the user is logged in without VIP, so the same pick shows the VIP tip
            // instead.
            AppLogin.logIn(server);
            gate = pick(list, 0);
            assertEquals(app.getString(R.string.on_trial_widget_vip_tips),
                    ((TextView) gate.findViewById(R.id.msg)).getText().toString());
            gate.findViewById(R.id.first_btn).performClick();
            assertEquals(PurchaseActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
            assertNull(center.getDataStore().getBoundSerialId(id));
            // "Trial" lets the user try it in its design screen; it still binds nothing.
            pick(list, 0).findViewById(R.id.secondly_btn).performClick();
            assertEquals(WidgetDesignActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
            assertNull(center.getDataStore().getBoundSerialId(id));
        }

        // Any user may bind a plain widget: "done" binds it, the placed widget draws it and the chooser closes.
        pick(list, 1).findViewById(R.id.secondly_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(bubble, center.getDataStore().getBoundSerialId(id));
        assertNotNull(widgets.getViewFor(id).findViewById(R.id.chat_content));
        assertTrue(chooser.isFinishing());
    }

    /** A restart of the widget database: closed, then opened as the app's next start opens it. */
    public static void restartWidgetDatabase() {
        WidgetDatabase.INSTANCE.close();
        WidgetDatabase.INSTANCE = Room.databaseBuilder(RuntimeEnvironment.getApplication(), WidgetDatabase.class, "widget_sdk.db").allowMainThreadQueries().build();
    }

    @Test
    public void boundCounterRendersItsStyleTakesTapsRefreshesAndKeepsItsCountOverARestart() {
        MMKV.defaultMMKV().putBoolean("privacy_accepted", true);
        int id = widgets.createWidget(FrameWorkWidget.class, R.layout.widget_loading);
        AppWidgetCenter center = AppWidgetCenter.get();
        // A saved widget of kind 29, whose layout has title_tv and count_num_tv and whose style's
        // text_content sets the title.
        String serialId = center.getDataStore().newWidget(29);
        WidgetStyle style = center.getWidgetStyle(serialId);
        style.put("text_content", "hello");
        center.getDataStore().save(style, serialId);

        // Binding draws the widget at once, with the stored title and a count of 0.
        center.bindWidget(id, serialId);
        assertEquals("hello", text(id, R.id.title_tv));
        assertEquals("0", text(id, R.id.count_num_tv));

        // A tap on the title raises the count by one once the looper has run the click.
        widgets.getViewFor(id).findViewById(R.id.title_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", text(id, R.id.count_num_tv));

        style.put("text_content", "changed");
        center.getDataStore().save(style, serialId);
        // notifyAllWidgets redraws the placed widgets, picking up the newly saved text.
        WidgetNotifier.notifyAllWidgets();
        assertEquals("changed", text(id, R.id.title_tv));

        // The count is the widget's row in the widget database.
        restartWidgetDatabase();
        WidgetNotifier.notifyAllWidgets();
        // The count read back from the reopened database is still 1.
        assertEquals("1", text(id, R.id.count_num_tv));
    }

    @Test
    public void theCoreServiceTicksPlacedWidgetsEveryMinute() {
        MMKV.defaultMMKV().putBoolean("privacy_accepted", true);
        int id = widgets.createWidget(FrameWorkWidget.class, R.layout.widget_loading);
        AppWidgetCenter center = AppWidgetCenter.get();
        String serialId = center.getDataStore().newWidget(101);
        WidgetStyle style = center.getWidgetStyle(serialId);
        // The style turns on quadrant_auto_del, which lets the tick delete finished tasks.
        style.put("quadrant_auto_del", 1);
        center.getDataStore().save(style, serialId);
        center.bindWidget(id, serialId);
        // A task done two days ago: the quadrant's tick deletes it.
        TodoItem done = new TodoItem();
        done.id = "done";
        done.serialId = serialId;
        done.status = 1;
        // Completed two days ago: now minus 2 × 86,400,000 ms.
        done.completeTime = System.currentTimeMillis() - Duration.ofDays(2).toMillis();
        WidgetTodoDatabase.getInstance().dao().insert(done);

        // Under Robolectric the start is only recorded, so the service is built and started by
        // hand from the recorded intent.
        center.launchCoreService(app);
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(WidgetCoreService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(WidgetCoreService.class, service).create().startCommand(0, 1);
        // Starting the service does not delete the task yet.
        assertNotNull(WidgetTodoDatabase.getInstance().dao().findById("done"));
        // Advancing the main looper by one TICK_MILLIS fires the tick, which deletes the finished
        // task.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(WidgetCoreService.TICK_MILLIS));
        assertNull(WidgetTodoDatabase.getInstance().dao().findById("done"));
    }

    @Test
    public void deletingASavedWidgetClearsItAndItsHomeScreenWidgetsFallBackToTheChooserWidget() {
        MMKV.defaultMMKV().putBoolean("privacy_accepted", true);
        int id = widgets.createWidget(FrameWorkWidget.class, R.layout.widget_loading);
        AppWidgetCenter center = AppWidgetCenter.get();
        String serialId = center.getDataStore().newWidget(29);
        center.bindWidget(id, serialId);
        // Calling the widget's onClick with the title_tv id does what a tap does: the count goes
        // to 1 and the placed widget redraws.
        center.getWidget(serialId).onClick(app, new CyIntent(new Intent()), R.id.title_tv);
        assertEquals("1", text(id, R.id.count_num_tv));

        // Deleting the saved widget redraws its placed widget as the chooser widget, leaves no
        // saved widgets and drops its "count" preference row.
        center.getDataStore().delete(serialId);
        assertEquals("ID." + id, text(id, R.id.wgt_id_tv));
        assertEquals(0, center.getWidgets().size());
        assertNull(WidgetDatabase.INSTANCE.preferenceDao().query(serialId, "count"));
    }

    @Test
    public void beforePrivacyConsentWidgetsShowTheTipThatOpensTheApp() {
        // This test sets no privacy_accepted flag, so the placed widget draws the privacy tip.
        int id = widgets.createWidget(FrameWorkWidget.class, R.layout.widget_loading);
        assertEquals(app.getString(R.string.sdk_privacy_tip_title), text(id, R.id.tip_title_tv));

        // The tip's tap opens MainActivity, named by string, with the system id under
        // _system_widget_id and -3 under _widget_id.
        widgets.getViewFor(id).findViewById(R.id.parent_layout).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.example.raccoon.dialogwidget.app.activity.main.MainActivity", started.getComponent().getClassName());
        assertEquals(id, started.getIntExtra("_system_widget_id", -1));
        assertEquals(-3, started.getIntExtra("_widget_id", 0));
    }
}
