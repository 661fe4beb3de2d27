package com.jalnezo.comm.widget.global.feature

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature
import com.jalnezo.comm.widget.global.databinding.CommFeatureBluetoothPermissionBinding
import unnamed.UsagePermissionUtils
import unnamed.WidgetStyle

/**
 * Settings entry for usage access (PACKAGE_USAGE_STATS), which the traffic widgets need. A tap
 * requests it; the subtitle says whether it is granted.
 */
class CommAppUsageStatsPermissionFeature : AbsVBFeature<CommFeatureBluetoothPermissionBinding>() {
    override fun onInit(style: WidgetStyle) {
        vb.featureTitleTv.setText(R.string.request_permission_usage_stats_reason)
        vb.entryPermission.setOnClickListener {
            // A tap always requests, even when access is already granted.
            requestPackageUsageStatsPermissions { notifyStyle() }
        }
    }

    /**
     * The style is not read; the subtitle asks the system for the grant each time it is redrawn.
     */
    override fun onStyleChange(style: WidgetStyle?) {
        vb.featureSubtitleTv.setText(
            if (UsagePermissionUtils.hasPermission(context)) R.string.authorized else R.string.unauthorized
        )
    }
}
