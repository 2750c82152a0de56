/*
 * Keeps an in-memory map of alarms keyed by alarm key. A background job loads the map from the
 * local database and then prunes game alarms whose game is gone, or whose game started before
 * yesterday and is complete, forfeited or cancelled. Each save or removal first sends the whole
 * resulting map to the remote alarm service with the current push token. Only when that call
 * succeeds does it replace the in-memory map, emit a change notification and write the local
 * database. Saves wait for the initial load and run under a mutex, so concurrent edits build on
 * each other. An alarm with any notification is also cached as JSON as the default alarm.
 */
package com.selterex.data.repository

import ac.logError
import logging.log
import repository.AlarmRepository
import repository.GameRepository
import repository.PushTokenRepository
import com.selterex.database.dao.AlarmDao
import com.selterex.domain.model.alarm.Alarm
import com.selterex.domain.model.alarm.AlarmKey
import com.selterex.domain.model.alarm.AlarmSave
import com.selterex.domain.model.alarm.alarmKey
import com.selterex.domain.model.alarm.hasAnyNotification
import com.selterex.domain.model.game.Game
import com.selterex.domain.model.settings.AppNotification
import com.selterex.domain.usecase.DebugIdProvider
import com.selterex.domain.usecase.NotificationPublisher
import com.selterex.domain.usecase.TeamRecordProvider
import com.selterex.network.service.AlarmService
import com.selterex.data.serialization.Serializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.time.LocalDate
import kotlin.coroutines.EmptyCoroutineContext
import datasource.CacheDataSource
import com.selterex.domain.usecase.AlarmProvider

class AlarmDataRepository(
    private val scope: CoroutineScope,
    private val alarmDao: AlarmDao,
    private val notificationUseCase: NotificationPublisher,
    private val teamUseCase: TeamRecordProvider,
    private val gameRepository: GameRepository,
    private val pushTokenRepository: PushTokenRepository,
    private val deviceIdUseCase: DebugIdProvider,
    private val alarmService: AlarmService,
    private val cacheDataSource: CacheDataSource,
    private val serializer: Serializer,
) : AlarmRepository, AlarmProvider {
    /**
     * Always replaced as a whole map and never mutated in place, so readers see either the old map
     * or the new one.
     */
    override var alarms: Map<AlarmKey, Alarm> = mapOf()
        private set
    /**
     * Filled from the cache by blocking the constructing thread until the lookup finishes.
     */
    private var defaultAlarm: Alarm? = runBlocking(EmptyCoroutineContext) { retrieveDefaultAlarm() }
    private val loadJob: Job
    private val alarmsMutex = Mutex()

    init {
        // Kept so that save can join it; without that join, a save made before loading ends would
        // start from the empty map.
        loadJob = scope.launch {
            alarms = alarmDao.alarms()
            alarmCleanup()
        }
    }

    /**
     * Any error is logged and swallowed, so a failing game lookup leaves every alarm in place.
     */
    private suspend fun alarmCleanup() {
        if (alarms.isEmpty()) return
        try {
            val yesterday = LocalDate.now().minusDays(1)
            buildSet {
                alarms.keys
                    .filterIsInstance<AlarmKey.GameAlarm>()
                    .forEach { gameAlarm ->
                        val game = gameRepository.game(gameAlarm.gameId)
                        // Example: on the 10th, yesterday is the 9th, so a completed game that
                        // started on the 8th is removed and one that started on the 9th is kept.
                        if (game == null ||
                            (game.startDay.isBefore(yesterday) && (game.isCompleteOrForfeit || game.isCancelled))
                        ) {
                            add(gameAlarm)
                        }
                    }
            }.takeIf { it.isNotEmpty() }?.let { alarmsToRemove ->
                alarmDao.removeAll(alarmsToRemove)
                // The pruned map is reloaded from the database and is not sent to the alarm
                // service.
                updateAlarms(alarmDao.alarms())
            }
        } catch (e: Throwable) {
            logError(e)
        }
    }

    private suspend fun retrieveDefaultAlarm(): Alarm? =
        cacheDataSource.jsonFor(KEY_DEFAULT_ALARM)?.let { jsonString ->
            serializer.fromJson(jsonString, Alarm::class.java)
        }

    override fun getAlarm(alarmKey: AlarmKey): Alarm? = alarms[alarmKey]

    override fun getDefaultAlarm(): Alarm? = defaultAlarm

    /**
     * The game's own alarm decides when one is stored; otherwise the result is true if either team
     * has a stored alarm key, whatever that team alarm's notifications are.
     */
    override fun hasAlarmNotification(game: Game): Boolean =
        getAlarm(game.alarmKey)?.hasAnyNotification ?: run {
            val homeRecord = teamUseCase.getTeamById(game.homeId)
            if (homeRecord?.alarmKey !in alarms) {
                val awayRecord = teamUseCase.getTeamById(game.awayId)
                awayRecord?.alarmKey in alarms
            } else {
                true
            }
        }

    override suspend fun removeAllAlarms(): Boolean =
        if (sendAlarms(mapOf())) {
            updateAlarms(mapOf())
            alarmDao.clearAll()
            true
        } else {
            false
        }

    override suspend fun save(
        key: AlarmKey,
        alarm: Alarm,
        forceSave: Boolean,
        alarmSave: AlarmSave,
    ) {
        // An alarm without notifications is removed rather than stored, unless forceSave is set.
        val shouldSave = alarm.hasAnyNotification || forceSave
        log("saveOrUpdateAlarm=$shouldSave")
        loadJob.join()
        val done = alarmsMutex.withLock {
            val updatedAlarms = alarms.toMutableMap().also {
                if (shouldSave) {
                    it[key] = alarm
                } else {
                    it -= key
                }
            }.toMap()
            // The full map is sent, not just the changed key.
            val sent = sendAlarms(updatedAlarms)
            if (sent) {
                updateAlarms(updatedAlarms)
                // A failed write is reported as a failed save instead of escaping to the caller's
                // scope.
                try {
                    if (shouldSave) {
                        alarmDao.save(alarms = mapOf(key to alarm))
                    } else {
                        alarmDao.remove(key)
                    }
                } catch (e: Exception) {
                    logError(e, "Storing alarms")
                    // The server and the in-memory map already hold the change here; only the
                    // reported result becomes false.
                    return@withLock false
                }
            }
            sent
        }
        // Runs whether or not the save succeeded.
        saveDefaultAlarm(alarm)
        delay(500)
        notificationUseCase.emit(AppNotification.AlarmSaved(alarmSave.copy(success = done)))
    }

    private suspend fun saveDefaultAlarm(alarm: Alarm) {
        // Alarms without notifications and unchanged alarms are skipped, so the cache is written
        // only on a change.
        if (!alarm.hasAnyNotification || alarm == defaultAlarm) return
        defaultAlarm = alarm
        val jsonString = serializer.toJson(alarm, Alarm::class.java) ?: return
        cacheDataSource.save(KEY_DEFAULT_ALARM, jsonString)
    }

    /**
     * Yields false without calling the service when no token is available even after a fetch, and
     * turns any exception into false. The league id falls back to 0 when there are no
     * non-temporary teams.
     */
    private suspend fun sendAlarms(alarms: Map<AlarmKey, Alarm>): Boolean =
        validPushToken()?.let { value ->
            try {
                alarmService.updateNotifications(
                    pushToken = value,
                    // The league of the stored teams: every team of this app is in its one league.
                    leagueId = teamUseCase.nonTemporaryTeams.firstOrNull()?.leagueId ?: 0,
                    debugId = deviceIdUseCase.getOrCreateDebugId(),
                    alarms = alarms,
                )
            } catch (e: Throwable) {
                logError(e, "Sending Alarms")
                false
            }
        } ?: false

    private fun updateAlarms(newAlarms: Map<AlarmKey, Alarm>) {
        // Keys that were removed, or the added keys when nothing was removed
        val mods: Set<AlarmKey> = alarms.keys.let { current ->
            val next: Set<AlarmKey> = newAlarms.keys
            // Example: {A,B} to {A} gives {B}, and {A} to {A,C} gives {C}; when keys are both
            // removed and added, only the removed ones are reported.
            current.subtract(next).takeIf { it.isNotEmpty() } ?: next.subtract(current)
        }
        alarms = newAlarms
        // Launched on the scope so the caller does not wait for the emit.
        scope.launch { notificationUseCase.emit(AppNotification.Alarms(mods)) }
    }

    private suspend fun validPushToken(): String? {
        // A fetch is tried only when the token is missing or blank, and the token is read again
        // afterwards.
        if (pushTokenRepository.token.value?.token.isNullOrBlank()) {
            pushTokenRepository.fetchToken()
        }
        return pushTokenRepository.token.value?.token
    }

    private companion object {
        const val KEY_DEFAULT_ALARM = "alarm_default"
    }
}
