/*
 * Follows the standard music widget created with newWidget(78) from missing notification access to
 * controlling a playing session. At first the widget shows the no-permission text, and its play
 * button opens the design screen. Writing CommNotificationListenerService's component name into
 * Settings.Secure enabled_notification_listeners is how Android records granted listener access.
 * The test then confirms the grant through the access row. It then registers a MediaController
 * with MediaSessionManager's shadow and redraws the widget. The PlayerKeys shadow catches the
 * media keys sent by the widget's buttons.
 */
package com.jalnezo.widget.music;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.example.raccoon.dialogwidgetx.appwidget.FrameWorkWidget;
import com.jalnezo.comm.widget.global.service.CommNotificationListenerService;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.music.feature.MusicPermissionFeature;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaController;
import org.robolectric.shadows.ShadowToast;

import unnamed.ViewBindingTabFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandardMusicWidgetTest.PlayerKeys.class)
public class StandardMusicWidgetTest {
    /** The player's end of the session: the media keys it receives. */
    @Implements(MediaController.class)
    public static class PlayerKeys extends ShadowMediaController {
        /**
         * The list is static so the test can read what any controller instance received.
         */
        static final List<KeyEvent> received = new ArrayList<>();

        /**
         * This replaces the real dispatch: each key is recorded and reported as handled, and
         * nothing reaches a session.
         */
        @Implementation
        protected boolean dispatchMediaButtonEvent(KeyEvent keyEvent) {
            received.add(keyEvent);
            return true;
        }
    }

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
    public void playingSessionShowsItsTrackAndTheButtonsSendMediaKeys() {
        int id = widgets.createWidget(FrameWorkWidget.class, R.layout.widget_loading);
        AppWidgetCenter center = AppWidgetCenter.get();
        String serialId = center.getDataStore().newWidget(78);
        center.bindWidget(id, serialId);
        // Without notification access the widget says so, and a tap opens its design.
        assertEquals(app.getString(R.string.not_music_permissions), text(id, R.id.title_text));
        widgets.getViewFor(id).findViewById(R.id.play_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent design = shadowOf(app).getNextStartedActivity();
        assertEquals(WidgetDesignActivity.class.getName(), design.getComponent().getClassName());
        // The design activity is built from the very intent the widget started, so it carries the
        // widget's own extras.
        WidgetDesignActivity activity = Robolectric.buildActivity(WidgetDesignActivity.class, design).setup().get();
        // idleFor advances the looper clock by one second and also runs delayed tasks, which a
        // plain idle leaves pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ViewBindingTabFragment pages = (ViewBindingTabFragment) activity.getSupportFragmentManager().findFragmentByTag("design");
        // The cast expects the access row to be the first row of the first design page.
        MusicPermissionFeature row = (MusicPermissionFeature) ViewBindingTabFragment.getPages(pages).get(0).fragments[0];
        assertEquals(app.getString(R.string.unauthorized), row.vb.featureSubtitleTv.getText().toString());

        // The user grants notification access; a player is playing.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/" + CommNotificationListenerService.class.getName());
        // The access row's request, let through its reason dialog, then says it is authorized.
        row.vb.entryPermission.performClick();
        // The access row's click shows a reason dialog first, and secondly_btn continues the
        // request. After idling, the row reports authorized by toast because the setting above
        // already names the listener.
        ShadowDialog.getLatestDialog().findViewById(R.id.secondly_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.authorized), ShadowToast.getTextOfLatestToast());
        List<KeyEvent> keys = PlayerKeys.received;
        // Cleared here so only keys the widget sends after the session exists are counted.
        keys.clear();
        MediaSession session = new MediaSession(app, "player");
        MediaController controller = new MediaController(app, session.getSessionToken());
        shadowOf(controller).setPackageName("com.example.player");
        shadowOf(controller).setMetadata(new MediaMetadata.Builder()
                .putString(MediaMetadata.METADATA_KEY_DISPLAY_TITLE, "Song A")
                .putString(MediaMetadata.METADATA_KEY_DISPLAY_SUBTITLE, "Singer B").build());
        shadowOf(controller).setPlaybackState(new PlaybackState.Builder()
                .setState(PlaybackState.STATE_PLAYING, 0, 1f).build());
        // The shadow adds the controller to the active sessions that MediaSessionManager reports.
        shadowOf(app.getSystemService(MediaSessionManager.class)).addController(controller);

        // notifyWidget redraws at once, so the texts are read without idling.
        center.notifyWidget(id);
        assertEquals("Song A", text(id, R.id.title_text));
        assertEquals("Singer B", text(id, R.id.artist_text));
        assertEquals(app.getString(R.string.playing), text(id, R.id.status_text));

        widgets.getViewFor(id).findViewById(R.id.play_btn).performClick();
        widgets.getViewFor(id).findViewById(R.id.next_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Two taps give 4 events, two per tap. get(0) is the first event of the play tap and
        // get(2) the first of the next tap.
        assertEquals(4, keys.size());
        assertEquals(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, keys.get(0).getKeyCode());
        assertEquals(KeyEvent.KEYCODE_MEDIA_NEXT, keys.get(2).getKeyCode());
    }
}
