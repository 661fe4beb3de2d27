package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Row holder of a {@link BaseVbAdapter}: keeps the row's view binding.
 */
public class VbViewHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
    public final VB vb;

    public VbViewHolder(ViewBinding vb) {
        super(vb.getRoot());
        // The cast is unchecked. A binding of another type fails only where vb is used as VB.
        this.vb = (VB) vb;
    }
}
