package unnamed;

/**
 * A screen part whose dialog's dismissal DialogDismissHandler handles.
 */
public interface DismissTarget {
}
