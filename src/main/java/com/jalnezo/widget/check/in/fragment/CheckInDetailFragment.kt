package com.jalnezo.widget.check.`in`.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.jalnezo.widget.check.`in`.data.db.CheckInDatabase
import unnamed.CheckInStatusParser
import unnamed.SolarDate

/**
 * The check-in item the widget passed ("check_in_uid"): its title and the days checked in this
 * month.
 */
class CheckInDetailFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val uid = requireArguments().getString("check_in_uid")
        val dao = CheckInDatabase.getInstance().checkInDao()
        val item = dao.getItem(uid)
        val today = SolarDate()
        val days = dao.getLogs(uid).firstOrNull { it.year == today.year }
            ?.let { CheckInStatusParser.getCheckInStatusByMonth(it.log.split(",")[today.month - 1]) }
            ?: emptyList()
        return TextView(requireContext()).apply {
            id = android.R.id.text1
            gravity = Gravity.CENTER
            text = "${item?.title ?: ""}\n${today.month}月已打卡 ${days.size} 天"
        }
    }
}
