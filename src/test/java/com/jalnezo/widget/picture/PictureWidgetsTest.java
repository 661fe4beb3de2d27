/*
 * Covers two picture widgets: one from newWidget(152) with two pictures and two launch commands,
 * and one from newWidget(153) with a strip of frames. Each test stores style values and binds a
 * home-screen widget with place. It then opens the design screen with pick, which writes a PNG to
 * a picture row's file and notifies the row. save confirms the screen and redraws the widget.
 * Default pictures are compared by drawable resource id. A picked bitmap has no resource id, so
 * the shadow reports -1.
 */
package com.jalnezo.widget.picture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.design.DesignRows;
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.example.raccoon.dialogwidgetx.appwidget.FrameWorkWidget;
import com.jalnezo.comm.widget.global.feature.AbsCommPictureFeature;
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature;
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature0;
import com.jalnezo.comm.widget.global.feature.CommPicture1Feature;
import com.jalnezo.comm.widget.global.feature.CommPicture3Feature;
import com.jalnezo.comm.widget.global.utils.LaunchUtils;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.awt.image.BufferedImage;
import java.time.Duration;

import javax.imageio.ImageIO;

import unnamed.BaseFragmentFacade;
import unnamed.ViewBindingTabFragment;
import unnamed.WidgetStyle;

@RunWith(RobolectricTestRunner.class)
public class PictureWidgetsTest {
    private Application app;
    private ShadowAppWidgetManager widgets;
    /**
     * Fetched once per test instance and used by place and the style writes.
     */
    private final AppWidgetCenter center = AppWidgetCenter.get();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        MMKV.defaultMMKV().putBoolean("privacy_accepted", true);
    }

    /**
     * The returned id is the shadow's app-widget id, not the number passed to newWidget. The
     * serial id bound to it decides what is drawn.
     */
    private int place(int widgetId, String serialId) {
        int id = widgets.createWidget(FrameWorkWidget.class, R.layout.widget_loading);
        center.bindWidget(id, serialId);
        return id;
    }

    /**
     * Opens the widget's design screen and picks a picture in the row as the picker and crop do
     * (the row's file, then its style value); the screen is left open, unsaved.
     */
    private static WidgetDesignActivity pick(int widgetId, String serialId, Class<? extends AbsCommPictureFeature> rowType) throws Exception {
        WidgetDesignActivity activity = Robolectric.buildActivity(WidgetDesignActivity.class,
                new Intent().putExtra("_widgetId", widgetId).putExtra("_widget_serial_id", serialId)).setup().get();
        // Advancing one second also runs delayed work, so the design pages exist before the
        // fragment is searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ViewBindingTabFragment design = (ViewBindingTabFragment) activity.getSupportFragmentManager().findFragmentByTag("design");
        // Only the first page is searched, and the first row of rowType wins. If none matches, an
        // AssertionError names the type.
        for (BaseFragmentFacade row : ViewBindingTabFragment.getPages(design).get(0).fragments) {
            if (rowType.isInstance(row)) {
                AbsCommPictureFeature picture = (AbsCommPictureFeature) row;
                // This writes a blank 64×48 RGB PNG to the row's file with the JVM's ImageIO. Only
                // a decodable image is needed, not its content.
                ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", picture.getFile());
                picture.notifyStyle(picture.styleKey(), "file://" + picture.styleKey());
                shadowOf(Looper.getMainLooper()).idle();
                return activity;
            }
        }
        throw new AssertionError("no " + rowType.getSimpleName());
    }

    /** Confirms the design screen (its save button), which redraws the home-screen widget. */
    private static void save(WidgetDesignActivity activity) {
        activity.vb.saveTv.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int drawableRes(View image) {
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void polaroidsShowTheirDefaultsThenThePickedPictureAndEachRunsItsOwnCommand() throws Exception {
        String serialId = center.getDataStore().newWidget(152);
        WidgetStyle style = center.getWidgetStyle(serialId);
        // The commands are stored before place and told apart at the end: img_1_layout must start
        // the /1 URL and img_2_layout the /2 one.
        style.put(CommLaunchFeature.STYLE_KEY, LaunchUtils.wrapCustomScheme("https://example.org/1").toString());
        style.put(CommLaunchFeature0.STYLE_KEY, LaunchUtils.wrapCustomScheme("https://example.org/2").toString());
        center.getDataStore().save(style, serialId);
        int id = place(152, serialId);
        assertEquals(R.drawable.img_avatar_15, drawableRes(widgets.getViewFor(id).findViewById(R.id.picture_img)));
        assertEquals(R.drawable.img_avatar_16, drawableRes(widgets.getViewFor(id).findViewById(R.id.picture2_img)));

        WidgetDesignActivity activity = pick(152, serialId, CommPicture1Feature.class);
        // -1 means the preview now shows the picked bitmap, while the home-screen widget keeps
        // img_avatar_15 until save.
        assertEquals(-1, drawableRes(activity.vb.previewLayout.findViewById(R.id.picture_img)));
        assertEquals(R.drawable.img_avatar_15, drawableRes(widgets.getViewFor(id).findViewById(R.id.picture_img)));
        save(activity);
        assertEquals(-1, drawableRes(widgets.getViewFor(id).findViewById(R.id.picture_img)));
        // Only the picked picture changes. The other keeps its default.
        assertEquals(R.drawable.img_avatar_16, drawableRes(widgets.getViewFor(id).findViewById(R.id.picture2_img)));

        // Each started activity is taken right after its own tap, so the two launches cannot be
        // mixed up.
        widgets.getViewFor(id).findViewById(R.id.img_2_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Uri.parse("https://example.org/2"), shadowOf(app).getNextStartedActivity().getData());
        widgets.getViewFor(id).findViewById(R.id.img_1_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Uri.parse("https://example.org/1"), shadowOf(app).getNextStartedActivity().getData());
    }

    @Test
    public void filmStripHasTwoFramesUntilAThirdPictureIsPickedAndAgainOnceItIsDeleted() throws Exception {
        String serialId = center.getDataStore().newWidget(153);
        int id = place(153, serialId);
        ViewGroup frames = widgets.getViewFor(id).findViewById(R.id.img_layout);
        // The default strip has two frames, with img_avatar_16 first, the reverse of the other
        // widget's order.
        assertEquals(2, frames.getChildCount());
        assertEquals(R.drawable.img_avatar_16, drawableRes(frames.getChildAt(0).findViewById(R.id.img)));
        assertEquals(R.drawable.img_avatar_15, drawableRes(frames.getChildAt(1).findViewById(R.id.img)));

        WidgetDesignActivity activity = pick(153, serialId, CommPicture3Feature.class);
        ViewGroup shown = activity.vb.previewLayout.findViewById(R.id.img_layout);
        // Picking the third picture adds a frame at index 2 that shows the bitmap.
        assertEquals(3, shown.getChildCount());
        assertEquals(-1, drawableRes(shown.getChildAt(2).findViewById(R.id.img)));
        save(activity);
        // After save, the frame group is looked up again rather than reusing the earlier one.
        frames = widgets.getViewFor(id).findViewById(R.id.img_layout);
        assertEquals(3, frames.getChildCount());
        assertEquals(R.drawable.img_avatar_16, drawableRes(frames.getChildAt(0).findViewById(R.id.img)));
        assertEquals(-1, drawableRes(frames.getChildAt(2).findViewById(R.id.img)));
        // a tap on the row's preview deletes the picture
        CommPicture3Feature row = DesignRows.row(activity, CommPicture3Feature.class);
        // Tapping the row's preview deletes the row's file, and the preview drops back to two
        // frames. No second save follows, so only the design preview is checked.
        row.vb.previewImageLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(row.getFile().exists());
        assertEquals(2, ((ViewGroup) activity.vb.previewLayout.findViewById(R.id.img_layout)).getChildCount());
    }
}
