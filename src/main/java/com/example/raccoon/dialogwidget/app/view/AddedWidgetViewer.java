/*
 * Shows a preview of one added widget, using a view binding that every constructor inflates into
 * this layout. setWidget empties both preview containers, shows the placeholder and posts a
 * TaskRunner with the widget and a fresh token, which is also kept in currentToken. The preview is
 * therefore built later on the UI thread, not inside setWidget.
 */
package com.example.raccoon.dialogwidget.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.example.raccoon.dialogwidget.databinding.ViewWidgetViewerAddedBinding;
import com.jalnezo.comm.widget.sdk.WidgetEntry;

import unnamed.CacheFileNames;
import unnamed.TaskRunner;

public class AddedWidgetViewer extends RelativeLayout {
    public static final int DEFAULT_STATE = 0;
    public ViewWidgetViewerAddedBinding binding;
    public String currentToken;

    public AddedWidgetViewer(Context context) {
        super(context);
        initViews();
    }

    public AddedWidgetViewer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public AddedWidgetViewer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public void setWidget(WidgetEntry widget) {
        binding.wrapWidgetPreview.removeAllViews();
        binding.wrapWidgetPreview2x1.removeAllViews();
        binding.placeholder.setVisibility(View.VISIBLE);
        // the token lets the posted task detect that a newer widget was set meanwhile
        final String token = CacheFileNames.newToken();
        currentToken = token;
        post(new TaskRunner(0, this, widget, token));
    }

    /**
     * Inflates with attachToRoot true, so the binding's views become children of this layout; the
     * placeholder starts hidden and is shown only once setWidget runs.
     */
    public final void initViews() {
        binding = ViewWidgetViewerAddedBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.placeholder.setVisibility(View.GONE);
    }
}
