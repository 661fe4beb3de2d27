package unnamed

/** RemoteContext under the name the click routers use. */
typealias RemoteViewsContext = RemoteContext

/** RemoteContext under the name the clock widgets use. */
typealias LayoutRemoteViews = RemoteContext
