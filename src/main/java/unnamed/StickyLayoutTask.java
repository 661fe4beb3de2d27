package unnamed;

import com.example.raccoon.dialogwidget.app.view.DiscoverStickyHeaderLayout;

/** Rebinds the sticky header after the layout changed size (to width). */
public final class StickyLayoutTask implements Runnable {
    public final DiscoverStickyHeaderLayout layout;
    public final int width;

    public StickyLayoutTask(DiscoverStickyHeaderLayout layout, int width) {
        this.layout = layout;
        this.width = width;
    }

    /**
     * Unlike StickyRefreshTask, this task checks recyclerView before rebinding.
     */
    @Override
    public void run() {
        // Nothing to bind before the RecyclerView is added.
        if (layout.recyclerView != null) {
            layout.updateStickyHeader(true);
        }
    }
}
