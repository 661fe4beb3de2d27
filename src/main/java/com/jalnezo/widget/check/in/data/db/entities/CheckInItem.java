package com.jalnezo.widget.check.in.data.db.entities;

/**
 * One row of check_in_item: a thing checked in daily, keyed by uid.
 */
public class CheckInItem {
    /**
     * uid is the primary key and never null in the table. title, sub_title and emoji may be null.
     */
    public String uid;
    public String title;
    public String sub_title;
    public String emoji;
}
