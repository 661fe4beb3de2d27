package com.example.raccoon.dialogwidget.app.activity.design;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureBooleanSwitch0Binding;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WidgetDesignActivityTest {

    @Test
    public void newWidgetShowsDesignAndPreviewAndIsSavedOnConfirm() {
        AppWidgetCenter.register(DesignTestWidget.class, null);
        Intent intent = new Intent().putExtra("_widgetId", 90002).putExtra("check_tab_name", "colour");
        ActivityController<WidgetDesignActivity> controller = Robolectric.buildActivity(WidgetDesignActivity.class, intent).setup();
        WidgetDesignActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        TextView tip = activity.findViewById(R.id.tip_tv);
        assertEquals("true", tip.getText().toString());
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());

        activity.vb.saveTv.performClick();
        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("add_to_fav", result.getStringExtra("_type"));
        String serialId = result.getStringExtra("_widget_serial_id");
        assertNotNull(AppWidgetCenter.get().getDataStore().getWidgetId(serialId));
    }
}
