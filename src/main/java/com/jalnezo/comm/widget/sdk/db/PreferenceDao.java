package com.jalnezo.comm.widget.sdk.db;

import unnamed.PreferenceEntry;

/** Room DAO of widget_preference (WidgetDatabase.preferenceDao()): the widgets' stores. */
public abstract class PreferenceDao {

    /** The row of this key in the named store; null for none. */
    public abstract PreferenceEntry query(String name, String key);

    /** Adds the row, replacing the one of the same name and key. */
    public abstract void insert(PreferenceEntry entry);

    /** Deletes every row of the named store (a deleted widget's). */
    public abstract void deleteByName(String name);
}
