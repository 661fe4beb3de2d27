/*
 * Gives typed access to three children of a LinearLayout-rooted layout: the entry_permission
 * FrameLayout and the feature_title_tv and feature_subtitle_tv TextViews. inflate builds the tree,
 * and bind resolves the three ids in turn. bind returns a binding only when all three are present;
 * otherwise it throws NullPointerException naming the first missing id.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

/**
 * Binding for {@link
 * R.layout.comm_feature_bluetooth_permission}
 */
public final class CommFeatureBluetoothPermissionBinding implements ViewBinding {
      private final LinearLayout rootView;

        /**
         * {@link
         * FrameLayout}
         * inflated from {@code @+id/entry_permission}.
         */
        public final FrameLayout entryPermission;
          /**
           * {@link
           * TextView}
           * inflated from {@code @+id/feature_subtitle_tv}.
           */
          public final TextView featureSubtitleTv;
            /**
             * {@link
             * TextView}
             * inflated from {@code @+id/feature_title_tv}.
             */
            public final TextView featureTitleTv;

          /**
           * Inflates detached, with no container to derive layout params from.
           */
          public static CommFeatureBluetoothPermissionBinding inflate(
              LayoutInflater inflater) {
            return inflate(inflater, null, false);
          }

          public static CommFeatureBluetoothPermissionBinding inflate(
              LayoutInflater inflater,ViewGroup parent,
              boolean attachToParent) {
            // parent only supplies layout params. When attachToParent is true the view is then
            // added to parent, so parent must not be null in that case.
            View view = inflater.inflate(R.layout.comm_feature_bluetooth_permission, parent, false);
              if (attachToParent){
                parent.addView(view);
                    }
            return bind(view);
          }

            @Override
          public LinearLayout getRoot() {
            return rootView;
          }

      private CommFeatureBluetoothPermissionBinding(LinearLayout rootView,
                                FrameLayout entryPermission,
                TextView featureSubtitleTv, TextView featureTitleTv) {
            this.rootView = rootView;
                this.entryPermission = entryPermission;
                this.featureSubtitleTv = featureSubtitleTv;
                this.featureTitleTv = featureTitleTv;
              }

          public static CommFeatureBluetoothPermissionBinding bind(View view) {
                int id;
            // id is set before each lookup, so on a null result the break leaves id at the missing
            // view's id. The order checked is entry_permission, then feature_subtitle_tv, then
            // feature_title_tv.
            missingId: {
                    id = R.id.entry_permission;
        FrameLayout entryPermission = (FrameLayout)ViewBindings.findChildViewById(view,R.id.entry_permission);
        if (entryPermission != null) {
                  id = R.id.feature_subtitle_tv;
            TextView featureSubtitleTv = (TextView)ViewBindings.findChildViewById(view,R.id.feature_subtitle_tv);
            if (featureSubtitleTv != null) {
                    id = R.id.feature_title_tv;
              TextView featureTitleTv = (TextView)ViewBindings.findChildViewById(view,R.id.feature_title_tv);
              if (featureTitleTv != null) {
                        // Reached only when all three views are found; the root cast throws
                        // ClassCastException if the layout's root is not a LinearLayout.
                        return new CommFeatureBluetoothPermissionBinding((LinearLayout) view,
                    entryPermission, featureSubtitleTv, featureTitleTv);
                      }
                    }
                  }
                  break missingId;
                }
            // For example, if entry_permission is present but feature_subtitle_tv is absent, id
            // was last set to R.id.feature_subtitle_tv. That resource name is reported, and the
            // title lookup never runs.
            String missingId = view.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                  }
                }
