package com.selterex.app.provider

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.selterex.domain.usecase.ConnectivityState
import com.selterex.domain.usecase.ScoreUpdateListener

/**
 * Answers whether the device has an internet connection right now (bound as the
 * ScoreUpdateListener that ConnectivityObserver and ScheduleInitialization take).
 */
class ConnectivityChecker(private val connectivityManager: ConnectivityManager) : ScoreUpdateListener, ConnectivityState {

    fun hasInternet(): Boolean {
        val network = connectivityManager.activeNetwork ?: return false
        return connectivityManager.getNetworkCapabilities(network)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }

    override fun isCurrentlyConnected(): Boolean = hasInternet()

    fun isInitiallyConnected(): Boolean = hasInternet()
}
