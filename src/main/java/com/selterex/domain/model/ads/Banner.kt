/*
 * Banner ad sources, each tagged with a short string key.
 */
package com.selterex.domain.model.ads

enum class Banner(override val key: String) : AdType {
    AdMob(key = "am"), Amazon(key = "az"), MoPub(key = "mp"), PubMatic(key = "pm"), BackFill(key = "bf")
}
