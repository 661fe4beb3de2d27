package unnamed;

import com.dalsatec.core.utils.DalsatecHandler;

/** The end marker of a delayed task. */
public class DelayedEndMarker extends TaskEndMarker {
    /**
     * This adds nothing to TaskEndMarker; handler and kind are passed through unchanged.
     */
    public DelayedEndMarker(DalsatecHandler handler, int kind) {
        super(handler, kind);
    }
}
