/*
 * Binds the appwidget_calendar_4x2_item_4 layout to typed final fields: a LinearLayout root
 * holding four index layouts, four point images, four point wrappers, three time texts and four
 * title texts. It can be used on its own through inflate or bind, and AppwidgetCalendar4x2Binding
 * calls bind on its item1 view to nest it inside the larger widget. bind checks the nineteen
 * required children in a fixed order and throws a NullPointerException naming the first absent ID,
 * so a caller gets either a complete binding or none.
 */
package com.jalnezo.widget.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

public final class AppwidgetCalendar4x2Item4Binding implements ViewBinding {
  /**
   * Root of this tree; it is the item1 view when nested in AppwidgetCalendar4x2Binding, and
   * parentLayout refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * index0Layout through index3Layout are numbered from zero, unlike the point, time and title
   * fields, which start at one.
   */
  @NonNull
  public final RelativeLayout index0Layout;

  @NonNull
  public final RelativeLayout index1Layout;

  @NonNull
  public final RelativeLayout index2Layout;

  @NonNull
  public final RelativeLayout index3Layout;

  @NonNull
  public final ImageView itemPoint1;

  @NonNull
  public final ImageView itemPoint2;

  @NonNull
  public final ImageView itemPoint3;

  @NonNull
  public final ImageView itemPoint4;

  /**
   * itemPointWrap has no number and the numbered wrappers stop at 3, so the four wrappers do not
   * line up one to one with itemPoint1 to itemPoint4 by number, and nothing here pairs them.
   */
  @NonNull
  public final RelativeLayout itemPointWrap;

  @NonNull
  public final RelativeLayout itemPointWrap1;

  @NonNull
  public final RelativeLayout itemPointWrap2;

  @NonNull
  public final RelativeLayout itemPointWrap3;

  /**
   * Only three time fields exist against four titles and four points, so code that fills rows by
   * index has no itemTime4 to set.
   */
  @NonNull
  public final TextView itemTime1;

  @NonNull
  public final TextView itemTime2;

  @NonNull
  public final TextView itemTime3;

  @NonNull
  public final TextView itemTitle1;

  @NonNull
  public final TextView itemTitle2;

  @NonNull
  public final TextView itemTitle3;

  @NonNull
  public final TextView itemTitle4;

  @NonNull
  public final LinearLayout parentLayout;

  /**
   * Private; only bind calls it, after confirming that every view argument is non-null.
   */
  private AppwidgetCalendar4x2Item4Binding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout index0Layout, @NonNull RelativeLayout index1Layout,
      @NonNull RelativeLayout index2Layout, @NonNull RelativeLayout index3Layout,
      @NonNull ImageView itemPoint1, @NonNull ImageView itemPoint2, @NonNull ImageView itemPoint3,
      @NonNull ImageView itemPoint4, @NonNull RelativeLayout itemPointWrap,
      @NonNull RelativeLayout itemPointWrap1, @NonNull RelativeLayout itemPointWrap2,
      @NonNull RelativeLayout itemPointWrap3, @NonNull TextView itemTime1,
      @NonNull TextView itemTime2, @NonNull TextView itemTime3, @NonNull TextView itemTitle1,
      @NonNull TextView itemTitle2, @NonNull TextView itemTitle3, @NonNull TextView itemTitle4,
      @NonNull LinearLayout parentLayout) {
    this.rootView = rootView;
    this.index0Layout = index0Layout;
    this.index1Layout = index1Layout;
    this.index2Layout = index2Layout;
    this.index3Layout = index3Layout;
    this.itemPoint1 = itemPoint1;
    this.itemPoint2 = itemPoint2;
    this.itemPoint3 = itemPoint3;
    this.itemPoint4 = itemPoint4;
    this.itemPointWrap = itemPointWrap;
    this.itemPointWrap1 = itemPointWrap1;
    this.itemPointWrap2 = itemPointWrap2;
    this.itemPointWrap3 = itemPointWrap3;
    this.itemTime1 = itemTime1;
    this.itemTime2 = itemTime2;
    this.itemTime3 = itemTime3;
    this.itemTitle1 = itemTitle1;
    this.itemTitle2 = itemTitle2;
    this.itemTitle3 = itemTitle3;
    this.itemTitle4 = itemTitle4;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetCalendar4x2Item4Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetCalendar4x2Item4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated LinearLayout rather than
    // parent; attachment, when asked for, goes through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.appwidget_calendar_4x2_item_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetCalendar4x2Item4Binding bind(@NonNull View rootView) {
    // Set before each lookup, so on a break it still names the view whose lookup just failed.
    int id;
    // Every failed check breaks to the throw after this block; only the path where all checks pass
    // returns.
    missingId: {
      id = R.id.index_0_layout;
      // findChildViewById searches below rootView; each cast throws ClassCastException if the view
      // under an ID has another type, a different failure from the missing-view exception.
      RelativeLayout index0Layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.index_0_layout);
      if (index0Layout == null) {
        break missingId;
      }

      id = R.id.index_1_layout;
      RelativeLayout index1Layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.index_1_layout);
      if (index1Layout == null) {
        break missingId;
      }

      id = R.id.index_2_layout;
      RelativeLayout index2Layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.index_2_layout);
      if (index2Layout == null) {
        break missingId;
      }

      id = R.id.index_3_layout;
      RelativeLayout index3Layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.index_3_layout);
      if (index3Layout == null) {
        break missingId;
      }

      id = R.id.item_point1;
      ImageView itemPoint1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.item_point1);
      if (itemPoint1 == null) {
        break missingId;
      }

      id = R.id.item_point2;
      ImageView itemPoint2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.item_point2);
      if (itemPoint2 == null) {
        break missingId;
      }

      id = R.id.item_point3;
      ImageView itemPoint3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.item_point3);
      if (itemPoint3 == null) {
        break missingId;
      }

      id = R.id.item_point4;
      ImageView itemPoint4 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.item_point4);
      if (itemPoint4 == null) {
        break missingId;
      }

      id = R.id.item_point_wrap;
      RelativeLayout itemPointWrap = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.item_point_wrap);
      if (itemPointWrap == null) {
        break missingId;
      }

      id = R.id.item_point_wrap1;
      RelativeLayout itemPointWrap1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.item_point_wrap1);
      if (itemPointWrap1 == null) {
        break missingId;
      }

      id = R.id.item_point_wrap2;
      RelativeLayout itemPointWrap2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.item_point_wrap2);
      if (itemPointWrap2 == null) {
        break missingId;
      }

      id = R.id.item_point_wrap3;
      RelativeLayout itemPointWrap3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.item_point_wrap3);
      if (itemPointWrap3 == null) {
        break missingId;
      }

      id = R.id.item_time1;
      TextView itemTime1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_time1);
      if (itemTime1 == null) {
        break missingId;
      }

      id = R.id.item_time2;
      TextView itemTime2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_time2);
      if (itemTime2 == null) {
        break missingId;
      }

      id = R.id.item_time3;
      TextView itemTime3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_time3);
      if (itemTime3 == null) {
        break missingId;
      }

      id = R.id.item_title1;
      TextView itemTitle1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_title1);
      if (itemTitle1 == null) {
        break missingId;
      }

      id = R.id.item_title2;
      TextView itemTitle2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_title2);
      if (itemTitle2 == null) {
        break missingId;
      }

      id = R.id.item_title3;
      TextView itemTitle3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_title3);
      if (itemTitle3 == null) {
        break missingId;
      }

      id = R.id.item_title4;
      TextView itemTitle4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_title4);
      if (itemTitle4 == null) {
        break missingId;
      }

      // No lookup for parentLayout because the root is reused, so id still holds item_title4 here;
      // a root that is not a LinearLayout fails this cast with ClassCastException.
      LinearLayout parentLayout = (LinearLayout) rootView;

      // Reached only when all nineteen lookups are non-null; the root is passed twice, as rootView
      // and as parentLayout.
      return new AppwidgetCalendar4x2Item4Binding((LinearLayout) rootView, index0Layout,
          index1Layout, index2Layout, index3Layout, itemPoint1, itemPoint2, itemPoint3, itemPoint4,
          itemPointWrap, itemPointWrap1, itemPointWrap2, itemPointWrap3, itemTime1, itemTime2,
          itemTime3, itemTitle1, itemTitle2, itemTitle3, itemTitle4, parentLayout);
    }
    // id holds the first missing ID in check order; with item_point2 and item_time1 both absent,
    // item_point2 is named. When this binding is nested, the exception escapes through
    // AppwidgetCalendar4x2Binding.bind to its caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
