/*
 * Wraps a frame-layout item with one title text view for a remote view request; the title is
 * created from the frame by a helper that also receives the id-to-view map.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView;

import java.util.HashMap;

/**
 * Remote views of an item with a single title.
 */
public final class SingleTitleItemLayout implements RequestProvider {

    public final RemoteContext Request;
    public final RVFrameLayout parentFrame;
    public final RVTextView itemTitle;

    public SingleTitleItemLayout(RemoteContext request) {
        super();
        HashMap<Integer, RemoteView> viewMap = new HashMap<>();
        this.Request = request;
        parentFrame = new RVFrameLayout(Request, R.id.parent_layout);
        itemTitle = ClickRouter.putAndCreateTextViewFromFrame(viewMap, R.id.parent_layout, parentFrame, Request, R.id.item_title1);
        // The title is the last view built, so it is stored in the map directly rather than
        // through another helper call.
        viewMap.put(R.id.item_title1, itemTitle);
    }

    @Override
    public RemoteContext getRequest() {
        return Request;
    }
}
