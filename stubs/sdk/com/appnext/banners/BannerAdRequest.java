// Stand-in for the AppNext SDK (com.appnext.sdk), which can't be had here:
// only the members the app calls; ads never fill.
package com.appnext.banners;

public class BannerAdRequest {
    private String creativeType = "all";
    private boolean autoPlay;
    private boolean mute;

    public String getCreativeType() { return creativeType; }

    public BannerAdRequest setCreativeType(String creativeType) {
        this.creativeType = creativeType;
        return this;
    }

    public boolean isAutoPlay() { return autoPlay; }

    public BannerAdRequest setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public boolean isMute() { return mute; }

    public BannerAdRequest setMute(boolean mute) {
        this.mute = mute;
        return this;
    }
}
