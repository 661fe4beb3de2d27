package com.jalnezo.comm.widget.global.feature;

/**
 * The font colour row's swatch list: a swatch picked goes to the row (ActionCallback2 4).
 */
public final class CommFontColorFeature$1 {
    /**
     * The row that receives a swatch picked from the list.
     */
    public final CommFontColorFeature this$0;

    public CommFontColorFeature$1(CommFontColorFeature this$0) {
        this.this$0 = this$0;
    }
}
