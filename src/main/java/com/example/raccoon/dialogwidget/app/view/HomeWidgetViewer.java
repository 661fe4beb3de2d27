/*
 * Shows a preview of one SDK widget class. setWidget clears both preview containers, shows the
 * placeholder, stores the class and posts a HomeWidgetLoadTask for it, so loading happens later on
 * the UI thread.
 */
package com.example.raccoon.dialogwidget.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.example.raccoon.dialogwidget.databinding.ViewWidgetViewerBinding;
import com.jalnezo.comm.widget.sdk.SDKWidget;

import unnamed.HomeWidgetLoadTask;

public class HomeWidgetViewer extends RelativeLayout {
    public static final int DEFAULT_STATE = 0;
    public final ViewWidgetViewerBinding binding;
    public Class<? extends SDKWidget> widgetClass;


    public HomeWidgetViewer(Context context) {
        super(context);
        binding = ViewWidgetViewerBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public HomeWidgetViewer(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewWidgetViewerBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public HomeWidgetViewer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewWidgetViewerBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public void setWidget(Class<? extends SDKWidget> widget) {
        if (widget == null) {
            binding.wrapWidgetPreview.removeAllViews();
            binding.wrapWidgetPreview2x1.removeAllViews();
            binding.placeholder.setVisibility(View.VISIBLE);
        }
        // Passing the same class as the current one returns here and keeps the existing preview. A
        // null argument never matches, so after the clearing above it also reaches the post below,
        // with widgetClass and the task both given null.
        if (widgetClass != null && widgetClass.equals(widget)) return;
        binding.wrapWidgetPreview.removeAllViews();
        binding.wrapWidgetPreview2x1.removeAllViews();
        binding.placeholder.setVisibility(View.VISIBLE);
        widgetClass = widget;
        post(new HomeWidgetLoadTask(HomeWidgetViewer.this, widget));
    }

}
