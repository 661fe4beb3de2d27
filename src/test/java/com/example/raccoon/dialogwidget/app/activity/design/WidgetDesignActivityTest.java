/*
 * Drives WidgetDesignActivity under Robolectric through four paths: opening a new widget on a
 * requested tab and saving it as a favorite, restyling a counter already placed on a simulated
 * home screen, the paid gate on the background-alpha slider beside a free colour pick, and the
 * reset entry of the more menu. Each test builds the activity from an intent carrying widget
 * extras, then idles the main looper so that posted preview and save work runs before the asserts.
 * setUp marks privacy as accepted and restarts the widget database, so saved rows from one test
 * never reach another. The shadow AppWidgetManager plays the launcher whose widget views the tests
 * read back.
 */
package com.example.raccoon.dialogwidget.app.activity.design;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.example.raccoon.dialogwidget.app.activity.design.DesignRows.row;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidgetx.appwidget.FrameWorkWidget;
import com.jalnezo.comm.widget.global.feature.CommTemplateBoolean0Feature;
import com.jalnezo.comm.widget.global.feature.CommBgAlphaFeature;
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.HomeScreenWidgetTest;
import com.jalnezo.comm.widget.sdk.db.WidgetDatabase;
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

import unnamed.WidgetStyle;

@RunWith(RobolectricTestRunner.class)
public class WidgetDesignActivityTest {
    private Application app;
    /**
     * Shadow of the app's AppWidgetManager; getViewFor gives the view last sent for a system
     * widget id, which is how the tests read what the home screen shows.
     */
    private ShadowAppWidgetManager widgets;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Set before any activity is built, so the design screen runs as it would for a user who
        // has already agreed to the privacy policy.
        MMKV.defaultMMKV().putBoolean("privacy_accepted", true);
        HomeScreenWidgetTest.restartWidgetDatabase(); // this test's own saved widgets
    }

    /**
     * Runs main-looper tasks due within the next second of virtual time, so delayed posts such as
     * preview redraws also run, not only tasks already due.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Casts the found view to TextView, so the id must name a text view inside the widget shown
     * for that system id.
     */
    private String text(int systemWidgetId, int viewId) {
        return ((TextView) widgets.getViewFor(systemWidgetId).findViewById(viewId)).getText().toString();
    }

    @Test
    public void newWidgetOpensOnTheAskedTabShowsItsPreviewAndIsSavedAsAFavorite() {
        // The value 1 goes in _widgetId, the same kind of catalogue id later passed to newWidget,
        // not a system widget id; the tab is named by its localized title, so it must come from
        // the same string resource the screen uses.
        Intent intent = new Intent().putExtra("_widgetId", 1).putExtra("check_tab_name", app.getString(R.string.design_font_title));
        WidgetDesignActivity activity = Robolectric.buildActivity(WidgetDesignActivity.class, intent).setup().get();
        idle();

        assertEquals("按时吃饭，早睡早起。", ((TextView) activity.findViewById(R.id.chat_content)).getText().toString());
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // The font tab's page is index 1 of the five, so landing there shows that the
        // check_tab_name extra was honoured.
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());

        // With no serial id in the intent, saving creates a new favorite and hands back its serial
        // id with the type add_to_fav.
        activity.vb.saveTv.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("add_to_fav", result.getStringExtra("_type"));
        // the saved widget and its style are rows of the widget database, there after a restart
        String serialId = result.getStringExtra("_widget_serial_id");
        // Restarting between save and the queries makes both checks read persisted rows rather
        // than in-memory state.
        HomeScreenWidgetTest.restartWidgetDatabase();
        assertEquals(Integer.valueOf(1), AppWidgetCenter.get().getDataStore().getWidgetId(serialId));
        assertNotNull(WidgetDatabase.INSTANCE.favoriteDao().queryStyle(serialId));
    }

    @Test
    public void placedCounterCountsAndItsDesignedStyleReachesTheHomeScreen() {
        // createWidget plays the user placing a widget: it gets a system id and shows the loading
        // layout until the app binds data to it.
        int id = widgets.createWidget(FrameWorkWidget.class, R.layout.widget_loading);
        AppWidgetCenter center = AppWidgetCenter.get();
        // newWidget(18) stores a favorite of catalogue id 18 and returns its serial id; bindWidget
        // links it to the system id so that home-screen updates render the counter.
        String serialId = center.getDataStore().newWidget(18);
        center.bindWidget(id, serialId);
        // Each tap is followed by idle so the rebuilt widget views are in place before the next
        // find; after the parent tap and one up tap the counter reads 2.
        widgets.getViewFor(id).findViewById(R.id.parent_layout).performClick();
        idle();
        widgets.getViewFor(id).findViewById(R.id.up_btn).performClick();
        idle();
        assertEquals("2", text(id, R.id.content_tv));
        assertEquals(View.VISIBLE, widgets.getViewFor(id).findViewById(R.id.up_btn).getVisibility());

        // The design screen of the placed counter: turning its buttons off shows in the preview
        // at once, and on the home screen once saved.
        Intent intent = new Intent().putExtra("_widgetId", 18).putExtra("_widget_serial_id", serialId);
        WidgetDesignActivity activity = Robolectric.buildActivity(WidgetDesignActivity.class, intent).setup().get();
        idle();
        // row returns the design row of the given feature class; its first boolean checkbox is the
        // switch for the counter's buttons.
        CommTemplateBoolean0Feature buttons = row(activity, CommTemplateBoolean0Feature.class);
        ((CheckBox) buttons.vb.cbBooleanSwitch0).performClick();
        idle();
        assertEquals(View.GONE, activity.vb.previewLayout.findViewById(R.id.up_btn).getVisibility());
        // Until save, the home screen still shows the button: preview edits stay inside the
        // activity.
        assertEquals(View.VISIBLE, widgets.getViewFor(id).findViewById(R.id.up_btn).getVisibility());

        activity.vb.saveTv.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Editing an existing serial id returns no _type, unlike the add_to_fav of a new widget.
        assertNull(shadowOf(activity).getResultIntent().getStringExtra("_type"));
        assertEquals(View.GONE, widgets.getViewFor(id).findViewById(R.id.up_btn).getVisibility());
        // Without the buttons, the avatar counts down.
        widgets.getViewFor(id).findViewById(R.id.head_img).performClick();
        idle();
        // From 2, one avatar tap leaves 1.
        assertEquals("1", text(id, R.id.content_tv));
    }

    @Test
    public void alphaSliderRefusesAUserWhoIsNotVip() {
        // No login is set up here, so the user has no VIP.
        WidgetDesignActivity activity = Robolectric.buildActivity(WidgetDesignActivity.class,
                new Intent().putExtra("_widgetId", 1)).setup().get();
        idle();
        CommBgAlphaFeature alpha = row(activity, CommBgAlphaFeature.class);
        WidgetStyle style = activity.viewModel.style.getValue();

        // onProgressChange is called directly rather than through a drag; the refused change
        // leaves the style without the alpha key and the label back at 100%.
        alpha.onProgressChange(50);
        assertFalse(style.has(CommBgAlphaFeature.STYLE_KEY));
        assertEquals("100%", alpha.vb.valueTv.getText().toString());
        // With no account, the gate asks for login first.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals(app.getString(R.string.please_login), ((TextView) prompt.findViewById(R.id.title)).getText().toString());

        // The colour itself is free.
        CommFontColorFeature colour = row(activity, CommFontColorFeature.class);
        colour.vb.colorPicker.setCurrentColor(0);
        ((View) ((android.view.ViewGroup) colour.vb.colorPicker.getChildAt(0)).getChildAt(6)).performClick();
        // The swatch click writes to the style at once, while the preview takes the colour only
        // after idle, which is why the second check follows idle().
        assertEquals(0xFFF44336, CommFontColorFeature.getFontColor(style, 0));
        idle();
        assertEquals(0xFFF44336, ((TextView) activity.vb.previewLayout.findViewById(R.id.chat_content)).getCurrentTextColor());
    }

    @Test
    public void theMoreMenuResetsTheWidgetToItsDefaultStyleOnceConfirmed() {
        WidgetDesignActivity activity = Robolectric.buildActivity(WidgetDesignActivity.class,
                new Intent().putExtra("_widgetId", 1)).setup().get();
        idle();
        // A non-default value goes straight into the live style so that the reset has something to
        // remove.
        activity.viewModel.style.getValue().put("template_color_0", 0xFFF44336);

        activity.vb.moreTv.performClick();
        PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        menu.getContentView().performClick(); // "reset": the menu closes, the confirm dialog asks
        assertFalse(menu.isShowing());
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.reset_widget_config_tip), ((TextView) confirm.findViewById(R.id.msg)).getText().toString());
        // secondly_btn confirms; idle lets the reset apply before the style is read again.
        confirm.findViewById(R.id.secondly_btn).performClick();
        idle();
        assertFalse(confirm.isShowing());
        assertFalse(activity.viewModel.style.getValue().has("template_color_0"));
    }
}
