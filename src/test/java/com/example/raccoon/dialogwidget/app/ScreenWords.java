package com.example.raccoon.dialogwidget.app;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** What a user reads on a screen, for the tests of screens with rows, buttons and choices. */
public final class ScreenWords {
    private ScreenWords() {
    }

    /** Every shown text or row that takes a tap has a word, its own or one inside it (pictures aside). */
    public static void assertEveryTapReads(View view) {
        // INVISIBLE and GONE views are skipped, along with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only clickable text views and groups are checked; a clickable image on its own is not.
        if (view.hasOnClickListeners() && (view instanceof TextView || view instanceof ViewGroup)) {
            assertTrue(view + " has no word", reads(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                assertEveryTapReads(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static boolean reads(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().length() > 0;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                // Hidden children don't count. The first visible non-empty text decides.
                if (child.getVisibility() == View.VISIBLE && reads(child)) {
                    return true;
                }
            }
        }
        return false;
    }
}
