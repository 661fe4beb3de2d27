/*
 * Gives typed access to one inflated widget layout with a RelativeLayout root and fifteen
 * descendant views found by id. Callers can inflate the layout through either inflate overload, or
 * pass a root that is already inflated to bind. Both routes end in bind, which builds the holder
 * only when every required child is found. All references are final and set once in the private
 * constructor, so a holder keeps pointing at the tree it was built from.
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

/** A view binding for R.layout.appwidget_interesting_kao_gong_tip_8 */
public final class AppwidgetInterestingKaoGongTip8Binding implements ViewBinding {
    /**
     * getRoot returns this field, which is the same object as parentLayout because bind uses the
     * root view for both.
     */
    private final RelativeLayout rootView;
    public final TextView answerCoverTv;
    public final TextView answerTv;
    public final FrameLayout bgLayout;
    public final TextView leftDenTv;
    public final TextView leftNumTv;
    public final ImageView nextBgImg;
    public final TextView nextTv;
    /**
     * bind does not look this view up by id: it stores the root view itself here.
     */
    public final RelativeLayout parentLayout;
    public final TextView rightDenTv;
    public final TextView rightNumTv;
    public final ImageView square;
    public final ImageView titleFlagImg;
    public final RelativeLayout titleLayout;
    public final TextView titleTv;
    public final FrameLayout wgtTopLayout;
    public final RelativeLayout wgtViewLayout;

    private AppwidgetInterestingKaoGongTip8Binding(RelativeLayout rootView,
        TextView answerCoverTv, TextView answerTv, FrameLayout bgLayout, TextView leftDenTv,
        TextView leftNumTv, ImageView nextBgImg, TextView nextTv, RelativeLayout parentLayout,
        TextView rightDenTv, TextView rightNumTv, ImageView square, ImageView titleFlagImg,
        RelativeLayout titleLayout, TextView titleTv, FrameLayout wgtTopLayout,
        RelativeLayout wgtViewLayout) {
        this.rootView = rootView;
        this.answerCoverTv = answerCoverTv;
        this.answerTv = answerTv;
        this.bgLayout = bgLayout;
        this.leftDenTv = leftDenTv;
        this.leftNumTv = leftNumTv;
        this.nextBgImg = nextBgImg;
        this.nextTv = nextTv;
        this.parentLayout = parentLayout;
        this.rightDenTv = rightDenTv;
        this.rightNumTv = rightNumTv;
        this.square = square;
        this.titleFlagImg = titleFlagImg;
        this.titleLayout = titleLayout;
        this.titleTv = titleTv;
        this.wgtTopLayout = wgtTopLayout;
        this.wgtViewLayout = wgtViewLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attaching, so the root's layout_ attributes are not turned into
     * LayoutParams and the view stays detached.
     */
    public static AppwidgetInterestingKaoGongTip8Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AppwidgetInterestingKaoGongTip8Binding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false still lets the parent supply LayoutParams. Adding
        // the view separately below keeps the inflated root, not the parent, as the view that is
        // bound.
        View root = inflater.inflate(R.layout.appwidget_interesting_kao_gong_tip_8, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws a NullPointerException that names the first required child, in the order below, that
     * is absent. A root that is not a RelativeLayout throws a ClassCastException instead, but only
     * if the lookups before the cast all succeed.
     */
    public static AppwidgetInterestingKaoGongTip8Binding bind(View rootView) {
        // Leaving the block means the view with the current id was not found.
        int id;
        missingId: {
            // id always holds the id just tried, so a break leaves it on exactly the missing view
            // for the message after the block.
            id = R.id.answer_cover_tv;
            // findChildViewById searches below rootView, and it returns null when the root is not
            // a ViewGroup, which also ends in the missing-view exception.
            TextView answerCoverTv = ViewBindings.findChildViewById(rootView, id);
            if (answerCoverTv == null) {
                break missingId;
            }

            id = R.id.answer_tv;
            TextView answerTv = ViewBindings.findChildViewById(rootView, id);
            if (answerTv == null) {
                break missingId;
            }

            id = R.id.bg_layout;
            FrameLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
            if (bgLayout == null) {
                break missingId;
            }

            id = R.id.left_den_tv;
            TextView leftDenTv = ViewBindings.findChildViewById(rootView, id);
            if (leftDenTv == null) {
                break missingId;
            }

            id = R.id.left_num_tv;
            TextView leftNumTv = ViewBindings.findChildViewById(rootView, id);
            if (leftNumTv == null) {
                break missingId;
            }

            id = R.id.next_bg_img;
            ImageView nextBgImg = ViewBindings.findChildViewById(rootView, id);
            if (nextBgImg == null) {
                break missingId;
            }

            id = R.id.next_tv;
            TextView nextTv = ViewBindings.findChildViewById(rootView, id);
            if (nextTv == null) {
                break missingId;
            }

            // The cast sits between lookups. For example, a FrameLayout root that also lacks
            // answer_tv fails at that earlier check with the NullPointerException, not here.
            RelativeLayout parentLayout = (RelativeLayout) rootView;

            id = R.id.right_den_tv;
            TextView rightDenTv = ViewBindings.findChildViewById(rootView, id);
            if (rightDenTv == null) {
                break missingId;
            }

            id = R.id.right_num_tv;
            TextView rightNumTv = ViewBindings.findChildViewById(rootView, id);
            if (rightNumTv == null) {
                break missingId;
            }

            id = R.id.square;
            ImageView square = ViewBindings.findChildViewById(rootView, id);
            if (square == null) {
                break missingId;
            }

            id = R.id.title_flag_img;
            ImageView titleFlagImg = ViewBindings.findChildViewById(rootView, id);
            if (titleFlagImg == null) {
                break missingId;
            }

            id = R.id.title_layout;
            RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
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

            // This second cast of the root cannot fail here, because the cast for parentLayout has
            // already passed.
            return new AppwidgetInterestingKaoGongTip8Binding((RelativeLayout) rootView, answerCoverTv, answerTv, bgLayout, leftDenTv, leftNumTv, nextBgImg, nextTv, parentLayout, rightDenTv, rightNumTv, square, titleFlagImg, titleLayout, titleTv, wgtTopLayout, wgtViewLayout);
        }
        // getResourceName returns the full package:id/entry name, so the message says which layout
        // id is missing rather than giving a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
