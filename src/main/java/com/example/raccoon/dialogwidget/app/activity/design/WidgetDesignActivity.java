package com.example.raccoon.dialogwidget.app.activity.design;

import android.graphics.Point;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.databinding.ActivityWidgetDesignBinding;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignViewModel;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.jni.RaccoonComm;
import com.umeng.analytics.MobclickAgent;

import unnamed.BaseViewBindingFragment;
import unnamed.ClickActionHandler;
import unnamed.DialogFactory;
import unnamed.MainThreadTask;
import unnamed.MultiActionRunnable;
import unnamed.TemplateEditActionListener;
import unnamed.TodoMultiActionListener;
import unnamed.ViewClickHandler2;
import unnamed.WidgetRenderParams;

/**
 * The design screen of one widget (extra "_widgetId"; "_widget_serial_id" for a saved one): the
 * live preview on top, the widget's @WidgetDesign fragment with its feature rows below (opened on
 * the "check_tab_name" tab when given). Confirming saves the style: a saved widget is saved and
 * redrawn on the home screen, a new one is added to the saved widgets ("_type" "add_to_fav").
 * Either way the result is RESULT_OK with the "_widget_serial_id".
 */
public class WidgetDesignActivity extends BaseAppActivity<ActivityWidgetDesignBinding> {
    public static final String EXTRA_WIDGET_ID = "_widgetId";
    /** Codes the dispatchers read and do not use. */
    public static int defaultCode, stateCode, DEFAULT_INDEX;

    public CommDesignViewModel viewModel;
    public final Reporter reporter = new Reporter();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = getApplicationScopeViewModel(CommDesignViewModel.class);
        // The id is -1 when the extra is missing. The serial id is null for a widget that has not
        // been saved.
        int widgetId = getIntent().getIntExtra(EXTRA_WIDGET_ID, -1);
        String serialId = getIntent().getStringExtra(AppWidgetCenter.EXTRA_WIDGET_SERIAL_ID);
        // After a recreation the application-scoped view model still holds the style being edited.
        CommDesignViewModel.Data data = viewModel.data.getValue();
        // The style is reloaded on a fresh start, when nothing is held, or when the held style
        // belongs to another widget. A stale edit from a different widget is never shown.
        if (savedInstanceState == null || data == null || data.widgetId != widgetId) {
            data = viewModel.load(this, widgetId, serialId);
        }
        // A null from load closes the screen before any view is wired.
        if (data == null) {
            finish();
            return;
        }
        vb.backTv.setOnClickListener(v -> finish());
        vb.moreTv.setOnClickListener(new ViewClickHandler2(this, 21));
        new MultiActionRunnable(6, this, data).run();
        // The fragment is added only on a fresh start. After a recreation the fragment manager
        // already holds it under the tag "design".
        if (savedInstanceState == null && data.widgetInfo.designClass != null) {
            Fragment design = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), data.widgetInfo.designClass.getName());
            // The extras are copied, so the serial id set next leaves the intent unchanged. That
            // id comes from data and replaces any one in the extras.
            Bundle args = getIntent().getExtras() == null ? new Bundle() : new Bundle(getIntent().getExtras());
            args.putString(AppWidgetCenter.EXTRA_WIDGET_SERIAL_ID, data.widgetSerialId);
            design.setArguments(args);
            // commitNow runs the transaction at once, before the login check below, rather than
            // later on the main loop.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.design_container, design, "design")
                    .commitNow();
            // The login dialog appears only when the fragment asks for it and nobody is logged in.
            if (design instanceof BaseViewBindingFragment && ((BaseViewBindingFragment<?>) design).needLoginTips()
                    && !RaccoonComm.isLogin()) {
                DialogFactory.create(this).show();
            }
        }
        // The preview follows every change of the style.
        viewModel.style.observe(this, style -> refreshPreview());
    }

    /**
     * Draws the widget with the style being edited on the SDK's worker; the view comes back to the
     * main thread (runWithView), at its size on the home screen.
     */
    private void refreshPreview() {
        AppWidgetCenter.runTask(new MainThreadTask(this, 1));
    }

    /** Shows the widget being designed: its name in the title bar and the save button for it. */
    public static void applyDesignData(WidgetDesignActivity activity, CommDesignViewModel.Data data) {
        activity.vb.titleTv.setText(data.widgetInfo.name);
        updateFavoriteButton(activity, data);
    }

    /** A saved widget: save and close; a new one: save it and add it to the saved widgets. */
    public static void updateFavoriteButton(WidgetDesignActivity activity, CommDesignViewModel.Data data) {
        // The listener is replaced on each call. Calling this again after data changes switches
        // what the button does.
        activity.vb.saveTv.setOnClickListener(data.saved ? new TodoMultiActionListener(9, activity, data)
                : new TemplateEditActionListener(9, activity, data));
    }

    /** The title bar's menu: reset the widget's config (ClickActionHandler's confirm). */
    public static void showMoreMenu(WidgetDesignActivity activity) {
        TextView reset = new TextView(activity);
        reset.setText(R.string.reset_widget_config);
        // The padding is in raw pixels, not dp.
        reset.setPadding(48, 32, 48, 32);
        reset.setBackgroundColor(0xFFFFFFFF);
        // The last argument makes the popup focusable, so it takes key events such as back.
        PopupWindow popupWindow = new PopupWindow(reset, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        reset.setOnClickListener(new ClickActionHandler(7, activity, popupWindow));
        popupWindow.showAsDropDown(activity.vb.moreTv);
    }

    /** Shows the preview view, centred at the widget's size. */
    public static void runWithView(WidgetDesignActivity activity, View view) {
        WidgetRenderParams params = activity.viewModel.newResource(true);
        Point size = params.getWidgetSizePx();
        // The previous preview is cleared before the new one is added.
        activity.vb.previewLayout.removeAllViews();
        // addView throws for a view that still has a parent, so the view is detached first.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // The view gets the exact pixel size of the widget and is centred in the preview area.
        activity.vb.previewLayout.addView(view, new FrameLayout.LayoutParams(size.x, size.y, Gravity.CENTER));
    }

    /** Usage statistics of the design screen. */
    public final class Reporter {
        public void reportFavoriteWidgetId(int widgetId) {
            // The event is "favorite_widget", with the widget id as its label.
            MobclickAgent.onEvent(WidgetDesignActivity.this, "favorite_widget", String.valueOf(widgetId));
        }
    }
}
