/*
 * Declares the calls for querying, opening and locating the files of native crash sessions by
 * session id.
 */
package app.crashreport;

import app.report.SessionInfo;

public interface NativeSessionBridge {

    SessionFiles getSessionFiles(String sessionId);

    boolean hasSessionFor(String sessionId);

    boolean isSessionOpen();

    void openSession(String sessionId, String label, long timestamp, SessionInfo sessionInfo);
}
