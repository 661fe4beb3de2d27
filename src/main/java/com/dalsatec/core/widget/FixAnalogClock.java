package com.dalsatec.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AnalogClock;

/**
 * The analog clock of the in-app clock layouts (appwidget_clock_2222_dark_fix): the framework
 * AnalogClock, which draws the current time with its dial and hands.
 */
public class FixAnalogClock extends AnalogClock {
    /**
     * Both constructors just forward to AnalogClock. Layout inflation uses the two-argument one.
     */
    public FixAnalogClock(Context context) {
        super(context);
    }

    public FixAnalogClock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
