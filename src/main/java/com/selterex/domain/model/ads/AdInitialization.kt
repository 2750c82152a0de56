/*
 * Contract for a suspending call that sets up the ad networks.
 */
package com.selterex.domain.model.ads

interface AdInitialization {
    suspend fun initializeAdNetworks()
}
