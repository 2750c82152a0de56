package com.selterex.app.ads.provider

/** Targeting keywords for ad requests. */
interface KeywordsProvider {
    fun keywords(): List<String>
}
