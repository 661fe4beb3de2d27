package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView;

/**
 * One die of the dice widget: its own small layout, added into a dice slot.
 */
public final class DiceImageWidget {
    public final RemoteContext view;
    public final RVImageView imageView;

    /**
     * Each die gets its own RemoteContext on the die layout, so dice never share a view.
     */
    private DiceImageWidget(WidgetRenderParams res) {
        view = new RemoteContext(res, R.layout.appwidget_interesting_dice_img);
        // dice_img must exist in appwidget_interesting_dice_img.
        imageView = new RVImageView(view, R.id.dice_img);
    }

    public static DiceImageWidget create(WidgetRenderParams res) {
        return new DiceImageWidget(res);
    }
}
