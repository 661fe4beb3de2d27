/*
 * Shows the discover screen: a grouped widget list in a RecyclerView, a TabLayout of group titles
 * kept in step with it, a search entry, an all-categories popup and the entry into the design
 * screen. Each emission of the view model's listData rebuilds the tabs and reloads the adapter.
 * Selecting a tab scrolls the list to that group, and scrolling the list selects the matching tab
 * on a throttle; when the list selects a tab it detaches the tab listener, so the list is not
 * scrolled back. Picking a widget checks it, then starts the design activity for a result, and an
 * OK result may show an install tip that a stored preference can turn off.
 */
package com.example.raccoon.dialogwidget.app.activity.main.discover

import android.animation.ValueAnimator
import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.raccoon.dialogwidget.R
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity
import com.example.raccoon.dialogwidget.app.activity.main.IBackTop
import com.example.raccoon.dialogwidget.app.activity.search.SearchActivity
import com.example.raccoon.dialogwidget.app.config.WidgetGroupEnum
import com.example.raccoon.dialogwidget.databinding.DialogCommInstallTipBinding
import com.example.raccoon.dialogwidget.databinding.FragmentMainDiscoverBinding
import com.example.raccoon.dialogwidget.databinding.FragmentMainDiscoverPopupAllCategoryBinding
import com.example.raccoon.dialogwidget.databinding.FragmentMainDiscoverTabItemBinding
import com.google.android.material.tabs.TabLayout
import com.jalnezo.comm.widget.global.app.bean.IssuedWidget2Bean
import com.jalnezo.comm.widget.global.base.BaseAppActivity
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog
import com.jalnezo.comm.widget.sdk.AppWidgetCenter
import com.dalsatec.core.BaseApplication
import com.dalsatec.core.utils.ToastUtils
import unnamed.AppPrefs
import unnamed.BaseFragment
import unnamed.ClickDispatcherA
import unnamed.ClickRouter
import unnamed.DebugLog
import unnamed.DelegatingTaskCallback
import unnamed.NewVersionChecker
import unnamed.SharedElementPair
import unnamed.SmsCodeClickRouter
import unnamed.VersionUpdateHandler
import unnamed.WidgetEnumInterface

/**
 * Implements both adapters' listener interfaces, so picks and "more" clicks from the list call
 * back into the overrides below.
 */
class DiscoverFragment : BaseFragment<FragmentMainDiscoverBinding>(), IBackTop,
    DiscoverFragmentAdapter.AdapterListener,
    DiscoverMoreWidgetAdapter.AdapterListener {

    /**
     * Assigned in onInit; onObserve and showAllWidgetCategory read it, so reading it before onInit
     * has run throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: DiscoverFragmentViewModel

    /**
     * Also lateinit: the scroll runnable and scrollListTitle read it to map between adapter
     * positions and group indexes.
     */
    private lateinit var mAdapter: DiscoverFragmentAdapter

    companion object {
        /**
         * Both pick paths use this one request code, and onActivityResult matches only this value.
         */
        const val PICK_WIDGET_REQUEST_CODE = 3
        private const val TAG = "DiscoverFragment"
        fun newInstance(): DiscoverFragment {
            val fragment = DiscoverFragment()
            val args = Bundle()
            fragment.arguments = args

            return fragment
        }

        /** The logo (ClickDispatcherA 8): back to the top of the list. */
        @JvmStatic
        fun onMainLogoClick(fragment: DiscoverFragment, v: View?) {
            fragment.onBackTop()
        }

        /** "Version too low" dialog's cancel (ClickRouter 17). */
        @JvmStatic
        fun onCancelClick(dialog: CommAlertDialog, view: View) {
            dialog.dismiss()
        }

        /** "Version too low" dialog's check-update button (DelegatingTaskCallback 7). */
        @JvmStatic
        fun onCheckUpdateClick(fragment: DiscoverFragment, dialog: CommAlertDialog, v: View) {
            dialog.dismiss()
            fragment.checkVersion()
        }

        /** Install tip's "don't remind" (SmsCodeClickRouter 7). */
        @JvmStatic
        fun onDisableTipClick(dialog: CommAlertDialog, view: View) {
            // Writes false under the key that tryShowInstallTipDialog reads with a default of
            // true, so the tip is not shown again.
            AppPrefs.prefs.putBoolean("tip_install_widget", false)
            dialog.dismiss()
        }

        /** Install tip's close (VersionUpdateHandler 7). */
        @JvmStatic
        fun onDiscoverDialogClick(dialog: CommAlertDialog?, view: View?) {
            // The !! means a null dialog throws instead of being ignored.
            dialog!!.dismiss()
        }
    }

    override fun onBackTop() {
        // The scroll listener stays attached, so the tabs follow the list during this smooth
        // scroll.
        vb.recyclerView.smoothScrollToPosition(0)
    }

    override fun onInit() {
        viewModel = getFragmentScopeViewModel(DiscoverFragmentViewModel::class.java)

        // The safe call is needed because the binding declares logo and searchBox nullable, so
        // they may be absent from some layout variants.
        vb.logo?.setOnClickListener(ClickDispatcherA(this, 8))
        vb.moreBtn.setOnClickListener {
            showAllWidgetCategory()
        }
        vb.searchBox?.setOnClickListener {
            startSearchActivity()
        }

        val activity = activity as BaseAppActivity<*>
        vb.discoverStickyHead.setModifyContext(activity.uiContext)

        // Old tabs are cleared before the listener is attached, so this cleanup cannot trigger
        // scrollListTitle.
        vb.tabLayout.removeAllTabs()
        vb.tabLayout.addOnTabSelectedListener(mOnTabSelectedListener)

        mAdapter = DiscoverFragmentAdapter(activity, activity.uiContext, activity.widgetContext)
        mAdapter.setAdapterListener(this)

        // Removes decorations from the last index down, so indexes don't shift; this keeps a
        // repeated onInit from stacking a second decoration.
        while (vb.recyclerView.itemDecorationCount > 0) {
            vb.recyclerView.removeItemDecorationAt(vb.recyclerView.itemDecorationCount - 1)
        }
        vb.recyclerView.setUiContext(activity.uiContext)
        // The scroll runnable casts this manager with "as GridLayoutManager", so
        // createLayoutManager must return one or that cast throws ClassCastException.
        vb.recyclerView.layoutManager = mAdapter.createLayoutManager()
        vb.recyclerView.addItemDecoration(mAdapter.createItemDecoration())
        vb.recyclerView.adapter = mAdapter
        vb.recyclerView.addOnScrollListener(mRecyclerScrollListener)
    }

    override fun onObserve() {
        // Observing with the fragment as owner means updates arrive only while it is at least
        // started.
        viewModel.listData.observe(this) { data ->

            val context = activity as BaseAppActivity<*>?
            val inflater = LayoutInflater.from(context)

            // the tabs are rebuilt, so the list must not drive the tab selection meanwhile
            vb.recyclerView.removeOnScrollListener(mRecyclerScrollListener)

            // Listeners are cleared first, because removeAllTabs and addTab with selection would
            // otherwise call scrollListTitle while the adapter still holds the old data.
            vb.tabLayout.clearOnTabSelectedListeners()
            vb.tabLayout.removeAllTabs()

            val size = data.size
            for (i in 0 until size) {
                val group = data[i]
                val tabItemVB = FragmentMainDiscoverTabItemBinding.inflate(inflater)
                tabItemVB.tv.text = group.widgetGroupEnum.title

                // The second argument is true only while tabCount is still 0, so only the first
                // group's tab is added as selected.
                vb.tabLayout.addTab(
                    vb.tabLayout.newTab().setCustomView(tabItemVB.root),
                    vb.tabLayout.tabCount == 0
                )
            }
            vb.tabLayout.addOnTabSelectedListener(mOnTabSelectedListener)

            if (vb.tabLayout.tabCount > 0) {
                // Posted so it runs after the tab strip has been laid out; tab 0 is reselected
                // without the listener, and scrollTo(0, 0) resets the strip's horizontal scroll.
                vb.tabLayout.post {
                    val tab = vb.tabLayout.getTabAt(0)
                    if (tab != null && !tab.isSelected) {
                        vb.tabLayout.clearOnTabSelectedListeners()
                        tab.select()
                        vb.tabLayout.addOnTabSelectedListener(mOnTabSelectedListener)
                    }
                    vb.tabLayout.scrollTo(0, 0)
                }
            }

            // The adapter gets the data after the tabs exist, so tab index i and group i refer to
            // the same group.
            mAdapter.initData(data)
            // The scroll listener is re-added in a post, after the current message, and this
            // handler always removes it first, so only one instance stays attached.
            vb.recyclerView.post {
                vb.recyclerView.addOnScrollListener(mRecyclerScrollListener)
            }
        }
    }

    /**
     * One checker instance is reused for every check.
     */
    private val newVersionCheck = NewVersionChecker()
    private fun checkVersion() {

        ToastUtils.show(getString(R.string.check_latest_version_ing))

        // Only the success callback gives feedback: a new version opens the update dialog and none
        // shows a toast; errors end silently after the "checking" toast.
        newVersionCheck.checkVersion(object : NewVersionChecker.VersionCheckCallback {
            override fun checkNewVersionResult(hasNewVersion: Boolean, obj: Any) {
                if (hasNewVersion) {
                    NewVersionChecker.showUpdateDialog(context, obj)
                } else {
                    ToastUtils.show(getString(R.string.is_the_latest_version))
                }
            }

            override fun checkNewVersionError(e: Throwable) {
            }
        })
    }


    @Deprecated("Deprecated")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and cancelled results pass through without the tip.
        if (requestCode == PICK_WIDGET_REQUEST_CODE
            && resultCode == Activity.RESULT_OK
        ) {
            tryShowInstallTipDialog()
        }
    }

    /**
     * Any exception here, including the NullPointerException from info!! when the widget id is
     * unknown, ends in the "version too low" dialog instead of the design screen.
     */
    override fun onPicIssuedWidget(widgetBean: IssuedWidget2Bean) {
        DebugLog.log("onPicIssuedWidget " + com.google.gson.Gson().toJson(widgetBean))
        try {
            val info = AppWidgetCenter.get().getWidgetInfoByWidgetId(widgetBean.widgetId)
            // Example: a widget with minSdk 26 on a device at SDK 24 only shows the toast and
            // returns.
            if (Build.VERSION.SDK_INT < info!!.minSdk) {
                toast(R.string.discover_fragment_widget_mini_sdk_unsupport_toast)
                return
            }
            DebugLog.println(3, TAG, "pic widget ${info.name}")
            val it = Intent(context, WidgetDesignActivity::class.java)
            it.putExtra("_widgetId", info.widgetId)
            // The result comes back through onActivityResult with PICK_WIDGET_REQUEST_CODE.
            startActivityForResult(it, PICK_WIDGET_REQUEST_CODE)
        } catch (e: Exception) {
            val dialog = CommAlertDialog(requireContext(), false)
            dialog.setMsgText(R.string.version_is_too_low_tip)
                .setFirstBtnText(R.string.cancel)
                .setFirstBtnOnClickEvent(ClickRouter(17)).setSecondlyBtnText(R.string.check_update)
                .setSecondlyBtnOnClickEvent(DelegatingTaskCallback(this, 7)).show()
        }
    }

    /**
     * Unlike onPicIssuedWidget, this path has no try block and first rejects widgets whose info
     * says they are disabled.
     */
    override fun onPickWidget(widgetEnumInterface: WidgetEnumInterface) {
        val info = AppWidgetCenter.get().getWidgetInfo(widgetEnumInterface.widgetClass)
        if (!info.enabled) {
            toast(R.string.discover_fragment_widget_disable_tips)
            return
        }
        if (Build.VERSION.SDK_INT < info.minSdk) {
            toast(R.string.discover_fragment_widget_mini_sdk_unsupport_toast)
            return
        }
        DebugLog.log("pic widget ${info.name}")
        val it = Intent(context, WidgetDesignActivity::class.java)
        it.putExtra("_widgetId", info.widgetId)
        startActivityForResult(it, PICK_WIDGET_REQUEST_CODE)
    }

    private val mOnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            // Taps are ignored while the list moves; selections made by the scroll runnable never
            // arrive here, because it detaches this listener.
            if (vb.recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                // 当列表在滚动时，不响应点击
                return
            }
            // Every tab built in onObserve has a custom view with R.id.tv, so the !! holds for
            // those tabs.
            val tabView = tab.customView!!
            val tvTitle: TextView = tabView.findViewById(R.id.tv)
            // value == title
            scrollListTitle(tvTitle.text.toString())
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {

        }

        override fun onTabReselected(tab: TabLayout.Tab) {

        }
    }

    private val mRecyclerScrollListener = object : RecyclerView.OnScrollListener() {
        // Starts at 0, so the first onScrolled finds far more than 334 ms elapsed and runs the
        // runnable at once.
        private var lastTime: Long = 0
        private val runnable = Runnable {
            lastTime = SystemClock.elapsedRealtime()
            val layoutManager = vb.recyclerView.layoutManager as GridLayoutManager
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            // Maps the first visible adapter position to its group index, which is also the tab
            // index because tabs are built in group order.
            val groupRealIndex = mAdapter.getGroupPositionForPosition(firstVisibleItemPosition)
            val tab = vb.tabLayout.getTabAt(groupRealIndex)
            if (tab != null && !tab.isSelected) {
                // select without the listener, so the list is not scrolled back to the group
                vb.tabLayout.clearOnTabSelectedListeners()
                tab.select()
                vb.tabLayout.addOnTabSelectedListener(mOnTabSelectedListener)
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // update tab title
            val now = SystemClock.elapsedRealtime()
            // Drops any pending run first, so at most one delayed run is queued.
            BaseApplication.removeMainCallbacks(runnable)
            val intervalTime = 334L // 1 / 3 seconds
            // Example: last run at 1000 ms and now 1100 ms posts the runnable 234 ms later; at
            // 1400 ms it runs now. The trailing run makes the tab match where the scroll stopped.
            if (now - lastTime >= intervalTime) {
                lastTime = SystemClock.elapsedRealtime()
                runnable.run()
            } else {
                BaseApplication.postToMainDelayed(runnable, intervalTime - (now - lastTime))
            }
        }
    }


    /**
     * Finds the group's index by a linear title match; if no title matches, position ends equal to
     * the group count.
     */
    private fun scrollListTitle(title: String) {
        var position = 0
        for (group in mAdapter.data) {
            val groupTitle = group.widgetGroupEnum.title
            if (groupTitle == title) {
                break
            }
            position += 1
        }
        val layoutManager = vb.recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            // The group index is turned into its adapter position, and offset 0 puts that group's
            // first row at the top.
            val positionRealIndex = mAdapter.getGroupRealPosition(position)
            layoutManager.scrollToPositionWithOffset(positionRealIndex, 0)
        }
    }

    private fun getMoreWidgetDialogHeight(): Int {
        val displayMetrics = resources.displayMetrics
        val displayHeight = displayMetrics.heightPixels
        return displayHeight - displayHeight / 4
    }

    override fun onShowMore(widgetGroupEnum: WidgetGroupEnum) {
        DebugLog.log("click more widget ${widgetGroupEnum.title}")
    }

    /**
     * Selecting a matching tab fires mOnTabSelectedListener, which scrolls the list; a null title
     * or no match changes nothing.
     */
    private fun selectTab(title: String?) {
        if (title != null) {
            val tabCount: Int = vb.tabLayout.tabCount
            for (i in 0 until tabCount) {
                val tab = vb.tabLayout.getTabAt(i)
                if (tab != null) {
                    val view = tab.customView!!
                    if (title == view.findViewById<TextView>(R.id.tv).text.toString()) {
                        tab.select()
                        return
                    }
                }
            }
        }
    }

    private fun showAllWidgetCategory() {

        // Returns early when listData has no value yet, so the popup needs loaded data.
        @Suppress("UNCHECKED_CAST")
        val list: List<DiscoverFragmentAdapter.GroupBean> =
            (viewModel.listData.value as? List<DiscoverFragmentAdapter.GroupBean>) ?: return

        val groupTitleList: MutableList<String> = ArrayList()
        for (g in list) {
            val thisTitle = g.widgetGroupEnum.title
            groupTitleList.add(thisTitle)
        }

        val pw = PopupWindow(context)
        val allCategoryVB = FragmentMainDiscoverPopupAllCategoryBinding
            .inflate(LayoutInflater.from(activity as BaseAppActivity<*>?))

        // Relies on a selected tab with a custom view; with no tabs getTabAt(-1) returns null and
        // the !! throws.
        val currTabView = vb.tabLayout.getTabAt(vb.tabLayout.selectedTabPosition)!!.customView!!
        val currentTabSelectedWord = currTabView.findViewById<TextView>(R.id.tv).text.toString()
        // The current tab's title is passed in the set so the pool can mark it among all group
        // titles.
        allCategoryVB.wordPool.bindWords(hashSetOf(currentTabSelectedWord), *groupTitleList.toTypedArray())
        // The popup closes before selectTab, so the tab change and list scroll run after
        // dismissal.
        allCategoryVB.wordPool.setOnWordClickListener { word ->
            pw.dismiss()
            DebugLog.log("onWordClickListener click word=" + word)
            selectTab(word)
        }

        val activity = activity!!
        // Reads the system status bar height resource, or 0 when it is missing; the padding row
        // keeps content below the status bar, since the popup is shown at the top with clipping
        // off.
        val statusBarHeightId = activity.resources
            .getIdentifier(
                "status_bar_height", "dimen", "android"
            )
        val paddingStatusBarHeight =
            if (statusBarHeightId > 0) activity.resources.getDimensionPixelSize(statusBarHeightId) else 0
        allCategoryVB.statusBarPadding.layoutParams = LinearLayout.LayoutParams(
            MATCH_PARENT,
            paddingStatusBarHeight
        )

        pw.contentView = allCategoryVB.root // 设置PopupWindow显示的内容
        pw.width = MATCH_PARENT // 设置PopupWindow显示的宽，也可以设置具体的数值
        pw.height = WRAP_CONTENT // 设置PopupWindow显示的高，也可以设置具体的数值
        pw.isTouchable = true // 设置PopupWindow可触摸
        // Besides outside touches, a background drawable is needed on older platform versions for
        // isOutsideTouchable to dismiss the popup.
        pw.setBackgroundDrawable(ColorDrawable(0x00000000)) // 设置非PopupWindow区域可触摸
        pw.isOutsideTouchable = true
        pw.isFocusable = true
        pw.isClippingEnabled = false

        pw.animationStyle = R.style.DiscoverAllWidgetCategoryStyle

        // dims the activity window while the popup is shown
        val valueAnimator = ValueAnimator.ofFloat(1f, 0.5f)
        valueAnimator.duration = 550
        valueAnimator.addUpdateListener { animation ->
            val currentActivity = this@DiscoverFragment.activity ?: return@addUpdateListener
            val window = currentActivity.window
            val alpha = animation.animatedValue as Float
            val attributes = window.attributes
            attributes.alpha = alpha
            window.attributes = attributes
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        valueAnimator.start()

        // On dismiss any running fade is cancelled, and alpha goes from 0.5 back to 1 over 200 ms.
        pw.setOnDismissListener {
            if (valueAnimator.isRunning) {
                valueAnimator.cancel()
            }
            val windowAlphaAnimator = ValueAnimator.ofFloat(0.5f, 1.0f)
            windowAlphaAnimator.duration = 200
            windowAlphaAnimator.addUpdateListener { animation ->
                val currentActivity = this@DiscoverFragment.activity ?: return@addUpdateListener
                val window = currentActivity.window
                val alpha = animation.animatedValue as Float
                val attributes = window.attributes
                attributes.alpha = alpha
                window.attributes = attributes
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
            windowAlphaAnimator.start()
        }

        pw.showAtLocation(vb.root, Gravity.TOP, 0, 0)
    }

    fun startSearchActivity() {
        val intent = Intent(context, SearchActivity::class.java)
        // When the configuration text contains this marker, the search activity starts without
        // shared-element transitions.
        val isHuaWeiMagicTheme =
            activity!!.resources.configuration.toString().contains("hw-magic-windows")
        if (isHuaWeiMagicTheme) {
            startActivity(intent)
        } else {
            val activity = requireActivity()
            val sharedElementPair = arrayOf(
                SharedElementPair(vb.searchBox, "share_search_box"),
                SharedElementPair(vb.searchIcon, "share_search_icon")
            )
            // These transition names must match the views in SearchActivity for the shared-element
            // animation to pair them.
            val options = ActivityOptions.makeSceneTransitionAnimation(
                activity, *sharedElementPair.map {
                    android.util.Pair.create(
                        it.view,
                        it.name
                    )
                }.toTypedArray()
            )
            startActivity(intent, options.toBundle())
        }
    }

    private fun tryShowInstallTipDialog() {
        val prefs = AppPrefs.prefs
        // A missing key counts as true, so the tip shows until "don't remind" stores false.
        if (!prefs.getBoolean("tip_install_widget", true)) {
            return
        }
        val dialogBinding = DialogCommInstallTipBinding.inflate(LayoutInflater.from(context))
        val tipDialog = CommAlertDialog(requireContext(), false)
        tipDialog.setTitle(getString(R.string.discover_install_widget_title))
            .setContentView(dialogBinding.root)
            .setFirstBtnStyle(CommAlertDialog.BtnStyle.SOLID)
            .setFirstBtn(
                getString(R.string.discover_install_widget_dont_remind),
                SmsCodeClickRouter(7)
            )
            .setSecondlyBtnStyle(CommAlertDialog.BtnStyle.STROKE)
            .setSecondlyBtn(R.string.close, VersionUpdateHandler(7))
        tipDialog.show()
    }

}
