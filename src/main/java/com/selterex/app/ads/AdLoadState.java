/*
 * Common type for the ad load states AdRequested, AdLoaded and AdLoadFailed.
 */
package com.selterex.app.ads;

public interface AdLoadState {
}
