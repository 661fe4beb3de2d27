/*
 * Binds a widget layout with a RelativeLayout root to sixteen typed child references plus the
 * root. Both inflate overloads inflate the layout and hand the root to bind. bind resolves each
 * child by id in a fixed order and either returns a fully populated holder or throws. Nothing is
 * looked up again later: the fields are final, and views added or replaced afterwards are not
 * reflected.
 */
package com.jalnezo.widget.interesting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

/** A view binding for R.layout.appwidget_interesting_kao_gong_tip_9 */
public final class AppwidgetInterestingKaoGongTip9Binding implements ViewBinding {
    /**
     * This is the value getRoot returns, and it is also stored as parentLayout.
     */
    private final RelativeLayout rootView;
    public final FrameLayout bgLayout;
    public final TextView explanation;
    public final ImageView manageImg;
    /**
     * This is the root cast to RelativeLayout, not a separately found child.
     */
    public final RelativeLayout parentLayout;
    public final TextView pinyinTv;
    public final ImageView refreshImg;
    public final ImageView showImg;
    public final ImageView showNumBgImg;
    public final TextView showNumTv;
    public final ImageView square;
    public final FrameLayout wgtTopLayout;
    public final RelativeLayout wgtViewLayout;
    public final ImageView wordSexBgImg;
    public final TextView wordSexTv;
    public final TextView wordTv;
    public final RelativeLayout wordTypeLayout;
    public final TextView wordTypeTv;

    private AppwidgetInterestingKaoGongTip9Binding(RelativeLayout rootView, FrameLayout bgLayout,
        TextView explanation, ImageView manageImg, RelativeLayout parentLayout, TextView pinyinTv,
        ImageView refreshImg, ImageView showImg, ImageView showNumBgImg, TextView showNumTv,
        ImageView square, FrameLayout wgtTopLayout, RelativeLayout wgtViewLayout,
        ImageView wordSexBgImg, TextView wordSexTv, TextView wordTv, RelativeLayout wordTypeLayout,
        TextView wordTypeTv) {
        this.rootView = rootView;
        this.bgLayout = bgLayout;
        this.explanation = explanation;
        this.manageImg = manageImg;
        this.parentLayout = parentLayout;
        this.pinyinTv = pinyinTv;
        this.refreshImg = refreshImg;
        this.showImg = showImg;
        this.showNumBgImg = showNumBgImg;
        this.showNumTv = showNumTv;
        this.square = square;
        this.wgtTopLayout = wgtTopLayout;
        this.wgtViewLayout = wgtViewLayout;
        this.wordSexBgImg = wordSexBgImg;
        this.wordSexTv = wordSexTv;
        this.wordTv = wordTv;
        this.wordTypeLayout = wordTypeLayout;
        this.wordTypeTv = wordTypeTv;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static AppwidgetInterestingKaoGongTip9Binding inflate(LayoutInflater inflater) {
        // With no parent, the root is inflated and returned unattached, and its layout_ attributes
        // are dropped.
        return inflate(inflater, null, false);
    }

    public static AppwidgetInterestingKaoGongTip9Binding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflated root, not the parent, comes back to be bound.
        // Attaching happens only on request, just below.
        View root = inflater.inflate(R.layout.appwidget_interesting_kao_gong_tip_9, parent, false);
        // addView here requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups follow the order of the fields, and the first null one stops the sequence, so
     * only that one id is ever reported even if several views are absent.
     */
    public static AppwidgetInterestingKaoGongTip9Binding bind(View rootView) {
        // Leaving the block means the view with the current id was not found.
        int id;
        // The labeled block gives a single exit for every failed lookup. Falling out of it leads
        // only to the throw below, and the success path returns from inside.
        missingId: {
            id = R.id.bg_layout;
            // A root with no matching descendant, or one that is not a ViewGroup, yields null
            // here.
            FrameLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
            if (bgLayout == null) {
                break missingId;
            }

            id = R.id.explanation;
            TextView explanation = ViewBindings.findChildViewById(rootView, id);
            if (explanation == null) {
                break missingId;
            }

            id = R.id.manage_img;
            ImageView manageImg = ViewBindings.findChildViewById(rootView, id);
            if (manageImg == null) {
                break missingId;
            }

            // Only bg_layout, explanation and manage_img are checked before this cast. A root of
            // the wrong type that is missing one of those three throws the missing-view exception
            // rather than a ClassCastException.
            RelativeLayout parentLayout = (RelativeLayout) rootView;

            id = R.id.pinyin_tv;
            TextView pinyinTv = ViewBindings.findChildViewById(rootView, id);
            if (pinyinTv == null) {
                break missingId;
            }

            id = R.id.refresh_img;
            ImageView refreshImg = ViewBindings.findChildViewById(rootView, id);
            if (refreshImg == null) {
                break missingId;
            }

            id = R.id.show_img;
            ImageView showImg = ViewBindings.findChildViewById(rootView, id);
            if (showImg == null) {
                break missingId;
            }

            id = R.id.show_num_bg_img;
            ImageView showNumBgImg = ViewBindings.findChildViewById(rootView, id);
            if (showNumBgImg == null) {
                break missingId;
            }

            id = R.id.show_num_tv;
            TextView showNumTv = ViewBindings.findChildViewById(rootView, id);
            if (showNumTv == null) {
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

            id = R.id.word_sex_bg_img;
            ImageView wordSexBgImg = ViewBindings.findChildViewById(rootView, id);
            if (wordSexBgImg == null) {
                break missingId;
            }

            id = R.id.word_sex_tv;
            TextView wordSexTv = ViewBindings.findChildViewById(rootView, id);
            if (wordSexTv == null) {
                break missingId;
            }

            id = R.id.word_tv;
            TextView wordTv = ViewBindings.findChildViewById(rootView, id);
            if (wordTv == null) {
                break missingId;
            }

            id = R.id.word_type_layout;
            RelativeLayout wordTypeLayout = ViewBindings.findChildViewById(rootView, id);
            if (wordTypeLayout == null) {
                break missingId;
            }

            id = R.id.word_type_tv;
            TextView wordTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (wordTypeTv == null) {
                break missingId;
            }

            // The constructor order must match the field list exactly. Many parameters share a
            // type, so a swapped pair would still compile.
            return new AppwidgetInterestingKaoGongTip9Binding((RelativeLayout) rootView, bgLayout, explanation, manageImg, parentLayout, pinyinTv, refreshImg, showImg, showNumBgImg, showNumTv, square, wgtTopLayout, wgtViewLayout, wordSexBgImg, wordSexTv, wordTv, wordTypeLayout, wordTypeTv);
        }
        // The name comes from the resources of the root view's context, in package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
