package com.selterex.domain.model.schedule.filter

/**
 * Returns the team id only when the filter selects exactly one team and nothing else; otherwise
 * null.
 */
val ScheduleFilters.filterIsOnlyForSingleTeam: Int? get() {
    val isOnlyTeams =
        teams.size == 1 &&
        conferences.isEmpty() &&
        divisions.isEmpty() &&
        collegeDivisions.isEmpty() &&
        !teamFavorites &&
        !polls

    return if (isOnlyTeams) teams.singleOrNull() else null
}

fun ScheduleFilters.isEmpty(): Boolean {
    return conferences.isEmpty() &&
        divisions.isEmpty() &&
        teams.isEmpty() &&
        collegeDivisions.isEmpty() &&
        !teamFavorites &&
        !polls
}

/**
 * One ScheduleFilter per selected id or flag, the form in which the filters are stored.
 */
fun ScheduleFilters.toFilterList(): List<ScheduleFilter> =
    conferences.map { ConferenceScheduleFilter(it) } +
        divisions.map { DivisionScheduleFilter(it) } +
        teams.map { TeamScheduleFilter(it) } +
        collegeDivisions.map { CollegeDivisionScheduleFilter(it) } +
        listOfNotNull(
            TeamFavoritesScheduleFilter().takeIf { teamFavorites },
            PollScheduleFilter().takeIf { polls },
        )

/**
 * The filters a stored list selects: duplicate ids collapse into sets; each flag is true if any
 * matching entry exists (the inverse of [toFilterList]).
 */
fun List<ScheduleFilter>.toScheduleFilters(): ScheduleFilters = ScheduleFilters(
    conferences = filterIsInstance<ConferenceScheduleFilter>().map { it.conferenceId }.toSet(),
    divisions = filterIsInstance<DivisionScheduleFilter>().map { it.divisionId }.toSet(),
    teams = filterIsInstance<TeamScheduleFilter>().map { it.teamId }.toSet(),
    teamFavorites = any { it is TeamFavoritesScheduleFilter },
    polls = any { it is PollScheduleFilter },
    collegeDivisions = filterIsInstance<CollegeDivisionScheduleFilter>().map { it.collegeDivision }.toSet()
)
