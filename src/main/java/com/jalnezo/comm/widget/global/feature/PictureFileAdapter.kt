package com.jalnezo.comm.widget.global.feature

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureBgPictureItemBinding
import java.io.File
import unnamed.BaseVbAdapter

/** The pictures a picture row has used (files of its folder), newest first. */
class PictureFileAdapter(private val context: Context) : BaseVbAdapter<File, CommViewFeatureBgPictureItemBinding>(context) {

    override fun assign(i: Int, vb: CommViewFeatureBgPictureItemBinding, file: File) {
        // Both caches are skipped, so a file rewritten under the same name is loaded afresh.
        Glide.with(context).load(file).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(vb.img)
    }

    /** Becomes the row's horizontal list. */
    fun attachTo(list: RecyclerView) {
        list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        list.adapter = this
    }

    /** Shows the folder's pictures, newest first; the list shows only when there is one. */
    fun show(dir: File, list: RecyclerView) {
        // A missing or unreadable folder (listFiles gives null) shows as empty; subfolders are
        // left out.
        initList((dir.listFiles() ?: emptyArray()).filter { it.isFile }.sortedByDescending { it.lastModified() })
        list.visibility = if (itemCount > 0) View.VISIBLE else View.GONE
    }
}
