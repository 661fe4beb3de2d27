/*
 * Binds the appwidget_count_tool_chip_top layout, with the same eight view fields and lookup order
 * as the left and right chip bindings. The inflate overloads only create the tree and optionally
 * attach it; all checking happens in bind. bind stops at the first child it cannot find and
 * throws, so an instance is only ever built with every field present. The root RelativeLayout is
 * stored twice, as rootView for getRoot and as the public parentLayout.
 */
package com.jalnezo.widget.count.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

public final class AppwidgetCountToolChipTopBinding implements ViewBinding {
    /**
     * Also held in parentLayout; both fields refer to the one root view.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView chipBgImg;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final ImageButton downBtn;

    @NonNull
    public final ImageButton headImg;

    /**
     * Not a nested view: bind assigns the cast root here.
     */
    @NonNull
    public final RelativeLayout parentLayout;

    @NonNull
    public final ImageButton upBtn;

    @NonNull
    public final FrameLayout wgtTopLayout;

    @NonNull
    public final RelativeLayout wgtViewLayout;

    private AppwidgetCountToolChipTopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView chipBgImg,
            @NonNull TextView contentTv, @NonNull ImageButton downBtn, @NonNull ImageButton headImg,
            @NonNull RelativeLayout parentLayout, @NonNull ImageButton upBtn, @NonNull FrameLayout wgtTopLayout,
            @NonNull RelativeLayout wgtViewLayout) {
        this.rootView = rootView;
        this.chipBgImg = chipBgImg;
        this.contentTv = contentTv;
        this.downBtn = downBtn;
        this.headImg = headImg;
        this.parentLayout = parentLayout;
        this.upBtn = upBtn;
        this.wgtTopLayout = wgtTopLayout;
        this.wgtViewLayout = wgtViewLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppwidgetCountToolChipTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root has no container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppwidgetCountToolChipTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never lets the inflater attach, since attaching there would make inflate return parent
        // instead of the layout root that bind needs.
        View root = inflater.inflate(R.layout.appwidget_count_tool_chip_top, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null whenever attachToParent is true; otherwise this
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppwidgetCountToolChipTopBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: any break jumps past the constructor to the error path, with id holding
        // the view that failed.
        missingId: {
            id = R.id.chip_bg_img;
            ImageView chipBgImg = ViewBindings.findChildViewById(rootView, id);
            if (chipBgImg == null) {
                break missingId;
            }

            id = R.id.content_tv;
            TextView contentTv = ViewBindings.findChildViewById(rootView, id);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.down_btn;
            ImageButton downBtn = ViewBindings.findChildViewById(rootView, id);
            if (downBtn == null) {
                break missingId;
            }

            id = R.id.head_img;
            ImageButton headImg = ViewBindings.findChildViewById(rootView, id);
            if (headImg == null) {
                break missingId;
            }

            // Cast without lookup; a root that is not a RelativeLayout throws ClassCastException
            // here, once the four children above have been found.
            RelativeLayout parentLayout = (RelativeLayout) rootView;

            id = R.id.up_btn;
            ImageButton upBtn = ViewBindings.findChildViewById(rootView, id);
            if (upBtn == null) {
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

            return new AppwidgetCountToolChipTopBinding((RelativeLayout) rootView, chipBgImg, contentTv, downBtn,
                    headImg, parentLayout, upBtn, wgtTopLayout, wgtViewLayout);
        }
        // Example: a tree missing only up_btn finds the first four views and casts the root, then
        // breaks with id equal to R.id.up_btn; that resource's name ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
