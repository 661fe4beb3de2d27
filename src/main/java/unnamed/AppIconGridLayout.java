/*
 * Builds the remote view wrappers for a grid item holding two app icons, all bound to one
 * RemoteContext. The constructor creates the parent relative layout first and then chains helper
 * calls, each taking the view made just before, so the calls must run in the listed order.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout;

import java.util.HashMap;

/**
 * Remote views of a grid item showing two app icons.
 */
public final class AppIconGridLayout implements RequestProvider {

    public final RemoteContext Request;
    public final RVRelativeLayout parentLayout;
    public final RVImageView appIcon1Img;
    public final RVImageView appIcon2Img;

    public AppIconGridLayout(RemoteContext request) {
        super();
        // Id-to-view map that lives only for the constructor and is handed to both helper calls.
        HashMap<Integer, RemoteView> viewMap = new HashMap<>();
        this.Request = request;
        parentLayout = new RVRelativeLayout(Request, R.id.tail_grid_parent_layout);
        appIcon1Img = VersionUpdateHandler.createRelativeImage(viewMap, R.id.tail_grid_parent_layout, parentLayout, Request, R.id.app_icon_1_img);
        appIcon2Img = SmsCodeClickRouter.putAndCreateImageViewFromImage(viewMap, R.id.app_icon_1_img, appIcon1Img, Request, R.id.app_icon_2_img);
        // The second icon ends the chain, so it is stored in the map here rather than through a
        // further helper.
        viewMap.put(R.id.app_icon_2_img, appIcon2Img);
    }

    @Override
    public RemoteContext getRequest() {
        return Request;
    }
}
