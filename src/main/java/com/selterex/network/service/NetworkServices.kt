package com.selterex.network.service

import com.selterex.data.serialization.Serializer
import com.selterex.domain.usecase.FilterCriteria
import com.selterex.network.ScoresApi
import dataservices.SeasonScheduleService
import datasource.TeamStatsDataSource
import networkservices.PushNotificationService
import networkservices.StandingsService
import services.AppUpdateService
import services.LiveGameService

/*
 * The names the app's wiring (DependencyProvider2) and the repositories use for the network
 * services. Each is the service's interface (or an alias of it) plus a factory of the same name
 * that builds the *NetworkService over a ScoresApi on Dispatchers.IO.
 */

/** App data: [AppUpdateService], built by [AppUpdateNetworkService]. */
typealias AppDataService = AppUpdateService

/** Live games: [LiveGameService], built by [LiveGamesNetworkService]. */
typealias ScheduleService = LiveGameService

/** The season schedule: [SeasonScheduleService], built by [SeasonScheduleNetworkService]. */
typealias ScheduleApi = SeasonScheduleService

/** Standings: [StandingsService], built by [StandingsNetworkService]. */
typealias StandingsApi = StandingsService

/** Alarms sent to the push server: [PushNotificationService], built by [PushNotificationNetworkService]. */
typealias AlarmService = PushNotificationService

/** Team season stats: [TeamStatsDataSource], built by [TeamStatsNetworkService]. */
typealias TeamStatsService = TeamStatsDataSource

fun GameService(api: ScoresApi): GameService = GameNetworkService(api)

fun DraftService(api: ScoresApi): DraftService = DraftNetworkService(api)

fun InjuryService(api: ScoresApi): InjuryService = InjuryNetworkService(api)

fun NewsService(api: ScoresApi): NewsService = NewsNetworkService(api)

fun PlayerStatsService(api: ScoresApi): PlayerStatsService = PlayerStatsNetworkService(api)

fun PurchaseService(api: ScoresApi): PurchaseService = PurchaseNetworkService(api)

/**
 * [appInfo] is taken for the wiring's sake only: FilterCriteria has no members, and the device
 * details the request needs come from android.os.Build.
 */
@Suppress("UNUSED_PARAMETER")
fun AppDataService(api: ScoresApi, appInfo: FilterCriteria? = null): AppDataService = AppUpdateNetworkService(api)

fun ScheduleService(api: ScoresApi): ScheduleService = LiveGamesNetworkService(api)

fun ScheduleApi(api: ScoresApi): ScheduleApi = SeasonScheduleNetworkService(api)

fun StandingsApi(api: ScoresApi): StandingsApi = StandingsNetworkService(api)

fun AlarmService(api: ScoresApi, serializer: Serializer): AlarmService = PushNotificationNetworkService(api, serializer)

fun TeamStatsService(api: ScoresApi): TeamStatsService = TeamStatsNetworkService(api)
