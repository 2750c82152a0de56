/*
 * Builds application objects on demand: one provider class serves sixty-five bindings, and the
 * integer it was created with picks which object get() constructs. Each branch pulls its inputs
 * from sibling providers held by the shared container, casts them from Any to the expected type,
 * and passes them to a constructor or factory function, so requesting one object first resolves
 * all of its inputs. The container owns every upstream provider and the application context, and
 * this class keeps no state beyond the container reference and the id. An invalid id is only
 * detected when get() runs, not when the provider is created.
 */
package com.selterex.app

import app.analytics.AnalyticsTracker
import app.analytics.AttributionWrappers
import android.app.AlarmManager
import android.appwidget.AppWidgetManager
import com.google.android.gms.common.GoogleApiAvailability
import com.selterex.app.ads.AdConfig2
import com.selterex.app.ads.AdKeywordsProvider
import com.selterex.app.attribution.wrapper.BugsnagWrapper
import com.selterex.app.attribution.wrapper.FirebaseWrapper
import com.selterex.app.billing.SelteRexBillingClient
import com.selterex.app.compose.screen.ads.listOfOrEmpty
import com.selterex.app.compose.screen.ads.singletonListOf
import com.selterex.app.initialization.AppInitialization
import com.selterex.app.initialization.NetworkAppInitialization
import com.selterex.app.initialization.ScheduleInitialization
import com.selterex.app.notification.PushNotificationServiceProvider
import com.selterex.app.provider.AdWaterfallProvider
import com.selterex.app.provider.AppConfig
import com.selterex.app.provider.ConnectivityChecker
import com.selterex.app.provider.ConnectivityObserver
import com.selterex.app.provider.NavigationProvider
import com.selterex.app.provider.NetworkQueryParams
import com.selterex.app.provider.OfflineMessaging
import com.selterex.app.provider.PlayServicesChecker
import com.selterex.app.provider.ProviderConstants
import com.selterex.app.provider.ResourceProvider
import com.selterex.app.provider.SeasonScheduleFileStore
import com.selterex.app.provider.ServerAlertProvider
import com.selterex.app.provider.ShortcutsCreator
import com.selterex.app.provider.SystemBarsColorsProvider
import com.selterex.app.provider.TeamVisualProvider
import com.selterex.app.provider.ThemeProvider
import com.selterex.app.provider.TimeZoneProvider
import com.selterex.app.widget.WidgetViewModel
import com.selterex.data.repository.AlarmDataRepository
import com.selterex.data.repository.AppThemeDataRepository
import com.selterex.data.repository.AppUpdateDataRepository
import com.selterex.data.repository.ConferenceDataRepository
import com.selterex.data.repository.DivisionDataRepository
import com.selterex.data.repository.DraftDataRepository
import com.selterex.data.repository.DraftFilterRepository
import com.selterex.data.repository.GameDataRepository
import com.selterex.data.repository.InjuryDataRepository
import com.selterex.data.repository.LeagueDataRepository
import com.selterex.data.repository.NewsDataRepository
import com.selterex.data.repository.PlayerStatLeadersDataRepository
import com.selterex.data.repository.PlayerStatsDataRepository
import com.selterex.data.repository.PurchaseDataRepository
import com.selterex.data.repository.ScheduleDataRepository
import com.selterex.data.repository.ScheduleFilterDataRepository
import com.selterex.data.repository.SeasonScheduleDataRepository
import com.selterex.data.repository.StandingsDataRepository
import com.selterex.data.repository.TeamDataRepository
import com.selterex.data.repository.TeamSeasonStatsDataRepository
import com.selterex.data.repository.WaterfallDataRepository
import com.selterex.data.serialization.Serializer
import com.selterex.database.dao.AlarmDao
import com.selterex.database.dao.CacheDao
import com.selterex.database.dao.ConferenceDao
import com.selterex.database.dao.DivisionDao
import com.selterex.database.dao.GameDao
import com.selterex.database.dao.LeagueDao
import com.selterex.database.dao.TeamDao
import com.selterex.datastore.AppConfigDataStore
import com.selterex.datastore.LogConfigDataStore
import com.selterex.datastore.PushTokenDataStore
import com.selterex.datastore.SettingsDataStore
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.DebugIdProvider
import com.selterex.domain.usecase.FilterCriteria
import com.selterex.domain.usecase.MigrationInitialization
import com.selterex.domain.usecase.NotificationPublisher
import com.selterex.domain.usecase.ScheduleObserver
import com.selterex.domain.usecase.ScoreUpdateListener
import com.selterex.domain.usecase.SettingsProvider
import com.selterex.domain.usecase.TeamFavorites
import com.selterex.domain.usecase.TeamRecordProvider
import com.selterex.network.ApiConfig
import com.selterex.network.ScoresApi
import com.selterex.network.service.AlarmService
import com.selterex.network.service.AppDataService
import com.selterex.network.service.DraftService
import com.selterex.network.service.GameService
import com.selterex.network.service.InjuryService
import com.selterex.network.service.NewsService
import com.selterex.network.service.PlayerStatsService
import com.selterex.network.service.PurchaseService
import com.selterex.network.service.ScheduleApi
import com.selterex.network.service.ScheduleService
import com.selterex.network.service.StandingsApi
import com.selterex.network.service.TeamStatsService
import dagger.hilt.android.internal.Contexts
import datasource.AppConfigDataSource
import datasource.CacheDataSource
import datasource.GameDataSource
import datasource.LogConfigDataSource
import datasource.PushTokenDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import modules.createAppConfigSource
import modules.createAppConfigStore
import modules.createAppDatabase
import modules.createCoroutineScope
import modules.createGameRepository
import modules.createLogConfigStore
import modules.createScheduleProvider
import modules.createScoresApi
import modules.createSyncManager
import modules.provideLoggerConfig
import options.CacheConfigOptions
import dagger.internal.Provider
import repository.AppConfigRepository
import repository.AppDataRepository
import repository.ConferenceRepository
import repository.DivisionRepository
import repository.GameRepository
import repository.LeagueRepository
import repository.LoggerConfigRepository
import repository.PurchaseRepository
import repository.PushTokenRepository
import repository.ScheduleFilterRepository
import repository.ScheduleRepository
import repository.SeasonScheduleRepository
import repository.SettingsRepository
import repository.StandingsRepository
import repository.TeamRepository
import repository.ThemeRepository
import usecases.WaterfallUseCase
import repository.WaterfallRepository

/**
 * Creates the dependency selected by [providerId] from the bindings held by [container].
 */
class DependencyProvider2(
    val container: AppComponentImpl,
    val providerId: Int,
) : Provider<Any> {

    /**
     * Resolves the binding with one when expression, and the result is typed Any, so callers cast
     * it back. Branches that call a constructor directly produce a new object on every call, so
     * any reuse of an instance depends on how the container wraps this provider. Each `as` cast is
     * checked at runtime: a provider handing back another type fails with ClassCastException. Ids
     * outside 0 to 64 reach the else branch and throw an AssertionError carrying the id; for
     * example, providerId 65 fails on its first get().
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): Any = when (providerId) {
        // Id 0 yields a scope built by createCoroutineScope on the IO dispatcher, the pool for
        // blocking disk and network calls.
        0 -> createCoroutineScope(Dispatchers.IO)
        // The Firebase wrapper comes from a static helper on AppComponentImpl, not from
        // firebaseWrapperProvider. Kotlin evaluates arguments left to right, so the scope is
        // resolved before the push token source.
        1 -> createSyncManager(container.backgroundScopeProvider.get() as CoroutineScope, container.pushTokenDataSourceProvider.get() as PushTokenDataSource, AppComponentImpl.provideFirebaseWrapper(container))
        // Like ids 4, 7, 10 and 16, this binding needs only the application context held by the
        // container's context module.
        2 -> PushTokenDataStore(container.applicationContextModule.context)
        // The Firebase wrapper receives Dispatchers.IO explicitly rather than a scope from the
        // container.
        3 -> FirebaseWrapper(container.appInfoProvider.get() as FilterCriteria, container.debugIdProvider.get() as DebugIdProvider, Dispatchers.IO)
        4 -> AppConfig(container.applicationContextModule.context)
        // The logger configuration is produced from the container's LoggerConfigRepository, which
        // is simply forwarded to provideLoggerConfig.
        5 -> provideLoggerConfig(container.loggerConfigRepositoryProvider.get() as LoggerConfigRepository)
        6 -> createLogConfigStore(container.logConfigDataSourceProvider.get() as LogConfigDataSource)
        7 -> LogConfigDataStore(container.applicationContextModule.context)
        // The app config source combines the FilterCriteria exposed as appInfo with an
        // AppConfigRepository from the container.
        8 -> createAppConfigSource(container.appInfoProvider.get() as FilterCriteria, container.appConfigRepositoryProvider.get() as AppConfigRepository)
        9 -> createAppConfigStore(container.appConfigDataSourceProvider.get() as AppConfigDataSource)
        10 -> AppConfigDataStore(container.applicationContextModule.context)
        // The push notification provider takes nine inputs. The notification manager comes from a
        // static helper on AppComponentImpl, as the connectivity manager does at ids 34 and 46.
        11 -> PushNotificationServiceProvider(container.appNotificationsProvider.get() as NotificationPublisher, container.scopeProvider.get() as CoroutineScope, container.applicationContextModule.context, container.appInfoProvider.get() as FilterCriteria, container.teamFavoritesProvider.get() as TeamFavorites, container.settingsProviderProvider.get() as SettingsProvider, container.teamRecordProvider.get() as TeamRecordProvider, AppComponentImpl.provideNotificationManager(container), container.teamVisualProvider.get() as TeamVisualProvider)
        // NotificationPublisher, like Serializer, ProviderConstants and NavigationProvider at ids
        // 19, 43 and 52, takes no arguments and never touches the container.
        12 -> NotificationPublisher()
        // A SupervisorJob keeps one failing child coroutine from cancelling the scope and its
        // other children, and Dispatchers.Main runs work on the Android main thread. Each call
        // creates a new, independent scope.
        13 -> CoroutineScope(SupervisorJob() + Dispatchers.Main)
        // Ids 14 and 15 both read scheduleObserverProvider, so they receive whatever
        // ScheduleObserver that provider hands out.
        14 -> createScheduleProvider(container.settingsRepositoryProvider.get() as SettingsRepository, container.scheduleObserverProvider.get() as ScheduleObserver)
        15 -> createGameRepository(container.gameDataSourceProvider.get() as GameDataSource, container.appNotificationsProvider.get() as NotificationPublisher, container.scheduleObserverProvider.get() as ScheduleObserver)
        16 -> SettingsDataStore(container.applicationContextModule.context)
        // The four inputs are resolved into locals first, so the league repository, team record
        // provider and both wrappers are requested in that order before the tracker is built.
        17 -> {
            val leagueRepository = container.leagueRepositoryProvider.get() as LeagueRepository
            val teamRecordProvider = container.teamRecordProvider.get() as TeamRecordProvider
            val firebaseWrapper = container.firebaseWrapperProvider.get() as FirebaseWrapper
            val bugsnagWrapper = container.bugsnagWrapperProvider.get() as BugsnagWrapper
            // The tracker gets two lists: the first is built from the Firebase wrapper alone
            // through singletonListOf, and the second from both the Firebase and Bugsnag wrappers
            // through listOfOrEmpty.
            AnalyticsTracker(leagueRepository, teamRecordProvider, singletonListOf(firebaseWrapper), listOfOrEmpty(firebaseWrapper, bugsnagWrapper))
        }
        // Ids 18, 21, 26, 33, 36, 37, 40 and 53 each build their DAO from a separate
        // createAppDatabase call. Whether those calls share one database object is decided inside
        // that factory.
        18 -> LeagueDataRepository(container.backgroundScopeProvider.get() as CoroutineScope, LeagueDao(createAppDatabase(), container.serializerProvider.get() as Serializer))
        19 -> Serializer()
        // TeamRecordProvider depends only on the team repository, and many bindings here take a
        // TeamRecordProvider, so an exception while resolving the team repository propagates
        // through each of them.
        20 -> TeamRecordProvider(container.teamRepositoryProvider.get() as TeamRepository)
        // TeamDataRepository gets a new TeamDao plus the NotificationPublisher from
        // appNotificationsProvider, which ids 11, 15, 26, 40 and 53 also read.
        21 -> TeamDataRepository(container.backgroundScopeProvider.get() as CoroutineScope, container.appInfoProvider.get() as FilterCriteria, TeamDao(createAppDatabase(), container.serializerProvider.get() as Serializer), container.appNotificationsProvider.get() as NotificationPublisher)
        // The Bugsnag wrapper takes the same two inputs as the Firebase wrapper at id 3, but no
        // dispatcher.
        22 -> BugsnagWrapper(container.appInfoProvider.get() as FilterCriteria, container.debugIdProvider.get() as DebugIdProvider)
        23 -> SettingsProvider(container.appInfoProvider.get() as FilterCriteria, container.settingsRepositoryProvider.get() as SettingsRepository)
        // TeamVisualProvider reads the settings and app config providers, and the resulting object
        // type is itself an input to ids 11, 25, 44 and 56.
        24 -> TeamVisualProvider(container.applicationContextModule.context, container.settingsProviderProvider.get() as SettingsProvider, container.appConfigProviderProvider.get() as AppConfigProvider)
        // ShortcutsCreator takes seven inputs, and because arguments are evaluated left to right,
        // their providers are resolved in the listed order.
        25 -> ShortcutsCreator(container.applicationContextModule.context, container.appInfoProvider.get() as FilterCriteria, container.teamRecordProvider.get() as TeamRecordProvider, container.teamFavoritesProvider.get() as TeamFavorites, container.gameRepositoryProvider.get() as GameRepository, container.resourceProviderProvider.get() as ResourceProvider, container.teamVisualProvider.get() as TeamVisualProvider)
        // GameService wraps the ScoresApi from the container. Ids 35, 38, 40, 41, 51, 53 to 55 and
        // 61 to 64 likewise wrap it in a feature-specific service that is created fresh on each
        // call.
        26 -> GameDataRepository(GameDao(createAppDatabase(), container.serializerProvider.get() as Serializer), GameService(container.scoresApiProvider.get() as ScoresApi), container.appNotificationsProvider.get() as NotificationPublisher)
        // A ScoresApi is created by createScoresApi from the Serializer and the container's
        // ApiConfig.
        27 -> createScoresApi(container.serializerProvider.get() as Serializer, container.apiConfigProvider.get() as ApiConfig)
        // NetworkQueryParams and ResourceProvider at id 29 are built from the same two inputs: the
        // context and appInfo.
        28 -> NetworkQueryParams(container.applicationContextModule.context, container.appInfoProvider.get() as FilterCriteria)
        29 -> ResourceProvider(container.applicationContextModule.context, container.appInfoProvider.get() as FilterCriteria)
        // AttributionWrappers bundles the Bugsnag wrapper, the Firebase wrapper and the app config
        // provider, all taken from provider fields.
        30 -> AttributionWrappers(container.bugsnagWrapperProvider.get() as BugsnagWrapper, container.firebaseWrapperProvider.get() as FirebaseWrapper, container.appConfigProviderProvider.get() as AppConfigProvider)
        // ScheduleInitialization and NetworkAppInitialization are constructed inline on each call
        // rather than fetched from the container. The league repository and app config providers
        // are each queried three times in this expression, so if those providers create new
        // objects per call, the three parts get different instances. The outer object and the
        // schedule part both receive Dispatchers.IO, and the network part gets a schedule use case
        // from container.createScheduleUseCase.
        31 -> AppInitialization(container.leagueRepositoryProvider.get() as LeagueRepository, container.appConfigProviderProvider.get() as AppConfigProvider, container.migrationInitializationProvider.get() as MigrationInitialization, ScheduleInitialization(container.appInfoProvider.get() as FilterCriteria, container.scoreUpdateListenerProvider.get() as ScoreUpdateListener, container.leagueRepositoryProvider.get() as LeagueRepository, container.seasonScheduleRepositoryProvider.get() as SeasonScheduleRepository, container.appConfigProviderProvider.get() as AppConfigProvider, Dispatchers.IO), NetworkAppInitialization(container.backgroundScopeProvider.get() as CoroutineScope, container.appInfoProvider.get() as FilterCriteria, container.leagueRepositoryProvider.get() as LeagueRepository, container.appConfigProviderProvider.get() as AppConfigProvider, container.appDataRepositoryProvider.get() as AppDataRepository, container.createScheduleUseCase(), container.standingsRepositoryProvider.get() as StandingsRepository), container.scheduleRepositoryProvider.get() as ScheduleRepository, Dispatchers.IO)
        32 -> {
            // Resolved for its side effects only; the instance is not passed on.
            container.cacheDataSourceProvider.get() as CacheDataSource
            // CacheConfigOptions is built with a literal 0. The result is of the
            // MigrationInitialization type that id 31 requests through
            // migrationInitializationProvider.
            MigrationInitialization(CacheConfigOptions(0), container.appConfigProviderProvider.get() as AppConfigProvider, container.settingsProviderProvider.get() as SettingsProvider)
        }
        // CacheDao takes only the database, unlike the entity DAOs that also need the Serializer.
        33 -> CacheDao(createAppDatabase())
        // The connectivity manager comes from the same static AppComponentImpl helper that id 46
        // uses.
        34 -> ConnectivityChecker(AppComponentImpl.provideConnectivityManager(container))
        // The season schedule repository combines a SeasonScheduleFileStore built from the context
        // and Serializer, a ScheduleApi over ScoresApi, and the league, conference, division, game
        // and team repositories.
        35 -> SeasonScheduleDataRepository(SeasonScheduleFileStore(container.applicationContextModule.context, container.serializerProvider.get() as Serializer), ScheduleApi(container.scoresApiProvider.get() as ScoresApi), container.leagueRepositoryProvider.get() as LeagueRepository, container.conferenceRepositoryProvider.get() as ConferenceRepository, container.divisionRepositoryProvider.get() as DivisionRepository, container.gameRepositoryProvider.get() as GameRepository, container.teamRepositoryProvider.get() as TeamRepository)
        // Conference and division at ids 36 and 37 follow the same shape as the league repository
        // at 18: a background scope plus a fresh DAO over the database and Serializer.
        36 -> ConferenceDataRepository(container.backgroundScopeProvider.get() as CoroutineScope, ConferenceDao(createAppDatabase(), container.serializerProvider.get() as Serializer))
        37 -> DivisionDataRepository(container.backgroundScopeProvider.get() as CoroutineScope, DivisionDao(createAppDatabase(), container.serializerProvider.get() as Serializer))
        // Inputs are resolved into locals in the order written and then passed positionally, so
        // the constructor's parameter order, not the locals' order, decides which slot each value
        // fills.
        38 -> {
            val appDataService = AppDataService(container.scoresApiProvider.get() as ScoresApi, container.appInfoProvider.get() as FilterCriteria)
            val settingsProvider = container.settingsProviderProvider.get() as SettingsProvider
            val appUpdateDataSource = container.appConfigProviderProvider.get() as AppConfigProvider
            val leagueRepository = container.leagueRepositoryProvider.get() as LeagueRepository
            val conferenceRepository = container.conferenceRepositoryProvider.get() as ConferenceRepository
            val divisionRepository = container.divisionRepositoryProvider.get() as DivisionRepository
            val teamRecordProvider = container.teamRecordProvider.get() as TeamRecordProvider
            val gameRepository = container.gameRepositoryProvider.get() as GameRepository
            val waterfallRepository = container.waterfallRepositoryProvider.get() as WaterfallRepository
            // The waterfall repository is wrapped in a new WaterfallUseCase, which the update
            // repository receives as its ninth argument.
            val divisionRepository2 = WaterfallUseCase(waterfallRepository)
            val appInfo = container.appInfoProvider.get() as FilterCriteria
            AppUpdateDataRepository(
                appDataService,
                settingsProvider,
                appUpdateDataSource,
                leagueRepository,
                conferenceRepository,
                divisionRepository,
                teamRecordProvider,
                gameRepository,
                divisionRepository2,
                appInfo
            )
        }
        // The waterfall repository is built from the background scope, the cache data source and
        // the Serializer held in the third local.
        39 -> {
            val backgroundScope = container.backgroundScopeProvider.get() as CoroutineScope
            val cacheDataSource = container.cacheDataSourceProvider.get() as CacheDataSource
            val waterfallRepository = container.serializerProvider.get() as Serializer
            WaterfallDataRepository(backgroundScope, cacheDataSource, waterfallRepository)
        }
        40 -> {
            val backgroundScope = container.backgroundScopeProvider.get() as CoroutineScope
            val filterCriteria = container.appInfoProvider.get() as FilterCriteria
            // A fresh GameDao is passed as the first argument alongside the container's
            // GameRepository, and a ScheduleService is built over ScoresApi.
            val gameDataSource = GameDao(createAppDatabase(), container.serializerProvider.get() as Serializer)
            val gameDao = container.gameRepositoryProvider.get() as GameRepository
            val teamRecordProvider = container.teamRecordProvider.get() as TeamRecordProvider
            val notificationQueue = container.appNotificationsProvider.get() as NotificationPublisher
            val teamFavorites = container.teamFavoritesProvider.get() as TeamFavorites
            val gameDao2 = container.scoresApiProvider.get() as ScoresApi
            val scheduleService = ScheduleService(gameDao2)
            val leagueRepository = container.leagueRepositoryProvider.get() as LeagueRepository
            // The nine inputs are passed in a different order from the locals above. The locals
            // fix the order in which providers are queried, and this argument list fixes where
            // each value lands.
            ScheduleDataRepository(gameDataSource, scheduleService, gameDao, leagueRepository, filterCriteria, notificationQueue, teamFavorites, teamRecordProvider, backgroundScope)
        }
        // The standings repository is built from a StandingsApi wrapper, the cache data source and
        // the Serializer. Ids 39, 45, 51, 53 to 55, 57, 63 and 64 also pair CacheDataSource with
        // the Serializer.
        41 -> StandingsDataRepository(
            container.cacheDataSourceProvider.get() as CacheDataSource,
            StandingsApi(container.scoresApiProvider.get() as ScoresApi),
            container.serializerProvider.get() as Serializer
        )
        // TimeZoneProvider reads from SettingsRepository, the same provider that ids 14 and 23
        // use.
        42 -> TimeZoneProvider(container.settingsRepositoryProvider.get() as SettingsRepository)
        43 -> ProviderConstants()
        44 -> {
            val backgroundScope = container.backgroundScopeProvider.get() as CoroutineScope
            val scope = container.scopeProvider.get() as CoroutineScope
            val appInfo = container.appInfoProvider.get() as FilterCriteria
            val appInitialization = container.appInitializationProvider.get() as AppInitialization
            val contextModule = container.applicationContextModule
            // The alarm manager is looked up by the system service name "alarm" on the Application
            // obtained from the context. The cast is to a non-null type, so a null service would
            // throw while this view model is being built.
            val alarmManager = Contexts.getApplication(contextModule.context).getSystemService("alarm") as AlarmManager
            // AppWidgetManager.getInstance also receives the Application rather than the raw
            // context.
            val appWidgetManager = AppWidgetManager.getInstance(Contexts.getApplication(contextModule.context))
            val settingsProvider = container.settingsProviderProvider.get() as SettingsProvider
            val appConfigProvider = container.appConfigProviderProvider.get() as AppConfigProvider
            val scoreUpdateListener = container.scoreUpdateListenerProvider.get() as ScoreUpdateListener
            val teamRecordProvider = container.teamRecordProvider.get() as TeamRecordProvider
            val teamFavorites = container.teamFavoritesProvider.get() as TeamFavorites
            // The schedule use case comes from a method on the container, as in id 31, rather than
            // from a provider field.
            val scheduleProvider = container.createScheduleUseCase()
            val conferenceRepository = container.conferenceRepositoryProvider.get() as ConferenceRepository
            val divisionRepository = container.divisionRepositoryProvider.get() as DivisionRepository
            val teamVisualProvider = container.teamVisualProvider.get() as TeamVisualProvider
            val resourceProvider = container.resourceProviderProvider.get() as ResourceProvider
            // The widget view model takes eighteen inputs. The last two are resolved inline after
            // all the locals, so the schedule filter and league providers are the final ones
            // queried.
            WidgetViewModel(
                backgroundScope,
                scope,
                appInfo,
                appInitialization,
                alarmManager,
                appWidgetManager,
                settingsProvider,
                appConfigProvider,
                scoreUpdateListener,
                teamRecordProvider,
                teamFavorites,
                scheduleProvider,
                conferenceRepository,
                divisionRepository,
                teamVisualProvider,
                resourceProvider,
                container.scheduleFilterRepositoryProvider.get() as ScheduleFilterRepository,
                container.leagueRepositoryProvider.get() as LeagueRepository
            )
        }
        // The schedule filter repository needs only the cache data source and the Serializer. Id
        // 44 requests a ScheduleFilterRepository through scheduleFilterRepositoryProvider.
        45 -> ScheduleFilterDataRepository(container.cacheDataSourceProvider.get() as CacheDataSource, container.serializerProvider.get() as Serializer)
        // The connectivity observer takes a background scope, the score update listener and the
        // connectivity manager. Ids 47 and 50 read a ConnectivityObserver from
        // connectivityObserverProvider.
        46 -> ConnectivityObserver(container.backgroundScopeProvider.get() as CoroutineScope, container.scoreUpdateListenerProvider.get() as ScoreUpdateListener, AppComponentImpl.provideConnectivityManager(container))
        // Two helpers, AdConfig2 and AdKeywordsProvider, are built inline and are new on each
        // call. The appInfo, app config and team favorites providers are each queried twice within
        // this one expression.
        47 -> AdWaterfallProvider(AdConfig2(container.applicationContextModule.context, container.appInfoProvider.get() as FilterCriteria, container.appConfigProviderProvider.get() as AppConfigProvider, container.teamFavoritesProvider.get() as TeamFavorites), container.waterfallRepositoryProvider.get() as WaterfallRepository, container.connectivityObserverProvider.get() as ConnectivityObserver, container.appConfigProviderProvider.get() as AppConfigProvider, container.playServicesCheckerProvider.get() as PlayServicesChecker, AdKeywordsProvider(container.appInfoProvider.get() as FilterCriteria, container.teamRecordProvider.get() as TeamRecordProvider, container.teamFavoritesProvider.get() as TeamFavorites), container.scheduleObserverProvider.get() as ScheduleObserver)
        // GoogleApiAvailability.getInstance returns the Play services library's shared instance,
        // so every checker built here wraps that same object.
        48 -> PlayServicesChecker(GoogleApiAvailability.getInstance())
        // The draft filter repository depends only on the app config provider.
        49 -> DraftFilterRepository(container.appConfigProviderProvider.get() as AppConfigProvider)
        // OfflineMessaging pairs the connectivity observer with the resource provider.
        50 -> OfflineMessaging(container.connectivityObserverProvider.get() as ConnectivityObserver, container.resourceProviderProvider.get() as ResourceProvider)
        51 -> DraftDataRepository(DraftService(container.scoresApiProvider.get() as ScoresApi), container.cacheDataSourceProvider.get() as CacheDataSource, container.serializerProvider.get() as Serializer)
        52 -> NavigationProvider()
        53 -> {
            val backgroundScope = container.backgroundScopeProvider.get() as CoroutineScope
            // Resolved for its side effects only; the repository does not take it.
            container.appInfoProvider.get() as FilterCriteria
            // AlarmDao takes only the database, as CacheDao does.
            val alarmDao = AlarmDao(createAppDatabase())
            val teamRecordProvider = container.teamRecordProvider.get() as TeamRecordProvider
            val gameRepository = container.gameRepositoryProvider.get() as GameRepository
            val alarmService = AlarmService(container.scoresApiProvider.get() as ScoresApi, container.serializerProvider.get() as Serializer)
            val pushTokenRepository = container.pushTokenRepositoryProvider.get() as PushTokenRepository
            val debugIdProvider = container.debugIdProvider.get() as DebugIdProvider
            val appNotifications = container.appNotificationsProvider.get() as NotificationPublisher
            // The alarm repository takes ten arguments. The cache data source and Serializer are
            // resolved inline after all the locals, and the serializer provider is queried twice
            // in this branch, once for AlarmService.
            AlarmDataRepository(backgroundScope, alarmDao, appNotifications, teamRecordProvider, gameRepository, pushTokenRepository, debugIdProvider, alarmService, container.cacheDataSourceProvider.get() as CacheDataSource, container.serializerProvider.get() as Serializer)
        }
        54 -> TeamSeasonStatsDataRepository(TeamStatsService(container.scoresApiProvider.get() as ScoresApi), container.cacheDataSourceProvider.get() as CacheDataSource, container.serializerProvider.get() as Serializer)
        // The injury repository also takes the league repository, unlike the otherwise matching
        // team season stats binding at 54.
        55 -> InjuryDataRepository(InjuryService(container.scoresApiProvider.get() as ScoresApi), container.cacheDataSourceProvider.get() as CacheDataSource, container.serializerProvider.get() as Serializer, container.leagueRepositoryProvider.get() as LeagueRepository)
        // ThemeProvider takes eight inputs, and SystemBarsColorsProvider at id 58 receives a
        // ThemeProvider through themeProviderProvider.
        56 -> ThemeProvider(container.appInfoProvider.get() as FilterCriteria, container.applicationContextModule.context, container.appConfigProviderProvider.get() as AppConfigProvider, container.themeRepositoryProvider.get() as ThemeRepository, container.settingsProviderProvider.get() as SettingsProvider, container.resourceProviderProvider.get() as ResourceProvider, container.teamRecordProvider.get() as TeamRecordProvider, container.teamVisualProvider.get() as TeamVisualProvider)
        // AppThemeDataRepository is built from only the cache data source and the Serializer.
        57 -> AppThemeDataRepository(container.cacheDataSourceProvider.get() as CacheDataSource, container.serializerProvider.get() as Serializer)
        58 -> SystemBarsColorsProvider(container.themeProviderProvider.get() as ThemeProvider, container.backgroundScopeProvider.get() as CoroutineScope)
        // ServerAlertProvider combines the app config provider, the schedule observer and the
        // resource provider.
        59 -> ServerAlertProvider(container.appConfigProviderProvider.get() as AppConfigProvider, container.scheduleObserverProvider.get() as ScheduleObserver, container.resourceProviderProvider.get() as ResourceProvider)
        // The billing client takes seven inputs, including a scope and a PurchaseRepository.
        // PurchaseDataRepository at id 61 is built from a PurchaseService over ScoresApi.
        60 -> SelteRexBillingClient(container.applicationContextModule.context, container.scopeProvider.get() as CoroutineScope, container.appInfoProvider.get() as FilterCriteria, container.scoreUpdateListenerProvider.get() as ScoreUpdateListener, container.purchaseRepositoryProvider.get() as PurchaseRepository, container.debugIdProvider.get() as DebugIdProvider, container.scheduleObserverProvider.get() as ScheduleObserver)
        61 -> PurchaseDataRepository(PurchaseService(container.scoresApiProvider.get() as ScoresApi), container.appConfigProviderProvider.get() as AppConfigProvider, container.scheduleObserverProvider.get() as ScheduleObserver)
        62 -> NewsDataRepository(NewsService(container.scoresApiProvider.get() as ScoresApi))
        // Ids 63 and 64 each create their own PlayerStatsService over ScoresApi, so the two
        // repositories never share a service object.
        63 -> PlayerStatLeadersDataRepository(PlayerStatsService(container.scoresApiProvider.get() as ScoresApi), container.cacheDataSourceProvider.get() as CacheDataSource, container.serializerProvider.get() as Serializer)
        64 -> PlayerStatsDataRepository(PlayerStatsService(container.scoresApiProvider.get() as ScoresApi), container.cacheDataSourceProvider.get() as CacheDataSource, container.serializerProvider.get() as Serializer)
        else -> throw AssertionError(providerId)
    }
}
