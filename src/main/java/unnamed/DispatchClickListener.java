package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.feature.CommTemplateColor0Feature;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor1Feature;
import com.jalnezo.widget.sentence.activity.LyricsActivity;


/**
 * Dispatch listener for click events.
 */
public final class DispatchClickListener implements View.OnClickListener {
    /** 目标实例 */
    public final Object target;
    /** 类型 */
    public final int kind;

    /**
     * The kind picks one branch of onClick and decides what target must be; a target of another
     * type fails with ClassCastException only when the view is clicked, not here.
     */
    public DispatchClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Every kind not listed, including negative ones, falls to the default branch and casts
        // target to TestActivity.
        switch (this.kind) {
            case 8: {
                CommTemplateColor0Feature fragmentFacade = (CommTemplateColor0Feature) this.target;
                // Both the color and its alpha key are removed before the single notifyStyle call,
                // so listeners never see one without the other.
                fragmentFacade.getStyle().remove("template_color_0");
                fragmentFacade.getStyle().remove("template_color_alpha_0");
                fragmentFacade.notifyStyle();
                break;
            }
            case 9: {
                CommTemplateColor1Feature fragmentFacade = (CommTemplateColor1Feature) this.target;
                ColorLibDialog dialog = new ColorLibDialog(fragmentFacade.getContext(), new DelegatingTaskCallback(fragmentFacade, 5));
                dialog.show();
                break;
            }
            case 14: {
                LyricsActivity.onLyricsClick((LyricsActivity) this.target, view);
                break;
            }
        }
    }

}
