/*
 * Builds ProcessDetails records for the app's processes and gates crash-report logging under one
 * tag. getSameUidProcesses lists running processes through ActivityManager and keeps those that
 * share the app's uid. createProcessDetails builds a single record from explicit values. The
 * logging methods all go through isLoggable, which always passes for info level and above.
 */
package app.crashreport;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import app.builders.DetailsBuilder;
import app.report.ProcessDetails;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.n_2;
import kotlin.collections.r_2;

public final class ProcessInfoCollector {
    public static final ProcessInfoCollector INSTANCE = new ProcessInfoCollector();

    /**
     * Bits 2 and 4 of defaultsMask replace pid and importance with 0; for example, mask 6 yields a
     * record with pid 0 and importance 0 whatever was passed. The record is never marked as the
     * default process.
     */
    public static final ProcessDetails createProcessDetails(String processName, int pid, int importance, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            pid = 0;
        }
        if ((defaultsMask & 4) != 0) {
            importance = 0;
        }
        DetailsBuilder builder = new DetailsBuilder(10);
        builder.processName = processName;
        builder.pid = pid;
        builder.importance = importance;
        builder.defaultProcess = false;
        return builder.build();
    }

    public static ArrayList getSameUidProcesses(Context context) {
        int uid = context.getApplicationInfo().uid;
        String processName = context.getApplicationInfo().processName;
        Object systemService = context.getSystemService("activity");
        List runningAppProcesses = null;
        // A missing or unexpected activity service leaves the list null, which becomes an empty
        // iterable below, so the method returns an empty list instead of failing.
        ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
        if (activityManager != null) {
            runningAppProcesses = activityManager.getRunningAppProcesses();
        }
        Iterable<ActivityManager.RunningAppProcessInfo> iterable = runningAppProcesses == null ? EmptyList.INSTANCE : runningAppProcesses;
        ArrayList allProcesses = r_2.R(iterable);
        ArrayList<ActivityManager.RunningAppProcessInfo> sameUidProcesses = new ArrayList<>();
        for (Object process : allProcesses) {
            if (((ActivityManager.RunningAppProcessInfo) process).uid == uid) {
                sameUidProcesses.add((ActivityManager.RunningAppProcessInfo) process);
            }
        }
        ArrayList result = new ArrayList(n_2.K(sameUidProcesses, 10));
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : sameUidProcesses) {
            DetailsBuilder builder = new DetailsBuilder(10);
            String name = runningAppProcessInfo.processName;
            // A same-uid entry without a process name aborts the whole call with
            // NullPointerException.
            if (name == null) {
                throw new NullPointerException("Null processName");
            }
            builder.processName = name;
            builder.pid = runningAppProcessInfo.pid;
            builder.importance = runningAppProcessInfo.importance;
            // Marks the entry whose name equals the app's own process name: with app process
            // "main" and running "main" and "main:sync", only the first is the default.
            builder.defaultProcess = runningAppProcessInfo.processName.equals(processName);
            result.add(builder.build());
        }
        return result;
    }

    /**
     * Android levels run verbose 2, debug 3, info 4, warn 5, so warnings always log while debug
     * and verbose depend on the tag's configured level.
     */
    public boolean isLoggable(int level) {
        return 4 <= level || Log.isLoggable("FirebaseCrashlytics", level);
    }

    public void logDebug(String message) {
            if (isLoggable(3)) {
                Log.d("FirebaseCrashlytics", message, null);
        }
    }

    public void logVerbose(String message) {
            if (isLoggable(2)) {
                Log.v("FirebaseCrashlytics", message, null);
        }
    }

    public void logWarning(String message, Exception exception) {
            if (isLoggable(5)) {
                Log.w("FirebaseCrashlytics", message, exception);
        }
    }
}
