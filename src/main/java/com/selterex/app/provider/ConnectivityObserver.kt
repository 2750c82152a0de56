/*
 * Turns Android callbacks for internet-capable networks into a stream of connection-state changes
 * that many collectors can share. The init block seeds the tracked state, builds the network
 * request and then launches a callback flow. That flow is collected only while the process
 * lifecycle is active, and each value it yields is re-emitted into a shared flow with no replay.
 * The mutable connected flag is shared by the callbacks and the start-up check, so only
 * transitions are sent. Callers can run an action each time the state turns true.
 */
package com.selterex.app.provider

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.selterex.domain.usecase.ScoreUpdateListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ConnectivityObserver(
    scope: CoroutineScope,
    connectivityState: ScoreUpdateListener,
    private val connectivityManager: ConnectivityManager
) {
    /**
     * With no replay and no buffer, a value emitted while nobody collects is dropped. With
     * collectors present, emit suspends until each of them takes the value.
     */
    private val connectionEvents = MutableSharedFlow<Boolean>()
    private val connectedFlow: SharedFlow<Boolean> = connectionEvents.asSharedFlow()
    private val networkRequest: NetworkRequest
    /**
     * The last known state. It is read and written by both network callbacks and by the check made
     * when the flow starts.
     */
    private var connected: Boolean
    private val connectivityState = connectivityState as ConnectivityChecker

    val isCurrentlyConnected: Boolean get() = connectivityState.isCurrentlyConnected()

    /** Every change of the connection state (true = back online), with no replay. */
    val connectionChanges: SharedFlow<Boolean> get() = connectedFlow

    init {
        // This runs before the callback flow is launched, so the first comparison in that flow has
        // a value to compare against.
        this.connected = isInitiallyConnected()

        networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        // flowWithLifecycle cancels the upstream flow when the process falls below STARTED and
        // restarts it later. Each restart unregisters the callback and then registers a new one.
        connectionCallbackFlow()
            .onEach(::onConnectionChange)
            .flowWithLifecycle(ProcessLifecycleOwner.get().lifecycle)
            .launchIn(scope)
    }

    private fun connectionCallbackFlow(): Flow<Boolean> = callbackFlow {
        // Only real changes of the connection state are sent
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                if (!connected) {
                    connected = true
                    trySend(true)
                }
            }

            override fun onLost(network: Network) {
                if (connected) {
                    connected = false
                    trySend(false)
                }
            }
        }

        // On every start or restart, the actual state is compared with the flag, so a change
        // missed while unregistered is still sent once. For example, if the flag is true and the
        // check now gives false, then false is sent and the flag becomes false.
        val current = isCurrentlyConnected
        if (current != connected) {
            connected = current
            trySend(current)
        }

        connectivityManager.registerNetworkCallback(networkRequest, callback)

        // Keeps the flow open until its collection is cancelled, then removes the callback.
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }

    private suspend fun onConnectionChange(connected: Boolean) {
        connectionEvents.emit(connected)
    }

    fun isInitiallyConnected(): Boolean {
        return connectivityState.isInitiallyConnected()
    }

    fun collectWhenBackOnline(scope: CoroutineScope, execute: suspend () -> Unit) {
        whenBackOnlineFlow(execute).launchIn(scope)
    }

    /**
     * Only true values pass the filter, so execute runs once for each offline-to-online
     * transition. The returned flow does nothing until it is collected.
     */
    fun whenBackOnlineFlow(execute: suspend () -> Unit): Flow<Boolean> = connectedFlow.filter { it }.onEach { execute() }
}
