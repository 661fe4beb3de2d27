/*
 * Gives typed access to the children of a LinearLayout-rooted layout: a RecyclerView, a ListView
 * and a Toolbar, plus parentLayout, which is the root itself. bind checks the three children by id
 * in order and builds the binding only when all of them exist. Otherwise it throws
 * NullPointerException naming the first missing id.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

/**
 * Binding for {@link
 * R.layout.comm_dialog_md_color}
 */
public final class CommDialogMdColorBinding implements ViewBinding {
      private final LinearLayout rootView;

        /**
         * {@link
         * RecyclerView}
         * inflated from {@code @+id/color_group_recycler_view}.
         */
        public final RecyclerView colorGroupRecyclerView;
          /**
           * {@link
           * ListView}
           * inflated from {@code @+id/color_item_list_view}.
           */
          public final ListView colorItemListView;
            /**
             * {@link
             * LinearLayout}
             * the root view itself.
             */
            public final LinearLayout parentLayout;
              /**
               * {@link
               * Toolbar}
               * inflated from {@code @+id/toolbar}.
               */
              public final Toolbar toolbar;

          /**
           * Inflates with no parent, leaving the view detached.
           */
          public static CommDialogMdColorBinding inflate(LayoutInflater inflater) {
            return inflate(inflater, null, false);
          }

          public static CommDialogMdColorBinding inflate(LayoutInflater inflater,ViewGroup parent,boolean attachToParent) {
            // parent shapes the layout params; the view is added to it below only when
            // attachToParent is true, which then needs a non-null parent.
            View view = inflater.inflate(R.layout.comm_dialog_md_color, parent, false);
              if (attachToParent){
                parent.addView(view);
                    }
            return bind(view);
          }

            @Override
          public LinearLayout getRoot() {
            return rootView;
          }

      private CommDialogMdColorBinding(LinearLayout rootView,
                                RecyclerView colorGroupRecyclerView,
                ListView colorItemListView, LinearLayout parentLayout,
                Toolbar toolbar) {
            this.rootView = rootView;
                this.colorGroupRecyclerView = colorGroupRecyclerView;
                this.colorItemListView = colorItemListView;
                this.parentLayout = parentLayout;
                this.toolbar = toolbar;
              }

          public static CommDialogMdColorBinding bind(View view) {
                int id;
            // id tracks the lookup in progress, so a null result falls through to the break with
            // id naming that view. For example, a layout lacking color_item_list_view stops there,
            // and the toolbar is never looked up.
            missingId: {
                    id = R.id.color_group_recycler_view;
        RecyclerView colorGroupRecyclerView = (RecyclerView)ViewBindings.findChildViewById(view,R.id.color_group_recycler_view);
        if (colorGroupRecyclerView != null) {
                  id = R.id.color_item_list_view;
            ListView colorItemListView = (ListView)ViewBindings.findChildViewById(view,R.id.color_item_list_view);
            if (colorItemListView != null) {
                      // parentLayout is the root itself rather than a child lookup, so it cannot
                      // be missing and id is not changed for it. parentLayout and rootView end up
                      // as the same object.
                      LinearLayout parentLayout = (LinearLayout) view;
                id = R.id.toolbar;
              Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(view,R.id.toolbar);
              if (toolbar != null) {
                        // The cast root is stored twice: once as rootView for getRoot, and once as
                        // the public parentLayout field.
                        return new CommDialogMdColorBinding((LinearLayout) view,
                    colorGroupRecyclerView, colorItemListView, parentLayout, toolbar);
                      }
                    }
                  }
                  break missingId;
                }
            // This is the resource name of the last id assigned above, which is the first one
            // found missing.
            String missingId = view.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                  }
                }
