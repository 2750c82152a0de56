/*
 * Runs the app's startup steps when the last run is too old or no league is stored, and keeps at
 * most one run going at a time. invoke moves state from Idle or a finished state to Running, then
 * to Completed or Failed. After each run that is not skipped, it sets sharedState to
 * InitializedState. The steps run in a fixed order: schedule, network, migration, then the day and
 * week recomputation. initialize wraps invoke as a progress flow.
 */
package com.selterex.app.initialization

import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.Initialization
import com.selterex.domain.usecase.MigrationInitialization
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.withContext
import util.CacheDuration
import util.CacheValidity
import util.Logger
import com.selterex.data.repository.ScheduleDataRepository
import kotlinx.coroutines.flow.StateFlow
import repository.LeagueRepository
import repository.ScheduleRepository

class AppInitialization(
    private val leagueRepository: LeagueRepository,
    private val appConfigProvider: AppConfigProvider,
    private val migrationInitialization: MigrationInitialization,
    private val scheduleInitialization: ScheduleInitialization,
    private val networkAppInitialization: NetworkAppInitialization,
    private val scheduleRepository: ScheduleRepository,
    private val dispatcher: CoroutineDispatcher
) : Initialization {
    /**
     * Age limit checked against lastRefresh; a call within it does no work unless no league is
     * stored.
     */
    private val maxAgeMinutes = CacheDuration.minutes(30)
    // Time of the last completed run (0 = none yet in this process).
    private var lastRefresh = 0L

    private val mutableState = MutableStateFlow<AppInitializationState>(AppInitializationState.IdleState)
    val state = mutableState.asStateFlow()

    // The start screen waits on this: UninitializedState until the first run has finished, then InitializedState.
    private val mutableSharedState = MutableStateFlow<InitializationState>(UninitializedState.INSTANCE)
    val sharedState: StateFlow<InitializationState> = mutableSharedState.asStateFlow()

    private fun needsInitialization() =
        CacheValidity.isExpired(lastRefresh, maxAgeMinutes) || !leagueRepository.hasLeague()

    suspend operator fun invoke() = withContext(dispatcher) {
        // getAndUpdate swaps in RunningState atomically and returns the previous value, so of two
        // overlapping calls only the one that saw Idle, Completed or Failed goes on; the other
        // returns at once without waiting and without touching sharedState.
        if (mutableState.getAndUpdate { AppInitializationState.RunningState } == AppInitializationState.RunningState) {
            Logger.info(this, "AppInitialization already started, skipping")
            return@withContext
        }

        if (needsInitialization()) {
            mutableState.value = AppInitializationState.RunningState
            try {
                val timeStarted = System.currentTimeMillis()
                Logger.info(this, "AppInitialization start")
                // The schedule step must come first, since its result tells the network step
                // whether the season was refreshed.
                val seasonRefreshed = scheduleInitialization()
                networkAppInitialization(seasonRefreshed)
                migrationInitialization()
                // The days and weeks are otherwise recomputed only when games change.
                (scheduleRepository as? ScheduleDataRepository)?.updateDaysAndWeeks()
                val timeEnded = System.currentTimeMillis()
                Logger.info(this, "AppInitialization complete ${timeEnded - timeStarted}ms")
                // Set only after every step succeeded; a failed run keeps the previous time.
                lastRefresh = timeEnded
            } catch (t: Throwable) {
                Logger.error(this, t, "AppInitialization")
                mutableState.value = AppInitializationState.FailedState(t)
            }
        }

        // A call that found the data fresh also ends here as CompletedState, replacing the
        // RunningState set above.
        if (mutableState.value !is AppInitializationState.FailedState) {
            mutableState.value = AppInitializationState.CompletedState
        }
        // Set even after a failure, so a screen waiting on sharedState is released either way.
        mutableSharedState.value = InitializedState.INSTANCE
    }

    /** The same run, as the splash screen follows it: the first run (no league yet) says it may take a while. */
    override fun initialize(alarmId: Int) = flow {
        // The flag is read before invoke runs, so it is true only while no league is stored yet.
        emit(Initialization.Updating(!leagueRepository.hasLeague(), Initialization.Stage.Schedule))
        // Step errors are caught inside invoke, so Done still follows a failed run; the catch
        // below sees only what invoke itself throws.
        invoke()
        emit(Initialization.Done)
    }.catch { emit(Initialization.Failed(it)) }

    sealed interface AppInitializationState {
        object IdleState : AppInitializationState
        object RunningState : AppInitializationState
        object CompletedState : AppInitializationState
        /**
         * The throwable is private, so callers can detect a failure from this type but cannot read
         * its cause.
         */
        class FailedState(private val throwable: Throwable) : AppInitializationState
    }
}
