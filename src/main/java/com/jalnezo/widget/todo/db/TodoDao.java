package com.jalnezo.widget.todo.db;

import java.util.List;

import unnamed.TodoItem;

/**
 * Room DAO of the quadrant_todo table (WidgetTodoDatabase.dao()): the tasks of the four-quadrant
 * widget.
 */
public abstract class TodoDao {

    public abstract void insert(TodoItem item);

    public abstract void update(TodoItem item);

    public abstract void delete(TodoItem item);

    public abstract void deleteBySerialId(String serialId);

    /**
     * Returns null when no row has this id.
     */
    public abstract TodoItem findById(String id);

    public abstract List<TodoItem> queryBySerialId(String serialId);

    /**
     * A null serialId matches no rows.
     */
    public abstract List<TodoItem> queryByQuadrant(int quadrant, String serialId);
}
