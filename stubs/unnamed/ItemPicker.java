// Stand-in for GroupedRecyclerViewAdapter (com.github.donkingliang:GroupedRecyclerViewAdapter, not
// served), under the name the app gives it: a RecyclerView adapter of groups, each an optional
// header followed by its children, with the position maths the sticky header layout reads.
// Subclasses create and bind the header and child holders; a tap on a child goes to the child click
// listener (Callback).
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Groups have no footers in this stub, unlike GroupedRecyclerViewAdapter, which can add one per
 * group.
 */
public abstract class ItemPicker extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_CHILD = 3;

    /** Told which child was tapped. */
    public interface Callback {
        void confirmSelection(int groupPosition, int childPosition);
    }

    private Callback onChildClickListener;

    public void setOnChildClickListener(Callback listener) {
        onChildClickListener = listener;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract RecyclerView.ViewHolder onCreateHeaderViewHolder(@NonNull ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateChildViewHolder(@NonNull ViewGroup parent);

    public abstract void onBindHeaderViewHolder(@NonNull RecyclerView.ViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(@NonNull RecyclerView.ViewHolder holder, int groupPosition, int childPosition);

    /** Items of one group: its header (if any) and its children. */
    public int countGroupItem(int groupPosition) {
        return (hasHeader(groupPosition) ? 1 : 0) + getChildrenCount(groupPosition);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            count += countGroupItem(i);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int groupPosition = getGroupPositionForPosition(position);
        return getPositionForGroupHeader(groupPosition) == position ? TYPE_HEADER : TYPE_CHILD;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewType == TYPE_HEADER ? onCreateHeaderViewHolder(parent) : onCreateChildViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int groupPosition = getGroupPositionForPosition(position);
        if (getItemViewType(position) == TYPE_HEADER) {
            onBindHeaderViewHolder(holder, groupPosition);
        } else {
            onBindChildViewHolder(holder, groupPosition, getChildPositionForPosition(groupPosition, position));
            holder.itemView.setOnClickListener(v -> {
                int group = getGroupPositionForPosition(holder.getAdapterPosition());
                if (onChildClickListener != null && group >= 0) {
                    onChildClickListener.confirmSelection(group, getChildPositionForPosition(group, holder.getAdapterPosition()));
                }
            });
        }
    }

    /** The group the adapter position belongs to, or -1 when it is outside every group. */
    public int getGroupPositionForPosition(int position) {
        if (position < 0) {
            return -1;
        }
        int itemCount = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            itemCount += countGroupItem(i);
            if (position < itemCount) {
                return i;
            }
        }
        return -1;
    }

    /** The child index of the adapter position within its group, or -1 for the header. */
    public int getChildPositionForPosition(int groupPosition, int position) {
        if (groupPosition < 0 || groupPosition >= getGroupCount()) {
            return -1;
        }
        int index = position - countItemsBefore(groupPosition) - (hasHeader(groupPosition) ? 1 : 0);
        return index >= 0 && index < getChildrenCount(groupPosition) ? index : -1;
    }

    /** The adapter position of the group's header, or -1 when the group has none. */
    public int getPositionForGroupHeader(int groupPosition) {
        if (groupPosition < 0 || groupPosition >= getGroupCount() || !hasHeader(groupPosition)) {
            return -1;
        }
        return countItemsBefore(groupPosition);
    }

    /** The adapter position of a child, or -1 when there is no such child. */
    public int getPositionForChild(int groupPosition, int childPosition) {
        if (groupPosition < 0 || groupPosition >= getGroupCount()
                || childPosition < 0 || childPosition >= getChildrenCount(groupPosition)) {
            return -1;
        }
        return countItemsBefore(groupPosition) + (hasHeader(groupPosition) ? 1 : 0) + childPosition;
    }

    private int countItemsBefore(int groupPosition) {
        int count = 0;
        for (int i = 0; i < groupPosition; i++) {
            count += countGroupItem(i);
        }
        return count;
    }
}
