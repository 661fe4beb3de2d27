/*
 * Sorts app list entries: an entry with a smaller letter comes first, and entries sharing a letter
 * are ordered by their labels' text.
 */
package unnamed;

import com.jalnezo.comm.widget.global.activity.AppListActivity;

import java.util.Comparator;

/** Orders the app list's entries by group letter, then by name. */
public final class AppEntryComparator implements Comparator<AppListActivity.AppEntry> {
    public final int kind;

    public AppEntryComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(AppListActivity.AppEntry e1, AppListActivity.AppEntry e2) {
        if (e1.letter != e2.letter) {
            return e1.letter < e2.letter ? -1 : 1;
        }
        // Labels are compared as strings, so the order is by character value and case-sensitive.
        return e1.label.toString().compareTo(e2.label.toString());
    }
}
