/*
 * Empty class with no fields or methods; NativeAdRequestFactory keeps one instance of it as its
 * companion.
 */
package com.selterex.app.ads.adapter;

public final class AdPlaceholder {
}
