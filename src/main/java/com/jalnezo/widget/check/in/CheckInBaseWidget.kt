package com.jalnezo.widget.check.`in`

import android.content.Context
import com.jalnezo.comm.widget.sdk.SDKWidget
import com.jalnezo.widget.check.`in`.data.db.CheckInDatabase
import com.jalnezo.widget.check.`in`.data.db.entities.CheckInLog
import io.reactivex.rxjava3.core.SingleEmitter
import unnamed.CheckInStatusParser
import unnamed.SolarDate

/**
 * Base of the check-in widgets: an item of CheckInDatabase is checked in day by day, each year's
 * log holding one entry per month.
 */
abstract class CheckInBaseWidget(context: Context, widgetSerialId: String) : SDKWidget(context, widgetSerialId) {

    companion object {
        /** Marks the day as checked in the item's log of that year, creating the year's log. */
        @JvmStatic
        @JvmOverloads
        fun checkIn(uid: String, date: SolarDate = SolarDate()) {
            // The year's row is looked up among all the item's logs. A new row starts as twelve
            // "0" months and is stored only by insertLog below.
            val dao = CheckInDatabase.getInstance().checkInDao()
            val log = dao.getLogs(uid).firstOrNull { it.year == date.year } ?: CheckInLog().apply {
                this.uid = uid
                this.year = date.year
                this.log = List(12) { "0" }.joinToString(",")
            }
            // Month m sits at index m-1, so the log must keep twelve entries. For example, 15
            // March edits index 2.
            val months = log.log.split(",").toMutableList()
            months[date.month - 1] = CheckInStatusParser.addDay(months[date.month - 1], date.day)
            log.log = months.joinToString(",")
            // insertLog replaces the row with the same uid and year, so later check-ins in a year
            // overwrite that row instead of adding rows.
            dao.insertLog(log)
        }

        /** The day a check-in asks the server for: today, "yyyy-MM-dd". */
        @JvmStatic
        fun applyCheckIn(callback: SingleEmitter<Any>) {
            callback.onSuccess(SolarDate().format())
        }

        /** Records today's check-in of the item the server confirmed, then tells its uid. */
        fun writeCheckIn(uid: String, cb: SingleEmitter<Any>) {
            // The local log is written before the emitter is told, so a subscriber that reads the
            // database sees today.
            checkIn(uid)
            cb.onSuccess(uid)
        }
    }
}
