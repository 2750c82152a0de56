// Stand-in for the PubMatic OpenWrap SDK (com.pubmatic.sdk:openwrap), which can't be had here:
// only the members the app calls; ads never fill.
package com.pubmatic.sdk.common;

public class POBAdSize {
    public static final POBAdSize BANNER_SIZE_320x50 = new POBAdSize(320, 50);
    public static final POBAdSize BANNER_SIZE_320x100 = new POBAdSize(320, 100);
    public static final POBAdSize BANNER_SIZE_300x250 = new POBAdSize(300, 250);
    public static final POBAdSize BANNER_SIZE_728x90 = new POBAdSize(728, 90);

    private final int width;
    private final int height;

    public POBAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getAdWidth() { return width; }

    public int getAdHeight() { return height; }
}
