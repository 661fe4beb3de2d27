/*
 * One click listener shared by two features, where kind picks the branch and target is cast to
 * match it. Kind 0 hands the click and position to the icon-pack adapter's item handler. Any other
 * kind reports position as the "alipay_2x1_style" value on the quick-start style feature.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.feature.CommAppIconPackFeature;
import com.jalnezo.widget.quick.start.feature.QuickStartAlipay2x1StyleFeature;

public final class FeatureClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public final int position;


    public FeatureClickListener(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                CommAppIconPackFeature.IconPackListAdapter.onItemClick(
                        (CommAppIconPackFeature.IconPackListAdapter) target,
                        position, v
                );
                break;
            // Every nonzero kind lands here, so target must then be a
            // QuickStartAlipay2x1StyleFeature or the cast throws ClassCastException.
            default:
                QuickStartAlipay2x1StyleFeature feature = (QuickStartAlipay2x1StyleFeature) target;
                feature.notifyStyle("alipay_2x1_style", Integer.valueOf(position));
                break;
        }
    }
}
