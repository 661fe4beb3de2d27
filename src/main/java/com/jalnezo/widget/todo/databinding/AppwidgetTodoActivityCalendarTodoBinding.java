package com.jalnezo.widget.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

public final class AppwidgetTodoActivityCalendarTodoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final RecyclerView todoList;

  @NonNull
  public final Toolbar toolbar;

  private AppwidgetTodoActivityCalendarTodoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyTv, @NonNull RecyclerView todoList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.emptyTv = emptyTv;
    this.todoList = todoList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetTodoActivityCalendarTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetTodoActivityCalendarTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout's root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.appwidget_todo_activity_calendar_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetTodoActivityCalendarTodoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that finds nothing breaks out with id left on the absent view, so one throw
    // after the block reports it.
    missingId: {
      id = R.id.empty_tv;
      // Only descendants of the root are searched; a root without children fails here first.
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.todo_list;
      RecyclerView todoList = ViewBindings.findChildViewById(rootView, id);
      if (todoList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The field type is androidx.appcompat.widget.Toolbar, so the layout's view at this id must
      // be that class or a subclass. The platform Toolbar of the same simple name would fail the
      // cast.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only with all three views found. The root still has to be a LinearLayout for the
      // cast.
      return new AppwidgetTodoActivityCalendarTodoBinding((LinearLayout) rootView, emptyTv,
          todoList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
