package com.jalnezo.comm.widget.global.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.viewbinding.ViewBinding;

import com.dalsatec.core.activity.BaseVBActivity;
import com.dalsatec.core.utils.ToastUtils;
import com.example.raccoon.dialogwidget.R;

import unnamed.AppContextHolder;
import unnamed.ThemedContext;

/**
 * Base of the app's screens. uiContext carries the app's own display scale (the screen width as
 * 400 dp, see BaseApplication) with this activity's theme, for the views laid out in that scale;
 * widgetContext is the application, with the system's metrics a home screen renders widgets
 * with, and without the activity's AppCompat inflater, whose AppCompat views RemoteViews refuses.
 */
public abstract class BaseAppActivity<VB extends ViewBinding> extends BaseVBActivity<VB> {
    public Context uiContext;
    public Context widgetContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Both contexts are set before super.onCreate, so anything it runs already finds them.
        uiContext = new ThemedContext(this, R.style.AppTheme, getClassLoader(),
                AppContextHolder.themedContext.getResources());
        widgetContext = getApplicationContext();
        super.onCreate(savedInstanceState);
    }

    /** The string resource formatted with the arguments, read as HTML. */
    public CharSequence getHtmlString(@StringRes int resId, Object... formatArgs) {
        // The arguments are formatted into the string before it is parsed, so any markup in the
        // arguments is parsed as HTML too.
        return Html.fromHtml(getString(resId, formatArgs), Html.FROM_HTML_MODE_LEGACY);
    }

    public void startActivity(Class<? extends Activity> activityClass) {
        startActivity(new Intent(this, activityClass));
    }

    public void toast(CharSequence text) {
        ToastUtils.show(text);
    }

    public void toast(@StringRes int resId) {
        ToastUtils.show(resId);
    }
}
