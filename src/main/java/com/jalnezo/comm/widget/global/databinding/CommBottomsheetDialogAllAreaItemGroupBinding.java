/*
 * Gives typed access to the title TextView of a group-header layout whose root is a
 * RelativeLayout. inflate builds the tree and hands it to bind, which finds title by id and casts
 * the root, so a layout with a different root type fails with ClassCastException.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

/**
 * Binding for {@link
 * R.layout.comm_bottomsheet_dialog_all_area_item_group}
 */
public final class CommBottomsheetDialogAllAreaItemGroupBinding implements ViewBinding {
      private final RelativeLayout rootView;

        /**
         * {@link
         * TextView}
         * inflated from {@code @+id/title}.
         */
        public final TextView title;

          public static CommBottomsheetDialogAllAreaItemGroupBinding inflate(LayoutInflater inflater) {
            return inflate(inflater, null, false);
          }

          public static CommBottomsheetDialogAllAreaItemGroupBinding inflate(LayoutInflater inflater,ViewGroup parent,boolean attachToParent) {
            // parent only supplies layout params here; the view is added to it below only when
            // attachToParent is true, so parent must be non-null in that case.
            View view = inflater.inflate(R.layout.comm_bottomsheet_dialog_all_area_item_group, parent, false);
              if (attachToParent){
                parent.addView(view);
                    }
            return bind(view);
          }

            @Override
          public RelativeLayout getRoot() {
            return rootView;
          }

      private CommBottomsheetDialogAllAreaItemGroupBinding(RelativeLayout rootView,
                                TextView title) {
            this.rootView = rootView;
                this.title = title;
              }

          public static CommBottomsheetDialogAllAreaItemGroupBinding bind(View view) {
        TextView title = (TextView)ViewBindings.findChildViewById(view,R.id.title);
        // With only one required child, no id needs tracking; a missing title throws at once, with
        // the resource name of R.id.title in the message.
        if (title == null) {
              String missingId = view.getResources().getResourceName(R.id.title);
              throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            return new CommBottomsheetDialogAllAreaItemGroupBinding((RelativeLayout) view, title);
          }
        }
