/*
 * Shows one discover group's widget previews as a six-column grid in a `RecyclerView`. Each bean's
 * `discoverSpanSize` sets how many columns it takes, through the lookup from
 * `createLayoutManager`. `AverageGridItemDecoration` pads each cell by its span size and starting
 * column, using that same lookup. `onBindViewHolder` sets the shape, title, new and min-SDK marks,
 * then queues a `WidgetRefreshTask` to draw the live preview. It reports taps to the listener
 * given to `setAdapterListener`.
 */
package com.example.raccoon.dialogwidget.app.activity.main.discover

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverFragmentAdapter.ItemBean
import com.example.raccoon.dialogwidget.app.config.WidgetTypeEnumPlus
import com.example.raccoon.dialogwidget.databinding.FragmentMainDiscoverItemPreviewBinding
import com.jalnezo.comm.widget.sdk.AppWidgetCenter
import unnamed.AlphaUtil
import unnamed.AppContextHolder
import unnamed.AppUtils
import unnamed.WidgetEnumInterface
import unnamed.WidgetRefreshTask

class DiscoverMoreWidgetAdapter(
    private val mContext: Context,
    private val uiContext: Context,
    private val mWidgetContext: Context,
    data: List<WidgetPreviewBean>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mAdapterListener: AdapterListener? = null

    private val mData: MutableList<WidgetPreviewBean> = mutableListOf()

    val data: List<WidgetPreviewBean>
        get() = mData

    init {
        // The items are copied into the adapter's own list, so later changes to the caller's list
        // do not reach the grid.
        mData.addAll(data)
    }

    fun createItemDecoration(): RecyclerView.ItemDecoration {
        return AverageGridItemDecoration()
    }

    fun createLayoutManager(): GridLayoutManager {
        // With six columns, span 2 puts three items in a row, span 3 puts two and span 6 puts one.
        val layoutManager = GridLayoutManager(AppContextHolder.getAppContext(), 6)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // A span larger than 6 makes `GridLayoutManager` throw during layout.
                return data[position].span
            }
        }
        return layoutManager
    }

    override fun getItemCount(): Int = mData.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h: WidgetPreviewHolder = holder as WidgetPreviewHolder
        val bean: WidgetPreviewBean = mData[position]

        // 根据width x height，切高度不为0，展示不同形状的图标背景
        val spanWidth: Int = bean.span
        // Types other than `WidgetTypeEnumPlus` get height 0, so only the width picks their shape.
        val spanHeight: Int = if (bean.widgetEnumInterface is WidgetTypeEnumPlus) (bean.widgetEnumInterface as WidgetTypeEnumPlus).spanHeight else 0
        h.vb.shape.setImageResource(AlphaUtil.shapeResourceFor(spanWidth, spanHeight))

        // 小组件名字
        h.vb.widgetName.text = AppWidgetCenter.get().getWidgetInfo(bean.widgetEnumInterface.widgetClass).title
        // Text size and margins are set in pixels on every bind, overriding whatever the item
        // layout declared.
        h.vb.widgetName.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppUtils.dpToPx(mContext, 13f))
        val lp = h.vb.widgetName.layoutParams as RelativeLayout.LayoutParams
        lp.setMargins(0, AppUtils.dpToPx(mContext, 11f).toInt(), 0, AppUtils.dpToPx(mContext, 17f).toInt())
        h.vb.widgetName.layoutParams = lp

        val widgetInfo = AppWidgetCenter.get().getWidgetInfo(bean.widgetEnumInterface.widgetClass)

        // New 标记
        h.vb.newMark.visibility = if (widgetInfo.isNew) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // 低SDK不支持标志
        h.vb.miniSdkUnsupport.visibility = if (Build.VERSION.SDK_INT >= widgetInfo.minSdk) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // 小组件预览
        h.vb.widgetViewer.run {
            // `uiContext` is the context that inflates the items; `mWidgetContext` goes to both
            // `lastContext` and the refresh task.
            this.currentContext = this@DiscoverMoreWidgetAdapter.uiContext
            this.lastContext = mWidgetContext
            this.widgetInfo = bean.widgetEnumInterface
            // `post` queues the refresh on the view's message queue, so it runs after this bind
            // returns rather than inside it.
            post(WidgetRefreshTask(this, bean.widgetEnumInterface, mWidgetContext, uiContext))
        }

        // 点击监听
        h.vb.clickLayout.setOnClickListener {
            mAdapterListener?.onPickWidget(bean.widgetEnumInterface)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflating without a parent means the root's layout params from the XML are not applied.
        val layoutInflater: LayoutInflater = LayoutInflater.from(uiContext)
        val itemVb: FragmentMainDiscoverItemPreviewBinding =
            FragmentMainDiscoverItemPreviewBinding.inflate(layoutInflater)
        return WidgetPreviewHolder(itemVb)
    }

    /**
     * 平均无间隙GridItemDecoration
     */
    inner class AverageGridItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View,
            parent: RecyclerView, state: RecyclerView.State
        ) {
            // The base call zeroes `outRect`, so any span and column pair not matched below gets
            // no padding.
            super.getItemOffsets(outRect, view, parent, state)

            val totalHorizontalMargin = AppUtils.dpToPx(uiContext, 40f)
            val dividerWidth = AppUtils.dpToPx(uiContext, 3f) // 列分隔线宽
            val shadowSpace = AppUtils.dpToPx(uiContext, 8f) // 阴影占位空间
            // Each side padding is the width minus the outer margin, divided by 52, minus the
            // shadow space. For example, if the parent is 1000 px and the conversions give 80, 6
            // and 16 px: (1000 - 80) / 52 = 17.69, minus 16 gives 1.69, truncated to 1.
            val itemWidth = ((parent.measuredWidth - totalHorizontalMargin) / 26f / 2f - shadowSpace).toInt()

            // Returns with no padding when the `RecyclerView` has no layout manager yet.
            val layoutManager = parent.layoutManager as GridLayoutManager? ?: return
            val spanSizeLookup = layoutManager.spanSizeLookup
            val spanCount = layoutManager.spanCount
            val adapterPosition = parent.getChildAdapterPosition(view)
            val spanSize = spanSizeLookup.getSpanSize(adapterPosition)
            val spanIndex = spanSizeLookup.getSpanIndex(adapterPosition, spanCount)
            // Items of spans 2, 4 and 6 get equal padding on both sides at their listed start
            // columns. Span-3 items get `itemWidth` on the outer side and the divider width on the
            // side facing their neighbour.
            when (spanSize) {
                2 -> when (spanIndex) {
                    0 -> {
                        outRect.left = itemWidth
                        outRect.right = itemWidth
                    }

                    2 -> {
                        outRect.left = itemWidth
                        outRect.right = itemWidth
                    }

                    4 -> {
                        outRect.left = itemWidth
                        outRect.right = itemWidth
                    }
                }

                3 -> when (spanIndex) {
                    0 -> {
                        outRect.left = itemWidth
                        outRect.right = dividerWidth.toInt()
                    }

                    // Column 3 is where the second of two half-width items starts.
                    3 -> {
                        outRect.left = dividerWidth.toInt()
                        outRect.right = itemWidth
                    }
                }

                4 -> when (spanIndex) {
                    0 -> {
                        outRect.left = itemWidth
                        outRect.right = itemWidth
                    }

                    // A span-4 item starting at column 2 takes columns 2 to 5.
                    2 -> {
                        outRect.left = itemWidth
                        outRect.right = itemWidth
                    }
                }

                6 -> {
                    outRect.left = itemWidth
                    outRect.right = itemWidth
                }
            }
        }
    }

    class WidgetPreviewBean(val widgetEnumInterface: WidgetEnumInterface) : ItemBean() {
        /**
         * Read through on each access, so it always follows the enum's current `discoverSpanSize`.
         */
        val span: Int
            get() {
                return widgetEnumInterface.discoverSpanSize
            }
    }

    class WidgetPreviewHolder(var vb: FragmentMainDiscoverItemPreviewBinding) : RecyclerView.ViewHolder(vb.root)

    interface AdapterListener {
        /**
         * The empty default body lets implementers ignore taps without overriding.
         */
        fun onPickWidget(widgetEnumInterface: WidgetEnumInterface) {

        }
    }

    fun setAdapterListener(listener: AdapterListener?) {
        mAdapterListener = listener
    }

}
