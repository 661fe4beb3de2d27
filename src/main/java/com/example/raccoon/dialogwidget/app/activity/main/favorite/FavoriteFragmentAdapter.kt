/*
 * Feeds a RecyclerView with a mixed list of favorite-widget rows and an add-more row. Each
 * ItemBean reports its own view type (0 or 1), and the adapter inflates and binds a holder to
 * match. Binding a widget row fills its name, outline shape and preview, attaches click and
 * long-click handlers, then passes the entry and holder to the onBindItemVH callback. Click
 * listeners are built with this adapter and a numeric code, and the companion functions forward
 * taps to the callbacks supplied in the constructor.
 */
package com.example.raccoon.dialogwidget.app.activity.main.favorite

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.raccoon.dialogwidget.R
import com.example.raccoon.dialogwidget.databinding.FragmentMainFavoriteItemAddMoreBinding
import com.example.raccoon.dialogwidget.databinding.ItemFavoriteWidgetLayoutBinding
import com.jalnezo.comm.widget.sdk.WidgetEntry as WidgetData
import com.jalnezo.comm.widget.sdk.WidgetItem

import unnamed.ClickDispatcherB
import unnamed.ImagePickListener
import unnamed.ResultCallback
import unnamed.TemplateEditActionListener
import unnamed.TodoMultiActionListener

class FavoriteFragmentAdapter(
    private val mContext: Context,
    private val data: List<ItemBean>,
    private val onBindItemVH: ResultCallback<WidgetData, WidgetViewHolder>,
    private val onClick: ImagePickListener<WidgetData>,
    private val onLongClick: ImagePickListener<WidgetData>,
    private val onClickReqPinAppWidget: ImagePickListener<WidgetData>,
    private val onAddMoreClick: ImagePickListener<Void>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /** The "add more" entry (ClickDispatcherB 16). */
        @JvmStatic
        fun onAddFavoriteClick(adapter: FavoriteFragmentAdapter, v: View?) {
            // The add-more callback is typed on Void, so it is called with null and carries no
            // payload.
            adapter.onAddMoreClick.call(null)
        }

        /** A widget's install button (TemplateEditActionListener 5). */
        @JvmStatic
        fun onWidgetActionClick(adapter: FavoriteFragmentAdapter, widgetData: WidgetItem, v: View?) {
            // The cast to WidgetEntry throws ClassCastException if the WidgetItem passed in is
            // some other subtype.
            adapter.onClickReqPinAppWidget.call(widgetData as WidgetData)
        }

        /** A widget tapped (TodoMultiActionListener 4). */
        @JvmStatic
        fun onWidgetClick(adapter: FavoriteFragmentAdapter, widgetData: WidgetItem, v: View?) {
            adapter.onClick.call(widgetData as WidgetData)
        }
    }

    /**
     * Subclasses pick the row layout: onCreateViewHolder treats 0 as a widget row and every other
     * value as the add-more row.
     */
    abstract class ItemBean {
        abstract fun getViewType(): Int

    }

    class WidgetViewHolder(var binding: ItemFavoriteWidgetLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    class AddMoreViewHolder(var binding: FragmentMainFavoriteItemAddMoreBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    class WidgetViewBean(val widgetData: WidgetData) : ItemBean() {

        override fun getViewType() = 0
    }

    class AddMoreBean : ItemBean() {
        override fun getViewType() = 1
    }


    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = data[position]
        return item.getViewType()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is WidgetViewHolder) {

            val bind = holder.binding

            // A WidgetViewHolder is created only for view type 0, which WidgetViewBean returns;
            // this cast relies on no other ItemBean reporting 0.
            val item = data[position] as WidgetViewBean
            val widgetData = item.widgetData
            val widgetName = widgetData.info.name
            bind.widgetName.text = widgetName

            bind.installTv.setOnClickListener(TemplateEditActionListener(5, this, widgetData))

            bind.clickLayout.setOnClickListener(TodoMultiActionListener(4, this, widgetData))

            bind.clickLayout.setOnLongClickListener() {
                onLongClick.call(widgetData)
                // Returning true consumes the long press, so the click listener on the same layout
                // does not also fire.
                return@setOnLongClickListener true
            }

            val w = widgetData.info.width
            val h = widgetData.info.height
            // Square 4x4 entries and any entry at most 2 wide get the 2x2 outline, and all others
            // get 4x2. For example, 4x4 and 2x3 give 2x2, while 4x2 and 3x3 give 4x2.
            val shapeRes =
                if ((w == 4 && h == 4) || w <= 2) R.drawable.drawable_widget_shape_2x2 else R.drawable.drawable_widget_shape_4x2
            bind.shape.setImageResource(shapeRes)

            bind.widgetViewer.setWidget(widgetData)

            // Runs after the adapter's own setup, so the caller's callback can read or replace
            // anything set above.
            onBindItemVH.onResult(widgetData, holder)
        } else if (holder is AddMoreViewHolder) {
            holder.binding.wrapMore.setOnClickListener(ClickDispatcherB(this, 16))
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var vh: RecyclerView.ViewHolder
        if (viewType == 0) {
            val bind = ItemFavoriteWidgetLayoutBinding.inflate(LayoutInflater.from(mContext))
            vh = WidgetViewHolder(bind)
        } else {
            vh = AddMoreViewHolder(
                FragmentMainFavoriteItemAddMoreBinding.inflate(LayoutInflater.from(mContext))
            );
        }
        return vh
    }

}
