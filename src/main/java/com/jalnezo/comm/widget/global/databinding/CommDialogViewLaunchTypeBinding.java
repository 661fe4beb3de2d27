/*
 * Gives typed access to a ScrollView-rooted layout holding eleven FrameLayout children, a tip_tv
 * TextView, and parentLayout, which is the root itself. inflate builds the tree and passes it to
 * bind, which resolves the twelve children by id one after another. bind builds the binding only
 * when every lookup succeeds. The first id that comes back null stops the search and is named in a
 * NullPointerException, so a layout change that drops or renames any of these ids makes every bind
 * call fail at run time.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

/**
 * Binding for {@link
 * R.layout.comm_dialog_view_launch_type}
 */
public final class CommDialogViewLaunchTypeBinding implements ViewBinding {
      /**
       * The ScrollView passed to bind; the same object is also exposed as parentLayout.
       */
      private final ScrollView rootView;

        /**
         * {@link
         * FrameLayout}
         * inflated from {@code @+id/app_list}.
         */
        public final FrameLayout appList;
          /**
           * {@link
           * FrameLayout}
           * inflated from {@code @+id/app_shortcut_start}.
           */
          public final FrameLayout appShortcutStart;
            /**
             * {@link
             * FrameLayout}
             * inflated from {@code @+id/custom_schema}.
             */
            public final FrameLayout customSchema;
              /**
               * {@link
               * FrameLayout}
               * inflated from {@code @+id/flip_clock}.
               */
              public final FrameLayout flipClock;
                /**
                 * {@link
                 * FrameLayout}
                 * inflated from {@code @+id/lock_screen}.
                 */
                public final FrameLayout lockScreen;
                  /**
                   * {@link
                   * FrameLayout}
                   * inflated from {@code @+id/mini_app}.
                   */
                  public final FrameLayout miniApp;
                    /**
                     * {@link
                     * FrameLayout}
                     * inflated from {@code @+id/no_action}.
                     */
                    public final FrameLayout noAction;
                      /**
                       * {@link
                       * FrameLayout}
                       * inflated from {@code @+id/open_design_ui}.
                       */
                      public final FrameLayout openDesignUi;
                        /**
                         * {@link
                         * ScrollView}
                         * the root view itself.
                         */
                        public final ScrollView parentLayout;
                          /**
                           * {@link
                           * FrameLayout}
                           * inflated from {@code @+id/start_web}.
                           */
                          public final FrameLayout startWeb;
                            /**
                             * {@link
                             * TextView}
                             * inflated from {@code @+id/tip_tv}.
                             */
                            public final TextView tipTv;
                              /**
                               * {@link
                               * FrameLayout}
                               * inflated from {@code @+id/volume_down}.
                               */
                              public final FrameLayout volumeDown;
                                /**
                                 * {@link
                                 * FrameLayout}
                                 * inflated from {@code @+id/volume_up}.
                                 */
                                public final FrameLayout volumeUp;

          /**
           * Inflates with no parent, so the ScrollView is detached and its XML layout params are
           * not resolved against a container.
           */
          public static CommDialogViewLaunchTypeBinding inflate(LayoutInflater inflater) {
            return inflate(inflater, null, false);
          }

          public static CommDialogViewLaunchTypeBinding inflate(LayoutInflater inflater,ViewGroup parent,boolean attachToParent) {
            // Supplying parent while passing false lets the inflater create layout params suited
            // to parent without adding the view. addView below runs only when attachToParent is
            // true and then needs a non-null parent.
            View view = inflater.inflate(R.layout.comm_dialog_view_launch_type, parent, false);
              if (attachToParent){
                parent.addView(view);
                    }
            return bind(view);
          }

            /**
             * Declared as ScrollView, narrowing the View return type of ViewBinding, so callers
             * get ScrollView methods without a cast.
             */
            @Override
          public ScrollView getRoot() {
            return rootView;
          }

      /**
       * The constructor is private, so instances come only from bind, which calls it only after
       * every lookup has returned a non-null view.
       */
      private CommDialogViewLaunchTypeBinding(ScrollView rootView,
                                FrameLayout appList,
                FrameLayout appShortcutStart, FrameLayout customSchema,
                FrameLayout flipClock, FrameLayout lockScreen,
                FrameLayout miniApp, FrameLayout noAction,
                FrameLayout openDesignUi, ScrollView parentLayout,
                FrameLayout startWeb, TextView tipTv,
                FrameLayout volumeDown, FrameLayout volumeUp) {
            this.rootView = rootView;
                this.appList = appList;
                this.appShortcutStart = appShortcutStart;
                this.customSchema = customSchema;
                this.flipClock = flipClock;
                this.lockScreen = lockScreen;
                this.miniApp = miniApp;
                this.noAction = noAction;
                this.openDesignUi = openDesignUi;
                this.parentLayout = parentLayout;
                this.startWeb = startWeb;
                this.tipTv = tipTv;
                this.volumeDown = volumeDown;
                this.volumeUp = volumeUp;
              }

          public static CommDialogViewLaunchTypeBinding bind(View view) {
                int id;
            // id is reassigned before each of the twelve lookups. When one returns null, control
            // leaves the nested ifs and reaches the break with id still holding that lookup's id.
            missingId: {
                    id = R.id.app_list;
        // Lookups run in alphabetical order of the field names, and that order decides which id is
        // reported when several are missing.
        FrameLayout appList = (FrameLayout)ViewBindings.findChildViewById(view,R.id.app_list);
        if (appList != null) {
                  id = R.id.app_shortcut_start;
            FrameLayout appShortcutStart = (FrameLayout)ViewBindings.findChildViewById(view,R.id.app_shortcut_start);
            if (appShortcutStart != null) {
                    id = R.id.custom_schema;
              FrameLayout customSchema = (FrameLayout)ViewBindings.findChildViewById(view,R.id.custom_schema);
              if (customSchema != null) {
                      id = R.id.flip_clock;
                FrameLayout flipClock = (FrameLayout)ViewBindings.findChildViewById(view,R.id.flip_clock);
                if (flipClock != null) {
                        id = R.id.lock_screen;
                  FrameLayout lockScreen = (FrameLayout)ViewBindings.findChildViewById(view,R.id.lock_screen);
                  if (lockScreen != null) {
                          id = R.id.mini_app;
                    FrameLayout miniApp = (FrameLayout)ViewBindings.findChildViewById(view,R.id.mini_app);
                    if (miniApp != null) {
                            id = R.id.no_action;
                      FrameLayout noAction = (FrameLayout)ViewBindings.findChildViewById(view,R.id.no_action);
                      if (noAction != null) {
                              id = R.id.open_design_ui;
                        FrameLayout openDesignUi = (FrameLayout)ViewBindings.findChildViewById(view,R.id.open_design_ui);
                        if (openDesignUi != null) {
                                  // parentLayout is the root itself, taken between the
                                  // open_design_ui and start_web lookups. It involves no search,
                                  // so it cannot fail and id is left unchanged.
                                  ScrollView parentLayout = (ScrollView) view;
                                id = R.id.start_web;
                          FrameLayout startWeb = (FrameLayout)ViewBindings.findChildViewById(view,R.id.start_web);
                          if (startWeb != null) {
                                    id = R.id.tip_tv;
                            TextView tipTv = (TextView)ViewBindings.findChildViewById(view,R.id.tip_tv);
                            if (tipTv != null) {
                                      id = R.id.volume_down;
                              FrameLayout volumeDown = (FrameLayout)ViewBindings.findChildViewById(view,R.id.volume_down);
                              if (volumeDown != null) {
                                        id = R.id.volume_up;
                                FrameLayout volumeUp = (FrameLayout)ViewBindings.findChildViewById(view,R.id.volume_up);
                                if (volumeUp != null) {
                                          // Reached only when all twelve lookups have found their
                                          // view. The root is cast to ScrollView both here and for
                                          // parentLayout, so a layout with a different root type
                                          // throws ClassCastException instead.
                                          return new CommDialogViewLaunchTypeBinding((ScrollView) view,
                                      appList, appShortcutStart, customSchema, flipClock, lockScreen,
                                      miniApp, noAction, openDesignUi, parentLayout, startWeb, tipTv,
                                      volumeDown, volumeUp);
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                  // Any null lookup ends up here. For example, if both mini_app and tip_tv are
                  // missing, the search stops at mini_app, the sixth lookup, so only that id is
                  // reported; tip_tv shows up only on a later bind once mini_app is present.
                  break missingId;
                }
            // getResourceName converts the numeric id into its full resource name, so the message
            // says which view is missing rather than giving a bare number.
            String missingId = view.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                  }
                }
