/*
 * Renders a four-quadrant to-do widget from items stored per widget serial id, and handles taps on
 * it. onUpdateView builds the frame, titles and colors, and attaches four lists by adapter name.
 * onCreateRemoteViewsFactory maps each name to one of four list adapters, each of which queries
 * the database for one quadrant and orders the rows with sort. A "sort" array in the style, read
 * through getSortIndex, decides which stored quadrant each screen slot shows. Titles, colors, list
 * data and click extras all read that array the same way, and item taps change the database and
 * then call notifyWidget to redraw.
 */
package com.jalnezo.widget.todo

import android.content.Context
import com.example.raccoon.dialogwidget.R
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import com.jalnezo.comm.widget.global.feature.CommAndroidSquareGravityFeature
import com.jalnezo.comm.widget.global.feature.CommFontSizeFeature
import com.jalnezo.comm.widget.global.feature.CommSquareFeature
import com.jalnezo.comm.widget.global.feature.CommTextContentFeature
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView
import com.jalnezo.comm.widget.global.remoteviews.rview.RVListView
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView
import com.jalnezo.comm.widget.sdk.SDKWidget
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity
import com.jalnezo.comm.widget.sdk.utils.CyIntent
import com.jalnezo.widget.todo.databinding.AppwidgetTodoQuadrantBinding
import com.jalnezo.widget.todo.db.WidgetTodoDatabase
import com.jalnezo.widget.todo.feature.QuadrantFeature
import com.jalnezo.widget.todo.feature.QuadrantTextLineFeature
import com.yqritc.scalableimageview.ScalableImageView
import com.yqritc.scalableimageview.ScalableType
import java.util.Collections
import java.util.HashMap
import unnamed.AppContextHolder
import unnamed.RVImageViewMapper
import unnamed.RVTextViewMapper
import unnamed.RemoteListAdapterBinder
import unnamed.RemoteContext
import unnamed.SquareImageWidget
import unnamed.TaskHostFragment
import unnamed.TodoDetailDialog
import unnamed.TodoItem
import unnamed.WidgetColorUtil
import unnamed.WidgetDesign
import unnamed.WidgetInfo
import unnamed.WidgetListAdapter
import unnamed.WidgetRemoteViewsFactory
import unnamed.WidgetRenderParams
import unnamed.WidgetStyle
import unnamed.WidgetUpdateResult

@WidgetInfo(
    widgetId = 101,
    searchId = 1101,
    widgetName = "四象限待办",
    widgetDescription = "",
    tags = ["TODO"],
    needVip = true,
    needWidth = 4,
    needHeight = 4,
    previewWidth = 4,
    previewHeight = 4
)
/**
 * The screen slots are indexed 0 right top, 1 left top, 2 left bottom, 3 right bottom. The same
 * order is used for the title settings, the adapters and the click handlers.
 */
@WidgetDesign(QuadrantWidgetDesign::class)
class QuadrantWidget(context: Context, widgetSerialId: String) : SDKWidget(context, widgetSerialId) {

    companion object {
        /**
         * Maps a quadrant number to its accent color resource. Only 0 to 3 are valid, and any
         * other value throws an out-of-bounds exception at the array access.
         */
        @JvmStatic
        fun getColor(pos: Int): Int {
            val colors = intArrayOf(
                R.color.appwidget_todo_quadrant_color1,
                R.color.appwidget_todo_quadrant_color2,
                R.color.appwidget_todo_quadrant_color3,
                R.color.appwidget_todo_quadrant_color4
            )
            return AppContextHolder.getContext().getColor(colors[pos])
        }

        /**
         * Returns, for each screen slot, the quadrant number it shows. A stored array is used only
         * when it exists and has exactly four entries; otherwise the identity order 0,1,2,3 is
         * returned. The entries themselves are not checked, but callers index four-element arrays
         * with them, so each must be 0 to 3.
         */
        @JvmStatic
        fun getSortIndex(style: WidgetStyle): IntArray {
            val index = style.get(null, IntArray::class.java, "sort")
            return if (index != null && index.size == 4) index else intArrayOf(0, 1, 2, 3)
        }

        /**
         * Sorts the list in place, so the caller must pass a mutable list. Lower status comes
         * first, so open items (0) come before done items (1). Within the same status, a lower
         * sortOrder comes first.
         */
        @JvmStatic
        fun sort(data: List<TodoItem>) {
            Collections.sort(data) { o1, o2 ->
                if (o1.status != o2.status) {
                    if (o1.status > o2.status) {
                        1
                    } else {
                        -1
                    }
                } else if (o1.sortOrder != o2.sortOrder) {
                    o1.sortOrder.compareTo(o2.sortOrder)
                } else if (o1.status == 0) {
                    o2.completeTime.compareTo(o1.completeTime)
                } else if (o2.status == 1) {
                    o2.completeTime.compareTo(o1.completeTime)
                } else {
                    o2.createTime.compareTo(o1.createTime)
                }
            }
        }
    }

    /**
     * Builds one list row per item. Subclasses only supply the rows through onDataSetChanged, so
     * all four quadrants render rows identically.
     */
    abstract inner class MySDKWidgetListAdapter : WidgetListAdapter<TodoItem>() {
        override fun assign(res: WidgetRenderParams, pos: Int, entity: TodoItem): WidgetUpdateResult {
            val view = RemoteContext(res, R.layout.appwidget_todo_quadrant_item, pos)
            val map = HashMap<Int, Any>()

            val icon = RVImageView(view, R.id.todo_item_status_icon)
            map.put(R.id.todo_item_status_icon, icon)
            val todoContent = RVFrameLayout(view, R.id.todo_content_layout)
            map.put(R.id.todo_content_layout, todoContent)

            val tvTitle = RVTextView(view, R.id.todo_item_title)
            val tvDelLine = RVTextViewMapper.putAndCreate(R.id.todo_item_title, map, tvTitle, view, R.id.del_line_tv)
            map.put(R.id.del_line_tv, tvDelLine)

            // Done items use a faded copy of the content color. For example, 0xFF336699 keeps its
            // RGB part and becomes 0x7F336699. A color whose alpha is already 127 or less is used
            // unchanged.
            val titleColor = WidgetColorUtil.getContentColor(res)
            val style = res.style
            val textColor = if (Color.alpha(titleColor) > 127) {
                (titleColor and 0x00FFFFFF) or 0X7F000000 // 低透明度
            } else {
                titleColor
            }

            val fontSize = CommFontSizeFeature.getFontSize(style, 14)
            val textLine = QuadrantTextLineFeature.getSelectedValue(style)

            tvTitle.setText(entity.title)
            tvTitle.setTextSizeDp(fontSize.toFloat())

            tvDelLine.setText(entity.title)
            tvDelLine.setTextSizeDp(fontSize.toFloat())

            // Open items get an empty box in the full color and hide the strike line. Done items
            // get a checked box and show the strike line, with its background in the faded color.
            if (entity.status == 0) {
                tvTitle.setTextColor(titleColor)

                icon.setColorFilterWidthAlpha(titleColor)
                icon.setImageResource(R.drawable.appwidget_todo_ic_check_box_outline_blank_black_24dp)

                tvDelLine.setViewGone()
            } else {
                tvTitle.setTextColor(textColor)

                icon.setColorFilterWidthAlpha(textColor)
                icon.setImageResource(R.drawable.appwidget_todo_ic_check_box_black_24dp)

                tvDelLine.setBackgroundColor(textColor)
                tvDelLine.setViewVisible()
            }

            // The "id" extra is what onItemClick reads to find the tapped item. Both the icon and
            // the content area carry it, and onItemClick tells them apart by view id.
            icon.setOnClickListener(Intent().putExtra("id", entity.id))
            todoContent.setOnClickListener(Intent().putExtra("id", entity.id))


            tvTitle.setMaxLines(textLine)

            return view
        }
    }

    /**
     * Serves screen slot 0. The style is re-read on every data change, so a changed slot order
     * takes effect on the next refresh without rebuilding the adapter.
     */
    private val factoryRightTop = object : MySDKWidgetListAdapter() {
        override fun onDataSetChanged(res: WidgetRenderParams): MutableList<TodoItem> {
            val pos = getSortIndex(res.style)[0]
            val list = WidgetTodoDatabase.getInstance().dao().queryByQuadrant(pos, widgetSerialId)
            sort(list)
            return list
        }
    }

    private val factoryLeftTop = object : MySDKWidgetListAdapter() {
        override fun onDataSetChanged(res: WidgetRenderParams): MutableList<TodoItem> {
            val pos = getSortIndex(res.style)[1]
            val list = WidgetTodoDatabase.getInstance().dao().queryByQuadrant(pos, widgetSerialId)
            sort(list)
            return list
        }
    }

    private val factoryLeftBottom = object : MySDKWidgetListAdapter() {
        override fun onDataSetChanged(res: WidgetRenderParams): MutableList<TodoItem> {
            val pos = getSortIndex(res.style)[2]
            val list = WidgetTodoDatabase.getInstance().dao().queryByQuadrant(pos, widgetSerialId)
            sort(list)
            return list
        }
    }

    private val factoryRightBottom = object : MySDKWidgetListAdapter() {
        override fun onDataSetChanged(res: WidgetRenderParams): MutableList<TodoItem> {
            val pos = getSortIndex(res.style)[3]
            val list = WidgetTodoDatabase.getInstance().dao().queryByQuadrant(pos, widgetSerialId)
            sort(list)
            return list
        }
    }

    /**
     * Builds the whole widget. Empty-list labels use the content color capped at alpha 0x99:
     * 0xFFFFFFFF becomes 0x99FFFFFF, while 0x80FFFFFF stays as is.
     */
    override fun onUpdateView(res: WidgetRenderParams): WidgetUpdateResult {
        val titleColor = WidgetColorUtil.getContentColor(res)
        val style = res.style
        val textColor = if (Color.alpha(titleColor) > 153) {
            (titleColor and 0x00FFFFFF) or 0X99000000.toInt() // 低透明度
        } else {
            titleColor
        }

        val title = CommTextContentFeature.getTextContent(style, "四象限")
        val square = CommSquareFeature.isSquare(style, false)
        val gravity = CommAndroidSquareGravityFeature.getGravity(style, 51)

        val titleIndex = getSortIndex(style)
        // Indexed by quadrant number, not by screen slot. Element 0 is the right-top title
        // setting, and so on in slot order.
        val titleText = arrayOf(
            QuadrantFeature.getRightTopTitle(style),
            QuadrantFeature.getLeftTopTitle(style),
            QuadrantFeature.getLeftBottomTitle(style),
            QuadrantFeature.getRightBottomTitle(style)
        )

        // Each view wrapper is registered in map under its layout id. The putAndCreate calls take
        // the previous wrapper and its id together with the next id.
        val view = RemoteContext(res, R.layout.appwidget_todo_quadrant)
        val map = HashMap<Int, Any>()

        //  region view
        val rlParent = RVRelativeLayout(view, R.id.parent_layout)
        map.put(R.id.parent_layout, rlParent)
        val rlWgtRoot = RVRelativeLayout(view, R.id.wgt_view_layout)
        map.put(R.id.wgt_view_layout, rlWgtRoot)

        val ivShape = RVImageView(view, R.id.shape)
        map.put(R.id.shape, ivShape)
        val flBg = RVFrameLayout(view, R.id.bg_layout)
        map.put(R.id.bg_layout, flBg)


        // todo_action
        val rlAction = RVRelativeLayout(view, R.id.action_layout)
        map.put(R.id.action_layout, rlAction)
        val todoIv = RVImageView(view, R.id.todo_img)
        val todoAction = RVImageViewMapper.putAndCreate(R.id.todo_img, map, todoIv, view, R.id.todo_add)
        map.put(R.id.todo_add, todoAction)

        // title
        val tvTitleView = RVTextView(view, R.id.todo_title)
        val actionDivider = RVTextViewMapper.putAndCreate(R.id.todo_title, map, tvTitleView, view, R.id.action_divider)
        val tvDividerHor = RVTextViewMapper.putAndCreate(R.id.action_divider, map, actionDivider, view, R.id.divider_hor)
        val dividerVer = RVTextViewMapper.putAndCreate(R.id.divider_hor, map, tvDividerHor, view, R.id.divider_ver)
        map.put(R.id.divider_ver, dividerVer)

        // right top
        val rlRightTop = RVRelativeLayout(view, R.id.wrap_right_top)
        map.put(R.id.wrap_right_top, rlRightTop)
        val tvRightTopTitle = RVTextView(view, R.id.right_top_title)
        val emptyRightTop = RVTextViewMapper.putAndCreate(R.id.right_top_title, map, tvRightTopTitle, view, R.id.empty_tv_right_top)
        map.put(R.id.empty_tv_right_top, emptyRightTop)
        val lvRightTop = RVListView(view, R.id.right_top_list)
        map.put(R.id.right_top_list, lvRightTop)

        // left top
        val rlLeftTop = RVRelativeLayout(view, R.id.wrap_left_top)
        map.put(R.id.wrap_left_top, rlLeftTop)
        val tvLeftTopTitle = RVTextView(view, R.id.left_top_title)
        val emptyLeftTop = RVTextViewMapper.putAndCreate(R.id.left_top_title, map, tvLeftTopTitle, view, R.id.empty_tv_left_top)
        map.put(R.id.empty_tv_left_top, emptyLeftTop)
        val lvLeftTop = RVListView(view, R.id.left_top_list)
        map.put(R.id.left_top_list, lvLeftTop)

        // left bottom
        val rlLeftBottom = RVRelativeLayout(view, R.id.wrap_left_bottom)
        map.put(R.id.wrap_left_bottom, rlLeftBottom)
        val tvLeftBottomTitle = RVTextView(view, R.id.left_bottom_title)
        val emptyLeftBottom = RVTextViewMapper.putAndCreate(R.id.left_bottom_title, map, tvLeftBottomTitle, view, R.id.empty_tv_left_bottom)
        map.put(R.id.empty_tv_left_bottom, emptyLeftBottom)
        val lvLeftBottom = RVListView(view, R.id.left_bottom_list)
        map.put(R.id.left_bottom_list, lvLeftBottom)

        // right bottom
        val rlRightBottom = RVRelativeLayout(view, R.id.wrap_right_bottom)
        map.put(R.id.wrap_right_bottom, rlRightBottom)
        val tvRightBottomTitle = RVTextView(view, R.id.right_bottom_title)
        val emptyRightBottom = RVTextViewMapper.putAndCreate(R.id.right_bottom_title, map, tvRightBottomTitle, view, R.id.empty_tv_right_bottom)
        map.put(R.id.empty_tv_right_bottom, emptyRightBottom)
        val lvRightBottom = RVListView(view, R.id.right_bottom_list)
        map.put(R.id.right_bottom_list, lvRightBottom)


        val fltoastLayout = RVFrameLayout(view, R.id.wgt_top_layout)
        map.put(R.id.wgt_top_layout, fltoastLayout)

        // endregion

        // region

        val bg = SquareImageWidget(res, false, true)

        // The square flag comes from the style (default false). It decides both the background
        // drawing and whether the shape overlay is shown.
        bg.imageView.setBackground(res, square)

        flBg.removeAllViews()
        flBg.addView(bg)

        ivShape.setVisibility(if (square) View.VISIBLE else View.GONE)

        rlWgtRoot.setGravity(gravity)

        tvTitleView.setTextColor(titleColor)
        tvTitleView.setText(title)

        todoIv.setColorFilterWidthAlpha(titleColor)
        todoAction.setTextColor(titleColor)

        emptyRightTop.setTextColor(textColor)
        emptyLeftTop.setTextColor(textColor)
        emptyLeftBottom.setTextColor(textColor)
        emptyRightBottom.setTextColor(textColor)

        // init title text
        tvRightTopTitle.setText(titleText[titleIndex[0]])
        tvLeftTopTitle.setText(titleText[titleIndex[1]])
        tvLeftBottomTitle.setText(titleText[titleIndex[2]])
        tvRightBottomTitle.setText(titleText[titleIndex[3]])

        // color
        tvRightTopTitle.setTextColor(getColor(titleIndex[0]))
        tvLeftTopTitle.setTextColor(getColor(titleIndex[1]))
        tvLeftBottomTitle.setTextColor(getColor(titleIndex[2]))
        tvRightBottomTitle.setTextColor(getColor(titleIndex[3]))

        // list start
        lvRightTop.setScrollPosition(0)
        lvRightTop.setEmptyView(emptyRightTop)
        lvRightTop.setListAdapter("right_top")
        lvRightTop.notifyDataSetChanged()

        lvLeftTop.setScrollPosition(0)
        lvLeftTop.setEmptyView(emptyLeftTop)
        lvLeftTop.setListAdapter("left_top")
        lvLeftTop.notifyDataSetChanged()

        lvLeftBottom.setScrollPosition(0)
        lvLeftBottom.setEmptyView(emptyLeftBottom)
        lvLeftBottom.setListAdapter("left_bottom")
        lvLeftBottom.notifyDataSetChanged()

        lvRightBottom.setScrollPosition(0)
        lvRightBottom.setEmptyView(emptyRightBottom)
        lvRightBottom.setListAdapter("right_bottom")
        lvRightBottom.notifyDataSetChanged()

        // endregion

        // click listener
        rlParent.setOnClickListener(Intent())
        todoAction.setOnClickListener(Intent())

        rlRightTop.setOnClickListener(Intent())
        rlLeftTop.setOnClickListener(Intent())
        rlLeftBottom.setOnClickListener(Intent())
        rlRightBottom.setOnClickListener(Intent())

        return view
    }

    /**
     * Runs the style's "quadrant_auto_del" rule (default 0). At 0 it does nothing and returns
     * false. At 1 it deletes done items completed before today. At any other value it reopens
     * those items with completeTime reset to 0.
     */
    override fun onTimeline(res: WidgetRenderParams): Boolean {
        val delSetting = res.style.get(0, Int::class.java, "quadrant_auto_del")
        if (delSetting == 0) {
            return false
        }
        val list = WidgetTodoDatabase.getInstance().dao().queryBySerialId(getWidgetSerialId())
        for (item in list) {
            if (item.status == 0) {
                continue
            }
            // Items with no completion time cannot be dated, so they are skipped rather than
            // treated as old.
            if (item.completeTime == 0L) {
                continue
            }
            if (DateUtils.isToday(item.completeTime)) {
                continue
            }
            if (delSetting == 1) {
                // 删除
                WidgetTodoDatabase.getInstance().dao().delete(item)
            } else {
                // 转入待办列表
                item.status = 0
                item.completeTime = 0
                WidgetTodoDatabase.getInstance().dao().update(item)
            }
        }
        // Redraws once after the whole loop, not once per changed item. The method returns true
        // whenever the setting is non-zero, even if no item changed.
        notifyWidget()
        return true
    }

    override fun onEvent(action: String, bundle: Bundle) {
        super.onEvent(action, bundle)
        // Login and logout only trigger a redraw here. The stored items are left untouched.
        if ("ACTION_LOGIN" == action || "ACTION_LOGOUT" == action) {
            notifyWidget()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes every stored item for this widget's serial id once the base class has finished
        // its own teardown.
        WidgetTodoDatabase.getInstance().dao().deleteBySerialId(getWidgetSerialId())
    }

    override fun onClick(context: Context, intent: CyIntent, viewId: Int) {
        // The quadrant extra is the quadrant shown at the tapped screen position, mapped through
        // getSortIndex like the lists and titles. The add button passes no quadrant.
        if (viewId == R.id.todo_add) {
            SDKFunctionActivity.launchDialogFragment(context, intent, TaskHostFragment::class.java)
        } else if (viewId == R.id.wrap_right_top) {
            // The quadrant is read from the current style at tap time, so it matches what the slot
            // shows after any reordering.
            intent.putExtra("quadrant", getSortIndex(style)[0])
            SDKFunctionActivity.launchDialogFragment(context, intent, TaskHostFragment::class.java)
        } else if (viewId == R.id.wrap_left_top) {
            intent.putExtra("quadrant", getSortIndex(style)[1])
            SDKFunctionActivity.launchDialogFragment(context, intent, TaskHostFragment::class.java)
        } else if (viewId == R.id.wrap_left_bottom) {
            intent.putExtra("quadrant", getSortIndex(style)[2])
            SDKFunctionActivity.launchDialogFragment(context, intent, TaskHostFragment::class.java)
        } else if (viewId == R.id.wrap_right_bottom) {
            intent.putExtra("quadrant", getSortIndex(style)[3])
            SDKFunctionActivity.launchDialogFragment(context, intent, TaskHostFragment::class.java)
        }
    }

    override fun onItemClick(
        context: Context,
        intent: CyIntent,
        listViewId: Int,
        viewId: Int,
        pos: Int
    ) {
        // Toggles the item found by the row's "id" extra. Completing it stamps the current time.
        // Reopening it stores the negated current time, which sort uses to order open items. A
        // missing item is ignored, but the widget still redraws.
        if (viewId == R.id.todo_item_status_icon) {
            val id = intent.getStringExtra("id")
            val item = WidgetTodoDatabase.getInstance().dao().findById(id)
            if (item != null) {
                if (item.status == 0) {
                    item.status = 1
                    item.completeTime = System.currentTimeMillis()
                    WidgetTodoDatabase.getInstance().dao().update(item)
                } else {
                    item.status = 0
                    item.completeTime = -System.currentTimeMillis()
                    WidgetTodoDatabase.getInstance().dao().update(item)
                }
            }
            notifyWidget()
        } else if (viewId == R.id.todo_content_layout) {
            // A tap on the content area opens the detail dialog with the row's intent, which
            // carries the item id.
            SDKFunctionActivity.launchDialogFragment(context, intent, TodoDetailDialog::class.java)
        }
    }

    /**
     * The names match those set in onUpdateView. A null or unknown name returns the right-bottom
     * adapter, so this never returns null.
     */
    override fun onCreateRemoteViewsFactory(adapterName: String?): WidgetRemoteViewsFactory? {
        return when (adapterName) {
            "right_top" -> factoryRightTop
            "left_top" -> factoryLeftTop
            "left_bottom" -> factoryLeftBottom
            else -> factoryRightBottom
        }
    }

    /**
     * Fills the layout preview with live data. Each list gets a binder over the same adapter the
     * home-screen widget uses. bind() is called before the binder is assigned as the list's
     * adapter.
     */
    override fun onDesignPreviewView(res: WidgetRenderParams): View {
        val view = super.onDesignPreviewView(res)
        val binding = AppwidgetTodoQuadrantBinding.bind(view)
        RemoteListAdapterBinder(res, factoryRightTop).let {
            it.bind()
            binding.rightTopList.adapter = it
        }

        RemoteListAdapterBinder(res, factoryLeftTop).let {
            it.bind()
            binding.leftTopList.adapter = it
        }

        RemoteListAdapterBinder(res, factoryLeftBottom).let {
            it.bind()
            binding.leftBottomList.adapter = it
        }

        RemoteListAdapterBinder(res, factoryRightBottom).let {
            it.bind()
            binding.rightBottomList.adapter = it
        }
        return view
    }


    /**
     * Shows a fixed image instead of live data, choosing the night or day drawable from
     * res.isNight and scaling it with center crop.
     */
    override fun onItemPreviewView(res: WidgetRenderParams): View {
        val iv = ScalableImageView(res.context)
        iv.setImageResource(
            if (res.isNight) R.drawable.appwidget_todo_img_quadrantwidget_960x960_1747878775219_preview
            else R.drawable.appwidget_todo_img_quadrantwidget_960x960_1747878734103_preview
        )

        iv.setScalableType(ScalableType.CENTER_CROP)

        return iv
    }

}
