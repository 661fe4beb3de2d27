package unnamed

import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView

// The card weather widget's chain steps under the names it calls them by; each files the previous
// view under its id and returns the next one, through the helper that already does it.

object RelativeAfterRelative {
    /**
     * map accepts any supertype of RemoteView, so both HashMap<Int, RemoteView> and HashMap<Int,
     * Any> fit.
     */
    fun chain(key: Int, map: HashMap<Int, in RemoteView>, layout: RVRelativeLayout, context: RemoteContext, viewId: Int) =
        DialogClickListener2.relativeAfterRelative(key, map, layout, context, viewId)
}

object RemoteViewsUtils {
    /**
     * This files layout under key and returns a new image view for viewId.
     */
    fun imageAfterRelative(key: Int, map: HashMap<Int, in RemoteView>, layout: RVRelativeLayout, context: RemoteContext, viewId: Int) =
        ResponseClickRouter.putAndCreateImageViewFromRelative(key, map, layout, context, viewId)
}

object ContainerAfterImage {
    /**
     * The argument order differs between helpers, since this one takes the map before the key.
     */
    fun chain(key: Int, map: HashMap<Int, in RemoteView>, view: RVImageView, context: RemoteContext, viewId: Int) =
        ResponseClickRouter.putAndCreateFrameLayoutFromImage(map, key, view, context, viewId)
}

object TextAfterImage {
    fun chain(key: Int, map: HashMap<Int, in RemoteView>, view: RVImageView, context: RemoteContext, viewId: Int) =
        ClickRouter.putAndCreateTextView(key, map, view, context, viewId)
}

object TextAfterText {
    fun chain(key: Int, map: HashMap<Int, in RemoteView>, view: RVTextView, context: RemoteContext, viewId: Int) =
        ClickRouter.putAndCreateTextViewFromText(map, key, view, context, viewId)
}
