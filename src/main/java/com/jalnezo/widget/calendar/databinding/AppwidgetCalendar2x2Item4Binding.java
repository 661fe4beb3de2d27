/*
 * Binds the appwidget_calendar_2x2_item_4 layout, a LinearLayout root with four index
 * RelativeLayouts and four rows of point image, point wrapper and title. There are only three time
 * texts. The inflate overloads always delegate to bind. bind checks nineteen child IDs one after
 * another, building the binding only when all are found and otherwise throwing with the name of
 * the first missing one. No state is held beyond the final view references.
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

public final class AppwidgetCalendar2x2Item4Binding implements ViewBinding {
  /**
   * Shares its object with parentLayout; both come from the single cast of the root view in bind.
   */
  private final LinearLayout rootView;

  /**
   * The four index layouts are named from zero (index_0_layout to index_3_layout), while the
   * point, wrap, time and title views are numbered from one.
   */
  public final RelativeLayout index0Layout;

  public final RelativeLayout index1Layout;

  public final RelativeLayout index2Layout;

  public final RelativeLayout index3Layout;

  public final ImageView itemPoint1;

  public final ImageView itemPoint2;

  public final ImageView itemPoint3;

  public final ImageView itemPoint4;

  public final RelativeLayout itemPointWrap1;

  public final RelativeLayout itemPointWrap2;

  public final RelativeLayout itemPointWrap3;

  public final RelativeLayout itemPointWrap4;

  public final TextView itemTime1;

  public final TextView itemTime2;

  /**
   * item_time3 is the last time view: no item_time4 is looked up, so code that fills the fourth
   * row finds a point, a wrapper and a title but no time field.
   */
  public final TextView itemTime3;

  public final TextView itemTitle1;

  public final TextView itemTitle2;

  public final TextView itemTitle3;

  /**
   * The fourth title has no matching fourth time view.
   */
  public final TextView itemTitle4;

  public final LinearLayout parentLayout;

  /**
   * No parent is given, so the layout's own layout parameters are not applied against a container
   * and the view stays unattached.
   */
  public static AppwidgetCalendar2x2Item4Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToRoot is true, root must not be null, because root.addView is called on it.
   */
  public static AppwidgetCalendar2x2Item4Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Always inflates with attachToRoot false so the result is the layout root that bind expects.
    // With a true flag the inflater would return root instead.
    View view = inflater.inflate(R.layout.appwidget_calendar_2x2_item_4, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Returns the same LinearLayout as parentLayout.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only bind calls this. The twenty-one positional arguments include many RelativeLayouts,
   * ImageViews and TextViews of equal type, so the compiler cannot catch a reordered argument; the
   * call in bind has to follow this exact order.
   */
  private AppwidgetCalendar2x2Item4Binding(LinearLayout rootView, RelativeLayout index0Layout,
      RelativeLayout index1Layout, RelativeLayout index2Layout, RelativeLayout index3Layout,
      ImageView itemPoint1, ImageView itemPoint2, ImageView itemPoint3, ImageView itemPoint4,
      RelativeLayout itemPointWrap1, RelativeLayout itemPointWrap2, RelativeLayout itemPointWrap3,
      RelativeLayout itemPointWrap4, TextView itemTime1, TextView itemTime2, TextView itemTime3,
      TextView itemTitle1, TextView itemTitle2, TextView itemTitle3, TextView itemTitle4,
      LinearLayout parentLayout) {
    this.rootView = rootView;
    this.index0Layout = index0Layout;
    this.index1Layout = index1Layout;
    this.index2Layout = index2Layout;
    this.index3Layout = index3Layout;
    this.itemPoint1 = itemPoint1;
    this.itemPoint2 = itemPoint2;
    this.itemPoint3 = itemPoint3;
    this.itemPoint4 = itemPoint4;
    this.itemPointWrap1 = itemPointWrap1;
    this.itemPointWrap2 = itemPointWrap2;
    this.itemPointWrap3 = itemPointWrap3;
    this.itemPointWrap4 = itemPointWrap4;
    this.itemTime1 = itemTime1;
    this.itemTime2 = itemTime2;
    this.itemTime3 = itemTime3;
    this.itemTitle1 = itemTitle1;
    this.itemTitle2 = itemTitle2;
    this.itemTitle3 = itemTitle3;
    this.itemTitle4 = itemTitle4;
    this.parentLayout = parentLayout;
  }

  public static AppwidgetCalendar2x2Item4Binding bind(View view) {
    // id always names the view currently being looked up, so a failed lookup leaves it pointing at
    // that view. Lookups run in the order index layouts, points, wrappers, times, then titles.
    // Example: if all index layouts and points exist but item_point_wrap3 is absent, the chain
    // stops there and the error names item_point_wrap3, even if later titles are also missing.
    int id = R.id.index_0_layout;
    // ViewBindings.findChildViewById returns null when no child with this ID is found, which is
    // what each following null check tests.
    RelativeLayout index0Layout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.index_0_layout);
    if (index0Layout != null) {
      id = R.id.index_1_layout;
      RelativeLayout index1Layout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.index_1_layout);
      if (index1Layout != null) {
        id = R.id.index_2_layout;
        RelativeLayout index2Layout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.index_2_layout);
        if (index2Layout != null) {
          id = R.id.index_3_layout;
          RelativeLayout index3Layout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.index_3_layout);
          if (index3Layout != null) {
            id = R.id.item_point1;
            ImageView itemPoint1 = (ImageView) ViewBindings.findChildViewById(view, R.id.item_point1);
            if (itemPoint1 != null) {
              id = R.id.item_point2;
              ImageView itemPoint2 = (ImageView) ViewBindings.findChildViewById(view, R.id.item_point2);
              if (itemPoint2 != null) {
                id = R.id.item_point3;
                ImageView itemPoint3 = (ImageView) ViewBindings.findChildViewById(view, R.id.item_point3);
                if (itemPoint3 != null) {
                  id = R.id.item_point4;
                  ImageView itemPoint4 = (ImageView) ViewBindings.findChildViewById(view, R.id.item_point4);
                  if (itemPoint4 != null) {
                    id = R.id.item_point_wrap1;
                    RelativeLayout itemPointWrap1 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.item_point_wrap1);
                    if (itemPointWrap1 != null) {
                      id = R.id.item_point_wrap2;
                      RelativeLayout itemPointWrap2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.item_point_wrap2);
                      if (itemPointWrap2 != null) {
                        id = R.id.item_point_wrap3;
                        RelativeLayout itemPointWrap3 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.item_point_wrap3);
                        if (itemPointWrap3 != null) {
                          id = R.id.item_point_wrap4;
                          RelativeLayout itemPointWrap4 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.item_point_wrap4);
                          if (itemPointWrap4 != null) {
                            id = R.id.item_time1;
                            TextView itemTime1 = (TextView) ViewBindings.findChildViewById(view, R.id.item_time1);
                            if (itemTime1 != null) {
                              id = R.id.item_time2;
                              TextView itemTime2 = (TextView) ViewBindings.findChildViewById(view, R.id.item_time2);
                              if (itemTime2 != null) {
                                id = R.id.item_time3;
                                TextView itemTime3 = (TextView) ViewBindings.findChildViewById(view, R.id.item_time3);
                                if (itemTime3 != null) {
                                  id = R.id.item_title1;
                                  TextView itemTitle1 = (TextView) ViewBindings.findChildViewById(view, R.id.item_title1);
                                  if (itemTitle1 != null) {
                                    id = R.id.item_title2;
                                    TextView itemTitle2 = (TextView) ViewBindings.findChildViewById(view, R.id.item_title2);
                                    if (itemTitle2 != null) {
                                      id = R.id.item_title3;
                                      TextView itemTitle3 = (TextView) ViewBindings.findChildViewById(view, R.id.item_title3);
                                      if (itemTitle3 != null) {
                                        id = R.id.item_title4;
                                        TextView itemTitle4 = (TextView) ViewBindings.findChildViewById(view, R.id.item_title4);
                                        if (itemTitle4 != null) {
                                          // The root must be a LinearLayout. Since this cast comes
                                          // after all nineteen lookups, a wrong root type shows up
                                          // as ClassCastException only when every child was found.
                                          LinearLayout parentLayout = (LinearLayout) view;
                                          // parentLayout is passed first as rootView and again
                                          // last as parentLayout.
                                          return new AppwidgetCalendar2x2Item4Binding(parentLayout, index0Layout, index1Layout, index2Layout, index3Layout, itemPoint1, itemPoint2, itemPoint3, itemPoint4, itemPointWrap1, itemPointWrap2, itemPointWrap3, itemPointWrap4, itemTime1, itemTime2, itemTime3, itemTitle1, itemTitle2, itemTitle3, itemTitle4, parentLayout);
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
                }
              }
            }
          }
        }
      }
    }
    // Reached only when one of the nineteen lookups returned null. getResourceName turns id into a
    // package:id/entry string for the NullPointerException message.
    String errName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(errName));
  }
}
