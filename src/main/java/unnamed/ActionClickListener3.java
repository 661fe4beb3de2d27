package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.feature.CommTemplateColor2Feature;


// Shared click listener; kind selects which handler runs against target.
public final class ActionClickListener3 implements
        View.OnClickListener {

    /**
     * Selects the branch in onClick; values outside 0..22 fall to the default branch, which
     * requires a DateRecordDialog target.
     */
    public final int kind;
    /**
     * Must match the type each branch casts to; a mismatch throws ClassCastException only on
     * click.
     */
    public final Object target;

    public ActionClickListener3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 8:
                CommTemplateColor2Feature commTemplateColor2Feature = (CommTemplateColor2Feature) target;
                // Removes the color and its alpha together so no orphaned alpha remains, then
                // notifies once.
                commTemplateColor2Feature.getStyle().remove("template_color_2");
                commTemplateColor2Feature.getStyle().remove("template_color_alpha_2");
                commTemplateColor2Feature.notifyStyle();
                break;
        }
    }
}
