/*
 * Hosts a single RecyclerView and lays an extra FrameLayout over it that shows the header of the
 * group at the top of the list. Adding the recycler attaches a scroll listener, the first update
 * with an ItemPicker adapter registers a data observer, and size changes post a StickyLayoutTask;
 * each is handed this layout. updateStickyHeader maps the first visible position to its group and
 * binds that group's header into the overlay, reusing view holders cached by view type. It then
 * shifts the overlay up as the next group's header reaches it. Scroll metrics, scrollBy and
 * scrollTo go to the recycler once it exists.
 */
package com.example.raccoon.dialogwidget.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;

import unnamed.ItemPicker;
import unnamed.Logger2;
import unnamed.StickyDataObserver;
import unnamed.StickyHeaderScrollListener;
import unnamed.StickyLayoutTask;
import unnamed.StickyRefreshTask;

public class DiscoverStickyHeaderLayout extends FrameLayout {
    /**
     * Header view holders taken out of the overlay, keyed by view type, so a header of that type
     * can be rebound instead of created again.
     */
    public final SparseArray<RecyclerView.ViewHolder> cachedHolders = new SparseArray<>();
    public static final int INITIAL_VALUE = 0;
    public Context modifyContext;
    public RecyclerView recyclerView;
    public FrameLayout stickyContainer;
    /**
     * Group whose header the overlay shows, or -1 for none; resetting it forces the next update to
     * rebind.
     */
    public int currentGroupPosition = -1;
    public boolean sticky = true;
    /**
     * Keeps the data observer from being registered more than once.
     */
    public boolean observerRegistered = false;

    public DiscoverStickyHeaderLayout(Context context) {
        super(context);
    }

    public DiscoverStickyHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DiscoverStickyHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Adapter position of the first visible item. For a staggered grid it is the lowest of the
     * per-span firsts, e.g. spans [5, 3, 7] give 3; any other layout manager gives -1.
     */
    private int getFirstVisibleItem() {
        int firstVisibleItem;

        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            firstVisibleItem = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            firstVisibleItem = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager gridLayoutManager =
                    (StaggeredGridLayoutManager) layoutManager;

            int spanCount = gridLayoutManager.getSpanCount();
            int[] spans = new int[spanCount];

            gridLayoutManager.findFirstVisibleItemPositions(spans);
            firstVisibleItem = spans[0];
            for (int i = 1; i < spanCount; i++) {
                if (spans[i] < firstVisibleItem) {
                    firstVisibleItem = spans[i];
                }
            }
        } else {
            firstVisibleItem = -1;
        }
        return firstVisibleItem;
    }

    /**
     * Posts a StickyRefreshTask on this layout 64 ms later.
     */
    public static void scheduleRefresh(DiscoverStickyHeaderLayout layout) {
        layout.postDelayed(new StickyRefreshTask(layout), 64L);
    }

    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Only one child is accepted. Once the recycler is taken, the overlay is added too, so
        // every later call sees two children and is logged and dropped.
        if (getChildCount() > INITIAL_VALUE) {
            Logger2.error("DiscoverStickyHeaderLayout", "StickyHeaderLayout can host only one direct child-- > RecyclerView");
            return;
        }
        if (child instanceof RecyclerView) {

            super.addView(child, index, params);
            recyclerView = (RecyclerView) child;

            recyclerView.addOnScrollListener(new StickyHeaderScrollListener(this));

            stickyContainer = new FrameLayout(getContext());
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            stickyContainer.setLayoutParams(layoutParams);
            // Index 1 places the overlay after the recycler, so it draws on top; it is full width,
            // with its height following its header.
            super.addView(stickyContainer, 1, layoutParams);
        } else {

            Logger2.error("DiscoverStickyHeaderLayout", "StickyHeaderLayout can host only one direct child-- > RecyclerView");
        }
    }

    /**
     * Reports the recycler's scroll metrics instead of this frame's own once the recycler is
     * attached.
     */
    @Override
    public final int computeVerticalScrollExtent() {
        if (recyclerView != null)
            return recyclerView.computeVerticalScrollExtent();
        return super.computeVerticalScrollExtent();
    }

    @Override
    public final int computeVerticalScrollOffset() {
        if (recyclerView != null)
            return recyclerView.computeVerticalScrollOffset();
        return super.computeVerticalScrollOffset();
    }

    @Override
    public final int computeVerticalScrollRange() {
        if (recyclerView != null)
            return recyclerView.computeVerticalScrollRange();
        return super.computeVerticalScrollRange();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The layout task runs after the current message, with the new width.
        post(new StickyLayoutTask(this, w));
    }

    @Override
    public final void scrollBy(int x, int y) {

        if (recyclerView != null)
            recyclerView.scrollBy(x, y);
        else
            super.scrollBy(x, y);
    }

    @Override
    public final void scrollTo(int x, int y) {

        if (recyclerView != null)
            recyclerView.scrollTo(x, y);
        else
            super.scrollTo(x, y);
    }

    public void setModifyContext(Context modifyContext) {
        this.modifyContext = modifyContext;
    }

    public void setOnStickyChangedListener(StickyHeaderLayout.OnStickyChangedListener onStickyChangedListener) {
    }

    /**
     * Turning sticky off returns the header to the cache and hides the overlay. Turning it on
     * again finds currentGroupPosition at -1, so the update rebinds the current group. Before a
     * recycler is added, only the flag changes.
     */
    public void setSticky(boolean sticky) {
        if (this.sticky == sticky) {
            return;
        }
        this.sticky = sticky;
        if (stickyContainer != null) {
            if (sticky) {
                stickyContainer.setVisibility(VISIBLE);

                updateStickyHeader(false);
            } else {

                recycleStickyHeader();
                stickyContainer.setVisibility(GONE);
            }
        }
    }

    // tag -101 holds the header's view type, tag -102 its view holder
    public final void recycleStickyHeader() {
        currentGroupPosition = -1;

        if (stickyContainer.getChildCount() > INITIAL_VALUE) {
            View cachedHeader = stickyContainer.getChildAt(INITIAL_VALUE);
            final int oldViewType = (int) cachedHeader.getTag(-101);
            final RecyclerView.ViewHolder oldViewHolder = (RecyclerView.ViewHolder) cachedHeader.getTag(-102);
            // Overwrites any holder already cached for that view type.
            cachedHolders.put(oldViewType, oldViewHolder);
            stickyContainer.removeAllViews();
        }
    }

    /**
     * Does nothing unless the recycler's adapter is an ItemPicker. isRefresh forces a rebind even
     * when the top group is unchanged.
     */
    public final void updateStickyHeader(boolean isRefresh) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (!(adapter instanceof ItemPicker))
            return;

        ItemPicker groupedAdapter = (ItemPicker) adapter;

        if (observerRegistered == false) {
            observerRegistered = true;
            groupedAdapter.registerAdapterDataObserver(new StickyDataObserver(DiscoverStickyHeaderLayout.this));
        }
        int firstVisibleItem = getFirstVisibleItem();
        int currentGroupPos = groupedAdapter.getGroupPositionForPosition(firstVisibleItem);
        if (isRefresh || currentGroupPosition != currentGroupPos) {
            currentGroupPosition = currentGroupPos;

            int position = groupedAdapter.getPositionForGroupHeader(currentGroupPos);
            // With no header position (-1) the overlay is emptied instead.
            if (position != -1) {
                int viewType = groupedAdapter.getItemViewType(position);
                RecyclerView.ViewHolder viewHolder = null;
                boolean removeCache = false;
                // If the shown header has the needed view type, its holder is rebound in place;
                // otherwise that header goes back to the cache first.
                if (stickyContainer.getChildCount() > 0) {
                    final View cachedHeader = stickyContainer.getChildAt(0);
                    final int oldViewType = (int) cachedHeader.getTag(-101);
                    if (oldViewType == viewType) {
                        viewHolder = (RecyclerView.ViewHolder) cachedHeader.getTag(-102);
                        removeCache = false;
                    } else {
                        removeCache = true;
                    }

                }
                if (removeCache) {
                    recycleStickyHeader();
                }

                // cached is true only for a holder reused in place; a holder taken from
                // cachedHolders, or a new one, still has to be added to the overlay.
                boolean cached = viewHolder != null;

                if (viewHolder == null) {
                    viewHolder = cachedHolders.get(viewType);
                }

                if (viewHolder == null) {
                    viewHolder = groupedAdapter.onCreateViewHolder(stickyContainer, viewType);
                    // The tags let recycleStickyHeader and later updates read the type and holder
                    // back from the view.
                    viewHolder.itemView.setTag(-101, viewType);
                    viewHolder.itemView.setTag(-102, viewHolder);
                    cached = false;
                }

                groupedAdapter.onBindViewHolder(viewHolder, position);

                if (cached == false) {
                    View itemView = viewHolder.itemView;
                    stickyContainer.addView(itemView);
                }
            } else {
                recycleStickyHeader();
            }
        }

        // With the list at scroll offset 0 the overlay is emptied, whatever was bound above.
        if (recyclerView.computeVerticalScrollOffset() == 0) {
            recycleStickyHeader();
        }

        // A header just added has height 0 until it is laid out, and calculateTranslationY
        // subtracts that height.
        if (stickyContainer.getChildCount() > 0 && stickyContainer.getHeight() == 0) {
            stickyContainer.requestLayout(); // 触发重新布局
        }

// 更新位置

        stickyContainer.setTranslationY(calculateTranslationY(groupedAdapter, firstVisibleItem, currentGroupPos));
    }

    /**
     * How far to push the overlay up so the next group's header appears to shove it out. E.g. a
     * header height of 120 with the next header at y 80 gives −40, and at y 150 gives 0. It also
     * gives 0 when there is no next group or its header is not among the attached children, taking
     * child i to be adapter position firstVisible + i.
     */
    private float calculateTranslationY(ItemPicker adapter, int firstVisible, int groupPosition) {
        int nextGroupHeader = adapter.getPositionForGroupHeader(
                groupPosition + 1
        );
        if (nextGroupHeader == -1) return 0f;

        int childIndex = nextGroupHeader - firstVisible;
        if (childIndex >= recyclerView.getChildCount()) return 0f;

        View nextHeader = recyclerView.getChildAt(childIndex);
        float offset = nextHeader.getY() - stickyContainer.getHeight();
        return offset < 0 ? offset : 0f;
    }
}
