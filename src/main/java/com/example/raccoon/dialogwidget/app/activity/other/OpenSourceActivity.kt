/*
 * Lists open-source libraries with their licences. The fixed items list feeds the nested Adapter,
 * which shows each entry's name and licence in the platform's two-line list row. Each row's click
 * listener is a TemplateColorActionListener built with code 6, the activity and the item.
 * onItemClick opens the entry's url in BuiltInWebActivity. The back image closes the screen.
 */
package com.example.raccoon.dialogwidget.app.activity.other

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.raccoon.dialogwidget.databinding.ActivityOpenSourceBinding
import com.jalnezo.comm.widget.global.activity.BuiltInWebActivity
import com.jalnezo.comm.widget.global.base.BaseAppActivity
import unnamed.ActivityStyleHelper

/**
 * The open-source libraries the app is built with and their licences; a row opens the project's
 * page.
 */
class OpenSourceActivity : BaseAppActivity<ActivityOpenSourceBinding>() {

    /**
     * One row: the display name, the licence text and the project page the row opens.
     */
    class OpenSourceItem(val name: String, val license: String, val url: String)

    /**
     * Fixed at construction. The order here is the order on screen, and the adapter holds this
     * same list.
     */
    private val items = listOf(
        OpenSourceItem("AndroidX", "Apache License 2.0", "https://github.com/androidx/androidx"),
        OpenSourceItem("Material Components for Android", "Apache License 2.0", "https://github.com/material-components/material-components-android"),
        OpenSourceItem("Kotlin", "Apache License 2.0", "https://github.com/JetBrains/kotlin"),
        OpenSourceItem("Glide", "BSD, part MIT and Apache 2.0", "https://github.com/bumptech/glide"),
        OpenSourceItem("RxJava", "Apache License 2.0", "https://github.com/ReactiveX/RxJava"),
        OpenSourceItem("RxAndroid", "Apache License 2.0", "https://github.com/ReactiveX/RxAndroid"),
        OpenSourceItem("Retrofit", "Apache License 2.0", "https://github.com/square/retrofit"),
        OpenSourceItem("OkHttp", "Apache License 2.0", "https://github.com/square/okhttp"),
        OpenSourceItem("Gson", "Apache License 2.0", "https://github.com/google/gson"),
        OpenSourceItem("Protocol Buffers", "BSD 3-Clause", "https://github.com/protocolbuffers/protobuf"),
        OpenSourceItem("MMKV", "BSD 3-Clause", "https://github.com/Tencent/MMKV"),
        OpenSourceItem("lunar-java", "MIT License", "https://github.com/6tail/lunar-java"),
        OpenSourceItem("XXPermissions", "Apache License 2.0", "https://github.com/getActivity/XXPermissions"),
        OpenSourceItem("GroupedRecyclerViewAdapter", "Apache License 2.0", "https://github.com/donkingliang/GroupedRecyclerViewAdapter"),
        OpenSourceItem("android-ColorPickerPreference", "Apache License 2.0", "https://github.com/attenzione/android-ColorPickerPreference"),
        OpenSourceItem("xLog", "Apache License 2.0", "https://github.com/elvishew/xLog"),
        OpenSourceItem("Konfetti", "ISC License", "https://github.com/DanielMartinus/Konfetti"),
        OpenSourceItem("PictureSelector", "Apache License 2.0", "https://github.com/LuckSiege/PictureSelector"),
        OpenSourceItem("jsoup", "MIT License", "https://github.com/jhy/jsoup"),
        OpenSourceItem("MiniDNS", "Apache License 2.0", "https://github.com/MiniDNS/minidns"),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityStyleHelper.Style.Default.apply(this, true)

        vb.backImg.setOnClickListener { finish() }
        // A vertical linear list; without a layout manager the RecyclerView would lay out no rows.
        vb.recyclerView.layoutManager = LinearLayoutManager(this)
        vb.recyclerView.adapter = Adapter(this, items)
    }

    /**
     * Holds the activity so each row's click listener can hand it to onItemClick.
     */
    class Adapter(private val activity: OpenSourceActivity, private val items: List<OpenSourceItem>) :
        RecyclerView.Adapter<Adapter.Holder>() {

        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            /**
             * simple_list_item_2 provides text1 and text2. With any other layout these lookups
             * would give null, and building the holder would throw.
             */
            val nameTv: TextView = view.findViewById(android.R.id.text1)
            val licenseTv: TextView = view.findViewById(android.R.id.text2)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            // Inflated against the parent but not attached, because RecyclerView attaches the row
            // itself.
            val view = LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_2, parent, false)
            return Holder(view)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.nameTv.text = item.name
            holder.licenseTv.text = item.license
            // A new listener is built on every bind, so a recycled row opens the item it now
            // shows, not the one it held before.
            holder.itemView.setOnClickListener(unnamed.TemplateColorActionListener(6, activity, item))
        }

        /**
         * The count is the size of the list passed in. That list is immutable, so no notify calls
         * are ever needed.
         */
        override fun getItemCount(): Int = items.size

        companion object {
            @JvmStatic
            fun onItemClick(activity: OpenSourceActivity, item: OpenSourceItem, view: View) {
                BuiltInWebActivity.start(activity, item.url)
            }
        }
    }
}
