package com.jalnezo.comm.widget.global.feature

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureBgPictureBinding
import java.io.File
import unnamed.ActionCallback2
import unnamed.CacheFileNames
import unnamed.ChoiceListener
import unnamed.ClickDispatcherB
import unnamed.CropRequest
import unnamed.DelegatingViewCallback
import unnamed.InsetsListener
import unnamed.WidgetCallback
import unnamed.WidgetStyle

/**
 * The background picture: one from the gallery or from the "more" sheet of pictures, copied into
 * the widget's bg_using folder and set as "bg" (shared with the background colour, so choosing one
 * replaces the other). The row lists the pictures used so far: a tap uses one again (a locked row
 * only for VIP), a long press previews it with a delete button. The argument is the designs'
 * picture kind (all give 0).
 */
class CommBgPictureFeature @JvmOverloads constructor(val kind: Int = 0) : AbsVBFeature<CommViewFeatureBgPictureBinding>() {

    /** The row's pictures need VIP (no design locks it). */
    @JvmField
    var locked = false

    /** The sheet's default pictures are the free ones; the rest of assets/pic need VIP. */
    @JvmField
    var useDefaults = true

    /**
     * Set in onInit; an onStyleChange before onInit would throw, since the property is lateinit.
     */
    private lateinit var adapter: PictureFileAdapter

    private fun usingDir() = File(superFragment.baseDir, "bg_using")

    /** Uses the picture: a file from elsewhere is copied into bg_using first. */
    fun switchPicture(file: File) {
        var using = file
        // A file already in bg_using is used as it is. Any other file gets a fresh name there, so
        // the style only refers to files the row lists. Overwrite true replaces a file that shares
        // the name.
        if (file.parentFile != usingDir()) {
            using = File(usingDir(), CacheFileNames.newName())
            file.copyTo(using, true)
        }
        val values = HashMap<String, Any>()
        // Only the folder and name are stored, relative to the widget's folder, not an absolute
        // path.
        values[CommBgColorFeature.STYLE_KEY] = "file://bg_using/" + using.name
        // A fully transparent background would hide the picture.
        if (CommBgAlphaFeature.getAlpha(style, 255) == 0) {
            // Only an alpha of 0 is lifted; any other stored alpha is kept.
            values["bg_alpha"] = 255
        }
        notifyStyle(values)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onInit(style: WidgetStyle) {
        vb.title.setText(R.string.design_bg_picture)
        vb.choosePic.setOnClickListener {
            // The gallery opens only once reading images is permitted; the crop is written to
            // bg_pick in the cache folder, outside bg_using.
            requestReadMediaImagesPermissions {
                basePictureSelectorModel().forResult(
                    CropRequest(context, 1000, File(context.cacheDir, "bg_pick"), WidgetCallback(this, 3))
                )
            }
        }
        vb.more.setOnClickListener(ClickDispatcherB(this, 7))
        adapter = PictureFileAdapter(context)
        adapter.setOnBaseItemClickListener(ActionCallback2(this, 3) as ChoiceListener<File>)
        adapter.setOnBaseItemLongClickListener(DelegatingViewCallback(this, 0) as InsetsListener<File>)
        adapter.attachTo(vb.recyclerView)
    }

    override fun onStyleChange(style: WidgetStyle?) {
        // The row is rebuilt from the folder on every style change, so it follows the folder's
        // contents.
        adapter.show(usingDir(), vb.recyclerView)
    }
}
