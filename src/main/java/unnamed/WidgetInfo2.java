package unnamed;

import com.jalnezo.comm.widget.sdk.SDKWidget;
import com.jalnezo.comm.widget.sdk.WidgetInfo;

/**
 * The widget info under the name the chooser and the favourites use.
 */
public class WidgetInfo2 extends WidgetInfo {
    public WidgetInfo2(Class<? extends SDKWidget> widgetClass) {
        // Adds nothing, so WidgetInfo's behaviour applies unchanged.
        super(widgetClass);
    }
}
