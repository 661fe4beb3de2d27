package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.app.view.DiscoverStickyHeaderLayout;

/**
 * Hides the sticky header as soon as the list scrolls in any direction.
 */
public final class StickyHeaderScrollListener extends RecyclerView.OnScrollListener {
    public final DiscoverStickyHeaderLayout header;

    public StickyHeaderScrollListener(DiscoverStickyHeaderLayout header) {
        this.header = header;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The flag check avoids calling showSticky(false) on every scroll frame once the header is
        // already hidden.
        if (header.stickyShown) {
            header.showSticky(false);
        }
    }
}
