/*
 * Gives typed access to the two TextViews, code and name, of a LinearLayout-rooted row layout, so
 * callers need not look them up repeatedly. Either inflate overload builds the view tree and
 * passes it to bind, and bind also works on a view inflated elsewhere. bind looks up code and then
 * name, and builds the binding only when both exist. Otherwise it throws NullPointerException
 * whose message carries the resource name of the first id not found.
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
 * R.layout.comm_bottomsheet_dialog_all_area_item}
 */
public final class CommBottomsheetDialogAllAreaItemBinding implements ViewBinding {
      /**
       * The view given to bind, cast to LinearLayout; getRoot returns it so callers can add or
       * show the whole row.
       */
      private final LinearLayout rootView;

        /**
         * {@link
         * TextView}
         * inflated from {@code @+id/code}.
         */
        public final TextView code;
          /**
           * {@link
           * TextView}
           * inflated from {@code @+id/name}.
           */
          public final TextView name;

          /**
           * Inflates with no parent, so the row is not attached and the root's XML layout params
           * are not resolved against any container.
           */
          public static CommBottomsheetDialogAllAreaItemBinding inflate(LayoutInflater inflater) {
            return inflate(inflater, null, false);
          }

          public static CommBottomsheetDialogAllAreaItemBinding inflate(LayoutInflater inflater,ViewGroup parent,boolean attachToParent) {
            // Passing parent with attachToRoot false lets the inflater build layout params for
            // parent's type without adding the view. The add happens below only when
            // attachToParent is true, and then parent must not be null.
            View view = inflater.inflate(R.layout.comm_bottomsheet_dialog_all_area_item, parent, false);
              if (attachToParent){
                parent.addView(view);
                    }
            return bind(view);
          }

            @Override
          public LinearLayout getRoot() {
            return rootView;
          }

      private CommBottomsheetDialogAllAreaItemBinding(LinearLayout rootView, TextView code,
                                TextView name) {
            this.rootView = rootView;
                this.code = code;
                this.name = name;
              }

          public static CommBottomsheetDialogAllAreaItemBinding bind(View view) {
                int id;
            // id is set to the id being sought before each lookup, so a null result falls out of
            // the nested ifs to the break with id naming that view. For example, if code is found
            // but name is missing, id is left at R.id.name.
            missingId: {
                    id = R.id.code;
        TextView code = (TextView)ViewBindings.findChildViewById(view,R.id.code);
        if (code != null) {
                  id = R.id.name;
            TextView name = (TextView)ViewBindings.findChildViewById(view,R.id.name);
            if (name != null) {
                          return new CommBottomsheetDialogAllAreaItemBinding((LinearLayout) view, code, name);
                        }
                      }
                      break missingId;
                    }
            String missingId = view.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                  }
                }
