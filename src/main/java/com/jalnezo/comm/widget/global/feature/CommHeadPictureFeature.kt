package com.jalnezo.comm.widget.global.feature

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureHeadPictureBinding
import java.io.File
import unnamed.CacheFileNames
import unnamed.ChoiceListener
import unnamed.ClickDispatcherB
import unnamed.DelegatingCallback
import unnamed.DelegatingTaskCallback
import unnamed.InsetsListener
import unnamed.WidgetStyle

/**
 * The avatar: a square picture cropped from the gallery, kept in the widget's head_using folder
 * and set as "head". The row lists the avatars used so far: a tap previews one with a delete
 * button, a long press uses it again.
 */
class CommHeadPictureFeature : AbsVBFeature<CommViewFeatureHeadPictureBinding>() {

    /**
     * Set in onInit; an onStyleChange before onInit would throw, since the property is lateinit.
     */
    private lateinit var adapter: PictureFileAdapter

    private fun usingDir() = File(superFragment.baseDir, "head_using")

    /** The gallery's picture: kept in head_using, then used. */
    fun setHeadPicture(file: File) {
        // Every pick gets a fresh name, so earlier avatars stay listed; overwrite true replaces a
        // file that shares the name.
        val using = File(usingDir(), CacheFileNames.newName())
        file.copyTo(using, true)
        loadPicture(using)
    }

    /** Uses a picture of head_using as the avatar. */
    fun loadPicture(file: File) {
        // Only the file's name is kept, so the file must already lie in head_using for the stored
        // path to point at it.
        notifyStyle(STYLE_KEY, "file://head_using/" + file.name)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onInit(style: WidgetStyle) {
        vb.title.setText(R.string.design_head_picture)
        vb.choosePic.setOnClickListener(ClickDispatcherB(this, 8))
        adapter = PictureFileAdapter(context)
        adapter.setOnBaseItemClickListener(DelegatingTaskCallback(this, 0) as ChoiceListener<File>)
        adapter.setOnBaseItemLongClickListener(DelegatingCallback(this, 3) as InsetsListener<File>)
        adapter.attachTo(vb.recyclerView)
    }

    override fun onStyleChange(style: WidgetStyle?) {
        // The list is rebuilt from head_using on every style change.
        adapter.show(usingDir(), vb.recyclerView)
    }

    companion object {
        const val STYLE_KEY = "head"
    }
}
