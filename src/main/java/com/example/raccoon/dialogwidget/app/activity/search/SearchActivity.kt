package com.example.raccoon.dialogwidget.app.activity.search

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import com.example.raccoon.dialogwidget.R
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity
import com.example.raccoon.dialogwidget.databinding.ActivitySearchBinding
import com.jalnezo.comm.widget.global.base.BaseAppActivity
import com.jalnezo.comm.widget.global.db.AppDatabase
import com.jalnezo.comm.widget.sdk.AppWidgetCenter
import unnamed.ActivityStyleHelper
import unnamed.ClickDispatcherA
import unnamed.ClickDispatcherB
import unnamed.SearchHistoryEntry
import unnamed.WidgetInfo2

/**
 * Finds widgets of the catalogue by name (or tag). Each search is kept in the search history
 * (widget_search_history of the app database, newest first, at most MAX_HISTORY words); a history
 * word searches again, and a result opens that widget's design screen like a pick in Discover.
 */
class SearchActivity : BaseAppActivity<ActivitySearchBinding>() {

    companion object {
        /**
         * saveHistory trims the table back to this after every insert. With 21 rows, the one
         * oldest row is deleted.
         */
        const val MAX_HISTORY = 20

        /** The search bar's icon (ClickDispatcherA 19): searches the bar's text. */
        @JvmStatic
        fun onSearchBarClick(activity: SearchActivity, v: View?) {
            activity.search(activity.vb.searchEt.text.toString())
        }

        /** The search of ClickDispatcher 14: the search bar's search. */
        @JvmStatic
        fun onSearchClick(activity: SearchActivity, v: View?) = onSearchBarClick(activity, v)

        /** The keyboard's search action (ClickDispatcherB 25): the search bar's search. */
        @JvmStatic
        fun onSearchActionClick(activity: SearchActivity, v: View?) = onSearchBarClick(activity, v)
    }

    private val historyDao = AppDatabase.getInstance().widgetSearchHistoryDao()
    /**
     * Holds the matches in the same order as the names in resultAdapter, so a row's position
     * indexes this list. Both must be filled together.
     */
    private val results = ArrayList<WidgetInfo2>()
    private lateinit var resultAdapter: ArrayAdapter<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityStyleHelper.Style.Default.apply(this, true)

        vb.backImg.setOnClickListener { finishAfterTransition() }
        vb.searchIcon.setOnClickListener(ClickDispatcherA(this, 19))
        // Only the keyboard's search action is consumed. Returning false leaves every other action
        // to the default handling.
        vb.searchEt.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                ClickDispatcherB(this, 25).onClick(v)
                true
            } else {
                false
            }
        }
        vb.historyPool.setOnWordClickListener { word ->
            vb.searchEt.setText(word)
            search(word)
        }
        vb.clearHistoryTv.setOnClickListener {
            historyDao.deleteAll()
            loadHistory()
        }

        resultAdapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, ArrayList<String>())
        vb.resultList.adapter = resultAdapter
        // Valid only while resultAdapter and results are refilled in step, as search does.
        vb.resultList.setOnItemClickListener { _, _, position, _ -> openDesign(results[position]) }

        loadHistory()
    }

    fun search(text: String) {
        // Text of only spaces counts as empty. Then nothing is saved and the previous results stay
        // shown.
        val keyword = text.trim()
        if (keyword.isEmpty()) {
            toast(R.string.input_cannot_empty)
            return
        }
        // The word is kept even when it matches no widget.
        saveHistory(keyword)

        results.clear()
        // The same widgets Discover shows: the catalogue less the SDK's own placeholders.
        for (info in AppWidgetCenter.get().widgetInfos) {
            // The match is case-insensitive on the name or any tag, so "cal" finds a name
            // containing "Calendar".
            if (info.isDiscoverable && (info.name.contains(keyword, true)
                        || info.tags.any { it.contains(keyword, true) })
            ) {
                results.add(info)
            }
        }
        resultAdapter.clear()
        resultAdapter.addAll(results.map { it.name })
        // The empty text shows only when nothing matched.
        vb.emptyTv.visibility = if (results.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun saveHistory(keyword: String) {
        // The text is unique in the table, so searching a word again moves it to the front.
        val entry = SearchHistoryEntry()
        entry.text = keyword
        entry.createTime = System.currentTimeMillis()
        historyDao.insert(entry)
        // With MAX_HISTORY 20 and 22 rows after the insert, overflow is 2 and the two oldest rows
        // go.
        val overflow = historyDao.count() - MAX_HISTORY
        if (overflow > 0) {
            historyDao.getOldest(overflow).forEach { historyDao.delete(it) }
        }
        loadHistory()
    }

    private fun loadHistory() {
        val words = historyDao.getAll().map { it.text }.toTypedArray()
        vb.historyPool.setWords(*words)
        // With no words left, for example after clearing, the whole history block hides.
        vb.historyLayout.visibility = if (words.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun openDesign(info: WidgetInfo2) {
        // Both checks run before the design screen opens. A widget with minSdk 31 on an API 30
        // device only gets a toast.
        if (!info.enabled) {
            toast(R.string.discover_fragment_widget_disable_tips)
            return
        }
        if (Build.VERSION.SDK_INT < info.minSdk) {
            toast(R.string.discover_fragment_widget_mini_sdk_unsupport_toast)
            return
        }
        val it = Intent(this, WidgetDesignActivity::class.java)
        // The widget is passed by its widgetId under the "_widgetId" extra.
        it.putExtra("_widgetId", info.widgetId)
        startActivity(it)
    }
}
