package com.selterex.domain.usecase

import com.selterex.domain.model.ads.Ad

/** Reports each ad's request, load, failure and click. */
interface AdTracker {
    fun trackRequest(ad: Ad)
    fun trackLoaded(ad: Ad)
    fun trackFailure(ad: Ad)
    fun trackClick(ad: Ad)
}
