package unnamed;

/**
 * Room DAO of the how_idiom_word table (AppDatabase.howIdiomWordDao()).
 */
public abstract class HowIdiomWordDao {
}
