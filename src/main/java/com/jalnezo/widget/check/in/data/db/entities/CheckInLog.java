package com.jalnezo.widget.check.in.data.db.entities;

/**
 * One row of check_in_log: an item's check-ins in one year, log holding one comma-separated entry
 * per month (January first).
 */
public class CheckInLog {
    public String uid;
    public int year;
    /**
     * Twelve entries joined by ",". checkIn and CheckInDetailFragment read month m at index m-1.
     */
    public String log;
}
