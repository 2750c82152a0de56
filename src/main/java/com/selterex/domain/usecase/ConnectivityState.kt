package com.selterex.domain.usecase

/**
 * Whether the device is online right now (implemented by ConnectivityChecker).
 */
interface ConnectivityState {
    fun isCurrentlyConnected(): Boolean
}
