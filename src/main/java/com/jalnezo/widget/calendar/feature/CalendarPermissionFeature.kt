/*
 * Shows whether calendar read permission is granted and lets the user request it. onInit wires the
 * entry's click and long-click listeners, then asks for the permission at once if it is missing.
 * onStyleChange sets the subtitle to authorized or unauthorized from the current grant state. The
 * static companion functions take the feature as their first argument: onEntryClick requests the
 * permission again, and onEntryLongClick opens the permission settings.
 */
package com.jalnezo.widget.calendar.feature

import android.view.View
import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature
import com.jalnezo.widget.calendar.databinding.AppwidgetCalendarFeatureCalendarPermissionBinding
import com.dalsatec.core.utils.ToastUtils
import unnamed.CalendarPermission
import unnamed.ClickDispatcher2
import unnamed.ListConverter
import unnamed.LongClickListener
import unnamed.PermissionUtils
import unnamed.WidgetStyle

class CalendarPermissionFeature: AbsVBFeature<AppwidgetCalendarFeatureCalendarPermissionBinding>() {
    override fun onInit(style: WidgetStyle) {
        vb.entryPermission.setOnClickListener(ClickDispatcher2(this, 5))
        vb.entryPermission.setOnLongClickListener(LongClickListener(this, 0))
        if (!CalendarPermission.READ_CALENDAR.isGranted(context)) {
            request()
        }
    }

    override fun onStyleChange(style: WidgetStyle?) {
        vb.featureSubtitleTv.setText(
            if (CalendarPermission.READ_CALENDAR.isGranted(context)) R.string.authorized else R.string.unauthorized
        )
    }

    private fun request() {
        // The callback calls notifyStyle before showing the success toast.
        requestReadCalendarPermissions {
            notifyStyle()
            ToastUtils.show(R.string.success_get_calendar_permissions)
        }
    }

    companion object {
        @JvmStatic
        fun onEntryClick(feature: CalendarPermissionFeature, v: View) {
            feature.request()
        }

        /** A long press opens the system permission settings. */
        @JvmStatic
        fun onEntryLongClick(feature: CalendarPermissionFeature, v: View): Boolean {
            PermissionUtils.openPermissionSettings(feature.context, ListConverter.fromArray(arrayOf(CalendarPermission.READ_CALENDAR)))
            // Returning true reports the long press as consumed.
            return true
        }
    }
}
