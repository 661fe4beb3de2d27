package unnamed;

/**
 * The rows of the city list, shown a page at a time: the first page at once, the next one each
 * time the list is scrolled to its end.
 */
public final class CityListData {
    public final Class<?> itemType;
    public final int pageSize;
    public final CityResult result;
    public final CityLayoutHelper layoutHelper;
    private int shown;

    public CityListData(Class<?> itemType, int pageSize, CityResult result, CityLayoutHelper layoutHelper) {
        this.itemType = itemType;
        this.pageSize = pageSize;
        this.result = result;
        this.layoutHelper = layoutHelper;
        // For example, with pageSize 20 and 7 results, all 7 are shown at once and hasMore is
        // false.
        this.shown = Math.min(pageSize, result.size());
    }

    public int size() {
        return shown;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(int position) {
        return (T) itemType.cast(result.get(position));
    }

    public boolean hasMore() {
        return shown < result.size();
    }

    public void loadMore() {
        if (!hasMore()) {
            return;
        }
        int start = shown;
        // For example, with 45 results and pageSize 20: the first call inserts rows 20 to 39, the
        // next one inserts 5 rows from 40.
        shown = Math.min(shown + pageSize, result.size());
        layoutHelper.notifyInserted(start, shown - start);
    }
}
