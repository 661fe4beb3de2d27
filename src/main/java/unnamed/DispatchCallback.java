package unnamed;



import com.jalnezo.comm.widget.global.feature.CommTemplateColor0Feature;


/**
 * Multi-interface dispatcher; kind selects the branch and target must match the type each branch
 * casts to.
 */
public final class DispatchCallback implements ColorPaletteDialog.ColorChangeListener {
    public final int kind;
    public final Object target;

    public DispatchCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onColorPicked(int color) {
        switch (kind) {
            case 8:
                ((CommTemplateColor0Feature) target).notifyColor(color);
                return;
        }
    }

}
