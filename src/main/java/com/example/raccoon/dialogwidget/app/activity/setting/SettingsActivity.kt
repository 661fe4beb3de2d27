package com.example.raccoon.dialogwidget.app.activity.setting

import android.content.Intent
import android.os.Bundle
import com.example.raccoon.dialogwidget.databinding.ActivitySettingsBinding
import com.jalnezo.comm.widget.global.base.BaseAppActivity
import unnamed.ActivityStyleHelper

/**
 * The settings reached from the Profile tab: the colours widgets take in dark mode
 * (DarkSettingActivity).
 */
class SettingsActivity : BaseAppActivity<ActivitySettingsBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityStyleHelper.Style.Default.apply(this, true)

        vb.backImg.setOnClickListener { finish() }
        vb.darkSettingLayout.setOnClickListener {
            startActivity(Intent(this, DarkSettingActivity::class.java))
        }
    }
}
