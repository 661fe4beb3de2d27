package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView;

/**
 * The scrolling line of the marquee card: a single-line marquee text view in a layout of its own,
 * added into the card's marquee_layout.
 */
public final class MarqueeLayout extends RemoteContext {
    public final Holder holder;

    public MarqueeLayout(WidgetRenderParams res) {
        // A layout of its own holding marquee_tv, which the card adds into its marquee_layout.
        super(res, R.layout.appwidget_text_card_marquee_tv);
        holder = new Holder(this);
    }

    public static final class Holder {
        public final RemoteContext view;
        public final RVTextView text;

        Holder(RemoteContext view) {
            this.view = view;
            // Wraps marquee_tv by id, through this remote layout.
            text = new RVTextView(view, R.id.marquee_tv);
        }
    }
}
