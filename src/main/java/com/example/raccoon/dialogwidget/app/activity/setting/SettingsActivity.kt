package com.example.raccoon.dialogwidget.app.activity.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatDelegate
import com.example.raccoon.dialogwidget.R
import com.example.raccoon.dialogwidget.databinding.ActivitySettingsBinding
import com.example.raccoon.dialogwidget.databinding.ActivitySettingsPopopListBinding
import com.example.raccoon.dialogwidget.databinding.ActivitySettingsPopopListItemBinding
import com.jalnezo.comm.widget.global.base.BaseAppActivity
import com.tencent.mmkv.MMKV
import unnamed.ActivityStyleHelper
import unnamed.DarkModeUtils
import unnamed.DialogActionListener

/**
 * The settings reached from the Profile tab: the app's dark mode (follow the system, off, on; kept
 * under DarkModeUtils.NAME) and the colours widgets take in dark mode (DarkSettingActivity).
 */
class SettingsActivity : BaseAppActivity<ActivitySettingsBinding>() {

    companion object {
        /** The night modes of R.array.night_mode_choices, in its order. */
        @JvmField
        val NIGHT_MODES = intArrayOf(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.MODE_NIGHT_YES)

        /** The app's night mode as chosen; the system's until a choice is made. */
        @JvmStatic
        fun applyNightMode() {
            // The stored value is a position in NIGHT_MODES and defaults to 0, which follows the
            // system. A stored value outside 0..2 would throw here.
            AppCompatDelegate.setDefaultNightMode(NIGHT_MODES[MMKV.defaultMMKV().getInt(DarkModeUtils.NAME, 0)])
        }

        /** A choice of the dark-mode list (DialogActionListener): kept, shown in its row, applied. */
        @JvmStatic
        fun handleChoice(activity: SettingsActivity, items: Array<String>, view: View?, choice: String, position: Int) {
            // Kept across opens only so a choice can close the popup.
            activity.popup?.dismiss()
            MMKV.defaultMMKV().putInt(DarkModeUtils.NAME, position)
            activity.vb.darkModeTv.text = choice
            // Must follow putInt, because applyNightMode reads the stored position back.
            applyNightMode()
        }
    }

    private var popup: PopupWindow? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityStyleHelper.Style.Default.apply(this, true)

        vb.backImg.setOnClickListener { finish() }
        vb.darkSettingLayout.setOnClickListener {
            startActivity(Intent(this, DarkSettingActivity::class.java))
        }
        val items = resources.getStringArray(R.array.night_mode_choices)
        // The same stored position indexes the labels, so R.array.night_mode_choices must keep
        // NIGHT_MODES' order.
        vb.darkModeTv.text = items[MMKV.defaultMMKV().getInt(DarkModeUtils.NAME, 0)]
        vb.darkModeLayout.setOnClickListener { showChoices(items) }
    }

    /** The choices as a list below the row, the current one checked. */
    private fun showChoices(items: Array<String>) {
        val list = ActivitySettingsPopopListBinding.inflate(layoutInflater)
        // Read once per opening. The check mark reflects the choice stored when the list was
        // shown.
        val checked = MMKV.defaultMMKV().getInt(DarkModeUtils.NAME, 0)
        // Resource 0 is unused because getView inflates its own row each time and never reuses
        // convertView.
        list.listView.adapter = object : ArrayAdapter<String>(this, 0, items) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val item = ActivitySettingsPopopListItemBinding.inflate(layoutInflater, parent, false)
                item.title.text = items[position]
                item.check.visibility = if (position == checked) View.VISIBLE else View.INVISIBLE
                return item.root
            }
        }
        val choices = DialogActionListener(2, this, items)
        list.listView.setOnItemClickListener { _, view, position, _ -> choices.onChoiceSelected(items[position], view, position) }
        // Focusable, so the popup takes key input, back included, while it is shown.
        popup = PopupWindow(list.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popup!!.showAsDropDown(vb.darkModeLayout)
    }
}
