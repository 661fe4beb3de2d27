package com.jalnezo.comm.widget.global.feature

import android.net.Uri
import android.view.View
import com.dalsatec.core.utils.ToastUtils
import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature
import com.jalnezo.comm.widget.global.databinding.CommViewFeaturePictureBinding
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import java.util.ArrayList
import unnamed.ClickDispatcherB
import unnamed.WidgetStyle

/**
 * Imports a video into the widget's files as video/video_file (the widgets play its sound);
 * tapping the preview removes it.
 */
class CommVideoFeature @JvmOverloads constructor(val kind: Int = 0) :
    AbsVBFeature<CommViewFeaturePictureBinding>() {

    var tip: String? = null

    /**
     * The path is fixed, so a new import overwrites the previous video.
     */
    fun getFile(): File = File(superFragment.host.getWidgetFilesDir(), "video/video_file")

    /** The gallery's video, once the permission is granted (ContextTaskRunnable 1). */
    fun pickVideo() {
        baseVideoSelectorModel().forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) {
                // If the selector returns nothing or the copy fails, a toast is shown and the
                // style is left unchanged.
                if (result.isEmpty() || !save(result[0].availablePath)) {
                    ToastUtils.showToast(R.string.handle_img_fail)
                    return
                }
                // The value stored is a name relative to the widget's folder, not an absolute
                // path.
                notifyStyle(STYLE_KEY, "file://video/video_file")
            }

            override fun onCancel() {}
        })
    }

    private fun save(path: String): Boolean {
        // Strings starting with content: or file: are parsed as URIs, and bare paths are wrapped
        // with Uri.fromFile, so contentResolver can open either kind.
        val uri = if (path.startsWith("content:") || path.startsWith("file:")) Uri.parse(path) else Uri.fromFile(File(path))
        val file = getFile()
        file.parentFile?.mkdirs()
        // A null stream returns false, and pickVideo then shows the failure toast.
        val input = context.contentResolver.openInputStream(uri) ?: return false
        // use closes both streams even if copyTo throws, and outputStream truncates any earlier
        // file.
        input.use { inp -> file.outputStream().use { inp.copyTo(it) } }
        return true
    }

    private fun deleteVideoFile(view: View) {
        // Only the file is deleted; the stored "video_file" value is not changed here.
        getFile().delete()
        notifyStyle()
    }

    override fun onInit(style: WidgetStyle) {
        if (tip != null) {
            vb.title.text = tip
        }
        vb.choosePic.setOnClickListener(ClickDispatcherB(this, 12))
        vb.previewImageLayout.setOnClickListener(this::deleteVideoFile)
        onStyleChange(style)
    }

    override fun onStyleChange(style: WidgetStyle?) {
        // Visibility follows the file on disk, not the style value.
        vb.previewImageLayout.visibility = if (getFile().exists()) View.VISIBLE else View.GONE
    }

    companion object {
        const val STYLE_KEY = "video_file"
    }
}
