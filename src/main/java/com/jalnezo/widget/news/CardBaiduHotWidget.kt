/*
 * Shows a home-screen widget listing hot search keywords from Baidu, with the list hidden behind a
 * login check. onUpdateView builds the frame and the empty message, points the list at MyAdapter
 * and asks the host to reload the rows. MyAdapter pulls the rows through getData and renders one
 * ranked row for each item. requestData fetches in the background and, on success, only asks for a
 * redraw; the rows then come from whatever getData returns. The refresh button runs it with
 * toasts, and onTimeline runs it silently. Login and logout events redraw the widget, so the empty
 * text and the rows follow the current state.
 */
package com.jalnezo.widget.news

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.app.BaseApp
import com.jalnezo.comm.widget.global.app.bean.AllInOneHotResp
import com.jalnezo.comm.widget.global.feature.CommAndroidSquareGravityFeature
import com.jalnezo.comm.widget.global.feature.CommSquareFeature
import com.jalnezo.comm.widget.global.feature.CommTemplateProgress0Feature
import com.jalnezo.comm.widget.global.feature.ListItemSpacingFeature
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageButton
import com.jalnezo.comm.widget.global.remoteviews.rview.RVLinearLayout
import com.jalnezo.comm.widget.global.remoteviews.rview.RVListView
import com.jalnezo.comm.widget.sdk.SDKWidget
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity
import com.jalnezo.comm.widget.sdk.utils.CyIntent
import com.jalnezo.jni.RaccoonComm
import com.yqritc.scalableimageview.ScalableImageView
import com.yqritc.scalableimageview.ScalableType
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import unnamed.ActionClickRouter
import unnamed.AlphaUtil
import unnamed.AppUtils
import unnamed.BaiduHotSource
import unnamed.ColorUtil
import unnamed.DefaultWriter
import unnamed.DialogHostFragment
import unnamed.HotDataRepository
import unnamed.IntentUtil
import io.reactivex.rxjava3.schedulers.Schedulers
import unnamed.ItemLayoutHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import unnamed.RemoteContext
import unnamed.RemoteListAdapterBinder
import unnamed.SquareImageWidget
import unnamed.WidgetDesign
import unnamed.WidgetInfo
import unnamed.WidgetLayoutHolder
import unnamed.WidgetListAdapter
import unnamed.WidgetRemoteViewsFactory
import unnamed.WidgetRenderParams
import unnamed.WidgetUpdateResult

@WidgetInfo(widgetId = 68, widgetName = "百度热搜", widgetDescription = "", previewWidth = 4, previewHeight = 2, needHeight = 2, needWidth = 2, searchId = 1068)
@WidgetDesign(CardBaiduHotWidgetDesign::class)
class CardBaiduHotWidget(context: Context, widgetSerialId: String) : SDKWidget(context, widgetSerialId) {
    /**
     * Returns an empty list when the user is not logged in or the repository has nothing under
     * "baidu", so the list then shows the empty view wired in onUpdateView.
     */
    fun getData(): List<AllInOneHotResp.DataDTO.BaiduDTO> {
        if (!RaccoonComm.isLogin()) {
            return ArrayList(0)
        }
        val hotData = HotDataRepository.getHotData("baidu") ?: return ArrayList(0)
        return hotData.baidu
    }

    /**
     * A logged-in tap on the refresh button fetches with toasts, and a logged-out tap opens the
     * dialog host. A tap on any other view opens the design screen only when logged out; logged-in
     * taps there do nothing.
     */
    override fun onClick(context: Context, intent: CyIntent, viewId: Int) {
        if (viewId == R.id.refresh_data_btn) {
            if (RaccoonComm.isLogin()) {
                requestData(true)
            } else {
                SDKFunctionActivity.launchDialogFragment(context, intent, DialogHostFragment::class.java)
            }
        } else {
            if (!RaccoonComm.isLogin()) {
                startDesignActivity(context)
            }
        }
    }

    /**
     * Returns a new MyAdapter whatever adapterName holds, so the "baidu_hot" name set in
     * onUpdateView is not checked here.
     */
    override fun onCreateRemoteViewsFactory(adapterName: String?): WidgetRemoteViewsFactory {
        return MyAdapter()
    }

    /**
     * Builds the real layout locally and fills its ListView through a binder over a fresh
     * MyAdapter, so the preview shows the same rows that getData supplies.
     */
    override fun onDesignPreviewView(res: WidgetRenderParams): View {
        val view = onUpdateView(res).apply(res.context, null)
        val listView = view.findViewById<View?>(R.id.list) as ListView
        val binder = RemoteListAdapterBinder(res, MyAdapter())
        binder.bind()
        listView.adapter = binder
        return view
    }

    /**
     * Both events only redraw, which switches the empty text and makes the list re-read getData
     * under the new login state.
     */
    override fun onEvent(action: String, bundle: Bundle) {
        super.onEvent(action, bundle)
        if (action == "ACTION_LOGIN") {
            notifyWidget()
            return
        }
        if (action == "ACTION_LOGOUT") {
            notifyWidget()
        }
    }

    /**
     * The keyword comes from the fill-in intent set on each row in assign. It is URL-encoded into
     * the search query, and the failure string is passed on for when no browser opens.
     */
    override fun onItemClick(context: Context, intent: CyIntent, listViewId: Int, viewId: Int, pos: Int) {
        if (viewId == R.id.baidu_item_parent_layout) {
            IntentUtil.openUrl(context, "https://www.baidu.com/s?wd=" + AppUtils.urlEncode(intent.getStringExtra("keyword")), context.getString(R.string.browser_launch_failed))
        }
    }

    /**
     * A static image stands in for live data, with a separate drawable in night mode.
     */
    override fun onItemPreviewView(res: WidgetRenderParams): View {
        val view = ScalableImageView(res.context)
        view.setScalableType(ScalableType.CENTER_TOP_CROP)
        view.setImageResource(if (res.isNight) R.drawable.appwidget_news_img_preview_card_baidu_night else R.drawable.appwidget_news_img_preview_card_baidu)
        view.scaleType = ImageView.ScaleType.CENTER_CROP
        return view
    }

    /**
     * Fetches with tips off, so periodic updates never toast, including the no-token case.
     */
    override fun onTimeline(res: WidgetRenderParams): Boolean {
        requestData(false)
        return super.onTimeline(res)
    }

    override fun onUpdateView(res: WidgetRenderParams): WidgetUpdateResult {
        val style = res.style
        val color = AlphaUtil.alphaColor(res)
        // The square is off by default, and the gravity defaults to left and top.
        val showSquare = CommSquareFeature.getEnabled(style, false)
        val gravity = CommAndroidSquareGravityFeature.getGravity(style, Gravity.LEFT or Gravity.TOP)
        val squareView = SquareImageWidget(res, false, true)
        squareView.imageView.setBackground(res)
        val h = WidgetLayoutHolder(RemoteContext(res, R.layout.appwidget_news_card_baidu_hot), 1)
        // The container is cleared before the square is added, so each update holds exactly one
        // square view.
        h.container.removeAllViews()
        h.container.addView(squareView)
        h.contentLayout.setGravity(gravity)
        if (showSquare) {
            h.titleView.setVisibility(View.VISIBLE)
        } else {
            h.titleView.setVisibility(View.GONE)
        }
        h.titleText.setTextColor(color)
        (h.refreshButton as RVImageButton).setColorFilterWidthAlpha(color)
        // The empty text depends on login, so a logged-out user is told to log in rather than that
        // no data exists.
        if (RaccoonComm.isLogin()) {
            h.emptyText.setText(context.getString(R.string.not_data_try_login))
        } else {
            h.emptyText.setText(context.getString(R.string.fun_need_login))
        }
        (h.listView as RVListView).setEmptyView(h.emptyLayout as RVLinearLayout)
        (h.listView as RVListView).setScrollPosition(0)
        (h.listView as RVListView).setListAdapter("baidu_hot")
        // Asking the host to reload the list on every view update makes MyAdapter call getData
        // again.
        notifyWidgetListView(res.widgetId, (h.listView as RVListView).viewId)
        ActionClickRouter.setEmptyClickListener(h.rootLayout)
        (h.refreshButton as RVImageButton).setOnClickListener(Intent())
        return h.remoteViews
    }

    /**
     * Without a token it stops after an optional toast. Otherwise the source runs on the io
     * scheduler and the result is delivered on the main thread. Success toasts and redraws, and
     * failure toasts with the error message.
     */
    fun requestData(tips: Boolean) {
        if (!BaseApp.tokenHolder.hasToken()) {
            toast(tips, R.string.please_login)
            return
        }
        Single.create(BaiduHotSource(listOf("baidu"))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : SingleObserver<AllInOneHotResp.DataDTO> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onSuccess(dataDTO: AllInOneHotResp.DataDTO) {
                toast(tips, R.string.weibo_hot_data_update_success)
                notifyWidget()
            }

            override fun onError(e: Throwable) {
                toast(tips, R.string.weibo_hot_data_update_fail_format, e.message)
            }
        })
    }

    /**
     * Shows the toast only when show is true, so silent callers pass false.
     */
    private fun toast(show: Boolean, id: Int, vararg args: Any?) {
        if (show) {
            toast(id, *args)
        }
    }

    inner class MyAdapter : WidgetListAdapter<AllInOneHotResp.DataDTO.BaiduDTO>() {
        /**
         * Re-reads getData on each reload, so the rows always match the current login state and
         * cached data.
         */
        override fun onDataSetChanged(res: WidgetRenderParams): List<AllInOneHotResp.DataDTO.BaiduDTO> {
            return getData()
        }

        override fun assign(res: WidgetRenderParams, pos: Int, item: AllInOneHotResp.DataDTO.BaiduDTO): WidgetUpdateResult {
            val color = AlphaUtil.alphaColor(res)
            val style = res.style
            // The fallbacks are a text size of 14 and a spacing of 6 converted to pixels. The rank
            // is one size smaller and the index two smaller: 14 gives 13 for the rank, 14 for the
            // keyword and 12 for the index.
            val itemTextSize = CommTemplateProgress0Feature.getValue(style, 14)
            val itemSpace = DefaultWriter.toPx(context, ListItemSpacingFeature.getValue(style, 6))
            val l = ItemLayoutHolder(RemoteContext(res, R.layout.appwidget_news_card_baidu_hot_item, pos))
            l.rankText.setTextColor(color)
            // The rank is pos plus one, padded to two digits: pos 0 gives "01", pos 9 gives "10"
            // and pos 99 gives "100".
            l.rankText.setText(String.format("%02d", pos + 1))
            l.rankText.setTextSize(itemTextSize - 1)
            l.keywordText.setTextColor(color)
            l.keywordText.setText(item.keyword)
            l.keywordText.setTextSize(itemTextSize)
            l.keywordText.setPadding(0, itemSpace, 0, itemSpace)
            // The index uses a dimmed variant of the text color so it stands back from the
            // keyword.
            val indexColor = ColorUtil.withAlpha(color, 179)
            l.indexText.setTextColor(indexColor)
            l.indexText.setText("" + item.index)
            l.indexText.setTextSize(itemTextSize - 2)
            // Only a trend exactly equal to "热" shows the badge; any other value, including null,
            // hides it.
            if ("热" == item.trend) {
                l.hotContainer.setViewVisible()
                // -0x1 has every bit set, which makes the badge text opaque white.
                l.hotText.setTextColor(-0x1)
                l.hotText.setText("热")
                l.hotText.setTextSize(itemTextSize - 2)
                l.hotImage.setImageResource(R.drawable.appwidget_news_drawable_round_rectangle)
                l.hotImage.setColorFilterWidthAlpha(-0x10acb0)
            } else {
                l.hotContainer.setViewInvisible()
            }
            // Stores the keyword in the row's fill-in intent, and onItemClick reads it back to
            // build the search URL.
            l.itemRoot.setOnClickListener(Intent().putExtra("keyword", item.keyword))
            return l.remoteViews
        }
    }
}
