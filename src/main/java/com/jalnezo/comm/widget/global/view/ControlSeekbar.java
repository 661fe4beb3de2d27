package com.jalnezo.comm.widget.global.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import unnamed.ActionClickListener2;
import unnamed.ActionClickListener3;

/**
 * A slider with a minus and a plus button. The listener hears a button's change once the taps
 * pause (334 ms, so quick taps give one call with the last value: onDown for minus, onUp for
 * plus) and a drag when it is released (onStopTrackingTouch).
 */
public class ControlSeekbar extends LinearLayout {
    public interface SeekListener {
        void onDown(int progress);

        void onUp(int progress);

        void onStopTrackingTouch(int progress);
    }

    /** The slider's views, as the buttons' click handlers read them. */
    public static final class Binding {
        public final SeekBar indicatorSeekBar;

        Binding(SeekBar indicatorSeekBar) {
            this.indicatorSeekBar = indicatorSeekBar;
        }
    }

    public final Binding binding;
    private final SeekBar seekBar;
    /** The listener; the buttons do nothing until it is set. */
    public SeekListener ready;
    public int minValue;
    /** The plus button's limit, the bar's maximum (SeekBar's 100 until setMax). */
    public int maxProgress = 100;
    /** The last button tap's change waiting to be told. */
    public Runnable pending;

    public ControlSeekbar(Context context) {
        this(context, null);
    }

    public ControlSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView minus = button(context, "－");
        seekBar = new SeekBar(context);
        binding = new Binding(seekBar);
        TextView plus = button(context, "＋");
        addView(minus);
        // Zero width with weight 1 lets the bar take all the space the two buttons leave.
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(plus);
        minus.setOnClickListener(new ActionClickListener3(this, 13));
        plus.setOnClickListener(new ActionClickListener2(this, 5));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Progress changes are not passed on: the listener hears a drag only on release, and
            // setProgress tells it nothing.
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                // Drag releases are dropped while no listener is set.
                if (ready != null) {
                    ready.onStopTrackingTouch(bar.getProgress());
                }
            }
        });
    }

    private TextView button(Context context, String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        // 8 dp of padding on every side gives the one-character buttons a larger tap area.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        button.setPadding(padding, padding, padding, padding);
        return button;
    }

    public void setOnListener(SeekListener listener) {
        this.ready = listener;
    }

    public void setMax(int max) {
        maxProgress = max;
        // Keeps maxProgress in step with the bar's own maximum.
        seekBar.setMax(max);
    }

    public void setMin(int min) {
        minValue = min;
        // SeekBar.setMin exists from API 26 on.
        seekBar.setMin(min);
    }

    public int getProgress() {
        return seekBar.getProgress();
    }

    public void setProgress(int progress) {
        // SeekBar clamps the value to its min and max; no listener call follows.
        seekBar.setProgress(progress);
    }
}
