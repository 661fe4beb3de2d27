package com.jalnezo.comm.widget.global.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dalsatec.core.BaseApplication;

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

    private final SeekBar seekBar;
    private SeekListener listener;
    private Runnable pendingTask;

    public ControlSeekbar(Context context) {
        this(context, null);
    }

    public ControlSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView minus = button(context, "－");
        seekBar = new SeekBar(context);
        TextView plus = button(context, "＋");
        addView(minus);
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(plus);
        minus.setOnClickListener(v -> step(-1));
        plus.setOnClickListener(v -> step(1));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                if (listener != null) {
                    listener.onStopTrackingTouch(bar.getProgress());
                }
            }
        });
    }

    private TextView button(Context context, String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        button.setPadding(padding, padding, padding, padding);
        return button;
    }

    private void step(int delta) {
        if (listener == null) {
            return;
        }
        int next = seekBar.getProgress() + delta;
        if (next < seekBar.getMin() || next > seekBar.getMax()) {
            return;
        }
        seekBar.setProgress(next);
        if (pendingTask != null) {
            BaseApplication.removeMainCallbacks(pendingTask);
        }
        pendingTask = () -> {
            pendingTask = null;
            if (delta < 0) {
                listener.onDown(next);
            } else {
                listener.onUp(next);
            }
        };
        BaseApplication.postToMainDelayed(pendingTask, 334L);
    }

    public void setOnListener(SeekListener listener) {
        this.listener = listener;
    }

    public void setMax(int max) {
        seekBar.setMax(max);
    }

    public void setMin(int min) {
        seekBar.setMin(min);
    }

    public int getProgress() {
        return seekBar.getProgress();
    }

    public void setProgress(int progress) {
        seekBar.setProgress(progress);
    }
}
