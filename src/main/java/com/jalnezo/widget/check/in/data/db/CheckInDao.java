package com.jalnezo.widget.check.in.data.db;

import com.jalnezo.widget.check.in.data.db.entities.CheckInItem;
import com.jalnezo.widget.check.in.data.db.entities.CheckInLog;

import java.util.List;

/**
 * Room DAO of check_in_item and check_in_log (CheckInDatabase.checkInDao()).
 */
public abstract class CheckInDao {

    /**
     * Both inserts replace a row with the same key: uid for items, uid and year for logs.
     */
    public abstract void insertItem(CheckInItem item);

    public abstract void insertLog(CheckInLog log);

    /** Deletes the item and its logs. */
    public abstract void deleteItem(String uid);

    /**
     * Null when no row has the uid.
     */
    public abstract CheckInItem getItem(String uid);

    public abstract List<CheckInItem> getItems();

    /**
     * Newest year first. The list is empty when the item has no log.
     */
    public abstract List<CheckInLog> getLogs(String uid);
}
