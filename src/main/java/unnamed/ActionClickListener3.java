package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.feature.CommTemplateColor2Feature;
import android.app.Activity;
import android.app.AlertDialog;
import com.jalnezo.comm.widget.global.activity.miniapp.MiniAppActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.feature.CommBgColorFeature;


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
            case 5:
                CommBgColorFeature commBgColorFeature = (CommBgColorFeature) target;
                // Only the bg key is removed, so the background alpha set elsewhere is kept.
                commBgColorFeature.getStyle().remove("bg");
                commBgColorFeature.notifyStyle();
                break;
            case 6:
                ((ColorLibDialog) target).dismiss();
                break;
            case 8:
                CommTemplateColor2Feature commTemplateColor2Feature = (CommTemplateColor2Feature) target;
                // Removes the color and its alpha together so no orphaned alpha remains, then
                // notifies once.
                commTemplateColor2Feature.getStyle().remove("template_color_2");
                commTemplateColor2Feature.getStyle().remove("template_color_alpha_2");
                commTemplateColor2Feature.notifyStyle();
                break;
            case 17:
                ((CommAlertDialog) target).dismiss();
                break;
            case 19:
                Activity activity = (MiniAppActivity) target;
                // Ends the activity and also removes its task from the recent apps list.
                activity.finishAndRemoveTask();
                break;
            case 21:
                ((AlertDialog) target).dismiss();
                break;
        }
    }
}
