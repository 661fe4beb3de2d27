package com.jalnezo.widget.todo.db.entities;

/**
 * One row of todo_item: a to-do of one day (calendarTime) on one widget (serialId). status 0 is
 * open, 1 done.
 */
public class ToDoItem {
    public long id;
    public String serialId;
    public String title;
    public int status;
    public long createTime;
    public long calendarTime;
    public long finishTime;
}
