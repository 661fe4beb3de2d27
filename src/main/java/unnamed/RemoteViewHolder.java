/*
 * Builds a three-view remote layout in one of three shapes chosen by type and supplies the shared
 * RemoteContext through getRequest. Each branch creates one view directly. It then chains factory
 * calls, each given the map, the previous view with its id, the context and the next id, and the
 * returned view becomes the next field. The fields name roles, not classes: container, icon and
 * titleView hold different view kinds per branch, so readers must cast by type.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVLinearLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView;

import java.util.HashMap;

public final class RemoteViewHolder implements RequestProvider {
    public final int type;
    public final RemoteContext context;
    public final RemoteView container;
    public final RVImageView icon;
    public final RemoteView titleView;

    /**
     * Each of the four final fields is assigned in every branch; Java's definite-assignment rule
     * makes a new branch assign all of them too.
     */
    public RemoteViewHolder(RemoteContext context, int type) {
        this.type = type;
        switch (type) {
            // Type 1 starts from the icon, which builds the content frame layout stored as
            // container. The title text view is then built from that container.
            case 1:
                {
                    HashMap map = new HashMap<>();
                    this.context = context;
                    icon = new RVImageView(context, R.id.clipboard_item_status_icon);
                    container = FrameViewFactory.createFrameLayout(map, R.id.clipboard_item_status_icon, icon,
                            context, R.id.clipboard_content_layout);
                    titleView = TextViewFactory.createTextView(map, R.id.clipboard_content_layout,
                            (RVFrameLayout) container, context, R.id.clipboard_item_title);
                    map.put(R.id.clipboard_item_title, (RVTextView) titleView);
                    return;
                }
            // For type 2, titleView holds a frame layout for the bottom area, not a text view, so
            // code reading it must not assume text.
            case 2:
                {
                    HashMap map = new HashMap<>();
                    this.context = context;
                    // Here the container comes first and the image is built from it, then the
                    // bottom frame layout from the image.
                    container = new RVFrameLayout(context, R.id.top_layout);
                    icon = ImageViewFactory.createImageView(map, R.id.top_layout, (RVFrameLayout) container,
                            context, R.id.img);
                    titleView = FrameViewFactory.createFrameLayout(map, R.id.img, icon, context,
                            R.id.bottom_layout);
                    // The last view in the chain is put into the map here, since no further view
                    // is created from it.
                    map.put(R.id.bottom_layout, (RVFrameLayout) titleView);
                    return;
                }
            // Covers type 0 and any other value: a linear cell layout, then an app icon image,
            // then an app name text view.
            default:
                {
                    HashMap map = new HashMap<>();
                    this.context = context;
                    container = new RVLinearLayout(context, R.id.cell_parent_layout);
                    icon = WidgetClickHandler.createImageView(map, R.id.cell_parent_layout,
                            (RVLinearLayout) container, context, R.id.app_icon_img);
                    titleView = WidgetViewFactory.createTextView(map, R.id.app_icon_img, icon, context,
                            R.id.app_name_tv);
                    map.put(R.id.app_name_tv, (RVTextView) titleView);
                    return;
                }
        }
    }

    @Override
    public final RemoteContext getRequest() {
        // Every branch returns the same context, so the type does not affect the result.
        switch (type) {
            case 0:
                return context;
            case 1:
                return context;
            default:
                return context;
        }
    }
}
