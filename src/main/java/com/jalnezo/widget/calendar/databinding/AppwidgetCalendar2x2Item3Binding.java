/*
 * Binds the appwidget_calendar_2x2_item_3 layout, a LinearLayout root with three title texts,
 * three point images, two time texts and three RelativeLayout point wrappers: item_point_wrap,
 * item_point_wrap1 and item_point_wrap2. Inflation always goes through bind. bind resolves all
 * eleven child IDs in a fixed order and returns a binding only when none is missing. Otherwise it
 * throws with the resource name of the first absent ID. The instance holds only final view
 * references.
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

public final class AppwidgetCalendar2x2Item3Binding implements ViewBinding {
  /**
   * The same LinearLayout that parentLayout refers to; getRoot returns it.
   */
  private final LinearLayout rootView;

  public final ImageView itemPoint1;

  public final ImageView itemPoint2;

  /**
   * There is a third point and a third title but no third time view, so the third row can only
   * show a point and a title.
   */
  public final ImageView itemPoint3;

  /**
   * The unnumbered wrapper, looked up by R.id.item_point_wrap, is distinct from item_point_wrap1
   * and item_point_wrap2.
   */
  public final RelativeLayout itemPointWrap;

  public final RelativeLayout itemPointWrap1;

  public final RelativeLayout itemPointWrap2;

  public final TextView itemTime1;

  public final TextView itemTime2;

  public final TextView itemTitle1;

  public final TextView itemTitle2;

  public final TextView itemTitle3;

  public final LinearLayout parentLayout;

  /**
   * Inflates with no parent container and leaves the view detached.
   */
  public static AppwidgetCalendar2x2Item3Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppwidgetCalendar2x2Item3Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The attach flag is fixed at false so the returned view is always the inflated layout root.
    // When attachToRoot is requested, the view is added to root afterwards, which needs root to be
    // non-null.
    View view = inflater.inflate(R.layout.appwidget_calendar_2x2_item_3, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so instances come only from bind. Arguments are positional, and several share a type,
   * so swapping two of them in the call compiles but binds the wrong views.
   */
  private AppwidgetCalendar2x2Item3Binding(LinearLayout rootView, ImageView itemPoint1,
      ImageView itemPoint2, ImageView itemPoint3, RelativeLayout itemPointWrap,
      RelativeLayout itemPointWrap1, RelativeLayout itemPointWrap2, TextView itemTime1,
      TextView itemTime2, TextView itemTitle1, TextView itemTitle2, TextView itemTitle3,
      LinearLayout parentLayout) {
    this.rootView = rootView;
    this.itemPoint1 = itemPoint1;
    this.itemPoint2 = itemPoint2;
    this.itemPoint3 = itemPoint3;
    this.itemPointWrap = itemPointWrap;
    this.itemPointWrap1 = itemPointWrap1;
    this.itemPointWrap2 = itemPointWrap2;
    this.itemTime1 = itemTime1;
    this.itemTime2 = itemTime2;
    this.itemTitle1 = itemTitle1;
    this.itemTitle2 = itemTitle2;
    this.itemTitle3 = itemTitle3;
    this.parentLayout = parentLayout;
  }

  public static AppwidgetCalendar2x2Item3Binding bind(View view) {
    // Lookup order decides which ID is reported when several are missing. Example: with
    // item_point3 and item_title3 both absent, id still holds R.id.item_point3 when the chain
    // breaks, because item_point3 is checked first.
    int id = R.id.item_point1;
    ImageView itemPoint1 = (ImageView) ViewBindings.findChildViewById(view, R.id.item_point1);
    if (itemPoint1 != null) {
      id = R.id.item_point2;
      ImageView itemPoint2 = (ImageView) ViewBindings.findChildViewById(view, R.id.item_point2);
      if (itemPoint2 != null) {
        id = R.id.item_point3;
        ImageView itemPoint3 = (ImageView) ViewBindings.findChildViewById(view, R.id.item_point3);
        if (itemPoint3 != null) {
          id = R.id.item_point_wrap;
          RelativeLayout itemPointWrap = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.item_point_wrap);
          if (itemPointWrap != null) {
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
                        id = R.id.item_title3;
                        TextView itemTitle3 = (TextView) ViewBindings.findChildViewById(view, R.id.item_title3);
                        if (itemTitle3 != null) {
                          // The cast happens only after all eleven lookups succeed. A root of any
                          // type other than LinearLayout fails here with ClassCastException
                          // instead of the missing-view error.
                          LinearLayout parentLayout = (LinearLayout) view;
                          // rootView and parentLayout receive the same object.
                          return new AppwidgetCalendar2x2Item3Binding(parentLayout, itemPoint1, itemPoint2, itemPoint3, itemPointWrap, itemPointWrap1, itemPointWrap2, itemTime1, itemTime2, itemTitle1, itemTitle2, itemTitle3, parentLayout);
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
    // Reached only when some lookup returned null. id then names that view, and getResourceName
    // turns it into a package:id/entry string for the exception message.
    String errName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(errName));
  }
}
