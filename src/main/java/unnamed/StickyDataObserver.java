/*
 * Observes a RecyclerView adapter and turns every kind of data change into one call that schedules
 * a rebind of a DiscoverStickyHeaderLayout's sticky header. The kinds covered are a whole-set
 * change and a range changed, inserted, removed or moved.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.app.view.DiscoverStickyHeaderLayout;

/** Any change of the adapter's data schedules a rebind of the sticky header. */
public final class StickyDataObserver extends RecyclerView.AdapterDataObserver {
    /**
     * The layout whose header is rebound; all five callbacks share it.
     */
    public final DiscoverStickyHeaderLayout layout;

    public StickyDataObserver(DiscoverStickyHeaderLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onChanged() {
        DiscoverStickyHeaderLayout.scheduleRefresh(layout);
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        DiscoverStickyHeaderLayout.scheduleRefresh(layout);
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        DiscoverStickyHeaderLayout.scheduleRefresh(layout);
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        DiscoverStickyHeaderLayout.scheduleRefresh(layout);
    }

    /**
     * Positions and counts are ignored in every callback; the header is always rebound as a whole.
     */
    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        DiscoverStickyHeaderLayout.scheduleRefresh(layout);
    }
}
