// Stand-in for the PubMatic OpenWrap SDK (com.pubmatic.sdk:openwrap), which can't be had here:
// only the members the app calls; ads never fill.
package com.pubmatic.sdk.common;

import com.pubmatic.sdk.common.models.POBApplicationInfo;

public class OpenWrapSDK {
    public enum LogLevel { All, Verbose, Debug, Info, Warn, Error, Off }

    private static POBApplicationInfo applicationInfo;

    public static void setApplicationInfo(POBApplicationInfo info) { applicationInfo = info; }

    public static POBApplicationInfo getApplicationInfo() { return applicationInfo; }

    public static void setLogLevel(LogLevel level) {}
}
