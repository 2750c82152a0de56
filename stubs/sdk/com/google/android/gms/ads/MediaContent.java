// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which can't be had here:
// only the members the app calls; ads never fill, so no media content is ever made.
package com.google.android.gms.ads;

public interface MediaContent {
}
