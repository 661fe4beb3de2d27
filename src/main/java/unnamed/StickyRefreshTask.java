/*
 * A Runnable that rebinds a DiscoverStickyHeaderLayout's sticky header when run, without
 * StickyLayoutTask's check that a RecyclerView is attached.
 */
package unnamed;

import com.example.raccoon.dialogwidget.app.view.DiscoverStickyHeaderLayout;

/** Rebinds the sticky header of the layout. */
public final class StickyRefreshTask implements Runnable {
    public final DiscoverStickyHeaderLayout layout;

    public StickyRefreshTask(DiscoverStickyHeaderLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.updateStickyHeader(true);
    }
}
