/*
 * Gives the music widget's render code a typed handle for each view of its standard layout, all
 * made against the one RemoteContext passed in: the root, a square image, the background frame,
 * the content frame, title and artist text, album art, the previous, play and next controls, the
 * app icon and a status line. Building the handles sets nothing on the views.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView;

/** Remote views of appwidget_music_standard. */
public final class WidgetLayout {
    public final RemoteContext remoteViews;
    public final RVRelativeLayout rootLayout;
    public final RVImageView placeholder;
    public final RVFrameLayout container;
    /**
     * A different view from container: this is wgt_view_layout, that one is bg_layout.
     */
    public final RVRelativeLayout frame;
    public final RVTextView titleText;
    public final RVImageView albumView;
    /**
     * The three playback controls are image views in this layout, not buttons.
     */
    public final RVImageView prevButton;
    public final RVImageView playButton;
    public final RVImageView nextButton;
    public final RVImageView appIcon;
    public final RVTextView artistText;
    public final RVTextView statusText;

    public WidgetLayout(RemoteContext rv) {
        remoteViews = rv;
        rootLayout = new RVRelativeLayout(rv, R.id.parent_layout);
        placeholder = new RVImageView(rv, R.id.square);
        container = new RVFrameLayout(rv, R.id.bg_layout);
        frame = new RVRelativeLayout(rv, R.id.wgt_view_layout);
        titleText = new RVTextView(rv, R.id.title_text);
        albumView = new RVImageView(rv, R.id.album);
        prevButton = new RVImageView(rv, R.id.prev_btn);
        playButton = new RVImageView(rv, R.id.play_btn);
        nextButton = new RVImageView(rv, R.id.next_btn);
        appIcon = new RVImageView(rv, R.id.app_icon);
        artistText = new RVTextView(rv, R.id.artist_text);
        statusText = new RVTextView(rv, R.id.status_text);
    }
}
