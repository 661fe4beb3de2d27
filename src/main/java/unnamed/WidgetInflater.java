package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVLinearLayout;

/**
 * The views of a layout whose root is parent_layout (the Stardew Valley gold clock): the root,
 * which takes the padding, and the same view as the parent layout, which takes the gravity.
 */
public final class WidgetInflater {
    public final RemoteContext remoteViews;
    public final RVLinearLayout root;
    public final RVLinearLayout parentLayout;

    public WidgetInflater(RemoteContext rv) {
        remoteViews = rv;
        root = new RVLinearLayout(rv, R.id.parent_layout);
        // Both fields are the same object, so padding and gravity set through either land on
        // parent_layout.
        parentLayout = root;
    }

    /** position: the list row the layout stands for. */
    public WidgetInflater(RemoteContext rv, int position) {
        // Builds the same views as the one-argument form.
        this(rv);
    }
}
