package com.jalnezo.comm.widget.sdk;

import android.content.Intent;
import android.widget.RemoteViewsService;

import java.util.Collections;
import java.util.List;

import unnamed.WidgetListAdapter;
import unnamed.WidgetRemoteViewsFactory;
import unnamed.WidgetRenderParams;
import unnamed.WidgetUpdateResult;

/**
 * Serves the rows of widget list views: the widget's own factory for the adapter name the list
 * was given (an empty list if the widget has none).
 */
public class WidgetListService extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        // A null factory is never handed back; the empty adapter below stands in for it.
        WidgetRemoteViewsFactory factory = AppWidgetCenter.get().createListFactory(intent);
        if (factory != null) {
            return factory;
        }
        return new WidgetListAdapter<Object>() {
            @Override
            public List<Object> onDataSetChanged(WidgetRenderParams res) {
                return Collections.emptyList();
            }

            @Override
            public WidgetUpdateResult assign(WidgetRenderParams res, int pos, Object item) {
                // With zero rows no position is valid, so any call here is an index past the end.
                throw new IndexOutOfBoundsException("empty list");
            }
        };
    }
}
