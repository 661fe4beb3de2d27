package unnamed;

import android.view.View;

/** A view shared with the next screen's transition, and its transition name. */
public final class SharedElementPair {
    public final View view;
    public final String name;

    /**
     * name must equal the transition name the next screen gives its matching view.
     */
    public SharedElementPair(View view, String name) {
        this.view = view;
        this.name = name;
    }
}
