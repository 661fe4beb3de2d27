/*
 * Shows FlipClockView full screen on black with the screen held on while this activity is in
 * front.
 */
package com.jalnezo.comm.widget.global.activity.flipclock;

import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/** The flip clock, full screen, kept on while shown. */
public class FlipClockActivity extends AppCompatActivity {
    public FlipClockView clockView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The view is built in code, with no layout; it redraws itself each frame once attached.
        clockView = new FlipClockView(this);
        clockView.setBackgroundColor(Color.BLACK);
        setContentView(clockView);
    }
}
