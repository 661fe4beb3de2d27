/*
 * Places counter widgets with catalogue ids 29, 47 and 198 on Robolectric's app-widget shadow,
 * taps their views and reads the numbers they show. The three helpers form the path: place binds a
 * fresh serial id, tap clicks and drains the main looper, and text reads the current view. Each
 * helper fetches the view through getViewFor anew instead of holding one across taps. Two further
 * tests open the design screen of widget 18 and drive the dialogs of its initial-value row and its
 * text-format row.
 */
package com.jalnezo.widget.count.tool;

import static com.example.raccoon.dialogwidget.app.activity.design.DesignRows.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.example.raccoon.dialogwidgetx.appwidget.FrameWorkWidget;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.count.tool.feature.CountToolTextFormatFeature;
import com.jalnezo.widget.count.tool.feature.InitValFeature;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.WidgetStyle;

@RunWith(RobolectricTestRunner.class)
public class CountToolWidgetsTest {
    private Application app;
    private ShadowAppWidgetManager widgets;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        MMKV.defaultMMKV().putBoolean("privacy_accepted", true);
    }

    private int place(int widgetId) {
        int id = widgets.createWidget(FrameWorkWidget.class, R.layout.widget_loading);
        AppWidgetCenter center = AppWidgetCenter.get();
        // No style is saved here, so the widget is bound with its default settings.
        center.bindWidget(id, center.getDataStore().newWidget(widgetId));
        return id;
    }

    private void tap(int id, int viewId, int times) {
        for (int i = 0; i < times; i++) {
            widgets.getViewFor(id).findViewById(viewId).performClick();
            // idle runs every queued main-looper task without advancing the clock, so each click's
            // update has finished before the next tap or read.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private String text(int id, int viewId) {
        // The cast assumes the looked-up view is a TextView; any other view type would throw
        // ClassCastException.
        return ((TextView) widgets.getViewFor(id).findViewById(viewId)).getText().toString();
    }

    @Test
    public void blockCounterCountsUpOnItsTitleAndDownOnItsNumberWithoutALowerBound() {
        int id = place(29);
        assertEquals(app.getString(R.string.design_counter), text(id, R.id.title_tv));
        assertEquals("0", text(id, R.id.count_num_tv));
        // Title taps count up from 0: two taps give 2.
        tap(id, R.id.title_tv, 2);
        assertEquals("2", text(id, R.id.count_num_tv));
        // Number taps count down: 2 minus three taps gives -1, so nothing clamps the count at
        // zero.
        tap(id, R.id.count_num_tv, 3);
        assertEquals("-1", text(id, R.id.count_num_tv));
    }

    @Test
    public void cardCounterAddsOnTheCardSubtractsOnMinusAndResets() {
        int id = place(47);
        assertEquals("0", text(id, R.id.count_num_tv));
        // Three card taps and one minus tap give 3 - 1 = 2. The reset then returns 0, the default
        // initial value.
        tap(id, R.id.parent_layout, 3);
        tap(id, R.id.remove_img, 1);
        assertEquals("2", text(id, R.id.count_num_tv));
        tap(id, R.id.refresh_img, 1);
        assertEquals("0", text(id, R.id.count_num_tv));

        // The reset writes back the initial value of the design's count page.
        AppWidgetCenter center = AppWidgetCenter.get();
        // getBoundSerialId maps the system id back to the serial id, so the placed widget's style
        // can be edited directly.
        String serialId = center.getDataStore().getBoundSerialId(id);
        WidgetStyle style = center.getWidgetStyle(serialId);
        style.put(InitValFeature.STYLE_KEY, 5);
        center.getDataStore().save(style, serialId);
        tap(id, R.id.parent_layout, 2);
        tap(id, R.id.refresh_img, 1);
        // Two more taps, then a reset, give 5 rather than 0. The reset therefore reads the initial
        // value from the style saved after placement.
        assertEquals("5", text(id, R.id.count_num_tv));
    }

    @Test
    public void scoreboardKeepsTwoScoresAndResetsBoth() {
        int id = place(198);
        // Red goes 0 + 2 = 2 and blue goes 0 - 1 = -1; scores are kept per side and can go
        // negative.
        tap(id, R.id.red_plus_btn, 2);
        tap(id, R.id.blue_minus_btn, 1);
        assertEquals("2", text(id, R.id.red_score_tv));
        assertEquals("-1", text(id, R.id.blue_score_tv));
        tap(id, R.id.reset_btn, 1);
        assertEquals("0", text(id, R.id.red_score_tv));
        assertEquals("0", text(id, R.id.blue_score_tv));
    }

    /** The chip counter's design screen. */
    private WidgetDesignActivity design() {
        // Both the catalogue id and a freshly created serial id are passed, so the screen edits
        // that serial id's style.
        String serialId = AppWidgetCenter.get().getDataStore().newWidget(18);
        WidgetDesignActivity activity = Robolectric.buildActivity(WidgetDesignActivity.class,
                new Intent().putExtra("_widgetId", 18).putExtra("_widget_serial_id", serialId)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static EditText editText(View view) {
        // Depth-first pre-order search: it returns the first EditText in the tree, or null if none
        // is found.
        if (view instanceof EditText) {
            return (EditText) view;
        }
        // The instanceof check in the loop condition ends the loop at once for a plain View that
        // has no children.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void initialValueRowKeepsATypedNumberAndRefusesAnEmptyOne() {
        WidgetDesignActivity activity = design();
        InitValFeature row = row(activity, InitValFeature.class);
        row.vb.textContent.performClick();
        // The click on the row's text opens the dialog, and getLatestDialog returns it.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText input = editText(dialog.getWindow().getDecorView());
        // The dialog starts with the current initial value, 0 for a new widget.
        assertEquals("0", input.getText().toString());
        input.setText("");
        // Confirming an empty input shows the empty-input toast and leaves the dialog open.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(app.getString(R.string.input_cannot_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        input.setText("-3");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A negative number is accepted. It closes the dialog, is written to the view model's
        // style, and is shown on the row.
        assertFalse(dialog.isShowing());
        assertEquals(-3, InitValFeature.getInitVal(activity.viewModel.style.getValue()));
        assertEquals("-3", row.vb.textContent.getText().toString());
    }

    @Test
    public void textFormatRowInsertsTheCountAndResets() {
        WidgetDesignActivity activity = design();
        CountToolTextFormatFeature row = row(activity, CountToolTextFormatFeature.class);
        row.vb.textContent.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText input = editText(dialog.getWindow().getDecorView());
        input.setText("已喝水杯");
        // The cursor is placed after the third character, so the neutral button inserts "%d"
        // there, before the last character.
        input.setSelection(3);
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        assertEquals("已喝水%d杯", input.getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming stores the edited format in the view model's style. Reopening the row shows
        // that format again.
        assertEquals("已喝水%d杯", CountToolTextFormatFeature.getTextFormat(activity.viewModel.style.getValue()));

        row.vb.textContent.performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        input = editText(dialog.getWindow().getDecorView());
        assertEquals("已喝水%d杯", input.getText().toString());
        // The negative button resets the input to "%d" and does not close the dialog.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals("%d", input.getText().toString());
        assertTrue(dialog.isShowing());
    }
}
