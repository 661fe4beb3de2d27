/*
 * Binds the quadrant to-do widget layout, whose root is a RelativeLayout. bind looks up 27
 * children by id in alphabetical order of their id names and keeps each in a final field. The 28th
 * field, parentLayout, is the root itself. Four corner groups share the suffixes LeftTop,
 * RightTop, LeftBottom and RightBottom. Each group is a RelativeLayout wrap, a TextView title, a
 * ListView list and a TextView empty label. Any missing child stops binding with a
 * NullPointerException naming the first absent id.
 */
package com.jalnezo.widget.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

public final class AppwidgetTodoQuadrantBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * actionDivider, dividerHor and dividerVer are typed TextView. The layout must declare
   * TextViews, or subclasses, at these ids, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView actionDivider;

  /**
   * Found by its own id, so unlike parentLayout it is a separate view from the root.
   */
  @NonNull
  public final RelativeLayout actionLayout;

  /**
   * bgLayout and wgtTopLayout are the only two FrameLayouts in this binding.
   */
  @NonNull
  public final FrameLayout bgLayout;

  @NonNull
  public final TextView dividerHor;

  @NonNull
  public final TextView dividerVer;

  @NonNull
  public final TextView emptyTvLeftBottom;

  @NonNull
  public final TextView emptyTvLeftTop;

  @NonNull
  public final TextView emptyTvRightBottom;

  @NonNull
  public final TextView emptyTvRightTop;

  /**
   * Each corner's list, title and empty label are separate fields. The binding itself neither
   * fills a list nor shows or hides its empty label.
   */
  @NonNull
  public final ListView leftBottomList;

  @NonNull
  public final TextView leftBottomTitle;

  @NonNull
  public final ListView leftTopList;

  @NonNull
  public final TextView leftTopTitle;

  /**
   * parentLayout has no lookup of its own. bind passes the root in its place, so this field and
   * getRoot() are the same object.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ListView rightBottomList;

  @NonNull
  public final TextView rightBottomTitle;

  @NonNull
  public final ListView rightTopList;

  @NonNull
  public final TextView rightTopTitle;

  @NonNull
  public final ImageView shape;

  @NonNull
  public final TextView todoAdd;

  @NonNull
  public final ImageView todoImg;

  @NonNull
  public final TextView todoTitle;

  @NonNull
  public final FrameLayout wgtTopLayout;

  @NonNull
  public final RelativeLayout wgtViewLayout;

  @NonNull
  public final RelativeLayout wrapLeftBottom;

  @NonNull
  public final RelativeLayout wrapLeftTop;

  @NonNull
  public final RelativeLayout wrapRightBottom;

  @NonNull
  public final RelativeLayout wrapRightTop;

  /**
   * Private, so instances come only from bind. There are 13 TextView and 8 RelativeLayout
   * parameters, so two same-typed arguments swapped at the call in bind would still compile. That
   * argument order must follow this list.
   */
  private AppwidgetTodoQuadrantBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionDivider, @NonNull RelativeLayout actionLayout,
      @NonNull FrameLayout bgLayout, @NonNull TextView dividerHor, @NonNull TextView dividerVer,
      @NonNull TextView emptyTvLeftBottom, @NonNull TextView emptyTvLeftTop,
      @NonNull TextView emptyTvRightBottom, @NonNull TextView emptyTvRightTop,
      @NonNull ListView leftBottomList, @NonNull TextView leftBottomTitle,
      @NonNull ListView leftTopList, @NonNull TextView leftTopTitle,
      @NonNull RelativeLayout parentLayout, @NonNull ListView rightBottomList,
      @NonNull TextView rightBottomTitle, @NonNull ListView rightTopList,
      @NonNull TextView rightTopTitle, @NonNull ImageView shape, @NonNull TextView todoAdd,
      @NonNull ImageView todoImg, @NonNull TextView todoTitle, @NonNull FrameLayout wgtTopLayout,
      @NonNull RelativeLayout wgtViewLayout, @NonNull RelativeLayout wrapLeftBottom,
      @NonNull RelativeLayout wrapLeftTop, @NonNull RelativeLayout wrapRightBottom,
      @NonNull RelativeLayout wrapRightTop) {
    this.rootView = rootView;
    this.actionDivider = actionDivider;
    this.actionLayout = actionLayout;
    this.bgLayout = bgLayout;
    this.dividerHor = dividerHor;
    this.dividerVer = dividerVer;
    this.emptyTvLeftBottom = emptyTvLeftBottom;
    this.emptyTvLeftTop = emptyTvLeftTop;
    this.emptyTvRightBottom = emptyTvRightBottom;
    this.emptyTvRightTop = emptyTvRightTop;
    this.leftBottomList = leftBottomList;
    this.leftBottomTitle = leftBottomTitle;
    this.leftTopList = leftTopList;
    this.leftTopTitle = leftTopTitle;
    this.parentLayout = parentLayout;
    this.rightBottomList = rightBottomList;
    this.rightBottomTitle = rightBottomTitle;
    this.rightTopList = rightTopList;
    this.rightTopTitle = rightTopTitle;
    this.shape = shape;
    this.todoAdd = todoAdd;
    this.todoImg = todoImg;
    this.todoTitle = todoTitle;
    this.wgtTopLayout = wgtTopLayout;
    this.wgtViewLayout = wgtViewLayout;
    this.wrapLeftBottom = wrapLeftBottom;
    this.wrapLeftTop = wrapLeftTop;
    this.wrapRightBottom = wrapRightBottom;
    this.wrapRightTop = wrapRightTop;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetTodoQuadrantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetTodoQuadrantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout's own root, not parent. attachToParent true requires a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.appwidget_todo_quadrant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetTodoQuadrantBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out with id still set to the view it was looking for. The single
    // throw after the block therefore names the first failure among all 27 checks.
    missingId: {
      id = R.id.action_divider;
      // findChildViewById searches only the root's descendants and returns null for a root that is
      // not a ViewGroup. Such a root therefore fails on action_divider, the first id checked.
      TextView actionDivider = ViewBindings.findChildViewById(rootView, id);
      if (actionDivider == null) {
        break missingId;
      }

      id = R.id.action_layout;
      RelativeLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.bg_layout;
      FrameLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.divider_hor;
      TextView dividerHor = ViewBindings.findChildViewById(rootView, id);
      if (dividerHor == null) {
        break missingId;
      }

      id = R.id.divider_ver;
      TextView dividerVer = ViewBindings.findChildViewById(rootView, id);
      if (dividerVer == null) {
        break missingId;
      }

      // The empty labels, like the lists, titles and wraps further down, are checked LeftBottom,
      // LeftTop, RightBottom, RightTop, following the alphabetical order of their id names.
      id = R.id.empty_tv_left_bottom;
      TextView emptyTvLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (emptyTvLeftBottom == null) {
        break missingId;
      }

      id = R.id.empty_tv_left_top;
      TextView emptyTvLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (emptyTvLeftTop == null) {
        break missingId;
      }

      id = R.id.empty_tv_right_bottom;
      TextView emptyTvRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (emptyTvRightBottom == null) {
        break missingId;
      }

      id = R.id.empty_tv_right_top;
      TextView emptyTvRightTop = ViewBindings.findChildViewById(rootView, id);
      if (emptyTvRightTop == null) {
        break missingId;
      }

      id = R.id.left_bottom_list;
      ListView leftBottomList = ViewBindings.findChildViewById(rootView, id);
      if (leftBottomList == null) {
        break missingId;
      }

      id = R.id.left_bottom_title;
      TextView leftBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftBottomTitle == null) {
        break missingId;
      }

      id = R.id.left_top_list;
      ListView leftTopList = ViewBindings.findChildViewById(rootView, id);
      if (leftTopList == null) {
        break missingId;
      }

      id = R.id.left_top_title;
      TextView leftTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftTopTitle == null) {
        break missingId;
      }

      id = R.id.right_bottom_list;
      ListView rightBottomList = ViewBindings.findChildViewById(rootView, id);
      if (rightBottomList == null) {
        break missingId;
      }

      id = R.id.right_bottom_title;
      TextView rightBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightBottomTitle == null) {
        break missingId;
      }

      id = R.id.right_top_list;
      ListView rightTopList = ViewBindings.findChildViewById(rootView, id);
      if (rightTopList == null) {
        break missingId;
      }

      id = R.id.right_top_title;
      TextView rightTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTopTitle == null) {
        break missingId;
      }

      id = R.id.shape;
      ImageView shape = ViewBindings.findChildViewById(rootView, id);
      if (shape == null) {
        break missingId;
      }

      id = R.id.todo_add;
      TextView todoAdd = ViewBindings.findChildViewById(rootView, id);
      if (todoAdd == null) {
        break missingId;
      }

      id = R.id.todo_img;
      ImageView todoImg = ViewBindings.findChildViewById(rootView, id);
      if (todoImg == null) {
        break missingId;
      }

      id = R.id.todo_title;
      TextView todoTitle = ViewBindings.findChildViewById(rootView, id);
      if (todoTitle == null) {
        break missingId;
      }

      id = R.id.wgt_top_layout;
      FrameLayout wgtTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (wgtTopLayout == null) {
        break missingId;
      }

      id = R.id.wgt_view_layout;
      RelativeLayout wgtViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (wgtViewLayout == null) {
        break missingId;
      }

      id = R.id.wrap_left_bottom;
      RelativeLayout wrapLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (wrapLeftBottom == null) {
        break missingId;
      }

      id = R.id.wrap_left_top;
      RelativeLayout wrapLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (wrapLeftTop == null) {
        break missingId;
      }

      id = R.id.wrap_right_bottom;
      RelativeLayout wrapRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (wrapRightBottom == null) {
        break missingId;
      }

      // Last lookup. Passing it means all 27 children exist with the expected types.
      id = R.id.wrap_right_top;
      RelativeLayout wrapRightTop = ViewBindings.findChildViewById(rootView, id);
      if (wrapRightTop == null) {
        break missingId;
      }

      // rootView appears twice: as the root and, in the fifteenth position, as parentLayout. The
      // cast throws ClassCastException for a root that is not a RelativeLayout, even after every
      // lookup has succeeded.
      return new AppwidgetTodoQuadrantBinding((RelativeLayout) rootView, actionDivider,
          actionLayout, bgLayout, dividerHor, dividerVer, emptyTvLeftBottom, emptyTvLeftTop,
          emptyTvRightBottom, emptyTvRightTop, leftBottomList, leftBottomTitle, leftTopList,
          leftTopTitle, (RelativeLayout) rootView, rightBottomList, rightBottomTitle, rightTopList,
          rightTopTitle, shape, todoAdd, todoImg, todoTitle, wgtTopLayout, wgtViewLayout,
          wrapLeftBottom, wrapLeftTop, wrapRightBottom, wrapRightTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
