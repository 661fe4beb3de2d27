/*
 * Shows short toasts from any thread. Each overload ends in show(CharSequence). Off the main
 * thread, that method posts itself to the main thread through BaseApplication.postToMain; on it,
 * the method builds the toast on AppContextHolder's context.
 */
package com.dalsatec.core.utils;

import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.dalsatec.core.BaseApplication;

import unnamed.AppContextHolder;

/** Short toasts on the application context; a call from another thread is posted to the main one. */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(CharSequence text) {
        // A thread without a looper gets null here, which differs from the main looper, so its
        // call is reposted as well.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            BaseApplication.postToMain(() -> show(text));
            return;
        }
        Toast.makeText(AppContextHolder.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void show(@StringRes int resId) {
        show(AppContextHolder.getContext().getText(resId));
    }

    public static void showText(CharSequence text) {
        show(text);
    }

    public static void showRes(@StringRes int resId) {
        show(resId);
    }

    public static void showToast(@StringRes int resId) {
        show(resId);
    }
}
