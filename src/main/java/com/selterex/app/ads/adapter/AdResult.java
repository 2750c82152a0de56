/*
 * Marker type for ad outcomes, implemented by the failed and rendered result classes.
 */
package com.selterex.app.ads.adapter;

public interface AdResult {

}
