/*
 * Opens one shared Room database file, check_in.db, for items and their logs, and hands out its
 * DAO.
 */
package com.jalnezo.widget.check.in.data.db;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import unnamed.AppContextHolder;

/**
 * Room database of the check-in widgets: check_in_item and check_in_log; CheckInDatabase_Impl
 * declares schema version 1.
 */
public abstract class CheckInDatabase extends RoomDatabase {

    public abstract CheckInDao checkInDao();

    public static CheckInDatabase instance;

    /**
     * synchronized, so concurrent first calls build a single instance; allowMainThreadQueries lets
     * the manager activity query on its UI thread.
     */
    public static synchronized CheckInDatabase getInstance() {
        if (instance == null) {
            instance = Room
                    .databaseBuilder(AppContextHolder.get().getApplicationContext(),
                            CheckInDatabase.class, "check_in.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }
}
