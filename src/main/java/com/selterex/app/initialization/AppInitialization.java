/*
 * Runs the app's startup work on an IO dispatcher. invoke switches to that dispatcher and runs a
 * coroutine body that holds this instance. The fields keep the collaborators that body can reach:
 * repositories, config, migration, schedule and network initialization. They also keep a fixed
 * 30-second value and a state flow that starts at UninitializedState. sharedState wraps that same
 * flow, so both fields observe one value.
 */
package com.selterex.app.initialization;

import com.selterex.domain.usecase.AppConfigProvider;
import com.selterex.domain.usecase.MigrationInitialization;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.d0_2;
import kotlinx.coroutines.flow.i_2;
import kotlinx.coroutines.flow.q0_2;
import kotlinx.coroutines.t_2;

import base.EmptyResult;
import dispatch.IoDispatcher;
import repository.LeagueRepository;
import repository.ScheduleRepository;
import runtime.KotlinSupport;

public final class AppInitialization {
    public final LeagueRepository leagueRepository;
    public final AppConfigProvider appConfigProvider;
    public final MigrationInitialization migrationInitialization;
    public final ScheduleInitialization steps;
    public final NetworkAppInitialization clock;
    public final ScheduleRepository scheduleRepository;
    public final t_2 dispatcher;
    public final int timeoutSeconds;
    public final q0_2 stateFlow;
    public final d0_2 sharedState;

    public AppInitialization(LeagueRepository leagueRepository, AppConfigProvider appConfigProvider, MigrationInitialization migrationInitialization, ScheduleInitialization scheduleInitialization, NetworkAppInitialization networkAppInitialization, ScheduleRepository scheduleRepository, IoDispatcher ioDispatcher) {
        KotlinSupport.checkNotNullParameter(leagueRepository, "leagueRepository");
        KotlinSupport.checkNotNullParameter(appConfigProvider, "appConfigProvider");
        KotlinSupport.checkNotNullParameter(migrationInitialization, "migrationInitialization");
        // Only four of the seven arguments are null-checked. scheduleInitialization,
        // networkAppInitialization and ioDispatcher are stored without a check.
        KotlinSupport.checkNotNullParameter(scheduleRepository, "scheduleRepository");
        this.leagueRepository = leagueRepository;
        this.appConfigProvider = appConfigProvider;
        this.migrationInitialization = migrationInitialization;
        this.steps = scheduleInitialization;
        this.clock = networkAppInitialization;
        this.scheduleRepository = scheduleRepository;
        this.dispatcher = ioDispatcher;
        // This value is fixed at 30, and no constructor argument changes it.
        this.timeoutSeconds = 30;
        // Readers of the flow see UninitializedState until something sets another state.
        this.stateFlow = i_2.b(UninitializedState.INSTANCE);
        this.sharedState = new d0_2(this.stateFlow);
    }

    /**
     * This must run inside a coroutine. If withContext suspends, the suspended marker is returned
     * so the caller can resume later. Otherwise the body's own result is dropped and EmptyResult
     * is returned.
     */
    public final Object invoke(Continuation continuation) {
        Object result = KotlinSupport.withContext(continuation, this.dispatcher, new AppInitialization$invoke$2(this, null));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return EmptyResult.INSTANCE;
    }
}
