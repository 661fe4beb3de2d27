/*
 * One click listener class serves two call sites, picked by kind: kind 0 forwards the click to
 * BaseVbAdapter.dispatchItemClick with the adapter, holder and item, and any other kind calls
 * LyricsActivity.onCategoryClick with a dialog, the activity and a category.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.jalnezo.comm.widget.global.db.entities.SentenceCategoryDto;
import com.jalnezo.widget.sentence.activity.LyricsActivity;

public final class DelegatingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object host;
    public final Object item;

    public DelegatingClickListener(int kind, Object owner, Object host, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.host = host;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The fields are cast only here, so wrongly typed arguments fail at click time with
        // ClassCastException.
        switch (kind) {
            case 0:
                BaseVbAdapter.dispatchItemClick((BaseVbAdapter) owner, (VbViewHolder) host, item, view);
                break;
            default:
                LyricsActivity.onCategoryClick((AlertDialog) owner, (LyricsActivity) host, (SentenceCategoryDto) item, view);
                break;
        }
    }
}
