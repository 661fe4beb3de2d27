// Stand-in for StickyHeaderLayout of GroupedRecyclerViewAdapter
// (com.github.donkingliang:GroupedRecyclerViewAdapter, not served). The app has its own copy of the
// layout (DiscoverStickyHeaderLayout) and names only this listener type from the library.
package com.donkingliang.groupedadapter.widget;

public final class StickyHeaderLayout {
    private StickyHeaderLayout() {
    }

    /** Told when the header switches between scrolling with the list and sticking on top. */
    public interface OnStickyChangedListener {
        void onInNotStickyToStickyView();

        void onStickyToNotStickyView();
    }
}
