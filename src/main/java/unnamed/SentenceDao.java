/*
 * Declares the queries and writes on the sentence table, and Room supplies their bodies. They
 * cover counts, lookups by id or by category, random picks, inserts and category updates, all on
 * Sentence rows.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO of the sentence table (AppDatabase.sentenceDao()).
 */
public abstract class SentenceDao {

    public abstract int countAll();

    public abstract int countUncategorized();

    public abstract void insertAll(List<Sentence> list);

    public abstract void deleteByCategory(String categoryId);

    public abstract void deleteById(String id);

    public abstract Sentence getById(String id);

    public abstract ArrayList getAll();

    public abstract ArrayList getByCategory(String categoryId);

    public abstract ArrayList getUncategorizedSorted();

    /**
     * Takes only a category id, so which rows it changes is decided by its query.
     */
    public abstract void updateCategory(String categoryId);

    public abstract Sentence getRandom();

    public abstract Sentence getRandomByCategory(String categoryId);

    public abstract void insert(Sentence sentence);

    public abstract void insertList(ArrayList list);
}
