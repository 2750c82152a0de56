// Stand-in for the Amazon Publisher Services SDK (com.amazon.android:aps-sdk), which can't be had here:
// only the members the app calls; bids never fill.
package com.amazon.device.ads;

public class DTBAdSize {
    private final int width;
    private final int height;
    private final String slotUUID;

    public DTBAdSize(int width, int height, String slotUUID) {
        this.width = width;
        this.height = height;
        this.slotUUID = slotUUID;
    }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    public String getSlotUUID() { return slotUUID; }

    public static class DTBInterstitialAdSize extends DTBAdSize {
        public DTBInterstitialAdSize(String slotUUID) { super(9999, 9999, slotUUID); }
    }
}
