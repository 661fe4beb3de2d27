/*
 * Binds the activity_test layout, a LinearLayout root holding a Toolbar, a TextView and many
 * Buttons, to public final fields so each control can be reached directly. The private constructor
 * leaves bind as the only way to create an instance, and inflate builds the tree from the layout
 * and passes its root to bind. bind looks up thirty-one required views by id, one after another.
 * It either returns a binding with every field set or throws NullPointerException naming the first
 * id it could not find.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.raccoon.dialogwidget.R;

public final class ActivityTestBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All public fields here are non-null on any instance, since bind throws before construction
   * when a lookup fails. Their declaration order is alphabetical and matches the lookup order in
   * bind.
   */
  @NonNull
  public final Button checkVersionUpdate;

  @NonNull
  public final Button cleanAppHomeUpdateTime;

  @NonNull
  public final Button colorPicker;

  @NonNull
  public final Button dailyNote;

  @NonNull
  public final Button displayInfoOut;

  @NonNull
  public final Button egl;

  @NonNull
  public final Button exportLog;

  @NonNull
  public final Button flipClock;

  @NonNull
  public final Button flipClockToBitmap;

  @NonNull
  public final Button gc;

  @NonNull
  public final Button genshinIndex;

  @NonNull
  public final Button genshinWidget;

  @NonNull
  public final Button getUserGameRolesByCookie;

  @NonNull
  public final Button hotWordJson2pb;

  @NonNull
  public final Button hotWordPb2obj;

  @NonNull
  public final Button kill;

  @NonNull
  public final Button lunar;

  @NonNull
  public final Button lyrics;

  @NonNull
  public final Button mdColorPicker;

  @NonNull
  public final Button mihoyoCommunity;

  /**
   * outTv is a TextView and toolbar a Toolbar; every other field is a Button.
   */
  @NonNull
  public final TextView outTv;

  @NonNull
  public final Button pickApps;

  @NonNull
  public final Button shortcutList;

  @NonNull
  public final Button shortcutList2;

  @NonNull
  public final Button testConstellationLock;

  @NonNull
  public final Button toast;

  /**
   * Typed as the androidx.appcompat Toolbar, so the view with id toolbar must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button unreadInfo;

  @NonNull
  public final Button volumeDown;

  @NonNull
  public final Button volumeUp;

  @NonNull
  public final Button widgetList;

  /**
   * Called only from bind. Twenty-nine parameters share the Button type, so the compiler cannot
   * catch two swapped arguments. The call in bind must keep exactly this order, or fields would
   * hold the wrong buttons.
   */
  private ActivityTestBinding(@NonNull LinearLayout rootView, @NonNull Button checkVersionUpdate,
      @NonNull Button cleanAppHomeUpdateTime, @NonNull Button colorPicker,
      @NonNull Button dailyNote, @NonNull Button displayInfoOut, @NonNull Button egl,
      @NonNull Button exportLog, @NonNull Button flipClock, @NonNull Button flipClockToBitmap,
      @NonNull Button gc, @NonNull Button genshinIndex, @NonNull Button genshinWidget,
      @NonNull Button getUserGameRolesByCookie, @NonNull Button hotWordJson2pb,
      @NonNull Button hotWordPb2obj, @NonNull Button kill, @NonNull Button lunar,
      @NonNull Button lyrics, @NonNull Button mdColorPicker, @NonNull Button mihoyoCommunity,
      @NonNull TextView outTv, @NonNull Button pickApps, @NonNull Button shortcutList,
      @NonNull Button shortcutList2, @NonNull Button testConstellationLock, @NonNull Button toast,
      @NonNull Toolbar toolbar, @NonNull Button unreadInfo, @NonNull Button volumeDown,
      @NonNull Button volumeUp, @NonNull Button widgetList) {
    this.rootView = rootView;
    this.checkVersionUpdate = checkVersionUpdate;
    this.cleanAppHomeUpdateTime = cleanAppHomeUpdateTime;
    this.colorPicker = colorPicker;
    this.dailyNote = dailyNote;
    this.displayInfoOut = displayInfoOut;
    this.egl = egl;
    this.exportLog = exportLog;
    this.flipClock = flipClock;
    this.flipClockToBitmap = flipClockToBitmap;
    this.gc = gc;
    this.genshinIndex = genshinIndex;
    this.genshinWidget = genshinWidget;
    this.getUserGameRolesByCookie = getUserGameRolesByCookie;
    this.hotWordJson2pb = hotWordJson2pb;
    this.hotWordPb2obj = hotWordPb2obj;
    this.kill = kill;
    this.lunar = lunar;
    this.lyrics = lyrics;
    this.mdColorPicker = mdColorPicker;
    this.mihoyoCommunity = mihoyoCommunity;
    this.outTv = outTv;
    this.pickApps = pickApps;
    this.shortcutList = shortcutList;
    this.shortcutList2 = shortcutList2;
    this.testConstellationLock = testConstellationLock;
    this.toast = toast;
    this.toolbar = toolbar;
    this.unreadInfo = unreadInfo;
    this.volumeDown = volumeDown;
    this.volumeUp = volumeUp;
    this.widgetList = widgetList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters are built for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; parent, if any, is used only to build the root's layout
    // parameters, and attaching is done below.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, before bind runs.
      // A successful add also happens before bind, so a failed lookup leaves the root attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose subtree holds all thirty-one ids. Each lookup assigns
   * the generic result of ViewBindings.findChildViewById to a typed local. A view found under the
   * right id but of an incompatible class therefore fails with ClassCastException rather than
   * NullPointerException.
   */
  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each lookup, so after a break it names the view that was missing.
    missingId: {
      // Lookups go in field-name order and stop at the first gap, so if both toast and toolbar
      // were absent, only toast would be reported.
      id = R.id.check_version_update;
      Button checkVersionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (checkVersionUpdate == null) {
        break missingId;
      }

      id = R.id.clean_app_home_update_time;
      Button cleanAppHomeUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (cleanAppHomeUpdateTime == null) {
        break missingId;
      }

      id = R.id.color_picker;
      Button colorPicker = ViewBindings.findChildViewById(rootView, id);
      if (colorPicker == null) {
        break missingId;
      }

      // Ids in this layout mix camelCase, as here, with snake_case, and field names turn both into
      // camelCase. So dailyNote keeps its name while check_version_update maps to
      // checkVersionUpdate.
      id = R.id.dailyNote;
      Button dailyNote = ViewBindings.findChildViewById(rootView, id);
      if (dailyNote == null) {
        break missingId;
      }

      id = R.id.display_info_out;
      Button displayInfoOut = ViewBindings.findChildViewById(rootView, id);
      if (displayInfoOut == null) {
        break missingId;
      }

      id = R.id.egl;
      Button egl = ViewBindings.findChildViewById(rootView, id);
      if (egl == null) {
        break missingId;
      }

      id = R.id.export_log;
      Button exportLog = ViewBindings.findChildViewById(rootView, id);
      if (exportLog == null) {
        break missingId;
      }

      // flipClock sorts before flipClockToBitmap because it is a prefix of it; the two ids are
      // distinct and both required.
      id = R.id.flipClock;
      Button flipClock = ViewBindings.findChildViewById(rootView, id);
      if (flipClock == null) {
        break missingId;
      }

      id = R.id.flipClockToBitmap;
      Button flipClockToBitmap = ViewBindings.findChildViewById(rootView, id);
      if (flipClockToBitmap == null) {
        break missingId;
      }

      id = R.id.gc;
      Button gc = ViewBindings.findChildViewById(rootView, id);
      if (gc == null) {
        break missingId;
      }

      id = R.id.genshin_index;
      Button genshinIndex = ViewBindings.findChildViewById(rootView, id);
      if (genshinIndex == null) {
        break missingId;
      }

      id = R.id.genshinWidget;
      Button genshinWidget = ViewBindings.findChildViewById(rootView, id);
      if (genshinWidget == null) {
        break missingId;
      }

      id = R.id.getUserGameRolesByCookie;
      Button getUserGameRolesByCookie = ViewBindings.findChildViewById(rootView, id);
      if (getUserGameRolesByCookie == null) {
        break missingId;
      }

      id = R.id.hot_word_json2pb;
      Button hotWordJson2pb = ViewBindings.findChildViewById(rootView, id);
      if (hotWordJson2pb == null) {
        break missingId;
      }

      id = R.id.hot_word_pb2obj;
      Button hotWordPb2obj = ViewBindings.findChildViewById(rootView, id);
      if (hotWordPb2obj == null) {
        break missingId;
      }

      id = R.id.kill;
      Button kill = ViewBindings.findChildViewById(rootView, id);
      if (kill == null) {
        break missingId;
      }

      id = R.id.lunar;
      Button lunar = ViewBindings.findChildViewById(rootView, id);
      if (lunar == null) {
        break missingId;
      }

      id = R.id.lyrics;
      Button lyrics = ViewBindings.findChildViewById(rootView, id);
      if (lyrics == null) {
        break missingId;
      }

      id = R.id.md_color_picker;
      Button mdColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (mdColorPicker == null) {
        break missingId;
      }

      id = R.id.mihoyo_community;
      Button mihoyoCommunity = ViewBindings.findChildViewById(rootView, id);
      if (mihoyoCommunity == null) {
        break missingId;
      }

      // The order follows names, not types, so this TextView lookup sits between Buttons.
      id = R.id.out_tv;
      TextView outTv = ViewBindings.findChildViewById(rootView, id);
      if (outTv == null) {
        break missingId;
      }

      id = R.id.pick_apps;
      Button pickApps = ViewBindings.findChildViewById(rootView, id);
      if (pickApps == null) {
        break missingId;
      }

      id = R.id.shortcutList;
      Button shortcutList = ViewBindings.findChildViewById(rootView, id);
      if (shortcutList == null) {
        break missingId;
      }

      // shortcutList2 is its own id; finding shortcutList earlier does not satisfy this lookup.
      id = R.id.shortcutList2;
      Button shortcutList2 = ViewBindings.findChildViewById(rootView, id);
      if (shortcutList2 == null) {
        break missingId;
      }

      id = R.id.test_constellation_lock;
      Button testConstellationLock = ViewBindings.findChildViewById(rootView, id);
      if (testConstellationLock == null) {
        break missingId;
      }

      id = R.id.toast;
      Button toast = ViewBindings.findChildViewById(rootView, id);
      if (toast == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.unreadInfo;
      Button unreadInfo = ViewBindings.findChildViewById(rootView, id);
      if (unreadInfo == null) {
        break missingId;
      }

      id = R.id.volume_down;
      Button volumeDown = ViewBindings.findChildViewById(rootView, id);
      if (volumeDown == null) {
        break missingId;
      }

      id = R.id.volume_up;
      Button volumeUp = ViewBindings.findChildViewById(rootView, id);
      if (volumeUp == null) {
        break missingId;
      }

      id = R.id.widget_list;
      Button widgetList = ViewBindings.findChildViewById(rootView, id);
      if (widgetList == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups returned non-null; the cast to LinearLayout
      // throws ClassCastException if the root is another kind of view.
      return new ActivityTestBinding((LinearLayout) rootView, checkVersionUpdate,
          cleanAppHomeUpdateTime, colorPicker, dailyNote, displayInfoOut, egl, exportLog, flipClock,
          flipClockToBitmap, gc, genshinIndex, genshinWidget, getUserGameRolesByCookie,
          hotWordJson2pb, hotWordPb2obj, kill, lunar, lyrics, mdColorPicker, mihoyoCommunity, outTv,
          pickApps, shortcutList, shortcutList2, testConstellationLock, toast, toolbar, unreadInfo,
          volumeDown, volumeUp, widgetList);
    }
    // getResourceName gives the id's full package:type/entry name, so a missing volume_up is
    // reported by a name ending in id/volume_up.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so code catching failures from bind or
    // inflate must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
