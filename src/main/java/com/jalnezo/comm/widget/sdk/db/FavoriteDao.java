package com.jalnezo.comm.widget.sdk.db;

import java.util.List;

import unnamed.WidgetFavorite;

/** Room DAO of widget_favorite and widget_style (WidgetDatabase.favoriteDao()): the saved widgets and their styles. */
public abstract class FavoriteDao {

    /** Adds the saved widget, replacing the one of the same serial id. */
    public abstract void insert(WidgetFavorite favorite);

    /** Every saved widget, oldest first. */
    public abstract List<WidgetFavorite> queryAll();

    /** The saved widget of this serial id; null for none. */
    public abstract WidgetFavorite query(String widgetSerialId);

    /** Deletes the saved widget, then every style no saved widget holds. */
    public abstract void delete(String widgetSerialId);

    /** The style JSON of this serial id; null for none. */
    public abstract String queryStyle(String serialId);

    /** Saves the style JSON of this serial id, replacing its earlier one. */
    public abstract void insertStyle(String serialId, String style);
}
