/*
 * Gives typed access to the options_container LinearLayout inside a LinearLayout-rooted layout.
 * inflate builds the tree, and bind finds the container by id, throwing NullPointerException with
 * its resource name when the container is absent.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

/**
 * Binding for {@link
 * R.layout.comm_dialog_dropdown_selector}
 */
public final class CommDialogDropdownSelectorBinding implements ViewBinding {
      private final LinearLayout rootView;

        /**
         * {@link
         * LinearLayout}
         * inflated from {@code @+id/options_container}.
         */
        public final LinearLayout optionsContainer;

          /**
           * Inflates detached; the caller adds getRoot() to a container if needed.
           */
          public static CommDialogDropdownSelectorBinding inflate(LayoutInflater inflater) {
            return inflate(inflater, null, false);
          }

          public static CommDialogDropdownSelectorBinding inflate(LayoutInflater inflater,ViewGroup parent,boolean attachToParent) {
            // parent only provides layout params unless attachToParent is true. In that case the
            // view is added to parent, which must then not be null.
            View view = inflater.inflate(R.layout.comm_dialog_dropdown_selector, parent, false);
              if (attachToParent){
                parent.addView(view);
                    }
            return bind(view);
          }

            @Override
          public LinearLayout getRoot() {
            return rootView;
          }

      private CommDialogDropdownSelectorBinding(LinearLayout rootView,
                                LinearLayout optionsContainer) {
            this.rootView = rootView;
                this.optionsContainer = optionsContainer;
              }

          public static CommDialogDropdownSelectorBinding bind(View view) {
        LinearLayout optionsContainer = (LinearLayout)ViewBindings.findChildViewById(view,R.id.options_container);
        // There is a single required child, so the failure path names R.id.options_container
        // directly instead of tracking an id.
        if (optionsContainer == null) {
              String missingId = view.getResources().getResourceName(R.id.options_container);
              throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            return new CommDialogDropdownSelectorBinding((LinearLayout) view, optionsContainer);
          }
        }
