// Stand-in for the PubMatic OpenWrap SDK (com.pubmatic.sdk:openwrap), which can't be had here:
// only the members the app calls; ads never fill.
package com.pubmatic.sdk.openwrap.core;

public class POBRequest {
    public void enableTestMode(boolean enable) {}

    public void enableDebugState(boolean enable) {}

    public void enableBidSummary(boolean enable) {}

    public void setNetworkTimeout(int seconds) {}
}
