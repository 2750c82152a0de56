package com.selterex.app

object AppConstants {
    /** Request codes of the app's scheduled work. */
    object AlarmIds {
        const val id = 1
    }
}
