package com.example.raccoon.dialogwidget.app.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidgetx.appwidget.FrameWorkWidget;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.CounterTestWidget;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import unnamed.AppPrefs;
import unnamed.DarkModeUtils;
import unnamed.WidgetStyle;

@RunWith(RobolectricTestRunner.class)
public class DarkSettingTest {

    private static String tip(ShadowAppWidgetManager widgets, int id) {
        return ((TextView) widgets.getViewFor(id).findViewById(R.id.tip_tv)).getText().toString();
    }

    @Test
    public void settingsLeadToTheDarkModeScreen() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        activity.vb.darkSettingLayout.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.example.raccoon.dialogwidget.app.activity.setting.DarkSettingActivity", started.getComponent().getClassName());
    }

    @Test
    public void nightColoursAreSavedWithTheirAlphaAndPlacedWidgetsRedraw() {
        // a widget on the home screen, to see it redrawn
        MMKV.defaultMMKV().putBoolean("privacy_accepted", true);
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        int id = widgets.createWidget(FrameWorkWidget.class, R.layout.widget_loading);
        AppWidgetCenter center = AppWidgetCenter.get();
        AppWidgetCenter.register(CounterTestWidget.class, null);
        String serialId = center.getDataStore().newWidget(90001);
        center.bindWidget(id, serialId);
        WidgetStyle style = center.getWidgetStyle(serialId);
        style.put("text_content", "night");
        center.getDataStore().save(style, serialId);
        assertEquals("", tip(widgets, id));

        DarkSettingViewModel viewModel = new DarkSettingViewModel();
        viewModel.loadConfig();
        viewModel.updateBackgroundAlpha(0x80);
        viewModel.updateBackgroundColor(0xFF112233);
        // the picked colour keeps the alpha set before (slip: it was saved without it)
        assertEquals(0x80112233, (int) viewModel.getBackgroundColor().getValue());
        assertEquals(0x80112233, AppPrefs.getPrefs.getInt("night_bg_color", 0));
        assertEquals(0x80112233, DarkModeUtils.bgColor);
        assertEquals("night", tip(widgets, id));

        viewModel.updateFontColor(0x80FFEE00);
        assertEquals(0xFFFFEE00, (int) viewModel.getFontColor().getValue());
        assertEquals(0x80FFEE00, AppPrefs.getPrefs.getInt("night_font_color", 0));

        viewModel.resetBgColor();
        viewModel.resetFontColor();
        assertEquals(-15066597, AppPrefs.getPrefs.getInt("night_bg_color", 0));
        assertEquals(-1, DarkModeUtils.fontColor);
    }
}
