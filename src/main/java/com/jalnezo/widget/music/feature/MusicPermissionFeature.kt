package com.jalnezo.widget.music.feature

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature
import com.jalnezo.comm.widget.global.databinding.CommFeatureBluetoothPermissionBinding
import unnamed.ActionClickListener2
import unnamed.DefaultTimeSource
import unnamed.WidgetStyle

/**
 * Settings entry for notification access, through which the music widget reads the playing media
 * session. A tap requests it; the subtitle says whether it is granted.
 */
class MusicPermissionFeature : AbsVBFeature<CommFeatureBluetoothPermissionBinding>() {
    override fun onInit(style: WidgetStyle) {
        vb.featureTitleTv.setText(R.string.design_notifications)
        // Code 10 is the tap that requests notification access.
        vb.entryPermission.setOnClickListener(ActionClickListener2(this, 10))
    }

    override fun onStyleChange(style: WidgetStyle?) {
        // Checked each time the style changes, not cached, so the subtitle follows the current
        // grant.
        vb.featureSubtitleTv.setText(
            if (DefaultTimeSource.hasNotificationPermission(context)) R.string.authorized else R.string.unauthorized
        )
    }
}
