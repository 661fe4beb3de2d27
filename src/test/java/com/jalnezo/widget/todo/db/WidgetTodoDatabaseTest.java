package com.jalnezo.widget.todo.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.jalnezo.widget.todo.db.entities.ToDoItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import unnamed.TodoItem;
import unnamed.TodoItemDao;

@RunWith(RobolectricTestRunner.class)
public class WidgetTodoDatabaseTest {

    @After
    public void closeDatabase() {
        WidgetTodoDatabase.getInstance().close();
        // Clearing the static instance makes the next getInstance open a new database instead of
        // returning the closed one.
        WidgetTodoDatabase.instance = null;
    }

    private static TodoItem task(String id, int quadrant, String serialId) {
        TodoItem item = new TodoItem();
        item.id = id;
        item.quadrant = quadrant;
        item.serialId = serialId;
        item.title = "任务" + id;
        return item;
    }

    @Test
    public void quadrantTasksInsertUpdateQueryByQuadrantAndDelete() {
        TodoDao dao = WidgetTodoDatabase.getInstance().dao();
        // Two tasks are in quadrant 0 of w1, one is in quadrant 3 of w1, and one belongs to w2, so
        // each query below is told apart by widget and quadrant.
        dao.insert(task("a", 0, "w1"));
        dao.insert(task("b", 0, "w1"));
        dao.insert(task("c", 3, "w1"));
        dao.insert(task("d", 0, "w2"));

        assertEquals(2, dao.queryByQuadrant(0, "w1").size());
        assertEquals("c", dao.queryByQuadrant(3, "w1").get(0).id);

        TodoItem done = dao.findById("a");
        done.status = 1;
        done.completeTime = 42;
        dao.update(done);
        assertEquals(42, dao.findById("a").completeTime);

        dao.delete(done);
        assertNull(dao.findById("a"));
        // After a is deleted, w1 keeps b and c.
        assertEquals(2, dao.queryBySerialId("w1").size());
        // Only w1's rows go, and w2's task d stays.
        dao.deleteBySerialId("w1");
        assertTrue(dao.queryBySerialId("w1").isEmpty());
        assertEquals(1, dao.queryBySerialId("w2").size());
    }

    @Test
    public void calendarTodoInsertUpdateListAndDelete() {
        TodoItemDao dao = WidgetTodoDatabase.getInstance().todoDao();
        ToDoItem item = new ToDoItem();
        item.serialId = "w1";
        item.title = "买菜";
        item.calendarTime = 100;
        dao.insert(item);
        // The same object is inserted twice, and the count shows two rows for calendar time 100 of
        // w1.
        dao.insert(item);
        assertEquals(2, dao.countBySerialAndCalendar(100, "w1"));

        List<ToDoItem> day = dao.getItemsBySerialAndCalendar(100, "w1");
        ToDoItem stored = day.get(0);
        stored.status = 1;
        dao.update(stored);
        // Exactly one of the two rows is counted as finished after its status is set to 1.
        assertEquals(1, dao.countFinishedBySerial("w1"));

        dao.delete(stored);
        assertEquals(1, dao.countBySerial("w1"));
        dao.deleteBySerial("w1");
        assertTrue(dao.getItemsBySerial("w1").isEmpty());
    }
}
