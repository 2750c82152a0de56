/*
 * Loads the season schedule through a ScheduleStore. seasonSchedule runs the
 * SeasonScheduleFileStore$seasonSchedule$2 block on a fixed IoDispatcher, using the stored context
 * and serializer.
 */
package com.selterex.app.provider;

import android.content.Context;

import com.selterex.data.serialization.Serializer;

import dispatchers.IoDispatcher;

import runtime.KotlinHelpers;

import store.ScheduleStore;

public final class SeasonScheduleFileStore implements ScheduleStore {
    public final Context context;
    public final Serializer serializer;
    public final kotlinx.coroutines.t_2 dispatcher;

    public SeasonScheduleFileStore(Context context, Serializer serializer) {
        // The dispatcher is fixed here rather than passed in, so every instance uses the same one.
        IoDispatcher ioDispatcher = kotlinx.coroutines.f0_2.b;
        KotlinHelpers.checkParameter(ioDispatcher, "dispatcher");
        this.context = context;
        this.serializer = serializer;
        this.dispatcher = ioDispatcher;
    }

    /**
     * Takes the caller's continuation and switches to the stored dispatcher for the duration of
     * the block.
     */
    public final Object seasonSchedule(kotlin.coroutines.c_2 continuation) {
        SeasonScheduleFileStore$seasonSchedule$2 block = new SeasonScheduleFileStore$seasonSchedule$2(this, null);
        return KotlinHelpers.withContext(continuation, this.dispatcher, block);
    }
}
