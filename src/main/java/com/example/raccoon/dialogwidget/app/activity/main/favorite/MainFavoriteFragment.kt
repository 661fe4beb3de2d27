package com.example.raccoon.dialogwidget.app.activity.main.favorite

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.example.raccoon.dialogwidget.R
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity
import com.example.raccoon.dialogwidget.app.activity.main.BaseMainActivity
import com.example.raccoon.dialogwidget.app.activity.main.IBackTop
import com.example.raccoon.dialogwidget.databinding.FragmentMainAddedBinding
import com.jalnezo.comm.widget.global.dialog.AddWgtStepCommDialog
import com.jalnezo.comm.widget.global.dialog.AddWgtStepOPPODialog
import com.jalnezo.comm.widget.global.dialog.AddWgtStepRealmeDialog
import com.jalnezo.comm.widget.global.dialog.AddWgtStepVivoDialog
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog
import com.jalnezo.comm.widget.sdk.AppWidgetCenter
import com.jalnezo.comm.widget.sdk.WidgetEntry
import com.jalnezo.comm.widget.sdk.WidgetInfo
import com.jalnezo.comm.widget.sdk.WidgetItem
import unnamed.ActionCallback2
import unnamed.BaseFragment
import unnamed.CallbackDispatcher
import unnamed.ClickDispatcherA
import unnamed.DialogActionListener
import unnamed.ImagePickListener
import unnamed.ResponseClickRouter
import unnamed.ResultCallback
import unnamed.WidgetSelectFragment

/**
 * The Favorites tab: the widgets saved from the design screen, each with its preview. A tap opens
 * it in the design screen, a long press offers to remove it, "add to desktop" asks the launcher to
 * pin it (or shows the launcher's add guide where pinning is not offered; an early-access widget
 * only past the chooser's login and VIP gate), and the last entry leads to the Discover tab. The
 * widget chooser (unnamed.WidgetSelectFragment) is this screen with its own pick and add-more
 * actions.
 */
open class MainFavoriteFragment : BaseFragment<FragmentMainAddedBinding>(), IBackTop {

    /**
     * The adapter shows this same list, which is refilled in place. The adapter must be notified
     * after each change.
     */
    private val data: MutableList<FavoriteFragmentAdapter.ItemBean> = mutableListOf()
    private lateinit var mAdapter: FavoriteFragmentAdapter

    companion object {
        /**
         * Both design screens are opened with this code. RESULT_OK under it reloads the list.
         */
        const val OPEN_WIDGET_REQUEST_CODE = 4

        /** A saved widget tapped (ActionCallback2): its design screen. */
        @JvmStatic
        fun handleFavorite(fragment: MainFavoriteFragment, entry: WidgetEntry) {
            fragment.startWidgetDesignLayout(entry)
        }

        /** A saved widget's install button (CallbackDispatcher 10): pinned to the desktop. */
        @JvmStatic
        fun onFavoriteSelected(fragment: MainFavoriteFragment, entry: WidgetItem) {
            // The cast fails for an item that is not a WidgetEntry.
            fragment.pinToDesktop(entry as WidgetEntry)
        }

        /** A kind of widget picked (DelegatingViewCallback): a new one in its design screen. */
        @JvmStatic
        fun onWidgetPicked(fragment: MainFavoriteFragment, info: WidgetInfo) {
            val it = Intent(fragment.context, WidgetDesignActivity::class.java)
            // No serial id is passed, so the design screen creates a new widget.
            it.putExtra("_widgetId", info.widgetId)
            fragment.startActivityForResult(it, OPEN_WIDGET_REQUEST_CODE)
        }

        /** The add-more entry (ClickDispatcherA 13). */
        @JvmStatic
        fun onFavoriteClick(fragment: MainFavoriteFragment, v: View?) {
            fragment.onAddMoreWidget()
        }

        /** "Remove" in the remove dialog (DialogActionListener): the saved widget goes. */
        @JvmStatic
        fun onFavoriteClick(fragment: MainFavoriteFragment, entry: WidgetEntry, dialog: CommAlertDialog, view: View?) {
            dialog.dismiss()
            // The entry is deleted from the store first, then the list is read back from the
            // store.
            AppWidgetCenter.get().dataStore.delete(entry.id)
            fragment.loadFavorites()
        }

        /** "Cancel" in the remove dialog (ResponseClickRouter 15). */
        @JvmStatic
        fun onConfirmClick(dialog: CommAlertDialog, view: View?) {
            dialog.dismiss()
        }

        /** A dialog button of this screen (DelegatingTaskCallback 11): closes it, reads the list again. */
        @JvmStatic
        fun onClearClick(fragment: MainFavoriteFragment, dialog: CommAlertDialog, v: View?) {
            dialog.dismiss()
            fragment.loadFavorites()
        }

        /** The same for CallbackHub's dialogs (its default). */
        @JvmStatic
        fun handleDialogClick(fragment: MainFavoriteFragment, dialog: CommAlertDialog, v: View?) {
            onClearClick(fragment, dialog, v)
        }

        /** A dialog button of this screen that only closes it (VersionUpdateHandler 11). */
        @JvmStatic
        fun onFavoriteDialogClick(dialog: CommAlertDialog?, view: View?) {
            // This throws when the dialog is null.
            dialog!!.dismiss()
        }
    }

    override fun onBackTop() {
        vb.recyclerView.smoothScrollToPosition(0)
    }

    override fun onInit() {
        // The first callback ignores its arguments. The others handle a tap, a long press, the
        // install button and the add-more entry.
        mAdapter = FavoriteFragmentAdapter(
            requireContext(),
            data,
            ResultCallback { _, _ -> },
            ImagePickListener { ActionCallback2(this, 0).onSelected(it) },
            ImagePickListener { confirmRemove(it) },
            ImagePickListener { CallbackDispatcher(this, 10).onUrlSelected(it) },
            ImagePickListener { ClickDispatcherA(this, 13).onClick(null) },
        )
        // Two columns; a widget wider than 2 cells and the add-more entry take a whole row.
        val layoutManager = GridLayoutManager(requireContext(), 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val item = data[position]
                // A widget 2 cells wide or less takes one column. A wider widget and the add-more
                // entry take the whole row; for example, width 4 spans 2.
                return if (item is FavoriteFragmentAdapter.WidgetViewBean && item.widgetData.info.width <= 2) 1 else 2
            }
        }
        vb.recyclerView.layoutManager = layoutManager
        vb.recyclerView.adapter = mAdapter
    }

    override fun onObserve() {
        // The list is first filled when observing starts.
        loadFavorites()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The list is reloaded each time the tab is shown again, so it reflects widgets saved or
        // removed meanwhile.
        if (!hidden) {
            loadFavorites()
        }
    }

    @Deprecated("Deprecated")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled design screen leaves the list as it is.
        if (requestCode == OPEN_WIDGET_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            loadFavorites()
        }
    }

    private fun loadFavorites() {
        // The list is rebuilt in full: the saved widgets in the order widgets returns them, then
        // the add-more entry, which is always last, even with no widgets.
        data.clear()
        AppWidgetCenter.get().widgets.forEach {
            data.add(FavoriteFragmentAdapter.WidgetViewBean(it))
        }
        data.add(FavoriteFragmentAdapter.AddMoreBean())
        mAdapter.notifyDataSetChanged()
    }

    open fun onAddMoreWidget() {
        (activity as BaseMainActivity).selectTab(0)
    }

    open fun startWidgetDesignLayout(entry: WidgetEntry) {
        val it = Intent(context, WidgetDesignActivity::class.java)
        it.putExtra("_widgetId", entry.info.widgetId)
        // The serial id marks a saved widget, so the design screen edits that widget and does not
        // create a new one.
        it.putExtra(AppWidgetCenter.EXTRA_WIDGET_SERIAL_ID, entry.id)
        startActivityForResult(it, OPEN_WIDGET_REQUEST_CODE)
    }

    private fun confirmRemove(entry: WidgetEntry) {
        // The dialog is not cancelable at creation. The calls below make back and an outside touch
        // close it as well.
        CommAlertDialog(requireContext(), false)
            .setTitle(R.string.favorite_remove_title)
            .setMsgText(getString(R.string.favorite_remove_msg, entry.info.name))
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .setFirstBtn(R.string.cancel, ResponseClickRouter(15))
            .setSecondlyBtnStyle(CommAlertDialog.BtnStyle.DELETE)
            .setSecondlyBtn(R.string.favorite_remove, DialogActionListener(2, this, entry))
            .show()
    }

    private fun pinToDesktop(entry: WidgetEntry) {
        // The method stops when the gate refuses the widget or the launcher pin request returns
        // true. A guide is shown only in the remaining case.
        if (WidgetSelectFragment.trialRefused(this, entry, -1)
            || AppWidgetCenter.get().requestPinWidget(requireContext(), entry)) {
            return
        }
        val context = requireContext()
        // The lower-cased manufacturer picks the matching add-widget guide. Any other brand gets
        // the common guide.
        when (Build.MANUFACTURER.lowercase()) {
            "vivo" -> AddWgtStepVivoDialog(context)
            "oppo" -> AddWgtStepOPPODialog(context)
            "realme" -> AddWgtStepRealmeDialog(context)
            else -> AddWgtStepCommDialog(context)
        }.show()
    }
}
