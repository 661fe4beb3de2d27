package com.jalnezo.comm.widget.global.feature

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureBgPictureItemBinding
import java.io.File
import unnamed.BaseVbAdapter

/** The pictures a picture row has used (files of its folder), newest first. */
class PictureFileAdapter(private val context: Context) : BaseVbAdapter<File, CommViewFeatureBgPictureItemBinding>(context) {

    override fun assign(i: Int, vb: CommViewFeatureBgPictureItemBinding, file: File) {
        Glide.with(context).load(file).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(vb.img)
    }

    companion object {
        fun list(dir: File): List<File> =
            (dir.listFiles() ?: emptyArray()).filter { it.isFile }.sortedByDescending { it.lastModified() }
    }
}
