package com.jalnezo.widget.todo.db;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import unnamed.AppContextHolder;
import unnamed.TodoItemDao;

/**
 * Room database of the to-do widgets: quadrant_todo (four-quadrant widget) and todo_item
 * (calendar to-do); WidgetTodoDatabase_Impl declares schema version 1.
 */
public abstract class WidgetTodoDatabase extends RoomDatabase {

    public abstract TodoDao dao();

    public abstract TodoItemDao todoDao();

    public static WidgetTodoDatabase instance;

    /**
     * Lazy process-wide instance; synchronized so that two first callers cannot build two
     * databases. allowMainThreadQueries lets the DAOs run on the UI thread.
     */
    public static synchronized WidgetTodoDatabase getInstance() {
        if (instance == null) {
            instance = Room
                    .databaseBuilder(AppContextHolder.get().getApplicationContext(),
                            WidgetTodoDatabase.class, "widget_todo.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }
}
