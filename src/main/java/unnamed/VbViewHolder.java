package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of a {@link BaseVbAdapter}: keeps the row's view binding.
 */
public class VbViewHolder<VB extends BindableRoot> extends RecyclerView.ViewHolder {
    public final VB vb;

    public VbViewHolder(BindableRoot vb) {
        super(vb.getRoot());
        this.vb = (VB) vb;
    }
}
