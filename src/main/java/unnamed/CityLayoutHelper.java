package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The city list's view side: whether its last row is on screen, and telling its adapter about
 * rows added at the end.
 */
public final class CityLayoutHelper {
    public final LinearLayoutManager layoutManager;
    public final RecyclerView recyclerView;

    public CityLayoutHelper(LinearLayoutManager layoutManager, RecyclerView recyclerView) {
        this.layoutManager = layoutManager;
        this.recyclerView = recyclerView;
    }

    public boolean isLastVisible() {
        // Also true for an empty list: with no visible item the position is -1, and -1 >= 0 - 1.
        return layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1;
    }

    /** Posted, so it never runs inside the scroll callback that asked for it. */
    public void notifyInserted(int start, int count) {
        // The adapter is read when the posted task runs. If none is attached then, the insertion
        // notice is dropped.
        recyclerView.post(() -> {
            RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyItemRangeInserted(start, count);
            }
        });
    }
}
