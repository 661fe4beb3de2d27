/*
 * Backs a RecyclerView with an in-memory list, creating each row from a view binding made for the
 * concrete adapter class and leaving the filling of each row to the subclass's assign. Every list
 * change goes through updateChange, which redraws the whole list. Row clicks travel through a
 * DelegatingClickListener back into onItemClick, while long clicks go through an inline lambda.
 * Both report the item captured at bind time and the row's position at the moment of the click.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseVbAdapter<T, VB extends ViewBinding>
        extends RecyclerView.Adapter<VbViewHolder<VB>> {
    public static final String TAG = "BaseVBAdapter";
    private final Context mContext;
    /**
     * Backing list; getList hands out this same instance, so changes made through it are not shown
     * until updateChange is called.
     */
    private final ArrayList<T> mData = new ArrayList<>();
    private ChoiceListener<T> onBaseItemClickListener;
    private InsetsListener<T> onBaseItemLongClickListener;

    public BaseVbAdapter(Context context) {
        mContext = context;
    }

    public static void dispatchItemClick(BaseVbAdapter baseVbAdapter, VbViewHolder holder, Object obj, View view) {
        baseVbAdapter.onItemClick(holder, obj, view);
    }

    public abstract void assign(int i, VB vb, T t);

    public void clear() {
        mData.clear();
        updateChange();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public long getItemId(int i) {
        // Ids are just positions, so an id does not follow its item when the list shifts.
        return (long) i;
    }

    public List<T> getList() {
        return this.mData;
    }

    public void initList(List<T> list) {
        this.mData.clear();
        this.mData.addAll(list);
        updateChange();
    }

    @Override
    public void onBindViewHolder(VbViewHolder<VB> holder, int i) {
        T t = mData.get(i);
        assign(i, holder.vb, t);
        // Listeners are attached only when set before binding; one set later reaches existing rows
        // only after they are bound again, for example via updateChange.
        if (onBaseItemClickListener != null) {
            holder.itemView.setOnClickListener(new DelegatingClickListener(0, this, holder, t));
        }
        if (onBaseItemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(view -> {
                // The field is read again so a listener cleared after binding is not called;
                // returning true consumes the long press.
                InsetsListener<T> onLongClickListener = this.onBaseItemLongClickListener;
                if (onLongClickListener != null) {
                    onLongClickListener.onItemLongClick(t, holder.itemView, holder.getAbsoluteAdapterPosition());
                }
                return true;
            });
        }
    }

    @Override
    public VbViewHolder<VB> onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // The binding comes from LogSinkHolder.inflateBinding given this adapter's runtime class,
        // so viewType plays no part.
        ViewBinding vb = LogSinkHolder.inflateBinding(getClass(), from, parent);

        return new VbViewHolder<VB>(vb);
    }

    private void onItemClick(VbViewHolder holder, Object obj, View view) {
        ChoiceListener<T> onclickListener = this.onBaseItemClickListener;
        if (onclickListener != null) {
            onclickListener.onItemClick((T) obj, holder.itemView, holder.getAbsoluteAdapterPosition());
        }
    }

    public void setOnBaseItemClickListener(ChoiceListener<T> onclickListener) {
        this.onBaseItemClickListener = onclickListener;
    }

    public void setOnBaseItemLongClickListener(InsetsListener<T> onLongClickListener) {
        this.onBaseItemLongClickListener = onLongClickListener;
    }

    public void deleteItem(int i) {
        // Removes by index; an index outside 0..size-1 throws IndexOutOfBoundsException.
        this.mData.remove(i);
        updateChange();
    }

    public void deleteItem(T t) {
        // Removes the first equal item, if any; updateChange still runs when nothing was removed.
        this.mData.remove(t);
        updateChange();
    }

    public void updateChange() {
        notifyDataSetChanged();
    }
}
