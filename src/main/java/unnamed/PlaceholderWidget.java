package unnamed;

import com.example.raccoon.dialogwidget.R;

/**
 * An empty frame of a die's size, laid over the die in its slot.
 */
public final class PlaceholderWidget {
    public final RemoteContext view;

    private PlaceholderWidget(WidgetRenderParams res) {
        view = new RemoteContext(res, R.layout.appwidget_interesting_dice_placeholder);
    }

    /**
     * Each call inflates a new RemoteViews; nothing is shared between placeholders.
     */
    public static PlaceholderWidget create(WidgetRenderParams res) {
        return new PlaceholderWidget(res);
    }
}
