/*
 * Receives forwarded log records from LogHandler: message text through onMessage and throwables
 * through onError.
 */
package app.analytics;

public interface LogListener {
    void onMessage(String message);
    void onError(Throwable exception);
}
