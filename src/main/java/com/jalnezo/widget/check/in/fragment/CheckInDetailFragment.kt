package com.jalnezo.widget.check.`in`.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.jalnezo.widget.check.`in`.data.bean.CheckInDaysResp
import com.jalnezo.widget.check.`in`.data.db.CheckInDatabase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import unnamed.ApiClient
import unnamed.ApiResult
import unnamed.CheckInStatusParser
import unnamed.ClickRouter
import unnamed.DispatchCallback
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import unnamed.SolarDate
import unnamed.WidgetViewFactory

/**
 * The check-in item the widget passed ("check_in_uid"): its title and the days checked in this
 * month, the local ones with those the server confirmed for the account.
 */
class CheckInDetailFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A null uid finds no item and no log, so the page shows an empty title and 0 days.
        val uid = requireArguments().getString("check_in_uid")
        val dao = CheckInDatabase.getInstance().checkInDao()
        val item = dao.getItem(uid)
        val today = SolarDate()
        // This takes the current month's entry of this year's log. With no log for the year, there
        // are no local days.
        val days = dao.getLogs(uid).firstOrNull { it.year == today.year }
            ?.let { CheckInStatusParser.getCheckInStatusByMonth(it.log.split(",")[today.month - 1]) }
            ?: emptyList()
        val view = TextView(requireContext()).apply {
            id = android.R.id.text1
            gravity = Gravity.CENTER
        }
        // Counts distinct days. For example, local {3, 5} with server {5, 9} shows 3.
        val show = { checked: Set<Int> -> view.text = "${item?.title ?: ""}\n${today.month}月已打卡 ${checked.size} 天" }
        show(days.toSet())
        // format() gives "yyyy-MM-dd", so this keeps "yyyy-MM-", and substring(8) later yields the
        // day, for example "07" → 7.
        val month = today.format().substring(0, 8)
        // The request runs on the io scheduler and the answer is shown on the main thread. An
        // error is only printed, leaving the local count.
        Observable.create(DispatchCallback(this, 4))
            .subscribeOn(Schedulers.io())
            .map(WidgetViewFactory(4))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ confirmed ->
                show(days.toSet() + (confirmed as List<*>).map { it as String }.filter { it.startsWith(month) }.map { it.substring(8).toInt() })
            }, Throwable::printStackTrace)
        return view
    }

    companion object {
        /** Asks the server for the days the page's item was checked in and emits its answer. */
        @JvmStatic
        fun bindCallback(fragment: CheckInDetailFragment, emitter: ObservableEmitter<Any>) {
            // blockingFirst waits on the io thread the subscription runs on.
            emitter.onNext(ApiClient.INSTANCE.checkInDays(fragment.requireArguments().getString("check_in_uid")).blockingFirst())
            emitter.onComplete()
        }

        /** The days ("yyyy-MM-dd") of the server's answer; a refusal throws, as ClickRouter reads it. */
        @JvmStatic
        fun parseResult(result: ApiResult<*>): Any = (ClickRouter(0).apply(result) as CheckInDaysResp).data
    }
}
