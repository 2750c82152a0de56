package com.selterex.app.ads

/** Told when a list's ads come into view or go away, so the list can add or drop its ad rows. */
interface AdVisibilityListener {
    fun onAdShown()
    fun onAdHidden()
}
