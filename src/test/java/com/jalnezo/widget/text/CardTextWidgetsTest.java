/*
 * Robolectric tests for the marquee text card widget: its default and styled text with the
 * quick-edit tap, and the background picture row of its design screen. The picture test goes from
 * a gallery pick, through the picture sheet whose locked items apply only for a logged-in VIP
 * user, to the row's list of used pictures, where one can be reused or deleted. Helpers read the
 * picture the design currently uses, either as bytes from the widget's folder or as a bare file
 * name. They also click list items after forcing their layout, so checks compare file content with
 * the app's assets.
 */
package com.jalnezo.widget.text;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.backend.AppLogin;
import com.example.raccoon.backend.BackendStandIn;
import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.design.DesignRows;
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.jalnezo.comm.widget.global.feature.CommBgPictureFeature;
import com.example.raccoon.dialogwidgetx.appwidget.FrameWorkWidget;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import javax.imageio.ImageIO;

import unnamed.ApiClient;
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
        // The raw style key text_content feeds the marquee; saving then notifying all widgets
        // redraws it.
        style.put("text_content", "今天也要加油");
        center.getDataStore().save(style, serialId);
        WidgetNotifier.notifyAllWidgets();
        assertEquals("今天也要加油", text(id, R.id.marquee_tv));

        widgets.getViewFor(id).findViewById(R.id.parent_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        // The tap starts SDKFunctionActivity naming the quick-edit fragment by full class name,
        // and passes DEF_CONTENT_TEXT as def_context_text.
        assertEquals("com.jalnezo.widget.text.dialog.QuickEditContextFragment", started.getStringExtra(SDKFunctionActivity.EXTRA_FRAGMENT));
        assertEquals(CardTextMarqueeWidget.DEF_CONTENT_TEXT, started.getStringExtra("def_context_text"));
    }

    /** The background picture the design uses: its file in the widget's folder, as bytes. */
    private static byte[] bgBytes(CommBgPictureFeature row) throws Exception {
        String bg = row.getSuperFragment().viewModel.style.getValue().get(null, String.class, "bg");
        return Files.readAllBytes(new File(row.getSuperFragment().baseDir, bg.substring("file://".length())).toPath());
    }

    /**
     * Reads one asset file whole; try-with-resources closes the stream even when reading fails.
     */
    private byte[] asset(String path) throws Exception {
        try (InputStream in = app.getAssets().open(path)) {
            return in.readAllBytes();
        }
    }

    /** The name of the background picture the design uses, in the widget's bg_using folder. */
    private static String currentBg(WidgetDesignActivity activity) {
        // Removing the folder prefix leaves a bare name that can match File.getName of an entry in
        // the used list; a bg outside bg_using keeps its full value and matches none.
        return activity.viewModel.style.getValue().get(null, String.class, "bg").replace("file://bg_using/", "");
    }

    /**
     * Forces layout so the view holder at position exists, clicks or long-clicks it, then idles a
     * second so posted results land before the caller checks them.
     */
    private static void click(RecyclerView list, int position, boolean longPress) {
        View item = DesignRows.laidOut(list).findViewHolderForAdapterPosition(position).itemView;
        if (longPress) {
            item.performLongClick();
        } else {
            item.performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void backgroundPictureComesFromTheGalleryOrTheSheetWhoseLockedPicturesNeedVip() throws Exception {
        AppWidgetCenter center = AppWidgetCenter.get();
        int id = widgets.createWidget(FrameWorkWidget.class, R.layout.widget_loading);
        String serialId = center.getDataStore().newWidget(41);
        center.bindWidget(id, serialId);
        WidgetDesignActivity activity = Robolectric.buildActivity(WidgetDesignActivity.class,
                new Intent().putExtra("_widgetId", 41).putExtra("_widget_serial_id", serialId)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        CommBgPictureFeature row = DesignRows.row(activity, CommBgPictureFeature.class);
        // A new widget has no bg value in its stored style.
        assertNull(center.getWidgetStyle(serialId).get(null, String.class, "bg"));

        // a gallery picture: the preview takes it, then (saved) the placed widget
        File picked = new File(app.getCacheDir(), "picked.png");
        // A 64x64 PNG written to the cache is the file the gallery pick returns.
        ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", picked);
        DesignRows.pickFromGallery(activity, row.vb.choosePic, picked);
        // The preview's style now points into bg_using and the copied file is not empty; the
        // stored style only changes after saveTv.
        String bg = activity.viewModel.style.getValue().get(null, String.class, "bg");
        assertTrue(bg.startsWith("file://bg_using/"));
        assertTrue(bgBytes(row).length > 0);
        activity.vb.saveTv.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(bg, center.getWidgetStyle(serialId).get(null, String.class, "bg"));

        // "more": a free picture applies; a locked one (VIP badge) is refused without VIP
        row.vb.more.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView grid = DesignRows.laidOut(sheet.findViewById(R.id.recycler_view));
        // The adapter's list holds asset paths, so the free and locked items are found by path,
        // not by a fixed position.
        List<String> pictures = ((unnamed.BgPictureAdapter) grid.getAdapter()).getList();
        int free = pictures.indexOf("pic/emoji-bg-1.png");
        int locked = pictures.indexOf("pic/vip-bg-1.png");
        assertEquals(View.GONE, grid.findViewHolderForAdapterPosition(free).itemView.findViewById(R.id.lock).getVisibility());
        assertEquals(View.VISIBLE, grid.findViewHolderForAdapterPosition(locked).itemView.findViewById(R.id.lock).getVisibility());
        click(grid, free, false);
        assertArrayEquals(asset("pic/emoji-bg-1.png"), bgBytes(row));
        // Without VIP the locked item is refused, and the file in use still holds the free
        // picture's bytes.
        click(grid, locked, false);
        assertArrayEquals(asset("pic/emoji-bg-1.png"), bgBytes(row));

        // a VIP user (the backend reports a lifetime expiry) gets the locked picture
        try (BackendStandIn server = BackendStandIn.start()) {
            // Requests go to the server started for this block; logging in and making the user VIP
            // must come before the click.
            ApiClient.settings.setBaseUrl(server.url());
            AppLogin.makeVip(server, AppLogin.logIn(server));
            click(grid, locked, false);
        }
        // Checked after the server is closed, because the click had already copied the picture.
        assertArrayEquals(asset("pic/vip-bg-1.png"), bgBytes(row));
        sheet.findViewById(R.id.close).performClick();
        assertFalse(sheet.isShowing());

        // the row lists the pictures used: a tap uses one again, a long press previews it and
        // its delete button removes it
        RecyclerView used = row.vb.recyclerView;
        List<File> files = ((unnamed.BaseVbAdapter<File, ?>) used.getAdapter()).getList();
        // Three pictures have been used by now: the gallery one, the free one and the locked one.
        assertEquals(3, files.size());
        // Takes whichever of the first two entries is not the current background: if entry 0 is
        // current, entry 1 is used, otherwise entry 0.
        int other = files.get(0).getName().equals(currentBg(activity)) ? 1 : 0;
        File again = files.get(other);
        click(used, other, false);
        assertEquals(again.getName(), currentBg(activity));
        // The long press opens a preview whose first button deletes the file, closes the dialog
        // and drops the item, taking the list from 3 to 2.
        click(used, other, true);
        Dialog preview = ShadowDialog.getLatestDialog();
        preview.findViewById(R.id.first_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(preview.isShowing());
        assertFalse(again.exists());
        assertEquals(2, used.getAdapter().getItemCount());
    }
}
