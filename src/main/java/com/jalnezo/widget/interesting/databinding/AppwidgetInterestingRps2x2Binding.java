/*
 * Binds a small widget layout with a RelativeLayout root to six children found by id, plus the
 * root. inflate inflates the layout and passes its root to bind, which checks each child in turn.
 * bind either returns a holder with every reference set or throws a NullPointerException naming
 * the first missing id.
 */
package com.jalnezo.widget.interesting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

/** A view binding for R.layout.appwidget_interesting_rps_2x2 */
public final class AppwidgetInterestingRps2x2Binding implements ViewBinding {
    private final RelativeLayout rootView;
    public final FrameLayout bgLayout;
    public final FrameLayout mineArea;
    public final FrameLayout opponentArea;
    /**
     * This is the root itself, taken by cast in bind, so it is the same object getRoot returns.
     */
    public final RelativeLayout parentLayout;
    public final ImageView square;
    public final FrameLayout wgtTopLayout;
    public final RelativeLayout wgtViewLayout;

    private AppwidgetInterestingRps2x2Binding(RelativeLayout rootView, FrameLayout bgLayout,
        FrameLayout mineArea, FrameLayout opponentArea, RelativeLayout parentLayout,
        ImageView square, FrameLayout wgtTopLayout, RelativeLayout wgtViewLayout) {
        this.rootView = rootView;
        this.bgLayout = bgLayout;
        this.mineArea = mineArea;
        this.opponentArea = opponentArea;
        this.parentLayout = parentLayout;
        this.square = square;
        this.wgtTopLayout = wgtTopLayout;
        this.wgtViewLayout = wgtViewLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static AppwidgetInterestingRps2x2Binding inflate(LayoutInflater inflater) {
        // Delegates with a null parent, so the returned root is detached and has no LayoutParams
        // from the XML.
        return inflate(inflater, null, false);
    }

    public static AppwidgetInterestingRps2x2Binding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // The parent only informs LayoutParams here. Attaching is left to the check below, so bind
        // always receives the inflated root.
        View root = inflater.inflate(R.layout.appwidget_interesting_rps_2x2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first lookup that fails in the order bg_layout, mine_area, opponent_area, square,
     * wgt_top_layout, wgt_view_layout decides the reported id.
     */
    public static AppwidgetInterestingRps2x2Binding bind(View rootView) {
        // Leaving the block means the view with the current id was not found.
        int id;
        missingId: {
            id = R.id.bg_layout;
            FrameLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
            if (bgLayout == null) {
                break missingId;
            }

            id = R.id.mine_area;
            FrameLayout mineArea = ViewBindings.findChildViewById(rootView, id);
            if (mineArea == null) {
                break missingId;
            }

            id = R.id.opponent_area;
            FrameLayout opponentArea = ViewBindings.findChildViewById(rootView, id);
            if (opponentArea == null) {
                break missingId;
            }

            // The cast follows three lookups, so a root that is not a RelativeLayout and lacks one
            // of those three children throws the NullPointerException instead of a
            // ClassCastException.
            RelativeLayout parentLayout = (RelativeLayout) rootView;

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

            return new AppwidgetInterestingRps2x2Binding((RelativeLayout) rootView, bgLayout, mineArea, opponentArea, parentLayout, square, wgtTopLayout, wgtViewLayout);
        }
        // id still holds the id of the lookup that broke out of the block, which is why each step
        // assigns id before searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
