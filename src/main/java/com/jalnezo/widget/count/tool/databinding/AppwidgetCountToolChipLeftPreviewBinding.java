/*
 * Binds the appwidget_count_tool_chip_left_preview layout: a background image, a text view and
 * three image buttons, with no wrapper layouts. inflate builds the tree and passes it to bind.
 * bind looks up each child by id in a fixed order and builds the instance only after all lookups
 * succeed, so the public fields are set once and are never null afterwards. There is no
 * parentLayout field; the root is reached only through getRoot.
 */
package com.jalnezo.widget.count.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

public final class AppwidgetCountToolChipLeftPreviewBinding implements ViewBinding {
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

    @NonNull
    public final ImageButton upBtn;

    private AppwidgetCountToolChipLeftPreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView chipBgImg,
            @NonNull TextView contentTv, @NonNull ImageButton downBtn, @NonNull ImageButton headImg,
            @NonNull ImageButton upBtn) {
        this.rootView = rootView;
        this.chipBgImg = chipBgImg;
        this.contentTv = contentTv;
        this.downBtn = downBtn;
        this.headImg = headImg;
        this.upBtn = upBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppwidgetCountToolChipLeftPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the inflated root is returned detached, with no layout params taken from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppwidgetCountToolChipLeftPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached. When attachToParent is true the root is added below, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.appwidget_count_tool_chip_left_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppwidgetCountToolChipLeftPreviewBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block, leaving id set to that view's id for the error
        // below.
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

            id = R.id.up_btn;
            ImageButton upBtn = ViewBindings.findChildViewById(rootView, id);
            if (upBtn == null) {
                break missingId;
            }

            // The root cast happens only after all five lookups succeed, so a missing child is
            // reported before a root of the wrong type can raise ClassCastException.
            return new AppwidgetCountToolChipLeftPreviewBinding((RelativeLayout) rootView, chipBgImg, contentTv,
                    downBtn, headImg, upBtn);
        }
        // getResourceName turns the numeric id into its resource name; for example, a missing
        // down_btn yields a message ending in that entry's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
