/*
 * Gives typed access to the children of a LinearLayout-rooted color picker layout: an EditText, a
 * ColorPickerView, a RelativeLayout, a plain View and a tips TextView. inflate builds the tree,
 * and bind resolves all five children by id in a fixed order. bind builds the binding only when
 * every child is found. The first missing id ends the lookups and is reported by name in a
 * NullPointerException.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

import net.margaritov.preference.colorpicker.ColorPickerView;

/**
 * Binding for {@link
 * R.layout.comm_dialog_color_picker}
 */
public final class CommDialogColorPickerBinding implements ViewBinding {
      private final LinearLayout rootView;

        /**
         * {@link
         * EditText}
         * inflated from {@code @+id/color_code_et}.
         */
        public final EditText colorCodeEt;
          /**
           * {@link
           * ColorPickerView}
           * inflated from {@code @+id/color_picker}.
           */
          public final ColorPickerView colorPicker;
            /**
             * {@link
             * RelativeLayout}
             * inflated from {@code @+id/color_show_box}.
             */
            public final RelativeLayout colorShowBox;
              /**
               * {@link
               * View}
               * inflated from {@code @+id/color_show_view}.
               */
              public final View colorShowView;
                /**
                 * {@link
                 * TextView}
                 * inflated from {@code @+id/tips}.
                 */
                public final TextView tips;

          /**
           * With no parent, the layout is neither attached nor given layout params from a
           * container.
           */
          public static CommDialogColorPickerBinding inflate(LayoutInflater inflater) {
            return inflate(inflater, null, false);
          }

          public static CommDialogColorPickerBinding inflate(LayoutInflater inflater,ViewGroup parent,boolean attachToParent) {
            // parent, when given, only shapes the layout params; addView below runs only when
            // attachToParent is true and then needs a non-null parent.
            View view = inflater.inflate(R.layout.comm_dialog_color_picker, parent, false);
              if (attachToParent){
                parent.addView(view);
                    }
            return bind(view);
          }

            @Override
          public LinearLayout getRoot() {
            return rootView;
          }

      private CommDialogColorPickerBinding(LinearLayout rootView,
                                EditText colorCodeEt, ColorPickerView colorPicker,
                RelativeLayout colorShowBox, View colorShowView,
                TextView tips) {
            this.rootView = rootView;
                this.colorCodeEt = colorCodeEt;
                this.colorPicker = colorPicker;
                this.colorShowBox = colorShowBox;
                this.colorShowView = colorShowView;
                this.tips = tips;
              }

          public static CommDialogColorPickerBinding bind(View view) {
                int id;
            // id is updated before each lookup, so whichever lookup first returns null leaves id
            // pointing at that view when control drops out of the nested ifs to the break below.
            missingId: {
                    id = R.id.color_code_et;
        EditText colorCodeEt = (EditText)ViewBindings.findChildViewById(view,R.id.color_code_et);
        if (colorCodeEt != null) {
                  id = R.id.color_picker;
            ColorPickerView colorPicker = (ColorPickerView)ViewBindings.findChildViewById(view,R.id.color_picker);
            if (colorPicker != null) {
                    id = R.id.color_show_box;
              RelativeLayout colorShowBox = (RelativeLayout)ViewBindings.findChildViewById(view,R.id.color_show_box);
              if (colorShowBox != null) {
                      id = R.id.color_show_view;
                // The field is held as a plain View, so this lookup needs no cast and the field
                // offers only View methods.
                View colorShowView = ViewBindings.findChildViewById(view,R.id.color_show_view);
                if (colorShowView != null) {
                        id = R.id.tips;
                  TextView tips = (TextView)ViewBindings.findChildViewById(view,R.id.tips);
                  if (tips != null) {
                            // Reached only after all five lookups succeed; the root cast to
                            // LinearLayout throws ClassCastException if the layout's root is
                            // another type.
                            return new CommDialogColorPickerBinding((LinearLayout) view,
                                colorCodeEt, colorPicker, colorShowBox, colorShowView, tips);
                          }
                        }
                      }
                    }
                  }
                  break missingId;
                }
            // Turns the numeric id into its resource name for the message. For example, if
            // colorCodeEt and colorPicker are found but color_show_box is missing, id was last set
            // to R.id.color_show_box, so that name is reported and the later ids are never
            // checked.
            String missingId = view.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                  }
                }
