/*
 * Binds the appwidget_calendar_2x2_item_2 layout: a LinearLayout root with two rows, each holding
 * a point image inside a RelativeLayout wrapper, a time text and a title text. Both inflate
 * overloads inflate the layout and pass the new view to bind. bind looks up the eight child views
 * by ID and builds an instance only if every one is found. After construction the object only
 * holds final references.
 */
package com.jalnezo.widget.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

public final class AppwidgetCalendar2x2Item2Binding implements ViewBinding {
  /**
   * Holds the same object as parentLayout, because bind passes the cast root view for both
   * constructor arguments.
   */
  private final LinearLayout rootView;

  public final ImageView itemPoint1;

  public final ImageView itemPoint2;

  public final RelativeLayout itemPointWrap1;

  public final RelativeLayout itemPointWrap2;

  public final TextView itemTime1;

  public final TextView itemTime2;

  public final TextView itemTitle1;

  public final TextView itemTitle2;

  public final LinearLayout parentLayout;

  /**
   * With a null root, the inflated view gets no layout params from a container and is not attached
   * anywhere.
   */
  public static AppwidgetCalendar2x2Item2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetCalendar2x2Item2Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Always passes false. A non-null root is used only to build layout params; attaching is done
    // by hand below, so bind receives the inflated LinearLayout rather than root.
    View view = inflater.inflate(R.layout.appwidget_calendar_2x2_item_2, root, false);
    // root must be non-null whenever attachToRoot is true, or addView is called on null.
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private AppwidgetCalendar2x2Item2Binding(LinearLayout rootView, ImageView itemPoint1, ImageView itemPoint2,
      RelativeLayout itemPointWrap1, RelativeLayout itemPointWrap2, TextView itemTime1,
      TextView itemTime2, TextView itemTitle1, TextView itemTitle2, LinearLayout parentLayout) {
    this.rootView = rootView;
    this.itemPoint1 = itemPoint1;
    this.itemPoint2 = itemPoint2;
    this.itemPointWrap1 = itemPointWrap1;
    this.itemPointWrap2 = itemPointWrap2;
    this.itemTime1 = itemTime1;
    this.itemTime2 = itemTime2;
    this.itemTitle1 = itemTitle1;
    this.itemTitle2 = itemTitle2;
    this.parentLayout = parentLayout;
  }

  public static AppwidgetCalendar2x2Item2Binding bind(View view) {
    // id is updated before each lookup, so when a lookup returns null the nested checks fall
    // through with id naming the first missing view. Example: if both points are found but
    // item_point_wrap1 is not, the throw reports item_point_wrap1.
    int id = R.id.item_point1;
    ImageView itemPoint1 = (ImageView) ViewBindings.findChildViewById(view, R.id.item_point1);
    if (itemPoint1 != null) {
      id = R.id.item_point2;
      ImageView itemPoint2 = (ImageView) ViewBindings.findChildViewById(view, R.id.item_point2);
      if (itemPoint2 != null) {
        id = R.id.item_point_wrap1;
        RelativeLayout itemPointWrap1 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.item_point_wrap1);
        if (itemPointWrap1 != null) {
          id = R.id.item_point_wrap2;
          RelativeLayout itemPointWrap2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.item_point_wrap2);
          if (itemPointWrap2 != null) {
            id = R.id.item_time1;
            TextView itemTime1 = (TextView) ViewBindings.findChildViewById(view, R.id.item_time1);
            if (itemTime1 != null) {
              id = R.id.item_time2;
              TextView itemTime2 = (TextView) ViewBindings.findChildViewById(view, R.id.item_time2);
              if (itemTime2 != null) {
                id = R.id.item_title1;
                TextView itemTitle1 = (TextView) ViewBindings.findChildViewById(view, R.id.item_title1);
                if (itemTitle1 != null) {
                  id = R.id.item_title2;
                  TextView itemTitle2 = (TextView) ViewBindings.findChildViewById(view, R.id.item_title2);
                  if (itemTitle2 != null) {
                    // The root itself must be a LinearLayout, or this cast throws
                    // ClassCastException after all eight lookups have succeeded.
                    LinearLayout parentLayout = (LinearLayout) view;
                    return new AppwidgetCalendar2x2Item2Binding(parentLayout, itemPoint1, itemPoint2, itemPointWrap1, itemPointWrap2, itemTime1, itemTime2, itemTitle1, itemTitle2, parentLayout);
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName returns a string of the form package:id/entry, which is appended to the
    // message of the thrown NullPointerException.
    String errName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(errName));
  }
}
