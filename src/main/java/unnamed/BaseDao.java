package unnamed;

import java.util.ArrayList;

/**
 * Room DAO of the sentence_category table (AppDatabase.sentenceCategoryDao()). Categories come
 * back as FileInfo rows (id in name, title in path) or, with their sentence counts, as
 * SentenceCategoryDto.
 */
public abstract class BaseDao {

    public abstract void deleteById(String id);

    public abstract FileInfo findById(String id);

    public abstract ArrayList getAll();

    public abstract ArrayList getCategoryCounts();

    /**
     * Takes a category in FileInfo's row form: id in name, title in path.
     */
    public abstract void insert(FileInfo category);
}
