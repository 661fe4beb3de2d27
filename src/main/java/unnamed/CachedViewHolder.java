/*
 * Holds one RecyclerView row and caches its child views by id, so repeated lookups skip
 * findViewById. The constructor looks up five common ids up front, and getView serves any id from
 * the cache before searching the row.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;

public final class CachedViewHolder extends RecyclerView.ViewHolder {

    /**
     * Starts with capacity 4 and grows when the constructor stores its fifth entry; an id whose
     * view is missing is stored as null.
     */
    public final SparseArray<View> views = new SparseArray<>(4);

    public boolean enabled;

    public boolean checked;

    public CachedViewHolder(View view) {
        super(view);
        views.put(android.R.id.title, view.findViewById(android.R.id.title));
        views.put(android.R.id.summary, view.findViewById(android.R.id.summary));
        views.put(android.R.id.icon, view.findViewById(android.R.id.icon));
        views.put(R.id.icon_frame, view.findViewById(R.id.icon_frame));
        views.put(android.R.id.icon_frame, view.findViewById(android.R.id.icon_frame));
    }

    public final View getView(int resId) {
        View v = views.get(resId);
        if (v != null) {
            return v;
        }
        // A cached null counts as a miss, so an id absent from the row is searched again on every
        // call.
        v = itemView.findViewById(resId);
        // Only found views are stored, so a miss never replaces an existing entry.
        if (v != null) {
            views.put(resId, v);
        }
        return v;
    }
}
