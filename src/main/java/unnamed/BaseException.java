package unnamed;

/**
 * Base of the app's own exceptions, carrying a message.
 */
public class BaseException extends RuntimeException {
    /**
     * Unchecked, so neither callers nor Rx lambdas have to declare it.
     */
    public BaseException(String message) {
        super(message);
    }
}
