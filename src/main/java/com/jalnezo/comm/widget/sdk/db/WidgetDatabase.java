package com.jalnezo.comm.widget.sdk.db;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import unnamed.AppContextHolder;

/**
 * Room database of the widget SDK: widget_preference, the widgets' stores (unnamed.WidgetCallback
 * named by a serial id), widget_favorite, the saved widgets, and widget_style, their styles;
 * WidgetDatabase_Impl declares schema version 1.
 */
public abstract class WidgetDatabase extends RoomDatabase {

    public abstract PreferenceDao preferenceDao();

    public abstract FavoriteDao favoriteDao();

    /**
     * Built when the class first loads, so the app context must already be set; main-thread
     * queries are allowed, so callers may block the UI thread.
     */
    public static WidgetDatabase INSTANCE = Room
            .databaseBuilder(AppContextHolder.get().getApplicationContext(),
                    WidgetDatabase.class, "widget_sdk.db")
            .allowMainThreadQueries()
            .build();
}
