package unnamed;

/**
 * One row of quadrant_todo: a task of the four-quadrant widget (serialId) in quadrant 0..3.
 * status 0 is open, 1 done; completeTime is when it was last ticked.
 */
public class TodoItem {
    public String id;
    public String serialId;
    public int quadrant;
    public String title;
    public int status;
    public int sortOrder;
    public long createTime;
    public long completeTime;
}
