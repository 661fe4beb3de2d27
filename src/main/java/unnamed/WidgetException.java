/*
 * Widget-specific error type that only passes its message to the base exception.
 */
package unnamed;

public final class WidgetException extends BaseException {
    public WidgetException(String message) {
        super(message);
    }
}
