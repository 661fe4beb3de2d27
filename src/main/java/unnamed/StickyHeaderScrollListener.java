package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.app.view.DiscoverStickyHeaderLayout;

/**
 * Rebinds the sticky header as the list scrolls in any direction.
 */
public final class StickyHeaderScrollListener extends RecyclerView.OnScrollListener {
    public final DiscoverStickyHeaderLayout header;

    public StickyHeaderScrollListener(DiscoverStickyHeaderLayout header) {
        this.header = header;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only while the header is sticky; it rebinds just when the top group changes.
        if (header.sticky) {
            header.updateStickyHeader(false);
        }
    }
}
