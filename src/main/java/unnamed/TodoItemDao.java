package unnamed;

import com.jalnezo.widget.todo.db.entities.ToDoItem;

import java.util.ArrayList;

/**
 * Room DAO of the todo_item table (WidgetTodoDatabase.todoDao()): the day lists of the calendar
 * to-do.
 */
public abstract class TodoItemDao {

    /**
     * calendarTime comes before serialId here and in getItemsBySerialAndCalendar.
     */
    public abstract long countBySerialAndCalendar(long calendarTime, String serialId);

    public abstract long countBySerial(String serialId);

    public abstract long countFinishedBySerial(String serialId);

    public abstract void insert(ToDoItem item);

    public abstract void update(ToDoItem item);

    public abstract void delete(ToDoItem item);

    public abstract void deleteBySerial(String serialId);

    public abstract ArrayList getItemsBySerial(String serialId);

    public abstract ArrayList getItemsBySerialAndCalendar(long calendarTime, String serialId);
}
