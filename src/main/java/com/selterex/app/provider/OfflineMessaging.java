/*
 * Builds snackbar states and hands them to messageChannel, and messageFlow is built over that same
 * channel. checkNotifyOfflineMessage sends the long no-internet message with a dismiss action only
 * when the network monitor reports no internet and isStale accepts notifyInterval and
 * lastNotifyTime. It stamps lastNotifyTime before sending. notifyMessage sends any string
 * resource, and emitMessage sends a caller-built state. Each of the three returns the
 * coroutine-suspended marker when the hand-off suspends, and EmptyResult otherwise.
 */
package com.selterex.app.provider;

import androidx.compose.material3.SnackbarDuration;

import com.selterex.app.compose.screen.ads.RemoveAdsScreenKt;

import com.sports.schedules.college.basketball.ncaa.R;

import core.EmptyResult;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import support.RuntimeHelpers;

public final class OfflineMessaging {

    public final ConnectivityObserver connectivityObserver;

    public final ResourceProvider resources;

    public final kotlinx.coroutines.flow.h0_2 messageChannel;

    public final kotlinx.coroutines.flow.c0_2 messageFlow;

    /**
     * Wall-clock milliseconds of the last offline notice; 0 until the first one is sent.
     */
    public long lastNotifyTime;

    /**
     * Fixed at 1 by the constructor; read only as the first argument to RemoveAdsScreenKt.isStale.
     */
    public final int notifyInterval;

    public OfflineMessaging(ConnectivityObserver connectivityObserver, ResourceProvider resources) {
        RuntimeHelpers.checkParameterNotNull(connectivityObserver, "connectivityObserver");
        RuntimeHelpers.checkParameterNotNull(resources, "resources");
        this.connectivityObserver = connectivityObserver;
        this.resources = resources;
        this.messageChannel = kotlinx.coroutines.flow.i_2.a(0, 0, null, 7);
        this.messageFlow = new kotlinx.coroutines.flow.c0_2(this.messageChannel);
        this.notifyInterval = 1;
    }

    public final Object checkNotifyOfflineMessage(kotlin.coroutines.c_2 continuation) {
        // Exits with EmptyResult when online or when isStale rejects the last notice time, so only
        // the offline-and-stale case reaches the send.
        if (((NetworkMonitor) this.connectivityObserver.networkMonitor).hasInternet() || !RemoveAdsScreenKt.isStale(this.notifyInterval, this.lastNotifyTime)) {
            return EmptyResult.INSTANCE;
        }
        // Stamped before the hand-off, so the new time is already stored while the send is
        // suspended.
        this.lastNotifyTime = System.currentTimeMillis();
        kotlinx.coroutines.flow.h0_2 mutableFlow = this.messageChannel;
        String formattedMessage = this.resources.getFormattedMessage(R.string.no_internet_connection, new Object[0]);
        SnackbarDuration snackbarDuration = SnackbarDuration.Long;
        String actionTitle = this.resources.getString(R.string.dismiss);
        Object result = mutableFlow.e(new SnackbarState(formattedMessage, snackbarDuration, actionTitle, Messaging$checkNotifyOfflineMessage$2.INSTANCE), continuation);
        // Passing the suspended marker up lets the caller's coroutine resume this call later; any
        // other value means the hand-off finished here.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return EmptyResult.INSTANCE;
    }

    /**
     * Unlike checkNotifyOfflineMessage, this sends with no connectivity or staleness check and
     * leaves lastNotifyTime unchanged.
     */
    public final Object notifyMessage(int stringResId, kotlin.coroutines.c_2 continuation) {
        kotlinx.coroutines.flow.h0_2 mutableFlow = this.messageChannel;
        String formattedMessage = this.resources.getFormattedMessage(stringResId, new Object[0]);
        Object result = mutableFlow.e(new SnackbarState(formattedMessage, null, null, 14), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return EmptyResult.INSTANCE;
    }

    public final Object emitMessage(SnackbarState state, kotlin.coroutines.c_2 continuation) {
        Object result = this.messageChannel.e(state, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return EmptyResult.INSTANCE;
    }
}
