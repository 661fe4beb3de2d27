package unnamed;

/**
 * A RemoteContext under the name the RemoteViewBinding holders use.
 */
public class RequestOptions extends RemoteContext {
    public RequestOptions(WidgetRenderParams res, int layoutId) {
        super(res, layoutId);
    }

    public RequestOptions(WidgetRenderParams res, int layoutId, int position) {
        super(res, layoutId, position);
    }
}
