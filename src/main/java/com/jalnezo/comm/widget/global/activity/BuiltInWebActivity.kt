package com.jalnezo.comm.widget.global.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.jalnezo.comm.widget.global.base.BaseAppActivity
import com.jalnezo.comm.widget.global.databinding.ActivityBuiltInWebBinding
import unnamed.ActivityStyleHelper

/**
 * Shows a web page (the policy, the agreement, a library's page) inside the app; links open in
 * the same view. The close image ends the page's task.
 */
class BuiltInWebActivity : BaseAppActivity<ActivityBuiltInWebBinding>() {

    companion object {
        const val EXTRA_URL = "url"

        /** Titles of the pages shown so far, by address: a page opened again shows its title at once. */
        @JvmField
        val webCache = HashMap<String, String>()

        @JvmStatic
        fun start(context: Context, url: String) {
            val intent = Intent(context, BuiltInWebActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityStyleHelper.Style.Default.apply(this, true)

        // A missing extra becomes "", so the cache lookup finds nothing and the title stays empty
        // until the page reports one.
        val url = intent.getStringExtra(EXTRA_URL) ?: ""
        vb.titleTv.text = webCache[url]
        vb.closeImg.setOnClickListener { finishAndRemoveTask() }

        // the documents are single-page sites: their content is drawn by script
        vb.webView.settings.javaScriptEnabled = true
        vb.webView.settings.domStorageEnabled = true
        // A plain WebViewClient keeps link taps in this view instead of handing them to a browser.
        vb.webView.webViewClient = WebViewClient()
        vb.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String) {
                vb.titleTv.text = title
                // The key is the requested address, not any address reached after redirects, so
                // the next start with the same extra finds it.
                webCache[url] = title
            }
        }
        vb.webView.loadUrl(url)
    }
}
