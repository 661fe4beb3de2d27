/*
 * Robolectric tests of the night colour settings and the dark-mode choice. The first test places a
 * widget through the widget centre and reaches the dark-mode screen from settings. It checks that
 * alpha steps, picked colours and resets are written to night_bg_color and night_font_color,
 * mirrored in DarkModeUtils and the preview, and that finishing an alpha drag redraws the widget.
 * The second sets both colours from the colour-library dialogs, and the third stores, shows and
 * applies a night mode through AppCompatDelegate.
 */
package com.example.raccoon.dialogwidget.app.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.ScreenWords;
import com.example.raccoon.dialogwidgetx.appwidget.FrameWorkWidget;
import com.jalnezo.comm.widget.global.view.ColorListPickerView;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import unnamed.AlphaUtil;
import unnamed.AppPrefs;
import unnamed.DarkModeUtils;
import unnamed.WidgetStyle;

@RunWith(RobolectricTestRunner.class)
public class DarkSettingTest {

    /**
     * Reads the title from the view Robolectric last rendered for the widget id, so its text
     * changes only when the widget is redrawn.
     */
    private static String tip(ShadowAppWidgetManager widgets, int id) {
        return ((TextView) widgets.getViewFor(id).findViewById(R.id.title_tv)).getText().toString();
    }

    /**
     * Clicks each swatch in the picker's first row whose tag equals the colour; the Integer tag is
     * unboxed, so values are compared, and a null tag would throw.
     */
    private static void pick(ColorListPickerView picker, int color) {
        LinearLayout row = (LinearLayout) picker.getChildAt(0);
        for (int i = 0; i < row.getChildCount(); i++) {
            if ((Integer) row.getChildAt(i).getTag() == color) {
                row.getChildAt(i).performClick();
            }
        }
    }

    @Test
    public void nightColoursAreSavedWithTheirAlphaAndPlacedWidgetsRedraw() {
        // a widget on the home screen, to see it redrawn
        MMKV.defaultMMKV().putBoolean("privacy_accepted", true);
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        int id = widgets.createWidget(FrameWorkWidget.class, R.layout.widget_loading);
        AppWidgetCenter center = AppWidgetCenter.get();
        String serialId = center.getDataStore().newWidget(29);
        center.bindWidget(id, serialId);
        WidgetStyle style = center.getWidgetStyle(serialId);
        style.put("text_content", "night");
        center.getDataStore().save(style, serialId);
        // Before any redraw the title still shows the design_counter string rather than the saved
        // "night", so seeing "night" later proves a redraw.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.design_counter), tip(widgets, id));

        // Profile → settings → dark mode
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.vb.darkSettingLayout.performClick();
        Intent started = shadowOf(settings).getNextStartedActivity();
        DarkSettingActivity activity = Robolectric.buildActivity(DarkSettingActivity.class, started).setup().get();
        ScreenWords.assertEveryTapReads(activity.getWindow().getDecorView());

        // The alpha control holds minus, seek bar and plus as children 0, 1 and 2.
        SeekBar alpha = (SeekBar) activity.vb.commBgAlphaSeekBar.getChildAt(1);
        // two taps on minus save one step down each, once the taps pause
        alpha.setProgress(60);
        activity.vb.commBgAlphaSeekBar.getChildAt(0).performClick();
        activity.vb.commBgAlphaSeekBar.getChildAt(0).performClick();
        // The 400 ms idle lets the pause after the taps pass so the delayed save runs: 60 minus
        // two steps is 58.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(AlphaUtil.toAlpha(58), Color.alpha(AppPrefs.getPrefs.getInt("night_bg_color", 0)));
        // a tap on plus saves one step up
        activity.vb.commBgAlphaSeekBar.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(AlphaUtil.toAlpha(59), Color.alpha(AppPrefs.getPrefs.getInt("night_bg_color", 0)));
        alpha.setProgress(50);
        // setProgress does not fire onStopTrackingTouch, so the end of the drag is sent by hand,
        // and that is what redraws the placed widget.
        shadowOf(alpha).getOnSeekBarChangeListener().onStopTrackingTouch(alpha);
        assertEquals("night", tip(widgets, id));
        pick(activity.vb.bgColorPicker, 0xFF2196F3);
        // the picked colour keeps the alpha set before
        assertEquals(0x802196F3, AppPrefs.getPrefs.getInt("night_bg_color", 0));
        assertEquals(0x802196F3, DarkModeUtils.bgColor);
        assertEquals(128, activity.vb.exampleWidgetBg.getImageAlpha());

        // the font palette opens with the font colour
        activity.vb.fontColorPalette.performClick();
        EditText code = ShadowDialog.getLatestDialog().findViewById(R.id.color_code_et);
        // The code field shows the current font colour, opaque white, as #RRGGBB without its alpha
        // byte.
        assertEquals("#FFFFFF", code.getText().toString());
        assertEquals(0xFFFFFFFF, ((ColorDrawable) ShadowDialog.getLatestDialog().findViewById(R.id.color_show_view).getBackground()).getColor());
        ShadowDialog.getLatestDialog().dismiss();
        pick(activity.vb.fontColorPicker, 0xFF000000);
        assertEquals(0xFF000000, AppPrefs.getPrefs.getInt("night_font_color", 0));
        assertEquals(0xFF000000, activity.vb.exampleWidgetText1.getCurrentTextColor());

        activity.vb.bgColorResetTv.performClick();
        activity.vb.fontColorResetTv.performClick();
        // The resets write the defaults back; -1 is 0xFFFFFFFF, opaque white, for the font.
        assertEquals(-15066597, AppPrefs.getPrefs.getInt("night_bg_color", 0));
        assertEquals(-1, DarkModeUtils.fontColor);
    }

    @Test
    public void theColourLibraryAndTheBackgroundPaletteSetTheNightColours() {
        DarkSettingActivity activity = Robolectric.buildActivity(DarkSettingActivity.class).setup().get();
        // The expected colour is built from the preview's current alpha: the first library entry's
        // RGB FFEBEE is placed under it by (alpha << 24).
        int alpha = activity.vb.exampleWidgetBg.getImageAlpha();
        activity.vb.bgColorLibChip.performClick();
        ((AdapterView<?>) ShadowDialog.getLatestDialog().findViewById(R.id.color_item_list_view)).performItemClick(null, 0, 0);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals((alpha << 24) | 0xFFEBEE, AppPrefs.getPrefs.getInt("night_bg_color", 0));
        activity.vb.fontColorLib.performClick();
        ((AdapterView<?>) ShadowDialog.getLatestDialog().findViewById(R.id.color_item_list_view)).performItemClick(null, 1, 1);
        // The second library entry is stored fully opaque as the font colour.
        assertEquals(0xFFFFCDD2, AppPrefs.getPrefs.getInt("night_font_color", 0));

        // the background palette opens with the background colour
        activity.vb.bgColorPaletteChip.performClick();
        assertEquals("#FFEBEE", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.color_code_et)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        activity.vb.bgColorResetTv.performClick();
        activity.vb.fontColorResetTv.performClick();
    }

    @Test
    public void theDarkModeChoiceIsKeptShownInItsRowAndApplied() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        String[] choices = activity.getResources().getStringArray(R.array.night_mode_choices);
        assertEquals(choices[0], activity.vb.darkModeTv.getText().toString());

        activity.vb.darkModeLayout.performClick();
        PopupWindow list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // AppCompatDelegate's default night mode is static, so the finally block restores
        // follow-system to keep the choice from carrying into later tests.
        try {
            ((ListView) list.getContentView().findViewById(R.id.list_view)).performItemClick(null, 1, 1); // "off"
            assertFalse(list.isShowing());
            assertEquals(choices[1], activity.vb.darkModeTv.getText().toString());
            // The stored value is the picked position, 1, and it is applied as MODE_NIGHT_NO.
            assertEquals(1, MMKV.defaultMMKV().getInt(DarkModeUtils.NAME, 0));
            assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        } finally {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
    }
}
