/*
 * Binds the login layout's root LinearLayout and three of its views: the cookie text field, the
 * login button and the account list text. Both inflate methods end in bind. bind looks each view
 * up by id under the root. If all three are found it builds the binding; otherwise it throws,
 * naming the first id it could not find.
 */
package com.jalnezo.widget.mihoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

/**
 * Binding for {@link
 * R.layout.mihoyo_activity_login}
 */
public final class MihoyoActivityLoginBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final EditText cookieEt;

    public final Button loginBtn;

    public final TextView accountsTv;

    /**
     * The constructor is private, so instances come only from bind, once every view has been
     * found.
     */
    private MihoyoActivityLoginBinding(LinearLayout rootView, EditText cookieEt, Button loginBtn, TextView accountsTv) {
        this.rootView = rootView;
        this.cookieEt = cookieEt;
        this.loginBtn = loginBtn;
        this.accountsTv = accountsTv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MihoyoActivityLoginBinding inflate(LayoutInflater inflater) {
        // No parent and no attaching, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static MihoyoActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; when asked, it is added to parent by hand. Either
        // way, the parent's layout params apply to the root.
        View view = inflater.inflate(R.layout.mihoyo_activity_login, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static MihoyoActivityLoginBinding bind(View view) {
        // id always holds the id of the lookup in progress, so after a failed lookup it names the
        // missing view for the error below.
        int id = R.id.cookie_et;
        EditText cookieEt = (EditText) ViewBindings.findChildViewById(view, id);
        if (cookieEt != null) {
            id = R.id.login_btn;
            Button loginBtn = (Button) ViewBindings.findChildViewById(view, id);
            if (loginBtn != null) {
                id = R.id.accounts_tv;
                TextView accountsTv = (TextView) ViewBindings.findChildViewById(view, id);
                if (accountsTv != null) {
                    // The layout's root must be a LinearLayout, or this cast fails.
                    return new MihoyoActivityLoginBinding((LinearLayout) view, cookieEt, loginBtn, accountsTv);
                }
            }
        }
        // Reached only when a lookup returned null. For example, if login_btn is absent, id still
        // holds R.id.login_btn and the message names that resource.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
