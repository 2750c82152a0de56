/*
 * Runs the app's repositories against the local stub server, using the real SQLite database, DAOs,
 * serializer and network API. The first test loads the bundled season schedule, refreshes it and
 * the app data from the server, then reads today's games and live scores through
 * ScheduleDataRepository. The second test seeds one division's stat leaders in the cache, fetches
 * another division, and then checks that the seeded division still emits its stored copy followed
 * by a fresh one. Each test builds its objects in dependency order, and every DAO shares the
 * database set in DatabaseConstants.
 */
package com.selterex.data.repository

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsTracker
import com.selterex.app.provider.AppConfig
import com.selterex.app.provider.SeasonScheduleFileStore
import com.selterex.data.serialization.Serializer
import com.selterex.database.dao.ConferenceDao
import com.selterex.database.dao.DivisionDao
import com.selterex.database.dao.GameDao
import com.selterex.database.dao.LeagueDao
import com.selterex.database.dao.TeamDao
import com.selterex.database.dao.CacheDao
import com.selterex.domain.model.league.CollegeDivision
import com.selterex.datastore.AppConfigDataStore
import com.selterex.datastore.SettingsDataStore
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.NotificationPublisher
import com.selterex.domain.usecase.SettingsProvider
import com.selterex.domain.usecase.TeamFavorites
import com.selterex.domain.usecase.TeamRecordProvider
import com.selterex.network.ApiConfig
import com.selterex.network.service.AppDataService
import com.selterex.network.service.GameService
import com.selterex.network.service.PlayerStatsService
import com.selterex.network.service.ScheduleApi
import com.selterex.network.service.ScheduleService
import com.selterex.testing.StubServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import modules.createScoresApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import storage.AppDatabase
import storage.DatabaseConstants
import usecases.WaterfallUseCase
import java.time.LocalDate

/** The app's data layer end to end against the stand-in data server, wired as DependencyProvider2 wires it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataLayerTest {

    @Test
    fun initialisationFillsSqliteAndScheduleReadsTheDayAndLiveScores() = runBlocking {
        // Constructing StubServer sets the time zone through deviceZone() and sets
        // ApiConfig.BASE_URL_PROPERTY, so both are in place before ApiConfig() and LocalDate.now()
        // run below. use closes the server even when an assertion fails, which clears the property
        // and destroys the process.
        StubServer().use {
            val context = ApplicationProvider.getApplicationContext<Application>()
            val appInfo = AppConfig(context)
            // The global is assigned first because `database` below reads it back, and every DAO
            // in this test is built over that one instance.
            DatabaseConstants.database = AppDatabase(context, "${context.packageName}.db", null, 25)
            val database = DatabaseConstants.database
            val scope = CoroutineScope(Dispatchers.IO)
            val serializer = Serializer()
            val api = createScoresApi(serializer, ApiConfig())
            // This single publisher is passed to the team, game, settings and schedule
            // repositories, so all of them publish through the same object.
            val publisher = NotificationPublisher()
            val leagues = LeagueDataRepository(scope, LeagueDao(database, serializer))
            val teams = TeamDataRepository(scope, appInfo, TeamDao(database, serializer), publisher)
            val teamRecords = TeamRecordProvider(teams)
            val tracker = AnalyticsTracker(leagues, teamRecords, emptyList<Any>(), emptyList<Any>())
            val settings = SettingsDataRepository(SettingsDataStore(context), publisher, tracker)
            val appConfig = AppConfigProvider(appInfo, AppConfigDataRepository(AppConfigDataStore(context)))
            val conferences = ConferenceDataRepository(scope, ConferenceDao(database, serializer))
            val divisions = DivisionDataRepository(scope, DivisionDao(database, serializer))
            val games = GameDataRepository(GameDao(database, serializer), GameService(api), publisher)
            val waterfalls = WaterfallUseCase(WaterfallDataRepository(scope, com.selterex.database.dao.CacheDao(database), serializer))

            val season = SeasonScheduleDataRepository(
                SeasonScheduleFileStore(context, serializer), ScheduleApi(api), leagues, conferences, divisions, games, teams
            )
            // The bundled schedule is loaded before the refresh. The refresh, called with null,
            // must report true.
            season.loadBundledSeasonSchedule()
            assertTrue(season.refreshSeasonSchedule(null))
            // This reads the league stored by the two schedule steps above; if none was stored,
            // the `!!` throws and the test fails here.
            val leagueId = leagues.getLeague()!!.id

            AppUpdateDataRepository(
                AppDataService(api, appInfo), SettingsProvider(appInfo, settings), appConfig, leagues, conferences,
                divisions, teamRecords, games, waterfalls, appInfo
            ).refreshAppData(leagueId, "", 1)

            val schedule = ScheduleDataRepository(
                GameDao(database, serializer), ScheduleService(api), games, leagues, appInfo, publisher,
                TeamFavorites(settings, tracker), teamRecords, scope
            )
            // LocalDate.now() uses the default zone that deviceZone() set, so "today" matches the
            // device's day that the server's games were placed on.
            val today = schedule.gamesForDate(LocalDate.now())
            assertTrue(today.isNotEmpty())
            // Both checks are needed because all() is true on an empty list; the check above rules
            // out passing with no games.
            assertTrue(today.all { it.startDay == LocalDate.now() })

            // After liveGames returns true, today's games are read again. The live ones must show
            // a combined score above zero, for example 0 + 3.
            assertTrue(schedule.liveGames(leagueId))
            val live = schedule.gamesForDate(LocalDate.now()).filter { it.isLive }
            assertTrue(live.isNotEmpty())
            assertTrue(live.all { it.homeScore + it.awayScore > 0 })
            // 12 is the number of teams in the stub server's data, the same count that
            // waitForStartData waits for.
            assertEquals(12, teams.cachedTeams().size)
        }
    }

    @Test
    fun leadersStoredForADivisionAreRefreshedThoughAnotherDivisionWasJustFetched() = runBlocking {
        // Only the cache is seeded here; no schedule or app data is loaded in this test.
        StubServer().use {
            val context = ApplicationProvider.getApplicationContext<Application>()
            DatabaseConstants.database = AppDatabase(context, "${context.packageName}.db", null, 25)
            val serializer = Serializer()
            val cache = CacheDao(DatabaseConstants.database)
            // The JSON has "dt" set to "stored" and an empty "s", so the first D2 emission can be
            // recognised by its date as this seeded copy.
            cache.save("player_leaders${CollegeDivision.D2.key}", """{"dt":"stored","s":[]}""")
            val leaders = PlayerStatLeadersDataRepository(PlayerStatsService(createScoresApi(serializer, ApiConfig())), cache, serializer)

            // For D1, which has nothing stored, the flow must emit exactly one value, and it must
            // be a success; single() throws if there are zero or several.
            assertTrue(leaders.playerStatLeaders(CollegeDivision.D1).toList().single().isSuccess)
            // getOrThrow fails the test on any failed emission. The expected list is the stored
            // date first, then a second, fetched value.
            val division2 = leaders.playerStatLeaders(CollegeDivision.D2).toList().map { it.getOrThrow().date }
            assertEquals("stored", division2.first())
            assertEquals(2, division2.size)
        }
    }
}
