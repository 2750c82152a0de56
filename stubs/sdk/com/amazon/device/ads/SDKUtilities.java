// Stand-in for the Amazon Publisher Services SDK (com.amazon.android:aps-sdk), which can't be had here:
// only the members the app calls; bids never fill.
package com.amazon.device.ads;

public class SDKUtilities {
    public static String getBidInfo(DTBAdResponse response) { return ""; }
}
