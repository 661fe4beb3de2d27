/*
 * Builds the remote-view handles for a four-row list. Each row has a relative container, a title
 * text, a point wrapper with an image and, in the first three rows, a time text. The constructor
 * makes these views in one chain. Each helper gets the shared id-to-view map, the previous view's
 * id and instance, the context and the next view's id, so every step depends on the one before it.
 * The map is local to the constructor, so only the public final fields and the context remain
 * afterwards, and getRequest hands that context back.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVLinearLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView;

import java.util.HashMap;

/**
 * There is one field per view id. The fourth row has no time field, so the chain ends at
 * itemPoint4.
 */
public final class AgendaListLayout implements RequestProvider {
    public final RemoteContext context;

    public final RVLinearLayout parentLayout;
    public final RVRelativeLayout index0Layout;
    public final RVTextView itemTitle1;
    public final RVRelativeLayout itemPointWrap1;
    public final RVImageView itemPoint1;
    public final RVTextView itemTime1;
    public final RVRelativeLayout index1Layout;
    public final RVTextView itemTitle2;
    public final RVRelativeLayout itemPointWrap2;
    public final RVImageView itemPoint2;
    public final RVTextView itemTime2;
    public final RVRelativeLayout index2Layout;
    public final RVTextView itemTitle3;
    public final RVRelativeLayout itemPointWrap3;
    public final RVImageView itemPoint3;
    public final RVTextView itemTime3;
    public final RVRelativeLayout index3Layout;
    public final RVTextView itemTitle4;
    public final RVRelativeLayout itemPointWrap4;
    public final RVImageView itemPoint4;

public AgendaListLayout(RemoteContext context) {
    // Collects views keyed by resource id while the chain runs. It goes out of scope when the
    // constructor returns.
    HashMap<Integer, RemoteView> views = new HashMap<>();
    this.context = context;
    // The parent layout is created directly and put into the map first. Every later view is made
    // by a helper from its predecessor.
    this.parentLayout = new RVLinearLayout(context, R.id.parent_layout);
    views.put(R.id.parent_layout, parentLayout);
    // index0Layout is created directly and is not put into the map at this step. It is only passed
    // to the next helper as the predecessor, together with its id.
    this.index0Layout = new RVRelativeLayout(context, R.id.index_0_layout);
    this.itemTitle1 = TextViewHandler.putAndCreateTextViewFromRelative(views, R.id.index_0_layout, index0Layout, context, R.id.item_title1);
    this.itemPointWrap1 = WidgetViewFactory.createRelativeLayout(views, R.id.item_title1, itemTitle1, context, R.id.item_point_wrap1);
    this.itemPoint1 = ImageHandler.createRelativeImage(views, R.id.item_point_wrap1, itemPointWrap1, context, R.id.item_point1);
    this.itemTime1 = WidgetViewFactory.createTextView(views, R.id.item_point1, itemPoint1, context, R.id.item_time1);
    // Each row's container follows the previous row's time view in the chain, so reordering these
    // lines changes which id and view each helper receives.
    this.index1Layout = WidgetViewFactory.createRelativeLayout(views, R.id.item_time1, itemTime1, context, R.id.index_1_layout);
    this.itemTitle2 = TextViewHandler.putAndCreateTextViewFromRelative(views, R.id.index_1_layout, index1Layout, context, R.id.item_title2);
    this.itemPointWrap2 = WidgetViewFactory.createRelativeLayout(views, R.id.item_title2, itemTitle2, context, R.id.item_point_wrap2);
    this.itemPoint2 = ImageHandler.createRelativeImage(views, R.id.item_point_wrap2, itemPointWrap2, context, R.id.item_point2);
    this.itemTime2 = WidgetViewFactory.createTextView(views, R.id.item_point2, itemPoint2, context, R.id.item_time2);
    this.index2Layout = WidgetViewFactory.createRelativeLayout(views, R.id.item_time2, itemTime2, context, R.id.index_2_layout);
    this.itemTitle3 = TextViewHandler.putAndCreateTextViewFromRelative(views, R.id.index_2_layout, index2Layout, context, R.id.item_title3);
    this.itemPointWrap3 = WidgetViewFactory.createRelativeLayout(views, R.id.item_title3, itemTitle3, context, R.id.item_point_wrap3);
    this.itemPoint3 = ImageHandler.createRelativeImage(views, R.id.item_point_wrap3, itemPointWrap3, context, R.id.item_point3);
    this.itemTime3 = WidgetViewFactory.createTextView(views, R.id.item_point3, itemPoint3, context, R.id.item_time3);
    this.index3Layout = WidgetViewFactory.createRelativeLayout(views, R.id.item_time3, itemTime3, context, R.id.index_3_layout);
    this.itemTitle4 = TextViewHandler.putAndCreateTextViewFromRelative(views, R.id.index_3_layout, index3Layout, context, R.id.item_title4);
    this.itemPointWrap4 = WidgetViewFactory.createRelativeLayout(views, R.id.item_title4, itemTitle4, context, R.id.item_point_wrap);
    this.itemPoint4 = ImageHandler.createRelativeImage(views, R.id.item_point_wrap, itemPointWrap4, context, R.id.item_point4);
    // The last view has no following helper call, so it is put into the map explicitly.
    views.put(R.id.item_point4, itemPoint4);
}

    @Override
    public final RemoteContext getRequest() {
        return context;
    }
}
