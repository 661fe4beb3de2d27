package com.jalnezo.widget.text;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidgetx.appwidget.FrameWorkWidget;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import unnamed.WidgetNotifier;
import unnamed.WidgetStyle;

@RunWith(RobolectricTestRunner.class)
public class CardTextWidgetsTest {
    private Application app;
    private ShadowAppWidgetManager widgets;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        MMKV.defaultMMKV().putBoolean("privacy_accepted", true);
    }

    private String text(int id, int viewId) {
        return ((TextView) widgets.getViewFor(id).findViewById(viewId)).getText().toString();
    }

    @Test
    public void marqueeCardScrollsItsTextAndATapOpensTheQuickEdit() {
        AppWidgetCenter center = AppWidgetCenter.get();
        int id = widgets.createWidget(FrameWorkWidget.class, R.layout.widget_loading);
        String serialId = center.getDataStore().newWidget(41);
        center.bindWidget(id, serialId);
        assertEquals(CardTextMarqueeWidget.DEF_CONTENT_TEXT, text(id, R.id.marquee_tv));

        WidgetStyle style = center.getWidgetStyle(serialId);
        style.put("text_content", "今天也要加油");
        center.getDataStore().save(style, serialId);
        WidgetNotifier.notifyAllWidgets();
        assertEquals("今天也要加油", text(id, R.id.marquee_tv));

        widgets.getViewFor(id).findViewById(R.id.parent_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.jalnezo.widget.text.dialog.QuickEditContextFragment", started.getStringExtra(SDKFunctionActivity.EXTRA_FRAGMENT));
        assertEquals(CardTextMarqueeWidget.DEF_CONTENT_TEXT, started.getStringExtra("def_context_text"));
    }
}
