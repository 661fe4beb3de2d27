package com.example.raccoon.dialogwidget.app.activity.design;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.example.raccoon.dialogwidget.R;

import java.time.Duration;

import unnamed.BaseFragmentFacade;
import unnamed.ViewBindingTabFragment;

/** The design screen's rows, for the tests that work a row of it. */
public final class DesignRows {
    private DesignRows() {
    }

    /** The row of this class on the design screen's pages (every page is built once shown). */
    @SuppressWarnings("unchecked")
    public static <T extends BaseFragmentFacade> T row(WidgetDesignActivity activity, Class<T> type) {
        ViewBindingTabFragment design = (ViewBindingTabFragment) activity.getSupportFragmentManager().findFragmentByTag("design");
        ViewPager pager = activity.findViewById(R.id.view_pager);
        for (int i = 0; i < ViewBindingTabFragment.getPages(design).size(); i++) {
            pager.setCurrentItem(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            for (BaseFragmentFacade row : ViewBindingTabFragment.getPages(design).get(i).fragments) {
                if (type.isInstance(row)) {
                    return (T) row;
                }
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
