/*
 * Drives the app in Robolectric with a local DNS server and a local backend configured before the
 * main screen starts. The test then walks from the privacy dialog through each tab, the rows of
 * the My tab and Discover's search box and list item, opening every screen those touches ask for.
 * Both touch and checkControls go through reach, which scrolls a control into view, finds its
 * place with at, and asks hit which view a touch there would reach; touch then sends a down and an
 * up at that point. Every failed check goes into the shared static faults list instead of stopping
 * the test, and one assertion at the end reports them all. The order of the walk matters: each
 * open consumes the next started intent, and Discover's part has to run last.
 */
package com.example.raccoon.dialogwidget.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.raccoon.backend.BackendStandIn;
import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.example.raccoon.dialogwidget.app.activity.login.LoginActivity;
import com.example.raccoon.dialogwidget.app.activity.main.MainActivity;
import com.example.raccoon.dialogwidget.app.activity.other.AboutActivity;
import com.example.raccoon.dialogwidget.app.activity.other.BgRunActivity;
import com.example.raccoon.dialogwidget.app.activity.purchase.PurchaseActivity;
import com.example.raccoon.dialogwidget.app.activity.search.SearchActivity;
import com.example.raccoon.dialogwidget.app.activity.setting.SettingsActivity;
import com.jalnezo.comm.widget.sdk.HomeScreenWidgetTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import standin.TxtDnsServer;
import unnamed.ApiClient;
import unnamed.AppPrefs;

/**
 * On a phone of 360 by 740 dp, with real drawing, the ways in from the start are followed by touch:
 * each control touched, and each control of the screens it opens, has a size, lies on the screen
 * (scrolled into view where its screen scrolls), shows a word, picture or shape, and is the view that a
 * touch at its centre reaches.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenWalkTest {
    /**
     * Static because the helpers using it are static; cleared before each test so no fault carries
     * over.
     */
    private static final List<String> faults = new ArrayList<>();
    private TxtDnsServer dns;
    private BackendStandIn backend;

    @Before
    public void standIns() throws Exception {
        // Aligns the shadowed SystemClock's wall time with the real clock before the app reads any
        // time.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        faults.clear();
        dns = new TxtDnsServer();
        // Written before MainActivity is built, so the app finds the local DNS server's port on
        // its first read of dns_server.
        AppPrefs.mmkv.putString("dns_server", "127.0.0.1:" + dns.getPort());
        backend = BackendStandIn.start();
        // Every request from the first screen on goes to the local backend's URL.
        ApiClient.settings.setBaseUrl(backend.url());
        HomeScreenWidgetTest.restartWidgetDatabase();
    }

    @After
    public void closeStandIns() {
        // @After runs whether the test passed or failed, so both local servers are always closed.
        dns.close();
        backend.close();
    }

    @Test
    public void everyWayInFromTheStartIsReachedByTouch() {
        // setup() takes the activity through create, start and resume and makes it visible; idle
        // then runs what those steps posted, the first dialog included.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // The latest dialog at this point is the one the first start shows, and its controls are
        // checked before any is touched.
        Dialog privacy = ShadowDialog.getLatestDialog();
        checkControls(privacy.getWindow().getDecorView());
        // The touch is dispatched from the dialog's own window root, since its buttons are not
        // under the activity's.
        touch(privacy.getWindow().getDecorView(), privacy.findViewById(R.id.secondly_btn));
        MainActivity main = controller.get(); // agreeing recreates the screen
        // Every later touch on the main screen is dispatched from this root, so coordinates are in
        // this window's pixels.
        View screen = main.getWindow().getDecorView();

        // Each tab is touched before its screen is checked, so checkControls sees the content laid
        // out after the switch.
        touch(screen, main.findViewById(R.id.nav_menu_edit));
        checkControls(screen);
        touch(screen, main.findViewById(R.id.nav_menu_my));
        checkControls(screen);
        // Rows and screens are matched by index: the i-th row must start the i-th activity, which
        // open asserts by class name.
        int[] rows = {R.id.profile_account_layout, R.id.go_to_see_see_btn, R.id.setting_layout, R.id.bg_run_layout, R.id.about_layout};
        List<Class<? extends Activity>> screens = List.of(LoginActivity.class, PurchaseActivity.class, SettingsActivity.class,
                BgRunActivity.class, AboutActivity.class);
        for (int i = 0; i < rows.length; i++) {
            touch(screen, main.findViewById(rows[i]));
            checkControls(open(main, screens.get(i)).getWindow().getDecorView());
        }
        // These rows open a dialog rather than a screen. Dismissing and idling before the next
        // touch makes getLatestDialog return the new one and leaves nothing covering the main
        // screen.
        for (int row : new int[]{R.id.force_refresh_layout, R.id.debug_log_layout, R.id.feedback_qq_group_layout}) {
            touch(screen, main.findViewById(row));
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            checkControls(dialog.getWindow().getDecorView());
            dialog.dismiss();
            idle();
        }
        // Discover's ways come last: under Robolectric the main screen lays out no more once the design screen is open
        touch(screen, main.findViewById(R.id.nav_menu_discover));
        checkControls(screen);
        touch(screen, main.findViewById(R.id.search_box));
        checkControls(open(main, SearchActivity.class).getWindow().getDecorView());
        // Looked up after the Discover tab is shown, when its items have been laid out.
        RecyclerView discover = main.findViewById(R.id.recycler_view);
        // findViewHolderForAdapterPosition only finds an item already laid out, so position 1 must
        // be on screen here; the touch goes to that item's click_layout, not the whole item.
        touch(screen, discover.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.click_layout));
        checkControls(open(main, WidgetDesignActivity.class).getWindow().getDecorView());

        // One assertion over every gathered fault, one per line.
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    /** Faults are gathered, so that one run names every control that fails. */
    private static boolean check(boolean ok, String fault) {
        if (!ok) {
            faults.add(fault);
        }
        // Returning ok lets reach chain its checks with &&, so a control that fails one check is
        // not tested further.
        return ok;
    }

    /** Runs what the main thread has to do, the next frame's layout included. */
    private static void idle() {
        // idleFor also moves the looper's clock on by 50 ms, so tasks posted with a short delay
        // run along with those already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Starts the screen the last touch asked for, as the system would. */
    private static Activity open(Activity from, Class<? extends Activity> expected) {
        // getNextStartedActivity removes the intent from the queue, so each start is consumed once
        // and in order. Robolectric does not start the activity by itself.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The message carries the faults so far, which a failed assertion here would otherwise
        // hide.
        assertNotNull("no screen opened from " + from.getClass().getSimpleName() + "\n" + String.join("\n", faults), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Built from the captured intent, so the new activity sees whatever extras the touch put
        // in it.
        Activity activity = Robolectric.buildActivity(expected, intent).setup().get();
        idle();
        return activity;
    }

    /** Each visible control of the screen passes the checks of a touch, without being touched. */
    private static void checkControls(View root) {
        idle();
        // All controls are gathered before any is checked; the scrolling reach does later does not
        // change this list.
        List<View> controls = new ArrayList<>();
        collect(root, controls);
        for (View control : controls) {
            reach(root, control);
        }
    }

    private static void collect(View view, List<View> controls) {
        // An invisible or scrolled-away view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE || outOfSight(view)) {
            return;
        }
        // Lists are clickable containers, but a touch aims at their items, so only the items are
        // taken. A clickable group is taken and its children are still walked.
        if (view.isClickable() && !(view instanceof AdapterView || view instanceof RecyclerView)) {
            controls.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), controls);
            }
        }
    }

    /** An item a list has not scrolled to, or a page a pager does not show, is reached by scrolling them. */
    private static boolean outOfSight(View item) {
        // Only a direct child of a RecyclerView or ViewPager is judged; deeper views follow their
        // item's result.
        if (!(item.getParent() instanceof RecyclerView || item.getParent() instanceof ViewPager)) {
            return false;
        }
        View list = (View) item.getParent();
        int left = item.getLeft() - list.getScrollX();
        int top = item.getTop() - list.getScrollY();
        // Example: in a list 1080 px wide scrolled to x 0, an item at left 1080 is out of sight,
        // while one at left 1000 and 200 wide is partly visible and stays in.
        return left + item.getWidth() <= 0 || left >= list.getWidth() || top + item.getHeight() <= 0 || top >= list.getHeight();
    }

    /** Touches the control at its centre, after the checks of {@link #reach}. */
    private static void touch(View root, View control) {
        assertNotNull(control);
        float[] centre = reach(root, control);
        // Both events share the down time, and the up comes 50 ms later, well short of a long
        // press. The touch goes ahead even when reach has recorded a fault, so the walk continues.
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, centre[0], centre[1], 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, centre[0], centre[1], 0));
        idle();
    }

    /**
     * Scrolls the control into view and checks that it has a size, lies whole on the screen, shows
     * something and is the view that a touch at its centre reaches; returns that centre.
     */
    private static float[] reach(View root, View control) {
        String name = describe(control);
        // immediate = true forbids an animated or delayed scroll, so after the idle that follows,
        // at measures the final position.
        control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true);
        idle();
        int[] at = at(root, control);
        float x = at[0] + control.getWidth() / 2f;
        float y = at[1] + control.getHeight() / 2f;
        // Example: in a root 1080 px wide, a control at x 1000 and 120 px wide ends at 1120, so it
        // is off the screen and the cover check is not run.
        if (check(control.getWidth() > 0 && control.getHeight() > 0, name + " is 0 px")
                && check(at[0] >= 0 && at[1] >= 0 && at[0] + control.getWidth() <= root.getWidth()
                        && at[1] + control.getHeight() <= root.getHeight(), name + " is off the screen at " + at[0] + "," + at[1])
                && check(showsSomething(control), name + " shows nothing")) {
            View reached = hit(root, x, y);
            // A clickable view inside the control also counts, since the touch still lands within
            // the control.
            check(reached == control || within(reached, control), name + " is covered by " + describe(reached));
        }
        return new float[]{x, y};
    }

    private static boolean showsSomething(View view) {
        // A hint counts once it is set, even if empty; an empty text with no hint does not.
        if (view.getBackground() != null
                || view instanceof TextView && (((TextView) view).getText().length() > 0 || ((TextView) view).getHint() != null)
                || view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            return true;
        }
        // A group with nothing of its own still shows something when any visible descendant does,
        // at any depth.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (child.getVisibility() == View.VISIBLE && showsSomething(child)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The view's place in the root, its scrolls and translations counted. */
    private static int[] at(View root, View view) {
        int x = 0;
        int y = 0;
        // Stops at root, or when a parent is not a View, which is the top of a window.
        for (View v = view; v != root && v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            View parent = (View) v.getParent();
            // Example: a child at left 20 whose parent is scrolled 50 to the right sits at x -30
            // in that parent.
            x += v.getLeft() + (int) v.getTranslationX() - parent.getScrollX();
            y += v.getTop() + (int) v.getTranslationY() - parent.getScrollY();
        }
        return new int[]{x, y};
    }

    /** The clickable view that a touch at (x, y) of the view reaches: the top one, as dispatch finds it. */
    private static View hit(View view, float x, float y) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            List<View> children = new ArrayList<>();
            for (int i = 0; i < group.getChildCount(); i++) {
                children.add(group.getChildAt(i));
            }
            // List.sort is stable, so among children of equal Z the later-added ones, which are
            // drawn on top, stay later and are tried first by the backwards loop.
            children.sort(Comparator.comparingDouble(View::getZ)); // stable: drawing order within one Z
            for (int i = children.size() - 1; i >= 0; i--) {
                View child = children.get(i);
                // Maps the point into the child's own coordinates: the parent's scroll is added,
                // and the child's offset and translation are taken off.
                float cx = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float cy = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (child.getVisibility() == View.VISIBLE
                        && cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()) {
                    View reached = hit(child, cx, cy);
                    // A child under the point with no clickable view in it returns null, and the
                    // search goes on to the children below it, as an unhandled touch would.
                    if (reached != null) {
                        return reached;
                    }
                }
            }
        }
        // When no child takes the point, the view itself is the target only if it is clickable,
        // otherwise null.
        return view.isClickable() ? view : null;
    }

    private static boolean within(View view, View ancestor) {
        // The view itself counts, so a control reached directly is within itself.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == ancestor) {
                return true;
            }
        }
        return false;
    }

    private static String describe(View view) {
        if (view == null) {
            return "nothing";
        }
        String id = "";
        try {
            // Ids made at run time have no resource entry, so the lookup throws and the number is
            // shown instead.
            id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        } catch (RuntimeException madeAtRunTime) {
            id = String.valueOf(view.getId());
        }
        String word = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Gives something like TextView#entry "text", or just the class name when the view has no
        // id.
        return view.getClass().getSimpleName() + (id.isEmpty() ? "" : "#" + id) + word;
    }
}
