package unnamed;

import com.jalnezo.comm.widget.global.feature.CommTemplateColor1Feature;

/**
 * A colour picked in a palette dialog, routed by kind to the row that opened it.
 */
public final class ColorChangeCallback implements ColorPaletteDialog.ColorChangeListener {
    public final Object target;
    public final int kind;

    public ColorChangeCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onColorPicked(int color) {
        // Only kind 8 acts, and its target must be a CommTemplateColor1Feature. Any other kind
        // drops the colour.
        switch (kind) {
            case 8:
                ((CommTemplateColor1Feature) target).notifyColor(color);
                return;
        }
    }
}
