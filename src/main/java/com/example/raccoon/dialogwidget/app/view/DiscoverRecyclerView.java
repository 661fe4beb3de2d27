/*
 * RecyclerView that recomputes equal left and right padding on each size change, converting dp
 * with uiContext when one was set and with its own context otherwise.
 */
package com.example.raccoon.dialogwidget.app.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.AppUtils;

public class DiscoverRecyclerView extends RecyclerView {
    public Context uiContext;


    public DiscoverRecyclerView(Context context) {
        super(context);
    }

    public DiscoverRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DiscoverRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Context context = uiContext != null ? uiContext : getContext();
        // E.g. w = 1080 px at 3 px per dp: cell = (1080 − 120) / 26 ≈ 36.9, so padding = 60 − 18.5
        // ≈ 41 px after truncation.
        float cellWidth = (w - AppUtils.dpToPx(context, 40.0F)) / 26.0F;
        int padding = (int) (AppUtils.dpToPx(context, 20.0F) - cellWidth / 2.0F);
        setPadding(padding, getPaddingTop(), padding, getPaddingBottom());
    }

    public void setUiContext(Context uiContext) {
        this.uiContext = uiContext;
    }
}
