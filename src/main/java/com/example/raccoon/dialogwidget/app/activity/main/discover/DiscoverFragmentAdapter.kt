/*
 * Builds the Discover list as a grouped adapter on ItemPicker: each group is one header row
 * followed by its widget rows. initData creates one DiscoverMoreWidgetAdapter per group in the
 * same order, so a group position indexes both mData and groupAdapters. Child rows are created and
 * bound through those adapters. Header and preview taps reach the companion functions, which
 * forward them to the listener given to setAdapterListener.
 */
package com.example.raccoon.dialogwidget.app.activity.main.discover

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.raccoon.dialogwidget.app.config.WidgetGroupEnum
import com.example.raccoon.dialogwidget.databinding.FragmentMainDiscoverGroupHeaderBinding
import com.jalnezo.comm.widget.global.app.bean.IssuedWidget2Bean
import unnamed.AppContextHolder
import unnamed.ItemPicker
import unnamed.TemplateColorActionListener
import unnamed.TemplateTextActionListener

/**
 * The Discover list: one group per WidgetGroupEnum, its title as the header (the sticky header
 * layout pins it) and its widgets as the children. Each group's children are bound by a
 * DiscoverMoreWidgetAdapter over that group's widgets.
 */
class DiscoverFragmentAdapter(
    private val mContext: Context,
    private val uiContext: Context,
    private val mWidgetContext: Context
) : ItemPicker() {

    open class ItemBean

    /** A group: its enum, its widgets, and whether its header offers "more". */
    class GroupBean(
        val widgetGroupEnum: WidgetGroupEnum,
        val list: List<DiscoverMoreWidgetAdapter.WidgetPreviewBean>,
        val showMore: Boolean
    )

    interface AdapterListener : DiscoverMoreWidgetAdapter.AdapterListener {
        fun onPicIssuedWidget(widgetBean: IssuedWidget2Bean)

        fun onShowMore(widgetGroupEnum: WidgetGroupEnum)
    }

    class GroupHeaderHolder(val vb: FragmentMainDiscoverGroupHeaderBinding) : RecyclerView.ViewHolder(vb.root)

    private var mAdapterListener: AdapterListener? = null

    private val mData: MutableList<GroupBean> = mutableListOf()
    private val groupAdapters: MutableList<DiscoverMoreWidgetAdapter> = mutableListOf()

    val data: List<GroupBean>
        get() = mData

    /**
     * Also passes the listener to every existing group adapter. Adapters that initData creates
     * later read mAdapterListener, so the listener can be set before or after initData.
     */
    fun setAdapterListener(listener: AdapterListener?) {
        mAdapterListener = listener
        groupAdapters.forEach { it.setAdapterListener(listener) }
    }

    /**
     * Copies the given groups rather than keeping the caller's list. groupAdapters is rebuilt in
     * step with mData before the full refresh, so the two lists always have the same length.
     */
    fun initData(data: List<GroupBean>) {
        mData.clear()
        mData.addAll(data)
        groupAdapters.clear()
        mData.forEach { group ->
            val adapter = DiscoverMoreWidgetAdapter(mContext, uiContext, mWidgetContext, group.list)
            adapter.setAdapterListener(mAdapterListener)
            groupAdapters.add(adapter)
        }
        notifyDataSetChanged()
    }

    /** The list position of a group's header; -1 when there is no such group. */
    fun getGroupRealPosition(groupPosition: Int): Int = getPositionForGroupHeader(groupPosition)

    fun createLayoutManager(): GridLayoutManager {
        // Six columns as in DiscoverMoreWidgetAdapter; a header takes the whole row.
        val layoutManager = GridLayoutManager(AppContextHolder.getAppContext(), 6)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // A negative child position is taken as the group's header, which fills all six
                // columns. A child uses its bean's span: for example, span 3 puts two previews
                // side by side.
                val group = getGroupPositionForPosition(position)
                val child = getChildPositionForPosition(group, position)
                return if (child < 0) 6 else mData[group].list[child].span
            }
        }
        return layoutManager
    }

    fun createItemDecoration(): RecyclerView.ItemDecoration {
        // A throwaway adapter over an empty list, used only for its decoration, so the spacing
        // matches DiscoverMoreWidgetAdapter's.
        return DiscoverMoreWidgetAdapter(mContext, uiContext, mWidgetContext, emptyList()).createItemDecoration()
    }

    override fun getGroupCount(): Int = mData.size

    override fun getChildrenCount(groupPosition: Int): Int = mData[groupPosition].list.size

    override fun hasHeader(groupPosition: Int): Boolean = true

    override fun onCreateHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return GroupHeaderHolder(FragmentMainDiscoverGroupHeaderBinding.inflate(LayoutInflater.from(uiContext), parent, false))
    }

    override fun onCreateChildViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Child holders come from an empty adapter's onCreateViewHolder with view type 0, so no
        // holder is tied to a group until binding.
        return DiscoverMoreWidgetAdapter(mContext, uiContext, mWidgetContext, emptyList()).onCreateViewHolder(parent, 0)
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder, groupPosition: Int) {
        val vb = (holder as GroupHeaderHolder).vb
        val group = mData[groupPosition]
        vb.titleTv.text = group.widgetGroupEnum.title
        vb.moreTv.visibility = if (group.showMore) View.VISIBLE else View.GONE
        // The listener is set even when "more" is hidden; GONE keeps the button from being tapped.
        vb.moreTv.setOnClickListener(TemplateTextActionListener(4, this, group))
    }

    override fun onBindChildViewHolder(holder: RecyclerView.ViewHolder, groupPosition: Int, childPosition: Int) {
        // The group's own adapter binds the preview at the child index. This adapter then sets the
        // click layout's listener, replacing any listener the group adapter set.
        groupAdapters[groupPosition].onBindViewHolder(holder, childPosition)
        (holder as DiscoverMoreWidgetAdapter.WidgetPreviewHolder).vb.clickLayout.setOnClickListener(
            TemplateColorActionListener(3, this, mData[groupPosition].list[childPosition]))
    }

    companion object {
        /** A group's "more" tapped (TemplateTextActionListener 4): the listener shows the group. */
        @JvmStatic
        fun onGroupClick(adapter: DiscoverFragmentAdapter, group: GroupBean, v: View?) {
            // With no listener set, the tap does nothing.
            adapter.mAdapterListener?.onShowMore(group.widgetGroupEnum)
        }

        /** A widget's preview tapped (TemplateColorActionListener 3): the listener picks it. */
        @JvmStatic
        fun onWidgetPreviewClick(adapter: DiscoverFragmentAdapter, bean: DiscoverMoreWidgetAdapter.WidgetPreviewBean, v: View?) {
            adapter.mAdapterListener?.onPickWidget(bean.widgetEnumInterface)
        }
    }
}
