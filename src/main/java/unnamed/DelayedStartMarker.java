package unnamed;

import com.dalsatec.core.utils.DalsatecHandler;

/** The start marker of a delayed task. */
public class DelayedStartMarker extends TaskStartMarker {
    /**
     * This adds nothing to TaskStartMarker; handler and kind are passed through unchanged.
     */
    public DelayedStartMarker(DalsatecHandler handler, int kind) {
        super(handler, kind);
    }
}
