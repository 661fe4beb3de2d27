package unnamed;

import android.graphics.Color;

import com.jalnezo.comm.widget.global.feature.CommTemplateColor2Feature;
import com.jalnezo.comm.widget.global.view.ColorListPickerView;

import java.util.HashMap;

/**
 * Routes callbacks from many screens through one class: `type` picks the behaviour and `target`
 * must be the matching object for that type, or the cast in the handler throws ClassCastException.
 */
public final class ActionCallback2 implements ColorListPickerView.OnColorPickedListener {

    public final int type;
    public final Object target;

    public ActionCallback2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onColorPicked(int color) {
        switch (type) {
            default:
                CommTemplateColor2Feature feature = (CommTemplateColor2Feature) target;
                // A fully transparent pick stores alpha 0 alongside the colour, and any other pick
                // stores alpha 255, so partial alpha is never kept.
                if (Color.alpha(color) == 0) {
                    HashMap<String, Object> updates = new HashMap<>();
                    StyleMapUtil.putTwoEntries(color, updates, "template_color_2", 0, "template_color_alpha_2");
                    feature.notifyStyle(updates);
                } else {
                    HashMap<String, Object> updates = new HashMap<>();
                    StyleMapUtil.putTwoEntries(color, updates, "template_color_2", 255, "template_color_alpha_2");
                    feature.notifyStyle(updates);
                }
        }
    }

}
