package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows the next page of a city list when it is scrolled down to its last row.
 */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final CityListData listData;

    public ScrollListener(CityListData listData) {
        this.listData = listData;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Loads the next page only on a downward scroll (dy > 0), with pages left and the last row
        // visible.
        if (dy > 0 && listData.hasMore() && listData.layoutHelper.isLastVisible()) {
            listData.loadMore();
        }
    }
}
