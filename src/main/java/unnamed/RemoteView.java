package unnamed;

/**
 * A RemoteContext under the name the list rows and holders use.
 */
public class RemoteView extends RemoteContext {
    public RemoteView(WidgetRenderParams res, int layoutId) {
        super(res, layoutId);
    }

    public RemoteView(WidgetRenderParams res, int layoutId, int position) {
        super(res, layoutId, position);
    }
}
