// Stand-in for the AppNext SDK (com.appnext.sdk), which can't be had here:
// only the members the app calls; ads never fill.
package com.appnext.banners;

public enum BannerSize { BANNER, LARGE_BANNER, MEDIUM_RECTANGLE }
