// Stand-in for the Amazon Publisher Services SDK (com.amazon.android:aps-sdk), which can't be had here:
// only the members the app calls; bids never fill.
package com.amazon.device.ads;

import android.content.Context;

public class AdRegistration {
    private static final AdRegistration INSTANCE = new AdRegistration();

    public static AdRegistration getInstance(String appKey, Context context) { return INSTANCE; }

    public static void setAdNetworkInfo(DTBAdNetworkInfo info) {}

    public static void setMRAIDSupportedVersions(String[] versions) {}

    public static void setMRAIDPolicy(MRAIDPolicy policy) {}

    public static void enableTesting(boolean enable) {}

    public static void enableLogging(boolean enable) {}

    public static void addCustomAttribute(String name, Object value) {}
}
