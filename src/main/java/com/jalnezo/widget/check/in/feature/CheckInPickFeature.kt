package com.jalnezo.widget.check.`in`.feature

import android.content.Intent
import com.jalnezo.comm.widget.global.feature.AbsDropdownSelectorFeature
import com.jalnezo.comm.widget.global.feature.DropdownOption
import com.jalnezo.widget.check.`in`.activity.CheckInManagerActivity
import com.jalnezo.widget.check.`in`.data.db.CheckInDatabase
import unnamed.WidgetStyle

/**
 * Picks the check-in item (its uid) the widget shows, among the items of CheckInDatabase; its title
 * opens CheckInManagerActivity, where items are made.
 */
class CheckInPickFeature(title: String) : AbsDropdownSelectorFeature(title) {

    /**
     * The picked uid is stored under "check_in_uid", the same key CheckInDetailFragment reads from
     * its arguments.
     */
    override val styleKey: String = KEY

    /**
     * The options are read from the database on every get, so items just added in the manager
     * appear. Each is shown by title and stored by uid.
     */
    override val options: List<DropdownOption>
        get() = CheckInDatabase.getInstance().checkInDao().getItems().map { DropdownOption(it.title, it.uid) }

    override fun onInit(style: WidgetStyle) {
        super.onInit(style)
        // Tapping the title opens the manager, where items are added and deleted.
        vb.featureTitleTv.setOnClickListener { context.startActivity(Intent(context, CheckInManagerActivity::class.java)) }
    }

    companion object {
        const val KEY = "check_in_uid"

        /** The picked item's uid, null when none was picked. */
        @JvmStatic
        fun get(style: WidgetStyle): String? = style.read(null, String::class.java, KEY)
    }
}
