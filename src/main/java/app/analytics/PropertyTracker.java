package app.analytics;

/**
 * Receives the user properties AnalyticsTracker sets (Firebase Analytics user properties and
 * Crashlytics keys, Bugsnag "user" metadata).
 */
public interface PropertyTracker {
    void setUserProperty(String key, String value);
}
