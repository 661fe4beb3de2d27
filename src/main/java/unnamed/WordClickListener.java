/*
 * Forwards a tap, for kind 6, to the word listener of the WordPoolLayout in target, with payload
 * as the word.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.view.WordPoolLayout;

/** A tap on one word of a WordPoolLayout (kind 6) tells the pool's word listener. */
public final class WordClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public WordClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        // Other kinds do nothing; kind 6 needs a WordPoolLayout target and a String payload, or
        // the casts throw.
        if (kind == 6) {
            WordPoolLayout pool = (WordPoolLayout) target;
            if (pool.wordClickListener != null) {
                pool.wordClickListener.onWordClick((String) payload);
            }
        }
    }
}
