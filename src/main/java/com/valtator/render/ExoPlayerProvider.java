/*
 * Pools ExoPlayer instances in a one-slot channel and frees them under memory pressure.
 * recyclePlayer offers a finished player to the channel and releases it if the channel does not
 * accept it. onLowMemory and onTrimMemory take out any pooled player, release it and then cancel
 * the channel. The lazy data-source and media-source factories and the player factory are held
 * statically beside the channel.
 */
package com.valtator.render;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

import functions.AdSizeCallback;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.FailedResult;
import kotlinx.coroutines.channels.ResultOperations;
import kotlinx.coroutines.channels.SendOperations;
import runtime.ChannelSupport;
import runtime.KotlinSupport;

public final class ExoPlayerProvider implements PlayerProvider, ComponentCallbacks2 {
    public static final ExoPlayerProvider INSTANCE = new ExoPlayerProvider();
    public static final Lazy cacheDataSourceFactory = LazyKt.lazy(ExoPlayerProvider$cacheDataSourceFactory$2.b);
    public static final Lazy mediaSourceFactory = LazyKt.lazy(ExoPlayerProvider$defaultMediaSourceFactory$2.b);
    /**
     * Buffers at most one player, with DROP_LATEST chosen as the policy for when that buffer is
     * already full.
     */
    public static final Channel playerChannel = KotlinSupport.newChannel(1, BufferOverflow.DROP_LATEST, ExoPlayerProvider$playerChannel$1.b);

    public static final AdSizeCallback playerFactory = ExoPlayerProvider$playerFactory$1.b;

    public final void recyclePlayer(ExoPlayer player) {
        Object f = SendOperations.trySend(playerChannel, player);
        // The channel could not take the player, so it is released instead
        if (f instanceof FailedResult) {
            ResultOperations.exceptionOrNull(f);
            player.release();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) { }

    @Override
    public void onLowMemory() {
        Channel channel = playerChannel;
        try {
            // tryReceive does not suspend. A failed result, from an empty or closed channel,
            // becomes null, so nothing is released.
            Object value = channel.tryReceive();
            Player player = (ExoPlayer) (value instanceof FailedResult ? null : value);
            if (player != null) player.release();
        } catch (Throwable throwable) {
            // Rethrows the error only after cancelling the channel with it as the cause, so the
            // channel ends up closed on both paths.
            try {
                throw throwable;
            } finally {
                ChannelSupport.cancelConsumed(channel, throwable);
            }
        }
        // Once cancelled, the channel accepts no more players, so later recyclePlayer calls
        // release each player directly.
        ChannelSupport.cancelConsumed(channel, null);
    }

    @Override
    public void onTrimMemory(int level) {
        // Every trim level is handled like low memory and releases the pooled player.
        onLowMemory();
    }
}
