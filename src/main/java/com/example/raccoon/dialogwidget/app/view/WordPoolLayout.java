/*
 * Lays out words as chips in rows that wrap at the available width. Words come from XML attributes
 * or setWords; bindWords inflates one item view per word, sets its text and selected state and
 * attaches a WordClickListener. onMeasure counts rows, capped at maxLines, to size the height, and
 * onLayout places the children by the same wrapping rules. Every row is itemHeight tall, taken
 * from a sample item only when an item layout attribute is given.
 */
package com.example.raccoon.dialogwidget.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Set;

import unnamed.WordClickListener;
import unnamed.WordPoolAttrs;

public class WordPoolLayout extends ViewGroup {

    public int verticalSpacing;
    public int horizontalSpacing;
    public int itemLayoutRes;
    public int textViewId;
    /**
     * Row cap used only by onMeasure; 3 unless the attribute says otherwise.
     */
    public int maxLines;
    /**
     * Row height for every child, measured from the sample item in readAttributes; 0 when no item
     * layout was set.
     */
    public int itemHeight;


    public String[] words = new String[0];
    /**
     * setWords keeps this selection, while bindWords replaces it.
     */
    public Set<String> selectedWords = null;
    public OnWordClickListener wordClickListener;

    public WordPoolLayout(Context context) {
        super(context);
        maxLines = 3;
        readAttributes(null);
    }

    public WordPoolLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxLines = 3;
        readAttributes(attrs);

    }

    public WordPoolLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maxLines = 3;
        readAttributes(attrs);
    }


    /**
     * Every child gets height itemHeight whatever its own measure, and maxLines is not applied
     * here, so children past the counted rows land below the measured height.
     */
    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        int start = getPaddingStart();
        int end = getPaddingEnd();
        int outEnd = getMeasuredWidth() - end;
        int availableAreaWidth = getMeasuredWidth() - start - end;
        final int childCount = getChildCount();

        int availableStart = start;
        int top = getPaddingTop();
        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);
            final int childNeedWidth = child.getMeasuredWidth();

            if (childNeedWidth > availableAreaWidth) {
                //换行、置顶
                if (availableStart == start) {
                    child.layout(start, top, outEnd, top + itemHeight);
                    top = top + itemHeight + verticalSpacing;
                } else {
                    // On a partly filled row the wide child first moves down one row; either way,
                    // the following child starts a fresh row.
                    top = top + itemHeight + verticalSpacing;
                    child.layout(start, top, outEnd, top + itemHeight);
                    top = top + itemHeight + verticalSpacing;
                }
                availableStart = start;
                continue;
            }
            final int tempStart = availableStart + childNeedWidth;
            // Wrap: the child starts the next row at the left padding, and the cursor moves past
            // it plus the spacing.
            if (tempStart > outEnd) {
                availableStart = start;
                top = top + itemHeight + verticalSpacing;
                availableStart += childNeedWidth;

                child.layout(start, top, availableStart, top + itemHeight);
                availableStart += horizontalSpacing;
                continue;
            }
            child.layout(availableStart, top, tempStart, top + itemHeight);
            availableStart = tempStart + horizontalSpacing;
        }


    }

    /**
     * Width is the spec's size whatever its mode. Children are measured at most the area width
     * with an unspecified height, and only as many as there are words.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpec = MeasureSpec.getSize(widthMeasureSpec);
        final int childCount = getChildCount();

        int start = getPaddingStart();
        int end = getPaddingEnd();
        int outEnd = widthSpec - end;
        int availableAreaWidth = widthSpec - start - end;

        int availableStart = start;
        int lines = 1;
        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);
            if (i >= words.length) break;
            child.measure(MeasureSpec.makeMeasureSpec(availableAreaWidth, MeasureSpec.AT_MOST), 0);
            final int childNeedWidth = child.getMeasuredWidth();
            // A word wider than the area takes a row of its own: this adds one row if the current
            // row is empty and two if it already holds words.
            if (childNeedWidth > availableAreaWidth) {
                if (availableStart == start) {
                    lines++;
                } else {
                    lines++;
                    lines++;
                }
                availableStart = start;
            } else {
                final int tempStart = availableStart + childNeedWidth;
                // E.g. area 300, spacing 10, widths 100, 100, 100: the cursor goes to 110, then
                // 220; then 220 + 100 = 320 > 300 starts row 2 with the cursor at 110.
                if (tempStart > outEnd) {
                    lines++;
                    availableStart = start;
                    availableStart += childNeedWidth;
                    availableStart += horizontalSpacing;
                } else {
                    availableStart = tempStart + horizontalSpacing;
                }
            }

            // Stops at the cap, so children not yet reached stay unmeasured in this pass.
            if (lines > maxLines) {
                lines = maxLines;
                break;
            }

        }
        int heightSpec = lines * itemHeight;
        // Two rows of height 40 with spacing 8 and no padding give 40 × 2 + 8 = 88.
        heightSpec = heightSpec + Math.max(0, lines - 1) * verticalSpacing;
        heightSpec = heightSpec + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(widthSpec, heightSpec);
    }

    public void setOnWordClickListener(OnWordClickListener listener) {
        this.wordClickListener = listener;
    }

    public void setWords(String... words) {
        bindWords(selectedWords, words);
    }

    public final void readAttributes(AttributeSet attrs) {
        if (attrs != null) {
            // Attribute indices: 0 words, 1 splitter, 2 item layout, 3 and 4 horizontal and
            // vertical spacing, 5 text view id, 6 max lines.
            TypedArray ta = getContext().obtainStyledAttributes(attrs, WordPoolAttrs.STYLEABLE);
            itemLayoutRes = ta.getResourceId(2, 0);
            textViewId = ta.getResourceId(5, 0);
            maxLines = ta.getInt(6, 3);
            horizontalSpacing = (int) ta.getDimension(3, 0);
            verticalSpacing = (int) ta.getDimension(4, 0);
            String splitter = ta.getString(1);
            String wordsRaw = ta.getString(0);
            if (wordsRaw != null) {
                // String.split treats the splitter as a regular expression; with none given, the
                // full-width comma is used.
                words = wordsRaw.split(splitter == null ? "，" : splitter);
            }
            ta.recycle();
        }
        // This runs from every constructor; without an item layout nothing is inflated yet.
        if (itemLayoutRes != 0) {
            // inflate one item only to learn the row height
            LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            View testItemView = layoutInflater.inflate(itemLayoutRes, this, false);
            // A measure spec of 0 is UNSPECIFIED, so the item takes its natural height.
            testItemView.measure(0, 0);
            itemHeight = testItemView.getMeasuredHeight();

            bindWords(null, words);
        }
    }

    /**
     * Replaces the words and the selection and rebuilds every child. Each item layout must contain
     * a view with textViewId, since the text and selected state are set on it.
     */
    public final void bindWords(Set<String> selectedWords, String... words) {
        this.words = words;
        this.selectedWords = selectedWords;
        removeAllViews();
        if (words == null) return;
        for (String wordOne : words) {
            LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            final View subView = layoutInflater.inflate(itemLayoutRes, this, false);

            final TextView textView = subView.findViewById(textViewId);
            boolean selected = false;

            if (this.selectedWords != null && this.selectedWords.contains(wordOne)) {
                selected = true;
            }
            textView.setSelected(selected);

            textView.setText(wordOne);
            addView(subView);

            subView.setOnClickListener(new WordClickListener(6, this, wordOne));
        }
        requestLayout();
        postInvalidate();
    }

    public interface OnWordClickListener {
        void onWordClick(String word);
    }
}
