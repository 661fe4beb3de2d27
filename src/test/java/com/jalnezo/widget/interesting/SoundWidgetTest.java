/*
 * Drives home-screen widgets and design screens created with newWidget(158) through Robolectric's
 * widget shadow. The first test taps a widget while no sound file exists and expects the design
 * screen to open. It then writes a file under the widget's directory and expects the next tap to
 * start playback and the tap after that to stop it. The second test imports a gallery file through
 * the design screen's video row. The tests share state through AppWidgetCenter's data store, the
 * MMKV privacy flag and the NetworkAudioPlayer instance.
 */
package com.jalnezo.widget.interesting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.net.Uri;
import android.os.Looper;
import android.content.Intent;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.design.DesignRows;
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.jalnezo.comm.widget.global.feature.CommVideoFeature;
import com.example.raccoon.dialogwidgetx.appwidget.FrameWorkWidget;
import com.jalnezo.comm.widget.global.extend.NetworkAudioPlayer;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;

import unnamed.DefaultWriter;

@RunWith(RobolectricTestRunner.class)
public class SoundWidgetTest {

    @Test
    public void aTapPlaysTheImportedSoundAndTheNextTapStopsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Each test in these files that places a home-screen widget sets this flag before creating
        // and binding it.
        MMKV.defaultMMKV().putBoolean("privacy_accepted", true);
        // The shadow gives a fresh app-widget id showing the loading layout, and bindWidget ties
        // it to the serial id. The parent_layout lookups below rely on the views drawn after
        // binding.
        int id = widgets.createWidget(FrameWorkWidget.class, R.layout.widget_loading);
        String serialId = AppWidgetCenter.get().getDataStore().newWidget(158);
        AppWidgetCenter.get().bindWidget(id, serialId);

        // Nothing imported yet: the tap opens the design screen.
        widgets.getViewFor(id).findViewById(R.id.parent_layout).performClick();
        // Idling runs what the click queued, so the started activity has been recorded before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(WidgetDesignActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        File file = new File(DefaultWriter.getWidgetDir(serialId), "video/video_file");
        file.getParentFile().mkdirs();
        // The three bytes only make the file exist. ShadowMediaPlayer never decodes them and uses
        // the media info registered below instead.
        Files.write(file.toPath(), new byte[]{0, 1, 2});
        // This registers a 60 000 ms duration with no preparation delay, keyed by this file's URI
        // string, so the shadow player can prepare that data source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Uri.fromFile(file).toString()), new ShadowMediaPlayer.MediaInfo(60_000, 0));

        widgets.getViewFor(id).findViewById(R.id.parent_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A visible view_flipper and a hidden volume_icon_img mark playback. The third tap swaps
        // them back.
        assertTrue(NetworkAudioPlayer.get().isPlaying());
        assertEquals(View.VISIBLE, widgets.getViewFor(id).findViewById(R.id.view_flipper).getVisibility());
        assertEquals(View.GONE, widgets.getViewFor(id).findViewById(R.id.volume_icon_img).getVisibility());

        // With the file still present, a further tap toggles playback off.
        widgets.getViewFor(id).findViewById(R.id.parent_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(NetworkAudioPlayer.get().isPlaying());
        assertEquals(View.GONE, widgets.getViewFor(id).findViewById(R.id.view_flipper).getVisibility());
        assertEquals(View.VISIBLE, widgets.getViewFor(id).findViewById(R.id.volume_icon_img).getVisibility());
    }

    @Test
    public void theDesignScreenImportsAGalleryVideo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The design screen reads the widget from the extras: the same number given to newWidget
        // and the serial id it returned.
        String serialId = AppWidgetCenter.get().getDataStore().newWidget(158);
        WidgetDesignActivity activity = Robolectric.buildActivity(WidgetDesignActivity.class,
                new Intent().putExtra("_widgetId", 158).putExtra("_widget_serial_id", serialId)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        CommVideoFeature row = DesignRows.row(activity, CommVideoFeature.class);
        File picked = new File(app.getCacheDir(), "song.mp4");
        Files.write(picked.toPath(), new byte[]{7, 8, 9});
        // This picks the 3-byte file from the gallery on the row's choosePic button. The row's own
        // file then holds a copy of those 3 bytes.
        DesignRows.pickFromGallery(activity, row.vb.choosePic, picked);
        // get(null, String.class, key) reads the unsaved style held by the view model, not the
        // stored one.
        assertEquals("file://video/video_file", activity.viewModel.style.getValue().get(null, String.class, CommVideoFeature.STYLE_KEY));
        assertEquals(3, Files.readAllBytes(row.getFile().toPath()).length);
        assertEquals(View.VISIBLE, row.vb.previewImageLayout.getVisibility());
    }
}
