/*
 * Native ad sources, each tagged with a short string key.
 */
package com.selterex.domain.model.ads

enum class Native(override val key: String) : AdType {
    AdMob(key = "amn"), MoPub(key = "mpn")
}
