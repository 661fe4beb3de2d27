/*
 * Mutable row of widget_search_history with an id, a creation time and a text that may be null.
 */
package unnamed;

public final class SearchHistoryEntry {

  public long id;

  /**
   * timestamp
   */
  public long createTime;

  public String text;

}
