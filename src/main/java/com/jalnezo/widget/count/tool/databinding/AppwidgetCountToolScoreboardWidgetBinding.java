/*
 * Binds the appwidget_count_tool_scoreboard_widget layout. It holds two score text views, a plus
 * and a minus frame layout for each of blue and red, reset and square images, a background frame,
 * and the wrapper layouts around the root. inflate creates the tree and passes it to bind. bind
 * resolves eleven children by id in field order, reuses the root as parentLayout, and constructs
 * the instance only when every lookup succeeds. The first missing child aborts binding with a
 * NullPointerException naming it, so callers never receive an instance with null views.
 */
package com.jalnezo.widget.count.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

public final class AppwidgetCountToolScoreboardWidgetBinding implements ViewBinding {
    /**
     * Same object as parentLayout; both come from casting the view passed to bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout bgLayout;

    /**
     * Blue and red each have a minus frame, a plus frame and a score text, each found by its own
     * id.
     */
    @NonNull
    public final FrameLayout blueMinusBtn;

    @NonNull
    public final FrameLayout bluePlusBtn;

    @NonNull
    public final TextView blueScoreTv;

    @NonNull
    public final RelativeLayout parentLayout;

    @NonNull
    public final FrameLayout redMinusBtn;

    @NonNull
    public final FrameLayout redPlusBtn;

    @NonNull
    public final TextView redScoreTv;

    @NonNull
    public final ImageView resetBtn;

    @NonNull
    public final ImageView square;

    @NonNull
    public final FrameLayout wgtTopLayout;

    @NonNull
    public final RelativeLayout wgtViewLayout;

    /**
     * Private, so instances come only from bind, which has already checked every child argument
     * for null.
     */
    private AppwidgetCountToolScoreboardWidgetBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout bgLayout, @NonNull FrameLayout blueMinusBtn, @NonNull FrameLayout bluePlusBtn,
            @NonNull TextView blueScoreTv, @NonNull RelativeLayout parentLayout, @NonNull FrameLayout redMinusBtn,
            @NonNull FrameLayout redPlusBtn, @NonNull TextView redScoreTv, @NonNull ImageView resetBtn,
            @NonNull ImageView square, @NonNull FrameLayout wgtTopLayout, @NonNull RelativeLayout wgtViewLayout) {
        this.rootView = rootView;
        this.bgLayout = bgLayout;
        this.blueMinusBtn = blueMinusBtn;
        this.bluePlusBtn = bluePlusBtn;
        this.blueScoreTv = blueScoreTv;
        this.parentLayout = parentLayout;
        this.redMinusBtn = redMinusBtn;
        this.redPlusBtn = redPlusBtn;
        this.redScoreTv = redScoreTv;
        this.resetBtn = resetBtn;
        this.square = square;
        this.wgtTopLayout = wgtTopLayout;
        this.wgtViewLayout = wgtViewLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppwidgetCountToolScoreboardWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with no parent; the caller must add the root to a container itself if
        // needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppwidgetCountToolScoreboardWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so bind gets this layout's root; the parent argument only supplies
        // layout params.
        View root = inflater.inflate(R.layout.appwidget_count_tool_scoreboard_widget, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppwidgetCountToolScoreboardWidgetBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching; a null result breaks to the throw below with id
        // still naming that view.
        missingId: {
            id = R.id.bg_layout;
            FrameLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
            if (bgLayout == null) {
                break missingId;
            }

            id = R.id.blue_minus_btn;
            FrameLayout blueMinusBtn = ViewBindings.findChildViewById(rootView, id);
            if (blueMinusBtn == null) {
                break missingId;
            }

            id = R.id.blue_plus_btn;
            FrameLayout bluePlusBtn = ViewBindings.findChildViewById(rootView, id);
            if (bluePlusBtn == null) {
                break missingId;
            }

            id = R.id.blue_score_tv;
            TextView blueScoreTv = ViewBindings.findChildViewById(rootView, id);
            if (blueScoreTv == null) {
                break missingId;
            }

            // The root is reused as parentLayout, not searched for; a root that is not a
            // RelativeLayout throws ClassCastException here, after the four blue and background
            // lookups pass.
            RelativeLayout parentLayout = (RelativeLayout) rootView;

            id = R.id.red_minus_btn;
            FrameLayout redMinusBtn = ViewBindings.findChildViewById(rootView, id);
            if (redMinusBtn == null) {
                break missingId;
            }

            id = R.id.red_plus_btn;
            FrameLayout redPlusBtn = ViewBindings.findChildViewById(rootView, id);
            if (redPlusBtn == null) {
                break missingId;
            }

            id = R.id.red_score_tv;
            TextView redScoreTv = ViewBindings.findChildViewById(rootView, id);
            if (redScoreTv == null) {
                break missingId;
            }

            id = R.id.reset_btn;
            ImageView resetBtn = ViewBindings.findChildViewById(rootView, id);
            if (resetBtn == null) {
                break missingId;
            }

            id = R.id.square;
            ImageView square = ViewBindings.findChildViewById(rootView, id);
            if (square == null) {
                break missingId;
            }

            id = R.id.wgt_top_layout;
            FrameLayout wgtTopLayout = ViewBindings.findChildViewById(rootView, id);
            if (wgtTopLayout == null) {
                break missingId;
            }

            id = R.id.wgt_view_layout;
            RelativeLayout wgtViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (wgtViewLayout == null) {
                break missingId;
            }

            return new AppwidgetCountToolScoreboardWidgetBinding((RelativeLayout) rootView, bgLayout, blueMinusBtn,
                    bluePlusBtn, blueScoreTv, parentLayout, redMinusBtn, redPlusBtn, redScoreTv, resetBtn, square,
                    wgtTopLayout, wgtViewLayout);
        }
        // Example: a tree missing both red_plus_btn and square stops at red_plus_btn, the sixth
        // lookup, because it comes first. id then holds R.id.red_plus_btn and the message carries
        // its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
