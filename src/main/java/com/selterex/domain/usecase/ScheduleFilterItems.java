/*
 * Holds one result of schedule filtering as a value object: full and top sets of conferences,
 * divisions and teams, plus a search flag. Equality, hashing and text form all cover the seven
 * fields in one fixed order, so two instances with equal sets and the same flag compare equal and
 * hash alike.
 */
package com.selterex.domain.usecase;

import com.selterex.domain.model.league.Conference;
import com.selterex.domain.model.league.Division;
import com.selterex.domain.model.team.Team;

import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduleFilterItems {

	public final Set<Conference> conferences;
	public final Set<Division> divisions;
	public final Set<Team> teams;
	public final Set<Conference> topConferences;
	public final Set<Division> topDivisions;
	public final Set<Team> topTeams;
	public final boolean hasSearchFilter;


	/**
	 * Each set argument is rejected if null, and the sets are stored without copying.
	 */
	public ScheduleFilterItems(Set<Conference> conferences, Set<Division> divisions, Set<Team> teams, Set<Conference> topConferences, Set<Division> topDivisions, Set<Team> topTeams, boolean hasSearchFilter) {
		Intrinsics.checkNotNullParameter(conferences, "conferences");
		Intrinsics.checkNotNullParameter(divisions, "divisions");
		Intrinsics.checkNotNullParameter(teams, "teams");
		Intrinsics.checkNotNullParameter(topConferences, "topConferences");
		Intrinsics.checkNotNullParameter(topDivisions, "topDivisions");
		Intrinsics.checkNotNullParameter(topTeams, "topTeams");

		this.conferences = conferences;
		this.divisions = divisions;
		this.teams = teams;
		this.topConferences = topConferences;
		this.topDivisions = topDivisions;
		this.topTeams = topTeams;
		this.hasSearchFilter = hasSearchFilter;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}

		if (!(other instanceof ScheduleFilterItems)) {
			return false;
		}

		var that = (ScheduleFilterItems) other;
		// Sets are compared with equals, so for standard Set implementations element order does
		// not matter, only membership.
		if (!Intrinsics.areEqual(this.conferences, that.conferences)) {
			return false;
		}

		if (!Intrinsics.areEqual(this.divisions, that.divisions)) {
			return false;
		}

		if (!Intrinsics.areEqual(this.teams, that.teams)) {
			return false;
		}

		if (!Intrinsics.areEqual(this.topConferences, that.topConferences)) {
			return false;
		}

		if (!Intrinsics.areEqual(this.topDivisions, that.topDivisions)) {
			return false;
		}

		if (!Intrinsics.areEqual(this.topTeams, that.topTeams)) {
			return false;
		}

		return this.hasSearchFilter == that.hasSearchFilter;
	}

	@Override
	public int hashCode() {
		// Each step multiplies by 31 and adds the next field's hash; with all six sets empty each
		// set adds 0, so the result is just Boolean.hashCode of the flag: 1231 for true, 1237 for
		// false.
		int result = this.conferences.hashCode();
		result = (31 * result) + this.divisions.hashCode();
		result = (31 * result) + this.teams.hashCode();
		result = (31 * result) + this.topConferences.hashCode();
		result = (31 * result) + this.topDivisions.hashCode();
		result = (31 * result) + this.topTeams.hashCode();
		result = (31 * result) + Boolean.hashCode(this.hasSearchFilter);
		return result;
	}

	@Override
	public String toString() {
		// Each set is appended through its own toString, so large sets give long text.
		return new StringBuilder("ScheduleFilterItems(conferences=").append(this.conferences).append(", divisions=")
				.append(this.divisions).append(", teams=").append(this.teams).append(", topConferences=").append(this.topConferences).append(", topDivisions=")
				.append(this.topDivisions).append(", topTeams=").append(this.topTeams).append(", hasSearchFilter=").append(this.hasSearchFilter).append(")").toString();
	}
}
