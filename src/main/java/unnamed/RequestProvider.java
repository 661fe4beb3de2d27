package unnamed;

/**
 * 请求提供者
 * 获取 RemoteContext
 *
 */
public interface RequestProvider {


    /**
     * Supplies the RemoteContext used for a request.
     */
    RemoteContext getRequest();

    /** The holder's layout as a whole, to add into a container or return from onUpdateView. */
    default RemoteContext getRoot() {
        return getRequest();
    }

    default RemoteContext getRemoteViews() {
        return getRequest();
    }
}
