package com.jalnezo.comm.widget.global.feature

import android.util.Log
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.example.raccoon.dialogwidget.R
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature
import com.jalnezo.comm.widget.global.databinding.CommViewFeaturePictureBinding
import com.jalnezo.comm.widget.global.extend.PictureSelectorUCropEngine
import com.dalsatec.core.utils.ToastUtils
import com.yalantis.ucrop.UCrop
import java.io.File
import java.util.ArrayList
import unnamed.ActionClickListener2
import unnamed.ClickDispatcherA
import unnamed.CropRequest
import unnamed.DefaultWriter
import unnamed.WidgetStyle

/**
 * #Describe 图片控件
 */
abstract class AbsCommPictureFeature constructor(
    private val title: String? = null,
    private val aspectRatioX: Int = -1,
    private val aspectRatioY: Int = -1,
) :
    AbsVBFeature<CommViewFeaturePictureBinding>() {

    /**
     * Serves as the style key passed to notifyStyle and as the file name used by `getFile` and the
     * crop target.
     */
    abstract fun styleKey(): String


    private val TAG = javaClass.simpleName

    /**
     * The file checked by onStyleChange and removed by deleteImageFile is `styleKey()` under
     * `DefaultWriter.dirOf(superFragment.baseDir)`.
     */
    fun getFile(): File {
        return File(DefaultWriter.dirOf(superFragment.baseDir), styleKey())
    }

    /**
     * launchPicture runs inside the lambda given to the permission request, not directly from the
     * click.
     */
    private fun onChooseClick(view: View) {
        requestReadMediaImagesPermissions {
            launchPicture()
        }
    }

    private fun launchPicture() {
        picture()
    }

    /**
     * The result of `delete()` is ignored, so a missing file still triggers notifyStyle(). The
     * preview is then re-evaluated and hidden.
     */
    private fun deleteImageFile(view: View) {
        getFile().delete()
        notifyStyle()
    }

    private fun picture() {
        // The constructor's aspect ratio values go to UCrop unchanged, including the -1 defaults.
        val style = UCrop.Options().apply {
            withAspectRatio(aspectRatioX, aspectRatioY)
            isDragCropImages(false) // 是否可拖动裁剪图片 (true, 图片可拖动动, 剪切框不动.false, 图片不可动, 剪切框可动.)
        }

        // The cropped output goes to a file named `styleKey()` in
        // `superFragment.host.getWidgetFilesDir()`. The 1000 is passed to CropRequest as given.
        basePictureSelectorModel()
            .setCropEngine(PictureSelectorUCropEngine(style))
            .forResult(
                CropRequest(
                    context, 1000, File(
                        superFragment.host.getWidgetFilesDir(),
                        styleKey()
                    ),
                    object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            if (result.isNotEmpty()) {
                                val path = result[0].compressPath
                                Log.d(TAG, "onResult: $path")
                                notifyStyle(styleKey(), "file://${styleKey()}")
                            } else {
                                // An empty result list counts as a failure and shows a toast,
                                // leaving the style unchanged.
                                ToastUtils.showToast(R.string.handle_img_fail)
                            }
                        }

                        // Cancelling does nothing, so any existing image and preview stay as they
                        // were.
                        override fun onCancel() {}
                    }
                )
            )
    }

    /**
     * A null title keeps whatever text the layout provides.
     */
    override fun onInit(style: WidgetStyle) {
        if (title != null) {
            vb.title.text = title
        }
        vb.choosePic.setOnClickListener(ActionClickListener2(this, 0))
        vb.previewImageLayout.setOnClickListener(ClickDispatcherA(this, 0))
    }

    /**
     * The preview layout is hidden whenever the file is absent, so a deleted image leaves no stale
     * thumbnail.
     */
    override fun onStyleChange(style: WidgetStyle?) {
        super.onStyleChange(style)
        val file1 = getFile()
        if (!file1.exists()) {
            vb.previewImageLayout.visibility = View.GONE
            return
        }
        vb.previewImageLayout.visibility = View.VISIBLE
        // Each new crop overwrites the same file path, so memory and disk caching are skipped;
        // otherwise Glide could show the old bitmap. The bitmap is cropped with 22px rounded
        // corners and sized to 120px.
        Glide
            .with(context)
            .asBitmap()
            .load(file1)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .transform(RoundedCorners(22))
            .override(120)
            .into(vb.previewImage)
    }

    companion object {
        /**
         * These static entry points take the feature and the view and forward to the private
         * choose and delete handlers.
         */
        @JvmStatic
        fun onChooseClick(feature: AbsCommPictureFeature, v: View) {
            feature.onChooseClick(v)
        }

        @JvmStatic
        fun onPictureClick(feature: AbsCommPictureFeature, v: View) {
            feature.deleteImageFile(v)
        }
    }
}
