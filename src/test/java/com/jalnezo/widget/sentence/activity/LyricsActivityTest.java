/*
 * Seeds AppDatabase with one sentence category and two sentences, then opens LyricsActivity
 * through the intent TestActivity's lyrics button starts. It checks the list order, the category
 * filter dialog, and deleting by long press and from the detail dialog. Rows are found by walking
 * the view tree for option_title text views: shown lists their texts, and row returns the parent
 * of the one with a given text. Both helpers idle the main looper first, so queued list and dialog
 * updates land before the read.
 */
package com.jalnezo.widget.sentence.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.test.TestActivity;
import com.jalnezo.comm.widget.global.db.AppDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.FileInfo;
import unnamed.Sentence;

@RunWith(RobolectricTestRunner.class)
public class LyricsActivityTest {

    /**
     * Runs after each test and clears the static instance, so the next getInstance does not hand
     * back the closed database.
     */
    @After
    public void closeDatabase() {
        AppDatabase.getInstance().close();
        AppDatabase.instance = null;
    }

    /**
     * updateTime drives the list order: s2 with 2000 is listed before s1 with 1000.
     */
    private static void sentence(String id, String content, String categoryId, long updateTime) {
        Sentence sentence = new Sentence();
        sentence.id = id;
        sentence.content = content;
        sentence.categoryId = categoryId;
        sentence.updateTime = updateTime;
        AppDatabase.getInstance().sentenceDao().insert(sentence);
    }

    /** The texts of the rows shown under root, in order. */
    private static List<String> shown(View root) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = new ArrayList<>();
        collect(root, texts, null);
        return texts;
    }

    /** Collects the row texts under view, or returns the row showing text. */
    private static View collect(View view, List<String> texts, String text) {
        // For an option_title view, the text is collected, and the parent is returned on a match.
        // With text null nothing matches, so the whole tree is walked.
        if (view.getId() == R.id.option_title) {
            texts.add(((TextView) view).getText().toString());
            return ((TextView) view).getText().toString().equals(text) ? (View) view.getParent() : null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View row = collect(((ViewGroup) view).getChildAt(i), texts, text);
                // The first match stops the walk, so texts then holds only the rows up to it.
                if (row != null) {
                    return row;
                }
            }
        }
        return null;
    }

    private static View row(View root, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        return collect(root, new ArrayList<>(), text);
    }

    @Test
    public void sentencesShowByCategoryAndLongPressDeletesAfterConfirm() {
        // name holds c1, the id that s1 refers to through categoryId. path holds the label the
        // dialog shows.
        FileInfo category = new FileInfo();
        category.name = "c1";
        category.path = "励志";
        AppDatabase.getInstance().sentenceCategoryDao().insert(category);
        sentence("s1", "坚持就是胜利", "c1", 1000);
        // With no category, s2 shows only under the dialog's first entry.
        sentence("s2", "春眠不觉晓", null, 2000);

        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        test.vb.lyrics.performClick();
        // The activity is built from the intent TestActivity started, so any extras it sets are
        // kept.
        LyricsActivity activity = Robolectric.buildActivity(LyricsActivity.class, shadowOf(test).getNextStartedActivity()).setup().get();
        assertEquals(Arrays.asList("春眠不觉晓", "坚持就是胜利"), shown(activity.vb.recyclerView));

        // the category dialog lists "all" and each category with its count; a pick filters
        activity.vb.categoryTv.performClick();
        View categories = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // A category entry is its path followed by its sentence count in parentheses: one here,
        // s1.
        assertEquals(Arrays.asList("全部", "励志 (1)"), shown(categories));
        row(categories, "励志 (1)").performClick();
        assertEquals(Arrays.asList("坚持就是胜利"), shown(activity.vb.recyclerView));
        // After a pick, the button shows the path alone, without the count.
        assertEquals("励志", activity.vb.categoryTv.getText().toString());
        activity.vb.categoryTv.performClick();
        row(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "全部").performClick();
        assertEquals(2, shown(activity.vb.recyclerView).size());

        // a long press asks first: cancel keeps the sentence, delete removes it
        row(activity.vb.recyclerView, "春眠不觉晓").performLongClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // first_btn cancels, so two rows remain. secondly_btn in the next dialog confirms the
        // delete.
        confirm.findViewById(R.id.first_btn).performClick();
        assertEquals(2, shown(activity.vb.recyclerView).size());
        row(activity.vb.recyclerView, "春眠不觉晓").performLongClick();
        confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.secondly_btn).performClick();
        assertEquals(Arrays.asList("坚持就是胜利"), shown(activity.vb.recyclerView));
        // The delete reaches the database, not only the list.
        assertNull(AppDatabase.getInstance().sentenceDao().getById("s2"));

        // a tap shows the whole sentence; its delete button asks the same way
        row(activity.vb.recyclerView, "坚持就是胜利").performClick();
        Dialog sentence = ShadowDialog.getLatestDialog();
        assertEquals("坚持就是胜利", ((TextView) sentence.findViewById(R.id.msg)).getText().toString());
        // In the detail dialog, first_btn closes it and opens a confirm dialog, whose secondly_btn
        // deletes the last sentence.
        sentence.findViewById(R.id.first_btn).performClick();
        assertFalse(sentence.isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.secondly_btn).performClick();
        assertEquals(0, shown(activity.vb.recyclerView).size());
    }
}
