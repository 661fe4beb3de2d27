/*
 * Robolectric test of widget search that types and submits queries through the search field and
 * reads the results from the list adapter. The kept history is read straight from the app
 * database's search-history table. One test covers a name match, a miss, a refused blank query, a
 * rerun from a history chip, opening a result's design screen and clearing the history. The
 * database singleton is closed and cleared after each test.
 */
package com.example.raccoon.dialogwidget.app.activity.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.db.AppDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import unnamed.SearchHistoryEntry;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @After
    public void closeDatabase() {
        AppDatabase.getInstance().close();
        // Clearing the static instance means the next getInstance() does not hand back this closed
        // database.
        AppDatabase.instance = null;
    }

    private static void search(SearchActivity activity, String text) {
        activity.vb.searchEt.setText(text);
        // Calling onEditorAction with IME_ACTION_SEARCH acts like the keyboard's search key and
        // goes through the field's editor-action handling.
        activity.vb.searchEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static List<String> history() {
        List<String> texts = new ArrayList<>();
        // getAll lists the newest query first: after searching 计数器#2 and then 天气预报, it returns
        // [天气预报, 计数器#2].
        for (SearchHistoryEntry e : AppDatabase.getInstance().widgetSearchHistoryDao().getAll()) {
            texts.add(e.text);
        }
        return texts;
    }

    @Test
    public void findsAWidgetByNameKeepsTheQueryAndOpensItsDesignScreen() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();

        activity.vb.searchEt.setText("计数器#2");
        activity.vb.searchIcon.performClick(); // the search bar's icon searches its text
        assertEquals(1, activity.vb.resultList.getAdapter().getCount());
        assertEquals("计数器#2", activity.vb.resultList.getAdapter().getItem(0));
        assertEquals(View.GONE, activity.vb.emptyTv.getVisibility());

        search(activity, "天气预报");
        assertEquals(0, activity.vb.resultList.getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.vb.emptyTv.getVisibility());
        assertEquals(List.of("天气预报", "计数器#2"), history());

        // an empty query is refused and not kept
        search(activity, "  ");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.input_cannot_empty), ShadowToast.getTextOfLatestToast());
        assertEquals(2, history().size());

        // a history word searches again and moves to the front; a result opens its design screen
        activity.vb.historyPool.getChildAt(1).performClick();
        assertEquals(List.of("计数器#2", "天气预报"), history());
        assertEquals("计数器#2", activity.vb.searchEt.getText().toString());
        // Position 0 is the single match, and the design screen is asked for it with 29 in the
        // _widgetId extra.
        activity.vb.resultList.performItemClick(null, 0, 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity",
                started.getComponent().getClassName());
        assertEquals(29, started.getIntExtra("_widgetId", -1));

        activity.vb.clearHistoryTv.performClick();
        assertTrue(history().isEmpty());
        assertEquals(View.GONE, activity.vb.historyLayout.getVisibility());
    }
}
