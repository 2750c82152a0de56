/*
 * Declares the kinds of ad source an adapter can implement. Banner, inline and native sources
 * produce views as flows, and interstitials use a suspending show call. The views extensions let
 * callers treat any source's output as plain View values.
 */
package com.selterex.app.ads.adapter

import android.content.Context
import android.view.View
import androidx.activity.ComponentActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

interface BannerAdSource<T : View> {
    fun requestBannerAd(context: Context, availableWidthDp: Int): Flow<T?>
}

interface InlineAdSource<T : View> {
    fun requestInlineAds(context: Context, availableWidthDp: Int): Flow<List<T>>
}

interface NativeAdSource<T : View> {
    fun requestNativeAds(context: Context, availableWidthDp: Int): Flow<List<T>>
}

interface InterstitialAdSource<T> {
    suspend fun showInterstitial(activity: ComponentActivity): Boolean
}

/** The banner views a source emits, loading ones included; a null emission is skipped. */
fun BannerAdSource<*>.views(context: Context, availableWidthDp: Int): Flow<View> =
    requestBannerAd(context, availableWidthDp).filterNotNull()

/**
 * Unlike the banner form, nothing is filtered here: each emitted list passes through unchanged,
 * empty lists included.
 */
fun InlineAdSource<*>.views(context: Context, availableWidthDp: Int): Flow<List<View>> =
    requestInlineAds(context, availableWidthDp)

fun NativeAdSource<*>.views(context: Context, availableWidthDp: Int): Flow<List<View>> =
    requestNativeAds(context, availableWidthDp)
