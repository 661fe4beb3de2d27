package unnamed;

import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView;

import java.util.Map;

/** RVTextViewMapper's chain step under the name the card counter and the privacy tip call it by. */
public final class TextViewMapper {
    private TextViewMapper() {
    }

    /**
     * view is typed Object here and is passed to RVTextViewMapper.putAndCreate as it is.
     */
    public static RVTextView putAndCreateTextView(int key, Map map, Object view, RemoteContext context, int viewId) {
        return RVTextViewMapper.putAndCreate(key, map, view, context, viewId);
    }
}
