/*
 * Tracks whether the device has a network and shares the changes. isConnected starts from
 * ConnectivityChecker.hasInternet. The constructor builds a callback-backed flow whose values go
 * to onConnectionChange, and launches it in the given scope, so listening begins as soon as the
 * object exists. Callers use whenBackOnlineFlow or collectWhenBackOnline to run a block for values
 * read from connectionFlow.
 */
package com.selterex.app.provider;

import android.net.ConnectivityManager;
import android.net.NetworkRequest;

import callbacks.AdEventCallback;

import com.selterex.domain.usecase.ScoreUpdateListener;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;

import runtime.FlowHelpers;
import runtime.KotlinHelpers;

public final class ConnectivityObserver {
    public final ConnectivityManager connectivityManager;
    public final ScoreUpdateListener connectivityState;
    public final kotlinx.coroutines.flow.h0_2 connectionChanges;
    public final kotlinx.coroutines.flow.c0_2 connectionFlow;
    /**
     * Shared with NetworkConnectivityCallback, which flips it and sends a value only when it
     * actually changes.
     */
    public boolean isConnected;
    public final NetworkRequest networkRequest;

    public ConnectivityObserver(
            kotlinx.coroutines.w_2 scope,
            ScoreUpdateListener connectivityState,
            ConnectivityManager connectivityManager) {
        KotlinHelpers.checkParameter(scope, "scope");
        KotlinHelpers.checkParameter(connectivityState, "connectivityState");
        this.connectivityState = connectivityState;
        this.connectivityManager = connectivityManager;
        kotlinx.coroutines.flow.h0_2 connectionChanges = kotlinx.coroutines.flow.i_2.a(0, 0, null, 7);
        this.connectionChanges = connectionChanges;
        this.connectionFlow = new kotlinx.coroutines.flow.c0_2(connectionChanges);
        // connectivityState must be a ConnectivityChecker at runtime, or this cast throws
        // ClassCastException during construction.
        this.isConnected = (((ConnectivityChecker) connectivityState).hasInternet());
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        builder.addCapability(12);
        this.networkRequest = builder.build();

        ConnectivityObserver$connectionCallback$1 connectionCallback = new ConnectivityObserver$connectionCallback$1(this, null);
        kotlinx.coroutines.flow.b_2 flowChange = new kotlinx.coroutines.flow.b_2(
                connectionCallback,
                EmptyCoroutineContext.b,
                -2,
                BufferOverflow.SUSPEND
        );

        // Refers to onConnectionChange by name and JVM signature, which takes a boolean and a
        // Continuation; each value from the callback flow is passed to it.
        ConnectivityObserver$1 flowCollector = new ConnectivityObserver$1(2, this,
                ConnectivityObserver.class,
                "onConnectionChange",
                "onConnectionChange(ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

        kotlinx.coroutines.flow.i_2.j(androidx.lifecycle.l_2.e(FlowHelpers.onEach(flowCollector, flowChange),
                androidx.lifecycle.m0_2.j.g), scope);
    }

    /**
     * Launches the flow from whenBackOnlineFlow in the given scope and returns at once; the block
     * runs later, as values arrive.
     */
    public final void collectWhenBackOnline(kotlinx.coroutines.w_2 scope, final AdEventCallback block) {
        KotlinHelpers.checkParameter(scope, "scope");
        kotlinx.coroutines.flow.o_2 whenBackOnline = whenBackOnlineFlow(block);
        kotlinx.coroutines.flow.i_2.j(whenBackOnline, scope);
    }

    /**
     * Builds a new flow on every call and runs nothing until it is collected; the block is applied
     * through onEach to values derived from connectionFlow.
     */
    public final kotlinx.coroutines.flow.o_2 whenBackOnlineFlow(final AdEventCallback block) {
        androidx.datastore.core.p_2 connectionFlowSource = new androidx.datastore.core.p_2(connectionFlow, 4);
        return FlowHelpers.onEach(
                new ConnectivityObserver$whenBackOnlineFlow$2(block, null),
                connectionFlowSource
        );
    }
}
