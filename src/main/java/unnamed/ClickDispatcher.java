/*
 * Routes a view click to one of several static handlers, chosen by an integer code fixed at
 * construction. The stored target is cast to the class that handler expects and passed along with
 * the clicked view.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.other.BgRunActivity;
import com.example.raccoon.dialogwidget.app.activity.search.SearchActivity;
import com.example.raccoon.dialogwidget.app.activity.test.TestActivity;
import com.jalnezo.comm.widget.global.feature.AbsCommLaunchFeature;
import com.jalnezo.comm.widget.global.feature.CommTimeZoneFeature;
import com.jalnezo.widget.mihoyo.activity.MihoyoLoginActivity;

public final class ClickDispatcher implements View.OnClickListener
{
    /**
     * Only codes 0, 1, 7, 10, 14 and 15 trigger a handler.
     */
    public final int type;
    
    public final Object target;
    
    /**
     * The type must match the class of target as listed in onClick.
     */
    public ClickDispatcher(Object target, int type)
    {
        this.type = type;
        this.target = target;
    }
    
    @Override
    public final void onClick(View v)
    {
        // If the target does not match the class for its code, the cast throws ClassCastException
        // on click. Since there is no default branch, any unlisted code ignores the click.
        switch (type)
        {
            case 0:
            AbsCommLaunchFeature.onResetClick((AbsCommLaunchFeature) target, v);
            break;
            
            case 1:
            BgRunActivity.handleBackClick((BgRunActivity) target, v);
            break;
            
            case 7:
            CommTimeZoneFeature.onTimeZoneClick((CommTimeZoneFeature) target, v);
            break;
            
            case 10:
            MihoyoLoginActivity.onLoginClick((MihoyoLoginActivity) target, v);
            break;
            
            case 14:
            SearchActivity.onSearchClick((SearchActivity) target, v);
            break;
            
            case 15:
            TestActivity.openMultipleApps((TestActivity) target, v);
            break;
        }
    }
}
