/*
 * Inflates the dice-point layout into a new RemoteContext and keeps a handle to its text view.
 * Instances come only from create.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView;

/**
 * The dice total ("N点") under the dice.
 */
public final class PointTextWidget {
    public final RemoteContext view;
    public final RVTextView textView;

    private PointTextWidget(WidgetRenderParams res) {
        view = new RemoteContext(res, R.layout.appwidget_interesting_dice_point);
        // Built on the same view, so setting this text changes this layout.
        textView = new RVTextView(view, R.id.dice_point_tv);
    }

    public static PointTextWidget create(WidgetRenderParams res) {
        return new PointTextWidget(res);
    }
}
