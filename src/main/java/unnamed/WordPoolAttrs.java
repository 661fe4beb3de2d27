package unnamed;

import com.example.raccoon.dialogwidget.R;

/** The attributes of WordPoolLayout, in the index order it reads them. */
public final class WordPoolAttrs {
    /**
     * TypedArray indices read with this array follow its entry order.
     */
    public static final int[] STYLEABLE = R.styleable.WordPoolLayout;

    private WordPoolAttrs() {
    }
}
