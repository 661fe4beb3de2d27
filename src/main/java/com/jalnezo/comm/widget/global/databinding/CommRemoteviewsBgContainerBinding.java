/*
 * Gives typed access to a FrameLayout-rooted layout holding two ImageViews, img_center_crop and
 * img_fit_center, plus bgContainer, which is the root itself. bind takes the root, then looks up
 * the two images in that order. It throws NullPointerException naming the first missing id.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

/**
 * Binding for {@link
 * R.layout.comm_remoteviews_bg_container}
 */
public final class CommRemoteviewsBgContainerBinding implements ViewBinding {
      private final FrameLayout rootView;

          /**
           * {@link
           * FrameLayout}
           * the root view itself.
           */
          public final FrameLayout bgContainer;

          /**
         * {@link
         * ImageView}
         * inflated from {@code @+id/img_center_crop}.
         */
        public final ImageView imgCenterCrop;
          /**
           * {@link
           * ImageView}
           * inflated from {@code @+id/img_fit_center}.
           */
          public final ImageView imgFitCenter;

          /**
           * Inflates detached, with no container for layout params.
           */
          public static CommRemoteviewsBgContainerBinding inflate(LayoutInflater inflater) {
            return inflate(inflater, null, false);
          }

          public static CommRemoteviewsBgContainerBinding inflate(LayoutInflater inflater,ViewGroup parent,boolean attachToParent) {
            // parent only supplies layout params; the addView on the next line runs only when
            // attachToParent is true and then needs a non-null parent.
            View view = inflater.inflate(R.layout.comm_remoteviews_bg_container, parent, false);
              if (attachToParent){
                parent.addView(view);                  }
            return bind(view);
          }

            @Override
          public FrameLayout getRoot() {
            return rootView;
          }

      private CommRemoteviewsBgContainerBinding(FrameLayout rootView,
                                    FrameLayout bgContainer,
                                ImageView imgCenterCrop, ImageView imgFitCenter) {
            this.rootView = rootView;
                this.bgContainer = bgContainer;
                this.imgCenterCrop = imgCenterCrop;
                this.imgFitCenter = imgFitCenter;
              }

          public static CommRemoteviewsBgContainerBinding bind(View view) {
                int id;
            missingId: {
                    // bgContainer is the root itself and needs no lookup, so it is taken before id
                    // is first assigned and can never be the reported missing view. The cast still
                    // fails if the root is not a FrameLayout.
                    FrameLayout bgContainer = (FrameLayout) view;
                id = R.id.img_center_crop;
        ImageView imgCenterCrop = (ImageView)ViewBindings.findChildViewById(view,R.id.img_center_crop);
        if (imgCenterCrop != null) {
                  id = R.id.img_fit_center;
            ImageView imgFitCenter = (ImageView)ViewBindings.findChildViewById(view,R.id.img_fit_center);
            if (imgFitCenter != null) {
                      // rootView and bgContainer receive the same FrameLayout reference.
                      return new CommRemoteviewsBgContainerBinding((FrameLayout) view, bgContainer,
                    imgCenterCrop, imgFitCenter);
                    }
                  }
                  break missingId;
                }
            // For example, if img_center_crop is found but img_fit_center is missing, id is left
            // at R.id.img_fit_center, and that resource name goes into the message.
            String missingId = view.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                  }
                }
