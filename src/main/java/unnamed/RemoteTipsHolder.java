/*
 * Creates the root remote view for one of two layouts by type and supplies its RemoteContext as
 * the request. Type 1 builds a text view under the tips id. Every other type, 0 included, builds a
 * linear layout under the parent layout id.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVLinearLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView;

import java.util.HashMap;

public final class RemoteTipsHolder implements RequestProvider {
    public final int type;
    public final RemoteContext context;
    public final RemoteView view;

    /**
     * Both final fields receive a value in each branch, as definite assignment requires; a new
     * branch must do the same.
     */
    public RemoteTipsHolder(RemoteContext context, int type) {
        this.type = type;
        switch (type) {
            case 1:
                {
                    HashMap map = new HashMap<>();
                    this.context = context;
                    view = new RVTextView(context, R.id.tips_tv);
                    map.put(R.id.tips_tv, (RVTextView) view);
                    return;
                }
            default:
                {
                    HashMap map = new HashMap<>();
                    this.context = context;
                    view = new RVLinearLayout(context, R.id.parent_layout);
                    map.put(R.id.parent_layout, (RVLinearLayout) view);
                    return;
                }
        }
    }

    @Override
    public final RemoteContext getRequest() {
        // Each branch returns the same context, so the type does not change the result.
        switch (type) {
            case 0:
                return context;
            default:
                return context;
        }
    }
}
