package com.selterex.data.repository

import com.selterex.domain.model.league.League
import com.selterex.domain.model.settings.AppNotification
import com.selterex.domain.model.team.Team
import com.selterex.domain.usecase.FilterCriteria
import com.selterex.domain.usecase.NotificationPublisher
import datasource.TeamDaoApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import repository.TeamRepository

class TeamDataRepository(
    scope: CoroutineScope,
    filterCriteria: FilterCriteria,
    private val teamDao: TeamDaoApi,
    private val notifyTeamsUseCase: NotificationPublisher
) : TeamRepository {

    /**
     * Keyed by team id, so a later team with the same id replaces the earlier one.
     */
    private val teamsFlow: MutableStateFlow<Map<Int, Team>> =
        MutableStateFlow(mapOf())

    // guards the initial load against later saves and removals
    private val cacheMutex = Mutex()
    private var cacheChanged = false

    // filled by updateCachedData
    var oneOffOpponentIds: Set<Int> = setOf()
        private set
    var unmatchedTeamIdsByLeague: Map<String, List<Int>> = mapOf()
        private set

    init {
        // fills the in-memory cache once the repository is created
        scope.launch {
            // Until this finishes, cachedTeams() returns an empty list; team() loads the map
            // itself if it is still empty.
            val loaded = cachedMapFromDataSource()
            cacheMutex.withLock { if (!cacheChanged) teamsFlow.value = loaded }
        }
    }

    private suspend fun cachedMapFromDataSource(): Map<Int, Team> =
        teamDao.teams().associate { it.id to it }

    // served from the in-memory cache instead of the database
    override fun cachedTeams(): List<Team> =
        teamsFlow.value.values.toList()

    override suspend fun removeAll() {
        cacheMutex.withLock {
            cacheChanged = true
            teamsFlow.value = mapOf()
        }
        teamDao.removeAll()
    }

    override suspend fun saveTeams(teams: List<Team>) {
        if(teams.isEmpty()) return
        teamDao.save(teams)

        // Rebuilt from the data source rather than merged, so the map holds exactly the stored
        // teams.
        cacheMutex.withLock {
            cacheChanged = true
            teamsFlow.value = cachedMapFromDataSource()
        }
        notifyTeamsUseCase.emit(
            AppNotification.Teams(
                teams.map { it.id }
            )
        )
    }

    override suspend fun saveTeamsFromServer(
        leagueId: Int,
        teams: List<Team>
    ) {
        if(teams.isEmpty()) return
        teams
            .filter { it.leagueId == leagueId }
            .map { team -> //finds actual team record
                team(team.id)?.let { match ->
                    team.teamRecord = match.teamRecord
                }
                // Teams from other leagues are dropped. A known team's record is copied onto the
                // incoming object, which mutates the caller's list items.
                team
            }.also { newList -> saveTeams(newList) }
        updateCachedData(leagueId)
    }

    override fun team(teamId: Int?): Team? {
        //sources should be significantly populated when the repository user interface
        // calls this, never fully empty - otherwise this may block the thread
        if(teamsFlow.value.isEmpty())
            // Blocks the calling thread until the load finishes, even when teamId is null.
            runBlocking { teamsFlow.value = cachedMapFromDataSource() }

        return teamId?.let { teamsFlow.value[it] }
    }

    suspend fun updateCachedData(leagueId: Int) {
        if (League.isCollege(leagueId)) {
            // College teams play more than one stored game; one-off opponents play a single one.
            val collegeIds = teamDao.teamsIdsWithMoreThan()
            // Cached ids that are not in the college list.
            oneOffOpponentIds = teamsFlow.value.keys - collegeIds
            return
        }
        // Leagues that are neither college nor NFL leave both cached fields unchanged.
        if (!League.isNFL(leagueId)) return
        // The cached teams' ids by conference id.
        val idsByLeague = cachedTeams().groupBy { it.conferenceId.toString() }.mapValues { (_, teams) -> teams.map { it.id } }
        // Teams with temporary == 1 are excluded.
        val teamIds = cachedTeams().filter { it.temporary != 1 }.map { it.id }
        // per entry, the cached team ids that its list does not contain
        val unmatched = LinkedHashMap<String, List<Int>>()
        for ((key, ids) in idsByLeague) {
            val missing = teamIds.filter { !ids.contains(it) }
            // For example, cached ids [1,2,3] and entry 5 -> [1,2] give 5 -> [3]. Entries with
            // nothing missing are left out.
            if (missing.isNotEmpty()) unmatched[key] = missing
        }
        unmatchedTeamIdsByLeague = unmatched
    }
}
