/*
 * Maps string keys to schedule layouts; unknown or null keys give null.
 */
package com.selterex.domain.model.config

enum class ScheduleTypeSetting(val key: String) {
    List("list"),
    Calendar("calendar");

    companion object {
        fun fromKey(key: String?): ScheduleTypeSetting? = entries.find { it.key == key }
    }
}
