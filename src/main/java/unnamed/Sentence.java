package unnamed;

/**
 * One row of the sentence table.
 */
public final class Sentence {
    /**
     * Each field maps to a sentence column in SentenceInsertAdapter; the string fields may be
     * null.
     */
    public String id;
    public long createTime;
    public long updateTime;
    public String content;
    public String author;
    public String categoryId;
    public int listSort;
    public int check;
}
