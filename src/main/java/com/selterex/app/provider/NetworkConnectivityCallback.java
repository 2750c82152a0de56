/*
 * Reports network gains and losses to a channel. The isConnected flag shared with
 * ConnectivityObserver suppresses repeats, so TRUE is sent only when going from offline to online
 * and FALSE only when going from online to offline.
 */
package com.selterex.app.provider;

import android.net.ConnectivityManager;
import android.net.Network;

import runtime.KotlinHelpers;

public final class NetworkConnectivityCallback extends ConnectivityManager.NetworkCallback {
    public final kotlinx.coroutines.channels.m_2 channel;
    public final ConnectivityObserver connectivityObserver;

    public NetworkConnectivityCallback(ConnectivityObserver connectivityObserver, kotlinx.coroutines.channels.m_2 channel) {
        this.connectivityObserver = connectivityObserver;
        this.channel = channel;
    }

    @Override
    public void onAvailable(Network network) {
        KotlinHelpers.checkParameter(network, "network");
        // For example, two networks becoming available one after the other send a single TRUE,
        // because the second call finds isConnected already true.
        if (!connectivityObserver.isConnected) {
            connectivityObserver.isConnected = true;
            ((kotlinx.coroutines.channels.l_2) channel).r(Boolean.TRUE);
        }
    }

    @Override
    public void onLost(Network network) {
        KotlinHelpers.checkParameter(network, "network");
        // A loss while already offline changes nothing and sends nothing.
        if (connectivityObserver.isConnected) {
            connectivityObserver.isConnected = false;
            ((kotlinx.coroutines.channels.l_2) channel).r(Boolean.FALSE);
        }
    }
}
