/*
 * Maps string keys to theme modes; fromKey yields null for null or unknown keys.
 */
package com.selterex.domain.model.config

/**
 * Controls light/dark theme selection.
 */
enum class ModeSetting(val key: String) {
    Auto("auto"),
    Night("night"),
    Day("day");

    companion object {
        fun fromKey(key: String?): ModeSetting? = entries.find { it.key == key }
    }
}
