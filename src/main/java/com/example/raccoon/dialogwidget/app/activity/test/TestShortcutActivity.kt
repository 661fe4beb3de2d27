/*
 * Lists every activity that answers ACTION_CREATE_SHORTCUT, as found by the package manager in
 * onCreate, in a RecyclerView of two-line rows. Tapping a row starts that activity explicitly for
 * a result under REQUEST_CREATE_SHORTCUT, and onActivityResult logs the shortcut name and intent
 * the picker hands back. The list is read once at creation and is not refreshed afterwards.
 */
package com.example.raccoon.dialogwidget.app.activity.test

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ResolveInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.raccoon.dialogwidget.databinding.ActivityTestShortcutBinding
import com.jalnezo.comm.widget.global.base.BaseAppActivity
import unnamed.Logger2

/**
 * Debug screen: the apps' shortcut pickers (activities answering ACTION_CREATE_SHORTCUT). A row
 * opens the picker; the shortcut it returns is logged.
 */
class TestShortcutActivity : BaseAppActivity<ActivityTestShortcutBinding>() {

    companion object {
        /**
         * The request code that onActivityResult matches; results arriving under any other code
         * are ignored here.
         */
        const val REQUEST_CREATE_SHORTCUT = 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An empty result leaves the list empty and logs count=0.
        val shortcuts = packageManager.queryIntentActivities(Intent(Intent.ACTION_CREATE_SHORTCUT), 0)
        Logger2.log("shortcut activities count=" + shortcuts.size)
        vb.recyclerView.layoutManager = LinearLayoutManager(this)
        vb.recyclerView.adapter = ShortcutAdapter(shortcuts)
    }

    private fun createShortcut(info: ResolveInfo) {
        val intent = Intent(Intent.ACTION_CREATE_SHORTCUT)
        // Setting the component from the row's package and class name makes the intent explicit,
        // so that one picker opens rather than a chooser.
        intent.component = ComponentName(info.activityInfo.packageName, info.activityInfo.name)
        startActivityForResult(intent, REQUEST_CREATE_SHORTCUT)
    }

    @Deprecated("Deprecated")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or one that returns no data logs nothing; both extras are read as
        // given and may log as null.
        if (requestCode == REQUEST_CREATE_SHORTCUT && resultCode == RESULT_OK && data != null) {
            Logger2.log("shortcut name=" + data.getStringExtra(Intent.EXTRA_SHORTCUT_NAME)
                    + " intent=" + data.getParcelableExtra<Intent>(Intent.EXTRA_SHORTCUT_INTENT))
        }
    }

    private inner class ShortcutAdapter(private val items: List<ResolveInfo>) :
        RecyclerView.Adapter<ShortcutAdapter.Holder>() {

        inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val labelTv: TextView = view.findViewById(android.R.id.text1)
            val nameTv: TextView = view.findViewById(android.R.id.text2)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val view = LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_2, parent, false)
            return Holder(view)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val info = items[position]
            holder.labelTv.text = info.loadLabel(packageManager)
            // The second line joins the package and the fully qualified activity name with a
            // slash, the same pair createShortcut builds its component from.
            holder.nameTv.text = info.activityInfo.packageName + "/" + info.activityInfo.name
            holder.itemView.setOnClickListener { createShortcut(info) }
        }

        override fun getItemCount(): Int = items.size
    }
}
