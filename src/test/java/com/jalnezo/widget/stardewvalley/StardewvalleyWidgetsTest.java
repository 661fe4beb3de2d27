/*
 * Robolectric tests for two widgets in the stardewvalley package, driven through AppWidgetCenter
 * the way a placed widget is. A host id is made on the shadow AppWidgetManager and a stored widget
 * with newWidget; its style is edited and saved, and bindWidget or WidgetNotifier renders it so
 * the test can read the inflated views. The gold clock test checks its views, that a padding style
 * value in dp reaches the root in pixels, and that a tap starts the configured launch URI. The
 * letter test switches its enclosure between coins and a gift, first through the stored style and
 * then through the design screen's gift row.
 */
package com.jalnezo.widget.stardewvalley;

import static com.jalnezo.widget.calendar.Calendar2x2WidgetTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.design.DesignRows;
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.example.raccoon.dialogwidgetx.appwidget.FrameWorkWidget;
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature;
import com.jalnezo.comm.widget.global.feature.CommTemplateProgress0Feature;
import com.jalnezo.comm.widget.global.utils.LaunchUtils;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.stardewvalley.feature.StardewvalleyShowGiftFeature;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import unnamed.WidgetNotifier;
import unnamed.WidgetStyle;

@RunWith(RobolectricTestRunner.class)
public class StardewvalleyWidgetsTest {
    private Application app;
    private ShadowAppWidgetManager widgets;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Written before each test, ahead of any widget being created, so the flag is already in
        // MMKV when the test renders its widget.
        MMKV.defaultMMKV().putBoolean("privacy_accepted", true);
    }

    @Test
    public void goldClockShowsTheTimeWithItsPaddingAndATapRunsItsCommand() {
        AppWidgetCenter center = AppWidgetCenter.get();
        int id = widgets.createWidget(FrameWorkWidget.class, R.layout.widget_loading);
        String serialId = center.getDataStore().newWidget(104);
        WidgetStyle style = center.getWidgetStyle(serialId);
        // Padding and launch command are saved before bindWidget, so the first render already uses
        // them; 10 is in dp and is scaled by density in the padding check below.
        style.put(CommTemplateProgress0Feature.STYLE_KEY, 10);
        // The command is stored in its wrapped custom-scheme form, yet the tap below must start an
        // intent whose data is the plain URI.
        style.put(CommLaunchFeature.STYLE_KEY, LaunchUtils.wrapCustomScheme("https://example.org/gold").toString());
        center.getDataStore().save(style, serialId);
        center.bindWidget(id, serialId);

        View root = widgets.getViewFor(id).findViewById(R.id.parent_layout);
        // Compared by exact class, so a subclass of TextClock would fail this check.
        assertEquals(TextClock.class, widgets.getViewFor(id).findViewById(R.id.clock_tc).getClass());
        assertNotNull(((ImageView) widgets.getViewFor(id).findViewById(R.id.gold_clock_img)).getDrawable());
        assertTrue(shown(widgets.getViewFor(id).findViewById(R.id.gold_clock_img)));
        // Expected pixels are 10 dp times the display density, rounded: at density 1.0 that is 10,
        // and at 2.75 it is 27.5, rounded to 28; the delta of 1 allows for the widget rounding
        // differently.
        assertEquals(Math.round(10 * app.getResources().getDisplayMetrics().density), root.getPaddingLeft(), 1);

        root.performClick();
        // Runs the work the click posted on the main looper; without it no activity would have
        // been started when the next line reads it.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Uri.parse("https://example.org/gold"), started.getData());
    }

    @Test
    public void letterShowsItsTextAndCarriesAGiftOrCoinsAsChosen() {
        AppWidgetCenter center = AppWidgetCenter.get();
        int id = widgets.createWidget(FrameWorkWidget.class, R.layout.widget_loading);
        String serialId = center.getDataStore().newWidget(162);
        center.bindWidget(id, serialId);
        assertEquals(app.getString(R.string.letter_txt),
                ((TextView) widgets.getViewFor(id).findViewById(R.id.letter_text_tv)).getText().toString());
        assertNotNull(((ImageView) widgets.getViewFor(id).findViewById(R.id.letter_shape_img)).getDrawable());
        // With a fresh style the letter shows its default text and shape, and the gift block is
        // hidden.
        assertEquals(View.GONE, widgets.getViewFor(id).findViewById(R.id.gift_layout).getVisibility());

        WidgetStyle style = center.getWidgetStyle(serialId);
        // Choosing coins by the raw style key shows the coin block, keeps the gift block hidden
        // and shows the fixed text before the amount.
        style.put("stardewvalley_gift_type", "coin");
        center.getDataStore().save(style, serialId);
        WidgetNotifier.notifyAllWidgets();
        assertEquals(View.VISIBLE, widgets.getViewFor(id).findViewById(R.id.gold_coin_layout).getVisibility());
        assertEquals(View.GONE, widgets.getViewFor(id).findViewById(R.id.gift_layout).getVisibility());
        assertTrue(shown(widgets.getViewFor(id).findViewById(R.id.gold_coin_pre_tv)));
        assertEquals("随信附上", ((TextView) widgets.getViewFor(id).findViewById(R.id.gold_coin_pre_tv)).getText().toString());
        // The gift image is the first child of gift_layout; with coins chosen it stays hidden.
        View gift = ((ViewGroup) widgets.getViewFor(id).findViewById(R.id.gift_layout)).getChildAt(0);
        assertFalse(shown(gift));

        // the design screen's gift row picks the gift
        WidgetDesignActivity design = Robolectric.buildActivity(WidgetDesignActivity.class, new Intent()
                .putExtra("_widgetId", 162).putExtra(AppWidgetCenter.EXTRA_WIDGET_SERIAL_ID, serialId)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // RadioGroup.check takes a view id, so this checks the button with id 2 in the gift row;
        // saving then writes the style and redraws the placed widget.
        DesignRows.row(design, StardewvalleyShowGiftFeature.class).vb.radioGroup.check(2);
        design.vb.saveTv.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Looked up again after the save, so the check reads the redrawn layout.
        gift = ((ViewGroup) widgets.getViewFor(id).findViewById(R.id.gift_layout)).getChildAt(0);
        assertTrue(shown(gift));
        assertNotNull(((ImageView) gift).getDrawable());
        // With the gift chosen, the text after the coin amount is not shown.
        assertFalse(shown(widgets.getViewFor(id).findViewById(R.id.gold_coin_suf_tv)));
    }
}
