/*
 * A java.util.logging Handler with two modes fixed at construction. In debug mode, each record
 * that has a message or a throwable is printed to logcat, tagged with the logger name, at a
 * priority derived from its level, and the listeners are not called. Otherwise, only records whose
 * level value equals one of FORWARDED_LEVELS reach the listeners, with the text going to onMessage
 * and the throwable to onError. Failures inside publish are logged to logcat and are not rethrown.
 */
package app.analytics;

import android.util.Log;

import com.selterex.domain.ext.LogDebugRemote;
import com.selterex.domain.ext.LogWarnRemote;
import com.selterex.domain.log.LogLevel;

import java.util.Iterator;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import kotlin.collections.ArraysKt;

public final class LogHandler extends Handler {

    public static final int DEFAULT_LEVEL = 0;
    /** The "remote" levels (ac.logError/logException/logWarning, util.Logger): only these reach the listeners. */
    public static final int[] FORWARDED_LEVELS = {
        LogDebugRemote.INSTANCE.intValue(), LogWarnRemote.INSTANCE.intValue(), LogLevel.ErrorRemote.INSTANCE.intValue()
    };
    public final boolean debug;
    public final List listeners;

    public LogHandler(boolean z, List list) {
        this.debug = z;
        this.listeners = list;
    }

    @Override
    public void close() {
    }

    @Override
    public void flush() {
    }

    @Override
    public boolean isLoggable(LogRecord logRecord) {
        // Every record is accepted here, and publish decides by mode and level what happens to it.
        return true;
    }

    @Override
    public void publish(LogRecord logRecord) {
        String message;
        try {
            int level;
            if (this.debug) {
                message = logRecord.getMessage();
                // An empty message falls back to the stack trace alone, and a record with neither
                // message nor throwable prints nothing.
                if (message != null && message.length() != 0) {
                    if (logRecord.getThrown() != null) {
                        message = message + '\n' + Log.getStackTraceString(logRecord.getThrown());
                    }
                } else if (logRecord.getThrown() != null) {
                    message = Log.getStackTraceString(logRecord.getThrown());
                } else {
                    return;
                }

                // Map the record's level onto an android.util.Log priority.
                int lvl = logRecord.getLevel().intValue();
                // Thresholds are checked from highest to lowest, so a level between two thresholds
                // gets the lower priority. Anything below FINE becomes VERBOSE.
                if (lvl >= Level.SEVERE.intValue()) {
                    level = Log.ERROR;
                } else {
                    boolean warn = lvl >= Level.WARNING.intValue();
                    if (warn) {
                        level = Log.WARN;
                    } else {
                        boolean info = lvl >= Level.INFO.intValue();
                        if (info) {
                            level = Log.INFO;
                        } else {
                            // For example, Level.CONFIG is 700, which is below INFO's 800 but at
                            // least FINE's 500, so a CONFIG record prints as Log.DEBUG.
                            boolean debug = lvl >= Level.FINE.intValue();
                            if (debug) {
                                level = Log.DEBUG;
                            } else {
                                level = Log.VERBOSE;
                            }
                        }
                    }
                }

                Log.println(level, logRecord.getLoggerName(), message);
            } else {
                // Only records at the forwarded levels reach the listeners.
                if (ArraysKt.contains(FORWARDED_LEVELS, logRecord.getLevel().intValue())) {
                    // The check is exact equality against the array, not a threshold, so a higher
                    // standard level such as SEVERE is forwarded only if it equals one of these
                    // values.
                    String msg = logRecord.getMessage();
                    List list = this.listeners;
                    if (msg != null) {
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            ((LogListener)iterator.next()).onMessage(msg);
                        }
                    }
                    // A record with both text and a throwable calls onMessage on every listener
                    // first, then onError on every listener.
                    Throwable thrown = logRecord.getThrown();
                    if (thrown != null) {
                        Iterator iterator2 = list.iterator();
                        while (iterator2.hasNext()) {
                            ((LogListener)iterator2.next()).onError(thrown);
                        }
                    }
                }
            }
        } catch (Throwable th) {
            // An exception thrown by a listener also lands here, so the listeners after it miss
            // that record.
            Log.e(LogHandler.class.getSimpleName(), "Error logging message", th);
        }
    }
}
