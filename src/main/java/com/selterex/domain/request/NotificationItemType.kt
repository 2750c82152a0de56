package com.selterex.domain.request

/**
 * Each type carries a one-letter key string.
 */
enum class NotificationItemType(val key: String) {
    Game("g"),
    Team("t")
}
