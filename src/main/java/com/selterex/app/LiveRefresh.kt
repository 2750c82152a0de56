package com.selterex.app

/** How often the View game screen polls a live game: every 20 s, as the Compose game screen polls one. */
object LiveRefresh {
    fun intervalMillis(): Long = 20_000L
}
