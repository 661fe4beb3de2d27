package com.jalnezo.comm.widget.global.app.bean

/**
 * One cell of a month grid as the calendar widgets draw it: the day of the month, its lunar day
 * ("初一" ... "三十") and whether it belongs to the shown month or pads a neighbouring one.
 */
class CalendarItem(val day: String, val lunarDay: String, val isCurrentMonth: Boolean)
