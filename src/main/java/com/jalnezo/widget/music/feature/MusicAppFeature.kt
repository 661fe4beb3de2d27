package com.jalnezo.widget.music.feature

import android.app.AlertDialog
import android.content.Intent
import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureTextBinding
import unnamed.KeyValueStore
import unnamed.WidgetStyle

/**
 * The music app the widget follows and launches ("launch_app_package_name"): a tap lists the apps
 * that take media buttons. Without a pick the widget follows the player it last saw playing.
 */
class MusicAppFeature(private val title: String) : AbsVBFeature<CommViewFeatureTextBinding>() {

    override fun onInit(style: WidgetStyle) {
        vb.featureTitleTv.text = title
        vb.root.setOnClickListener { pick() }
    }

    override fun onStyleChange(style: WidgetStyle?) {
        val pkg = style?.get(null, String::class.java, STYLE_KEY)
        // A null or empty pick shows a blank, the same as "follow the last player".
        vb.contentTv.text = if (pkg.isNullOrEmpty()) "" else label(pkg)
    }

    private fun label(pkg: String): String {
        val pm = context.packageManager
        return try {
            // An app that cannot be found is shown by its package name.
            pm.getApplicationLabel(pm.getApplicationInfo(pkg, 0)).toString()
        } catch (e: Exception) {
            pkg
        }
    }

    private fun pick() {
        val pm = context.packageManager
        // One app may register several media-button receivers. distinct() keeps a single entry per
        // app, so labels and packages share indexes.
        val packages = pm.queryBroadcastReceivers(Intent(Intent.ACTION_MEDIA_BUTTON), 0)
            .map { it.activityInfo.packageName }
            .distinct()
        val labels = packages.map { label(it) }.toTypedArray()
        AlertDialog.Builder(superFragment.hostActivity)
            .setTitle(title)
            .setItems(labels) { _, which -> notifyStyle(STYLE_KEY, packages[which]) }
            .show()
    }

    companion object {
        const val STYLE_KEY = "launch_app_package_name"

        /** The picked app, else the player last seen playing (kept in the store as "cur_music_pkg"). */
        @JvmStatic
        fun getAppPackage(store: KeyValueStore, style: WidgetStyle): String? {
            val pkg = style.get(null, String::class.java, STYLE_KEY)
            // An empty string counts as no pick, like null.
            return if (pkg.isNullOrEmpty()) store.getString("cur_music_pkg", null) else pkg
        }
    }
}
