package com.example.raccoon.dialogwidget.app.activity.design;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.raccoon.dialogwidget.R;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

import unnamed.BaseFragmentFacade;
import unnamed.ViewBindingTabFragment;

/** The design screen's rows, for the tests that work a row of it. */
public final class DesignRows {
    /**
     * Holds only static helpers; not meant to be created.
     */
    private DesignRows() {
    }

    /** The row of this class on the design screen's pages (every page is built once shown). */
    @SuppressWarnings("unchecked")
    public static <T extends BaseFragmentFacade> T row(WidgetDesignActivity activity, Class<T> type) {
        // The rows live in the tab fragment added under the tag "design"; its pages are read again
        // on each pass because showing a page builds its fragments.
        ViewBindingTabFragment design = (ViewBindingTabFragment) activity.getSupportFragmentManager().findFragmentByTag("design");
        ViewPager pager = activity.findViewById(R.id.view_pager);
        for (int i = 0; i < ViewBindingTabFragment.getPages(design).size(); i++) {
            pager.setCurrentItem(i);
            // Idling for a second after switching lets the page's fragments be created before
            // their rows are listed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            for (BaseFragmentFacade row : ViewBindingTabFragment.getPages(design).get(i).fragments) {
                if (type.isInstance(row)) {
                    return (T) row;
                }
            }
        }
        // A row class missing from every page fails the test here, naming the class that was
        // looked for.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Picks a gallery picture as a user does: the row's button, the photo permission's reason
     * dialog, then the picker (PictureSelector's screen) handing back the picture.
     */
    public static void pickFromGallery(WidgetDesignActivity activity, View button, File picture) throws Exception {
        // PictureSelector's double-tap guard keeps the last tap's clock time in a static, and
        // each test's clock starts again: a tap in an earlier test must not count as this one's.
        java.lang.reflect.Field lastTap = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        // Halved rather than Long.MIN_VALUE so that the current time minus it still fits in a long
        // instead of wrapping round.
        lastTap.setLong(null, Long.MIN_VALUE / 2);
        // Granted before the tap so that, once the reason dialog is agreed to, no system prompt
        // stands between it and the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        button.performClick();
        Dialog reason = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.permission_request), ((TextView) reason.findViewById(R.id.title)).getText().toString());
        // Nothing may start before the user agrees in the reason dialog.
        assertNull(shadowOf(activity).getNextStartedActivity());
        reason.findViewById(R.id.secondly_btn).performClick();
        // Runs the picker launch posted by the agree button.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        LocalMedia media = LocalMedia.generateLocalMedia(picture.getPath(), "image/png");
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        // Hands the picture to the picker's result listener as if the user had chosen it, as a
        // single PNG.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        // Lets the row take in the result before the caller checks the preview or style.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The list laid out tall enough to hold every item, as a user scrolling it sees them. */
    public static RecyclerView laidOut(RecyclerView list) {
        // Exact 1080 by 20000 pixels makes the list bind every item, so a holder exists for any
        // position a test asks for.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }
}
