/*
 * Shows a preview of one discover widget through a binding that every constructor inflates.
 * Nothing is loaded here directly. When the view's size changes and widgetInfo has been set by
 * other code, a WidgetRefreshTask is posted with this view, widgetInfo, lastContext and
 * currentContext.
 */
package com.example.raccoon.dialogwidget.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.example.raccoon.dialogwidget.databinding.ViewDiscoverWidgetViewerBinding;

import unnamed.WidgetEnumInterface;
import unnamed.WidgetRefreshTask;

public class DiscoverWidgetViewer extends RelativeLayout {
    public static final int DEFAULT_MODE = 0;
    public final ViewDiscoverWidgetViewerBinding binding;
    public String pendingKey = null;
    public Context currentContext;
    public WidgetEnumInterface widgetInfo;
    public Context lastContext;

    public DiscoverWidgetViewer(Context context) {
        super(context);
        binding = ViewDiscoverWidgetViewerBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public DiscoverWidgetViewer(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewDiscoverWidgetViewerBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public DiscoverWidgetViewer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewDiscoverWidgetViewerBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Without widgetInfo a size change posts nothing. The reads and writes below leave all
        // three fields as they were. The task gets their current values and, being posted, runs
        // after the size change has been applied.
        if (widgetInfo != null) {
            getContext();
            final Context oldContext = lastContext;
            final Context thisContext = currentContext;
            final WidgetEnumInterface thisInfo = widgetInfo;
            lastContext = oldContext;
            currentContext = thisContext;
            widgetInfo = thisInfo;
            post(new WidgetRefreshTask(this, thisInfo, oldContext, thisContext));
        }
    }
}
