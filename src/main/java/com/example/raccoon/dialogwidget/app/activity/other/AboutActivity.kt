/*
 * Shows the app's About screen. onCreate applies the default style, registers the activity itself
 * as the click listener on the back button and three link rows, and fills the story text from two
 * app-name strings. onClick matches the tapped view by identity against the binding. It then opens
 * the policy or agreement URL in the built-in web page, or launches OpenSourceActivity.
 */
package com.example.raccoon.dialogwidget.app.activity.other

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.example.raccoon.dialogwidget.R
import com.example.raccoon.dialogwidget.databinding.ActivityAboutAppBinding
import com.jalnezo.comm.widget.global.activity.BuiltInWebActivity
import com.jalnezo.comm.widget.global.base.BaseAppActivity

import unnamed.ActivityStyleHelper

class AboutActivity : BaseAppActivity<ActivityAboutAppBinding>(), View.OnClickListener {
    override fun onClick(v: View) {
        when (v) {
            vb.backImg -> {
                // Finishes this activity and also removes its task, rather than only finishing.
                this.finishAndRemoveTask()
            }
            vb.privacyPolicyLayout -> {
                BuiltInWebActivity.start(getContext(), getString(R.string.privacy_policy_url))
            }
            vb.userAgreementLayout -> {
                BuiltInWebActivity.start(getContext(), getString(R.string.user_agreement_url))
            }
            vb.openSourceLayout -> {
                val intent = Intent(getContext(), OpenSourceActivity::class.java)
                startActivity(intent)
            }
            else -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityStyleHelper.Style.Default.apply(this, true)

        vb.backImg.setOnClickListener(this);
        vb.privacyPolicyLayout.setOnClickListener(this);
        vb.userAgreementLayout.setOnClickListener(this);
        vb.openSourceLayout.setOnClickListener(this);
 
        vb.ourStoryDetailTv.text =   getHtmlString(R.string.our_story_detail,
            getString(R.string.app_name),
                             getString(R.string.app_name_2)
            )

    }

}
