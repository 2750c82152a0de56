package modules

import com.selterex.app.attribution.wrapper.FirebaseWrapper
import com.selterex.data.repository.AppConfigDataRepository
import com.selterex.data.repository.LoggerConfigDataRepository
import com.selterex.data.repository.PushTokenDataRepository
import com.selterex.data.repository.SettingsDataRepository
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.DebugIdProvider
import com.selterex.domain.usecase.FilterCriteria
import com.selterex.domain.usecase.NotificationPublisher
import com.selterex.domain.usecase.ScheduleObserver
import com.selterex.domain.usecase.TeamFavorites
import datasource.AppConfigDataSource
import datasource.GameDataSource
import datasource.LogConfigDataSource
import datasource.PushTokenDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import repository.AppConfigRepository
import repository.LoggerConfigRepository
import repository.PushTokenRepository
import repository.SettingsRepository

// The application-wide bindings that DependencyProvider2 builds through a function rather than a
// constructor: each returns the interface its readers cast to.

/** A long-lived scope on [dispatcher]; one failed child does not cancel the others. */
fun createCoroutineScope(dispatcher: CoroutineDispatcher): CoroutineScope =
    CoroutineScope(SupervisorJob() + dispatcher)

/** The push token repository: the stored token, refreshed from Firebase on [backgroundScope]. */
internal fun createSyncManager(
    backgroundScope: CoroutineScope,
    pushTokenDataSource: PushTokenDataSource,
    firebaseWrapper: FirebaseWrapper,
): PushTokenRepository = PushTokenDataRepository(backgroundScope, pushTokenDataSource, firebaseWrapper)

fun provideLoggerConfig(loggerConfigRepository: LoggerConfigRepository): DebugIdProvider =
    DebugIdProvider(loggerConfigRepository)

fun createLogConfigStore(logConfigDataSource: LogConfigDataSource): LoggerConfigRepository =
    LoggerConfigDataRepository(logConfigDataSource)

fun createAppConfigSource(appInfo: FilterCriteria, appConfigRepository: AppConfigRepository): AppConfigProvider =
    AppConfigProvider(appInfo, appConfigRepository)

fun createAppConfigStore(appConfigDataSource: AppConfigDataSource): AppConfigRepository =
    AppConfigDataRepository(appConfigDataSource)

/** The favourite teams, kept in the settings. */
fun createScheduleProvider(settingsRepository: SettingsRepository, tracker: ScheduleObserver): TeamFavorites =
    TeamFavorites(settingsRepository, tracker)

/** The settings repository, on the settings data store. */
fun createGameRepository(
    settingsDataSource: GameDataSource,
    appNotifications: NotificationPublisher,
    tracker: ScheduleObserver,
): SettingsRepository = SettingsDataRepository(settingsDataSource, appNotifications, tracker)
