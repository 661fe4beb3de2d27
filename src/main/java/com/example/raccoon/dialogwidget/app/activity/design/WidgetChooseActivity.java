package com.example.raccoon.dialogwidget.app.activity.design;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

import unnamed.WidgetSelectFragment;

/**
 * The widget chooser (WidgetSelectFragment) as a screen: a home-screen widget not bound yet opens it
 * with its system widget id, which the pick binds; the test screen opens it without one.
 */
public class WidgetChooseActivity extends AppCompatActivity {

    public static void start(Context context, int systemWidgetId) {
        // NEW_TASK lets a context that is not an activity start this screen. CLEAR_TASK empties
        // the task first, so the chooser is its only screen.
        Intent intent = new Intent(context, WidgetChooseActivity.class)
                .putExtra(AppWidgetCenter.EXTRA_SYSTEM_WIDGET_ID, systemWidgetId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation the fragment manager restores the fragment, so adding it again would
        // stack a second one.
        if (savedInstanceState == null) {
            WidgetSelectFragment fragment = new WidgetSelectFragment();
            // The fragment gets the intent's extras as they are, so the system widget id reaches
            // it when one was given.
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }
}
