/*
 * Routes one View click to a handler chosen by an integer code, casting the stored target object
 * to the type that code expects. The target and code are fixed at construction, so a mismatched
 * pair fails only when the click arrives, with a ClassCastException. Most codes call a static
 * handler on the target's class, passing the target and the clicked view; codes 3 to 6 do their
 * work inline.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverFragment;
import com.example.raccoon.dialogwidget.app.activity.main.favorite.MainFavoriteFragment;
import com.example.raccoon.dialogwidget.app.activity.search.SearchActivity;
import com.jalnezo.comm.widget.global.feature.AbsCommPictureFeature;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor1Feature;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor2Feature;
import com.jalnezo.comm.widget.global.feature.CommTimeZoneFeature;
import com.jalnezo.comm.widget.global.activity.BuiltInWebActivity;
import com.jalnezo.widget.clock.feature.BikiniBottomClockStyleFeature;
import java.util.HashMap;


// Dispatches a click to the handler selected by action.
public final class ClickDispatcherA implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value other than 0, 2 to 8, 13 and 19 makes a click do
     * nothing.
     */
    public final int action;
    /**
     * Target object whose runtime type must match the cast in the chosen branch; for example,
     * action 5 needs a CommTemplateColor1Feature and action 4 an ImageFeature2.
     */
    public final Object What;

    public ClickDispatcherA(Object what, int action) {
        this.action = action;
        What = what;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                AbsCommPictureFeature.onPictureClick((AbsCommPictureFeature)this.What, v);
                return;
            }
            case 2: {
                BikiniBottomClockStyleFeature.onStyle4Click((BikiniBottomClockStyleFeature)this.What, v);
                return;
            }
            case 3: {
                final BuiltInWebActivity builtInWebActivity = (BuiltInWebActivity)this.What;
                final HashMap webCache = BuiltInWebActivity.webCache;
                // finishAndRemoveTask closes the activity and also removes its task from the
                // recent-tasks list.
                builtInWebActivity.finishAndRemoveTask();
                return;
            }
            case 4: {
                ((ImageFeature2)this.What).dismiss();
                return;
            }
            case 5: {
                final CommTemplateColor1Feature commTemplateColor1Feature = (CommTemplateColor1Feature)this.What;
                // Both keys are removed, so the color and its alpha are cleared together before
                // notifyStyle passes on the change.
                commTemplateColor1Feature.getStyle().remove("template_color_1");
                commTemplateColor1Feature.getStyle().remove("template_color_alpha_1");
                commTemplateColor1Feature.notifyStyle();
                return;
            }
            case 6: {
                final CommTemplateColor2Feature commTemplateColor2Feature = (CommTemplateColor2Feature)this.What;
                // The chosen color is not handled here; the dialog is given a CallbackDispatcher
                // with code 5, bound to the same feature.
                new ColorLibDialog(commTemplateColor2Feature.getContext(), new CallbackDispatcher(commTemplateColor2Feature, 5)).show();
                return;
            }
            case 7: {
                CommTimeZoneFeature.onTimeZoneClick((CommTimeZoneFeature)this.What, v);
                return;
            }
            case 8: {
                DiscoverFragment.onMainLogoClick((DiscoverFragment)this.What, v);
                return;
            }
            case 13: {
                MainFavoriteFragment.onFavoriteClick((MainFavoriteFragment)this.What, v);
                return;
            }
            case 19: {
                SearchActivity.onSearchBarClick((SearchActivity)this.What, v);
                return;
            }
        }
    }
}
