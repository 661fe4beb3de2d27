package com.example.raccoon.dialogwidget.app.activity.design;

import android.content.Context;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.feature.CommTemplateBooleanSwitch0Feature;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor0Feature;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView;
import com.jalnezo.comm.widget.sdk.SDKWidget;

import unnamed.RemoteContext;
import unnamed.ViewBindingTabFragment;
import unnamed.WidgetDesign;
import unnamed.WidgetInfo;
import unnamed.WidgetRenderParams;
import unnamed.WidgetUpdateResult;

/** A widget for the design tests: it shows its switch and its template colour. */
@WidgetInfo(searchId = 0, widgetId = 90002, widgetName = "design test", widgetDescription = "")
@WidgetDesign(DesignTestWidget.Design.class)
public class DesignTestWidget extends SDKWidget {
    public DesignTestWidget(Context context, String widgetSerialId) {
        super(context, widgetSerialId);
    }

    @Override
    public WidgetUpdateResult onUpdateView(WidgetRenderParams res) {
        RemoteContext views = new RemoteContext(res, R.layout.widget_config_default_view);
        new RVTextView(views, R.id.tip_tv).setText(String.valueOf(res.style.get(true, boolean.class, "boolean_switch_0")));
        new RVTextView(views, R.id.wgt_id_tv).setText(Integer.toHexString(CommTemplateColor0Feature.loadColor(res.style, 0)));
        return views;
    }

    public static class Design extends ViewBindingTabFragment {
        @Override
        public void onCreateFragment() {
            PageBuilder page = addPage(R.drawable.ic_tab_background, "switch");
            page.addFragment(new CommTemplateBooleanSwitch0Feature("switch"));
            page.commit();
            PageBuilder colours = addPage(R.drawable.ic_tab_font, "colour");
            colours.addFragment(new CommTemplateColor0Feature("colour", true, "alpha"));
            colours.commit();
        }
    }
}
