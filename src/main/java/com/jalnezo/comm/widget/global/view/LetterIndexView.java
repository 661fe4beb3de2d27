package com.jalnezo.comm.widget.global.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import unnamed.ItemPicker;

/**
 * The column of a grouped list's letters beside it; a tap on a letter tells the listener its index
 * and text (the list then scrolls to that group).
 */
public class LetterIndexView extends LinearLayout {

    public interface OnLetterSelectedListener {
        void onItemSelected(int index, String letter);
    }

    public LetterIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Letters stack top to bottom in list order.
        setOrientation(VERTICAL);
    }

    public void setLetters(List<String> letters, OnLetterSelectedListener listener) {
        // A new call replaces the previous letters and their listener.
        removeAllViews();
        for (int i = 0; i < letters.size(); i++) {
            int index = i;
            TextView letter = new TextView(getContext());
            letter.setText(letters.get(i));
            letter.setGravity(Gravity.CENTER);
            letter.setPadding(12, 4, 12, 4);
            // The text is read from the list at tap time, so the list must keep its size after
            // this call.
            letter.setOnClickListener(v -> listener.onItemSelected(index, letters.get(index)));
            addView(letter);
        }
    }

    /** Scrolls the grouped list so that its group of the index is at the top. */
    public static void scrollToGroup(RecyclerView list, ItemPicker adapter, int index) {
        ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(adapter.getPositionForGroupHeader(index), 0);
    }
}
