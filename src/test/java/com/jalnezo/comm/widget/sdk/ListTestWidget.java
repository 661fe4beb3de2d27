package com.jalnezo.comm.widget.sdk;

import android.content.Context;
import android.content.Intent;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVListView;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView;
import com.jalnezo.comm.widget.sdk.utils.CyIntent;

import java.util.Arrays;
import java.util.List;

import unnamed.RemoteContext;
import unnamed.WidgetInfo;
import unnamed.WidgetListAdapter;
import unnamed.WidgetRemoteViewsFactory;
import unnamed.WidgetRenderParams;
import unnamed.WidgetUpdateResult;

/** A list widget for the tests: rows from the style's words, a row tap remembered in the store. */
@WidgetInfo(searchId = 0, widgetId = 90002, widgetName = "test list", widgetDescription = "")
public class ListTestWidget extends SDKWidget {
    public ListTestWidget(Context context, String widgetSerialId) {
        super(context, widgetSerialId);
    }

    @Override
    public WidgetUpdateResult onUpdateView(WidgetRenderParams res) {
        RemoteContext views = new RemoteContext(res, android.R.layout.list_content);
        new RVListView(views, android.R.id.list).setListAdapter("words");
        return views;
    }

    @Override
    public WidgetRemoteViewsFactory onCreateRemoteViewsFactory(String adapterName) {
        return new WidgetListAdapter<String>() {
            @Override
            public List<String> onDataSetChanged(WidgetRenderParams res) {
                return Arrays.asList(res.style.get("", String.class, adapterName).split(","));
            }

            @Override
            public WidgetUpdateResult assign(WidgetRenderParams res, int pos, String item) {
                RemoteContext row = new RemoteContext(res, R.layout.widget_config_default_view, pos);
                RVTextView text = new RVTextView(row, R.id.tip_tv);
                text.setText(item);
                text.setOnClickListener(new Intent().putExtra("word", item));
                return row;
            }
        };
    }

    @Override
    public void onItemClick(Context context, CyIntent intent, int listViewId, int viewId, int pos) {
        getStore().putString("picked", intent.getStringExtra("word") + "@" + pos);
    }
}
