/*
 * Exposes the per-session files and directory of a crash session together with its session data.
 */
package app.crashreport;

import java.io.File;

import app.report.SettingsHandler;

public interface SessionFiles {

    File getReportFile();

    File getMetadataFile();

    File getEventsFile();

    SettingsHandler getSessionData();

    File getSessionDir();

    File getCrashFile();

    File getLogFile();
}
