/*
 * Binds the life-title feature layout. bind finds four EditTexts under the LinearLayout root, for
 * the day, life, month and year titles, and stores them in final fields. The checks run in
 * alphabetical order of their id names, and the first one not found ends binding with a
 * NullPointerException that names it. Each inflate overload funnels into bind, so all three entry
 * points apply the same checks.
 */
package com.jalnezo.widget.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

public final class AppwidgetTimeViewFeatureLifeTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText dayTitleEt;

  @NonNull
  public final EditText lifeTitleEt;

  @NonNull
  public final EditText monthTitleEt;

  @NonNull
  public final EditText yearTitleEt;

  private AppwidgetTimeViewFeatureLifeTitleBinding(@NonNull LinearLayout rootView,
      @NonNull EditText dayTitleEt, @NonNull EditText lifeTitleEt, @NonNull EditText monthTitleEt,
      @NonNull EditText yearTitleEt) {
    this.rootView = rootView;
    this.dayTitleEt = dayTitleEt;
    this.lifeTitleEt = lifeTitleEt;
    this.monthTitleEt = monthTitleEt;
    this.yearTitleEt = yearTitleEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetTimeViewFeatureLifeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetTimeViewFeatureLifeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout's root itself. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.appwidget_time_view_feature_life_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetTimeViewFeatureLifeTitleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block leaves id at the failing lookup. For example, if both month_title_et and
    // year_title_et are absent, the message names month_title_et.
    missingId: {
      id = R.id.day_title_et;
      // The typed lookup also needs the layout to declare an EditText or a subclass; another view
      // type would fail with ClassCastException at this assignment.
      EditText dayTitleEt = ViewBindings.findChildViewById(rootView, id);
      if (dayTitleEt == null) {
        break missingId;
      }

      id = R.id.life_title_et;
      EditText lifeTitleEt = ViewBindings.findChildViewById(rootView, id);
      if (lifeTitleEt == null) {
        break missingId;
      }

      id = R.id.month_title_et;
      EditText monthTitleEt = ViewBindings.findChildViewById(rootView, id);
      if (monthTitleEt == null) {
        break missingId;
      }

      id = R.id.year_title_et;
      EditText yearTitleEt = ViewBindings.findChildViewById(rootView, id);
      if (yearTitleEt == null) {
        break missingId;
      }

      // All four lookups succeeded; the root itself must be a LinearLayout for the cast.
      return new AppwidgetTimeViewFeatureLifeTitleBinding((LinearLayout) rootView, dayTitleEt,
          lifeTitleEt, monthTitleEt, yearTitleEt);
    }
    // Only reached through a break, so id is always the first absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
