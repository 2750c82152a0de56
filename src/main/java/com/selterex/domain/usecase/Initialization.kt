package com.selterex.domain.usecase

import kotlinx.coroutines.flow.Flow

/**
 * The app's data initialisation as the splash screen follows it: the stages it updates, then done or failed.
 * AppInitialization is the one that does the work.
 */
interface Initialization {
    fun initialize(alarmId: Int): Flow<Progress>

    sealed interface Progress
    object Done : Progress
    class Updating(val isEnabled: Boolean, val stage: Stage) : Progress
    class Failed(val throwable: Throwable) : Progress

    enum class Stage { Schedule, Games, Scores }
}
