/*
 * Receives one log record as its priority, tag and message.
 */
package unnamed;

public interface LogAppender {
    void onResult(int priority, String tag, String message);
}
