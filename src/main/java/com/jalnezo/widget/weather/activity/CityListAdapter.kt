/*
 * Shows city search results in a RecyclerView using the platform's two-line list item, reading
 * each row from listData by position. A bound row shows cityzh on its first line and leaderzh and
 * provzh, joined by a comma, on its second. Tapping a row hands that row's DataBean to the
 * CityPickListener.
 */
package com.jalnezo.widget.weather.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalnezo.comm.widget.global.app.bean.QueryCityResp
import unnamed.CityListData

/**
 * Rows of the city search: the city's name over its prefecture and province; a tap picks the
 * city.
 */
class CityListAdapter(
    private val listData: CityListData,
    private val listener: CityPickListener
) : RecyclerView.Adapter<CityListAdapter.CityHolder>() {

    fun interface CityPickListener {
        fun onGetCity(dataBean: QueryCityResp.DataBean)
    }

    class CityHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * text1 and text2 are the two TextViews inside android.R.layout.simple_list_item_2, which
         * is inflated below.
         */
        val nameText: TextView = itemView.findViewById<TextView>(android.R.id.text1)
        val areaText: TextView = itemView.findViewById<TextView>(android.R.id.text2)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityHolder {
        return CityHolder(
            LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_2, parent, false)
        )
    }

    override fun onBindViewHolder(holder: CityHolder, position: Int) {
        // The row comes from listData at the adapter position, so it must be a
        // QueryCityResp.DataBean.
        val city = listData.get<QueryCityResp.DataBean>(position)
        holder.nameText.text = city.cityzh
        holder.areaText.text = "${city.leaderzh}, ${city.provzh}"
        // The listener is replaced on every bind, so a recycled row reports the city now shown at
        // its position, not an earlier one.
        holder.itemView.setOnClickListener { listener.onGetCity(city) }
    }

    /**
     * The row count comes straight from listData, so a change to it shows up only after the
     * adapter is notified.
     */
    override fun getItemCount(): Int = listData.size()
}
