package com.jalnezo.comm.widget.sdk;

import android.content.Context;
import android.content.Intent;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView;
import com.jalnezo.comm.widget.sdk.utils.CyIntent;

import unnamed.RemoteContext;
import unnamed.WidgetInfo;
import unnamed.WidgetRenderParams;
import unnamed.WidgetUpdateResult;

/** A counter widget for the tests: its text from the style, a count from its store, ticks from onTimeline. */
@WidgetInfo(searchId = 0, widgetId = 90001, widgetName = "test counter", widgetDescription = "")
public class CounterTestWidget extends SDKWidget {
    public CounterTestWidget(Context context, String widgetSerialId) {
        super(context, widgetSerialId);
    }

    @Override
    public WidgetUpdateResult onUpdateView(WidgetRenderParams res) {
        RemoteContext views = new RemoteContext(res, R.layout.widget_config_default_view);
        new RVTextView(views, R.id.tip_tv).setText(res.style.get("", String.class, "text_content"));
        new RVTextView(views, R.id.wgt_id_tv).setText(getStore().getInt("count", 0) + "/" + getStore().getInt("ticks", 0));
        new RVTextView(views, R.id.wgt_id_tv).setOnClickListener(new Intent());
        return views;
    }

    @Override
    public void onClick(Context context, CyIntent intent, int viewId) {
        if (viewId == R.id.wgt_id_tv) {
            getStore().putInt(getStore().getInt("count", 0) + 1, "count");
            notifyWidget();
        }
    }

    @Override
    public boolean onTimeline(WidgetRenderParams res) {
        getStore().putInt(getStore().getInt("ticks", 0) + 1, "ticks");
        return true;
    }
}
