/*
 * Binds the appwidget_calendar_4 layout, whose RelativeLayout root holds background and top
 * FrameLayouts, an inner RelativeLayout, a square image, a lunar description text and three
 * TextClocks for day, week and year-month. The inflate overloads pass the inflated view to bind.
 * bind checks eight child IDs in order and casts the root partway through. It returns a binding
 * when all are present and otherwise throws, naming the first missing ID.
 */
package com.jalnezo.widget.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

public final class AppwidgetCalendar4Binding implements ViewBinding {
  /**
   * The same RelativeLayout as parentLayout.
   */
  private final RelativeLayout rootView;

  public final FrameLayout bgLayout;

  public final TextClock dayTc;

  public final TextView lunarDescribeTv;

  public final RelativeLayout parentLayout;

  public final ImageView square;

  public final TextClock weekTc;

  public final FrameLayout wgtTopLayout;

  public final RelativeLayout wgtViewLayout;

  public final TextClock yearMonthTc;

  public static AppwidgetCalendar4Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches through the inflater; with attachToRoot true the view is added to
   * root by hand, so root must be non-null in that case.
   */
  public static AppwidgetCalendar4Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    View view = inflater.inflate(R.layout.appwidget_calendar_4, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Private, reached only from bind, which passes the cast root both as rootView and as
   * parentLayout.
   */
  private AppwidgetCalendar4Binding(RelativeLayout rootView, FrameLayout bgLayout, TextClock dayTc,
      TextView lunarDescribeTv, RelativeLayout parentLayout, ImageView square, TextClock weekTc,
      FrameLayout wgtTopLayout, RelativeLayout wgtViewLayout, TextClock yearMonthTc) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.dayTc = dayTc;
    this.lunarDescribeTv = lunarDescribeTv;
    this.parentLayout = parentLayout;
    this.square = square;
    this.weekTc = weekTc;
    this.wgtTopLayout = wgtTopLayout;
    this.wgtViewLayout = wgtViewLayout;
    this.yearMonthTc = yearMonthTc;
  }

  public static AppwidgetCalendar4Binding bind(View view) {
    // id tracks the view being looked up so the error names the first missing one. Example: with
    // bg_layout and day_tc present but lunar_describe_tv absent, id is R.id.lunar_describe_tv at
    // the throw.
    int id = R.id.bg_layout;
    FrameLayout bgLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.bg_layout);
    if (bgLayout != null) {
      id = R.id.day_tc;
      TextClock dayTc = (TextClock) ViewBindings.findChildViewById(view, R.id.day_tc);
      if (dayTc != null) {
        id = R.id.lunar_describe_tv;
        TextView lunarDescribeTv = (TextView) ViewBindings.findChildViewById(view, R.id.lunar_describe_tv);
        if (lunarDescribeTv != null) {
          // The cast is done after only three lookups. A root that is not a RelativeLayout throws
          // ClassCastException here, before square, week_tc, wgt_top_layout, wgt_view_layout or
          // year_month_tc are checked.
          RelativeLayout parentLayout = (RelativeLayout) view;
          id = R.id.square;
          ImageView square = (ImageView) ViewBindings.findChildViewById(view, R.id.square);
          if (square != null) {
            id = R.id.week_tc;
            TextClock weekTc = (TextClock) ViewBindings.findChildViewById(view, R.id.week_tc);
            if (weekTc != null) {
              id = R.id.wgt_top_layout;
              FrameLayout wgtTopLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.wgt_top_layout);
              if (wgtTopLayout != null) {
                id = R.id.wgt_view_layout;
                RelativeLayout wgtViewLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.wgt_view_layout);
                if (wgtViewLayout != null) {
                  id = R.id.year_month_tc;
                  TextClock yearMonthTc = (TextClock) ViewBindings.findChildViewById(view, R.id.year_month_tc);
                  if (yearMonthTc != null) {
                    return new AppwidgetCalendar4Binding(parentLayout, bgLayout, dayTc, lunarDescribeTv, parentLayout, square, weekTc, wgtTopLayout, wgtViewLayout, yearMonthTc);
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName gives the package:id/entry form of the failing ID for the exception message.
    String errName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(errName));
  }
}
