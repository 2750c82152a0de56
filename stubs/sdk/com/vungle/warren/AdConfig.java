// Stand-in for the Vungle SDK 6 (com.vungle:publisher-sdk-android), which can't be had here:
// only the members the app calls; ads never fill, initialisation completes.
package com.vungle.warren;

public class AdConfig {
    private boolean muted;

    public void setMuted(boolean muted) { this.muted = muted; }

    public boolean getMuted() { return muted; }
}
