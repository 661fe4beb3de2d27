/*
 * Gives typed access to the option_title TextView of a LinearLayout-rooted option row. inflate
 * builds the tree, and bind finds the title by id and casts the root. bind throws
 * NullPointerException with the id's resource name when the title is absent.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

/**
 * Binding for {@link
 * R.layout.comm_item_dropdown_option}
 */
public final class CommItemDropdownOptionBinding implements ViewBinding {
      private final LinearLayout rootView;

        /**
         * {@link
         * TextView}
         * inflated from {@code @+id/option_title}.
         */
        public final TextView optionTitle;

          /**
           * No parent is given, so the row is returned detached.
           */
          public static CommItemDropdownOptionBinding inflate(LayoutInflater inflater) {
            return inflate(inflater, null, false);
          }

          public static CommItemDropdownOptionBinding inflate(LayoutInflater inflater,ViewGroup parent,boolean attachToParent) {
            // parent only shapes layout params unless attachToParent is true; in that case the row
            // is added to parent, which must be non-null.
            View view = inflater.inflate(R.layout.comm_item_dropdown_option, parent, false);
              if (attachToParent){
                parent.addView(view);
                    }
            return bind(view);
          }

            @Override
          public LinearLayout getRoot() {
            return rootView;
          }

      private CommItemDropdownOptionBinding(LinearLayout rootView,
                                TextView optionTitle) {
            this.rootView = rootView;
                this.optionTitle = optionTitle;
              }

          public static CommItemDropdownOptionBinding bind(View view) {
        TextView optionTitle = (TextView)ViewBindings.findChildViewById(view,R.id.option_title);
        // There is one required child, so the failure names R.id.option_title directly without
        // tracking an id.
        if (optionTitle == null) {
              String missingId = view.getResources().getResourceName(R.id.option_title);
              throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            return new CommItemDropdownOptionBinding((LinearLayout) view, optionTitle);
          }
        }
