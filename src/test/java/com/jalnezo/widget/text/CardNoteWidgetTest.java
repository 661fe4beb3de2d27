/*
 * Robolectric test of the card note widget, from its default render through a style change to an
 * edit made in the quick-edit dialog. The widget is created on the shadow AppWidgetManager, stored
 * with newWidget and bound, and its views are read from the host's inflated layout. After the
 * title and gravity are changed in the saved style and all widgets are notified, a tap starts
 * SDKFunctionActivity. Building that activity from the recorded intent shows the edit dialog, and
 * confirming it writes the new text back to the widget and finishes the activity.
 */
package com.jalnezo.widget.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidgetx.appwidget.FrameWorkWidget;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.WidgetNotifier;
import unnamed.WidgetStyle;

@RunWith(RobolectricTestRunner.class)
public class CardNoteWidgetTest {

    @Test
    public void noteShowsTitleDateAndTextFollowsItsStyleAndATapEditsTheText() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        MMKV.defaultMMKV().putBoolean("privacy_accepted", true);
        AppWidgetCenter center = AppWidgetCenter.get();
        int id = widgets.createWidget(FrameWorkWidget.class, R.layout.widget_loading);
        String serialId = center.getDataStore().newWidget(194);
        center.bindWidget(id, serialId);
        assertEquals(CardNoteWidget.DEF_TITLE, ((TextView) widgets.getViewFor(id).findViewById(R.id.title_tv)).getText().toString());
        assertEquals(CardNoteWidget.DEF_CONTENT, ((TextView) widgets.getViewFor(id).findViewById(R.id.content_tv)).getText().toString());
        String date = ((TextView) widgets.getViewFor(id).findViewById(R.id.date_tv)).getText().toString();
        // Non-letter characters in the pattern are copied as they are, so the date must begin with
        // today's month and day and that suffix; startsWith leaves what follows open, and the
        // message shows the actual text on failure.
        assertTrue(date, date.startsWith(new SimpleDateFormat("MM/dd 周").format(new Date())));

        WidgetStyle style = center.getWidgetStyle(serialId);
        style.put("string_0", "今日事");
        style.put("text_gravity", Gravity.RIGHT);
        center.getDataStore().save(style, serialId);
        WidgetNotifier.notifyAllWidgets();
        assertEquals("今日事", ((TextView) widgets.getViewFor(id).findViewById(R.id.title_tv)).getText().toString());
        // getGravity also carries vertical bits, so only the horizontal part is compared:
        // RIGHT|CENTER_VERTICAL is 5|16 = 21, and masking gives back 5.
        assertEquals(Gravity.RIGHT, ((TextView) widgets.getViewFor(id).findViewById(R.id.content_tv)).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);

        // No launch command: the tap opens the quick edit, whose done saves the new text.
        widgets.getViewFor(id).findViewById(R.id.parent_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        // The intent carries the current text for the editor to start from.
        assertEquals(CardNoteWidget.DEF_CONTENT, started.getStringExtra("def_context_text"));
        // Robolectric only records the start, so the activity is built from the recorded intent to
        // run the quick edit.
        SDKFunctionActivity screen = Robolectric.buildActivity(SDKFunctionActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog edit = ShadowDialog.getLatestDialog();
        EditText text = edit.findViewById(R.id.txt_et);
        assertEquals(CardNoteWidget.DEF_CONTENT, text.getText().toString());
        text.setText("心外无物");
        edit.findViewById(R.id.secondly_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("心外无物", ((TextView) widgets.getViewFor(id).findViewById(R.id.content_tv)).getText().toString());
        // Confirming the edit also finishes the activity that hosted the dialog.
        assertTrue(screen.isFinishing());
    }
}
