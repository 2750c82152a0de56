/*
 * Supplies the conference, division and team choices for the schedule filter and matches them
 * against search text. initialize and filter each hand this provider and their arguments to a
 * block that dd.a_2.r0 runs with the fixed dispatcher. The blocks can reach the repositories,
 * settings, item sets and state flow through this provider's public fields. The three static match
 * methods read the name functions in teamName, conferenceName and divisionName, which start null;
 * initialize receives the values for them.
 */
package com.selterex.domain.usecase;

import boundary.ConferenceDataRepository;
import boundary.DivisionDataRepository;
import boundary.TeamFilterPreferences;

import com.selterex.domain.model.league.Conference;
import com.selterex.domain.model.league.Division;
import com.selterex.domain.model.team.Team;

import java.util.LinkedHashSet;
import java.util.Locale;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.d0_2;
import kotlinx.coroutines.flow.q0_2;

public final class ScheduleFilterListProvider {

	public final ConferenceDataRepository leagueRepository;
	public final DivisionDataRepository teamRepository;
	public final TeamDataRepository scheduleRepository;
    /**
     * These three are not final and start null; a match method that reads one while it is still
     * null does not return normally.
     */
    public ed.c_2 teamName;
	public ed.c_2 conferenceName;
	public ed.c_2 divisionName;
	public final AppSettings filterSettings;
	public final TeamFilterPreferences preferences;
	public final SearchSettings searchSettings;
	public final CoroutineDispatcher dispatcher;

	/**
	 * Insertion-ordered sets for the listed items and the current selections, created empty here;
	 * no method in this class adds to them directly.
	 */
	public final LinkedHashSet conferenceItems;
	public final LinkedHashSet divisionItems;
	public final LinkedHashSet teamItems;
	public final LinkedHashSet selectedConferences;
	public final LinkedHashSet selectedDivisions;
	public final LinkedHashSet selectedTeams;

	public final q0_2 filterStateFlow;
	public final d0_2 filterState;


	public ScheduleFilterListProvider(ConferenceDataRepository leagueRepository, DivisionDataRepository teamRepository, TeamDataRepository scheduleRepository, AppSettings filterSettings, TeamFilterPreferences preferences, SearchSettings searchSettings) {
		CoroutineDispatcher dispatcher = Dispatchers.b;
        dd.a_2.p(dispatcher, "dispatcher");
		this.leagueRepository = leagueRepository;
		this.teamRepository = teamRepository;
		this.scheduleRepository = scheduleRepository;
		this.filterSettings = filterSettings;
		this.preferences = preferences;
		this.searchSettings = searchSettings;
		this.dispatcher = dispatcher;
		conferenceItems = new LinkedHashSet();
		divisionItems = new LinkedHashSet();
		teamItems = new LinkedHashSet();
		selectedConferences = new LinkedHashSet();
		selectedDivisions = new LinkedHashSet();
		selectedTeams = new LinkedHashSet();
		// filterStateFlow is created from null, and filterState is the d0_2 built around it.
		filterStateFlow = kotlinx.coroutines.flow.i_2.b(null);
		filterState = new d0_2(filterStateFlow);
	}


	// True when the conference's display name or short name, lowercased, contains the query.
	public static final boolean conferenceMatches(ScheduleFilterListProvider provider, Conference conference, String query) {
		ed.c_2 conferenceName = provider.conferenceName;
		// A missing name function goes to dd.a_2.l0 with the field's name; if that returns, throw
		// null raises NullPointerException, so the method never returns false in this case.
		if (conferenceName == null) {
			dd.a_2.l0("conferenceName");
			throw null;
		}
		String name = (String) conferenceName.invoke(conference);
		Locale locale = Locale.ROOT;
		// Locale.ROOT keeps lowercasing the same on every device, avoiding rules such as the
		// Turkish dotless i; the query itself is not lowercased here.
		String lowerName = name.toLowerCase(locale);
		dd.a_2.o(lowerName, "toLowerCase(...)");
		boolean matches = false;
		// The short name is lowercased and checked only when the display name fails, so a hit on
		// the display name skips it; a miss on both returns matches, which is always false.
		if (!kotlin.text.j_2.R0(lowerName, query, false)) {
			String lowerShortName = conference.getShortName().toLowerCase(locale);
			dd.a_2.o(lowerShortName, "toLowerCase(...)");
			if (!kotlin.text.j_2.R0(lowerShortName, query, false)) {
				return matches;
			}
		}
		return true;
	}

	// True when the division's display name or short name, lowercased, contains the query.
	public static final boolean divisionMatches(ScheduleFilterListProvider provider, Division division, String query) {
		// Same steps as conferenceMatches, with divisionName as the name function and the
		// division's short name as the fallback.
		ed.c_2 divisionName = provider.divisionName;
		if (divisionName == null) {
			dd.a_2.l0("divisionName");
			throw null;
		}
		String name = (String) divisionName.invoke(division);
		Locale locale = Locale.ROOT;
		String lowerName = name.toLowerCase(locale);
		dd.a_2.o(lowerName, "toLowerCase(...)");
		boolean matches = false;
		if (!kotlin.text.j_2.R0(lowerName, query, false)) {
			String lowerShortName = division.getShortName().toLowerCase(locale);
			dd.a_2.o(lowerShortName, "toLowerCase(...)");
			if (!kotlin.text.j_2.R0(lowerShortName, query, false)) {
				return matches;
			}
		}
		return true;
	}

	// True when the team's display name or short name, lowercased, contains the query.
	public static final boolean teamMatches(ScheduleFilterListProvider provider, Team team, String query) {
		// Same steps as conferenceMatches, using teamName and the team's short name.
		ed.c_2 teamName = provider.teamName;
		if (teamName == null) {
			dd.a_2.l0("teamName");
			throw null;
		}
		String name = (String) teamName.invoke(team);
		Locale locale = Locale.ROOT;
		String lowerName = name.toLowerCase(locale);
		dd.a_2.o(lowerName, "toLowerCase(...)");
		boolean matches = false;
		if (!kotlin.text.j_2.R0(lowerName, query, false)) {
			String lowerShortName = team.getShortName().toLowerCase(locale);
			dd.a_2.o(lowerShortName, "toLowerCase(...)");
			if (!kotlin.text.j_2.R0(lowerShortName, query, false)) {
				return matches;
			}
		}
		return true;
	}

	public final Object filter(String filterText, Continuation continuation) {
		ScheduleFilterListProvider$filter$2 block = new ScheduleFilterListProvider$filter$2(filterText, this, null);
		// A suspended call passes the marker up; a finished one returns o_2.a, dropping the
		// block's own result.
		Object result = dd.a_2.r0(continuation, dispatcher, block);
		if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return result;
		}
		return vc.o_2.a;
	}

	public final Object initialize(ed.c_2 teamName, ed.c_2 conferenceName, ed.c_2 divisionName, boolean useCumulativeFilter, Continuation continuation) {
		// The name functions and useCumulativeFilter go only to the block, not to fields here; the
		// match methods fail until teamName, conferenceName and divisionName hold non-null values.
		ScheduleFilterListProvider$initialize$2 block = new ScheduleFilterListProvider$initialize$2(this, teamName, conferenceName, divisionName, useCumulativeFilter, null);
		Object result = dd.a_2.r0(continuation, dispatcher, block);
		if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return result;
		}
		return vc.o_2.a;
	}
}
