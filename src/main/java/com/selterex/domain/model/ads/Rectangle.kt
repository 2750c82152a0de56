/*
 * Rectangle ad sources, each tagged with a short string key.
 */
package com.selterex.domain.model.ads

enum class Rectangle(override val key: String) : AdType {
    AdMob(key = "amr"), MoPub(key = "mpr"), Amazon(key = "azr")
}
