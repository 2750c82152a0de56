package com.selterex.domain.usecase;

import java.util.HashSet;
import java.util.Set;

/**
 * Value holder for the filter lists; equals and hashCode both cover all seven fields.
 */
public final class ScheduleFilterItems {

	public final Set conferences;
	public final Set divisions;
	public final Set teams;
	public final Set topConferences;
	public final Set topDivisions;
	public final Set topTeams;
	public final boolean hasSearchFilter;


	/**
	 * The sets are stored without copying, so later changes to the passed sets show through here
	 * and change equals and hashCode.
	 */
	public ScheduleFilterItems(HashSet conferences, HashSet divisions, HashSet teams, HashSet topConferences, HashSet topDivisions, HashSet topTeams, boolean hasSearchFilter) {
		dd.a_2.p(conferences, "conferences");
		dd.a_2.p(divisions, "divisions");
		dd.a_2.p(teams, "teams");
		dd.a_2.p(topConferences, "topConferences");
		dd.a_2.p(topDivisions, "topDivisions");
		dd.a_2.p(topTeams, "topTeams");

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
		if (!dd.a_2.e(this.conferences, that.conferences)) {
			return false;
		}

		if (!dd.a_2.e(this.divisions, that.divisions)) {
			return false;
		}

		if (!dd.a_2.e(this.teams, that.teams)) {
			return false;
		}

		if (!dd.a_2.e(this.topConferences, that.topConferences)) {
			return false;
		}

		if (!dd.a_2.e(this.topDivisions, that.topDivisions)) {
			return false;
		}

		if (!dd.a_2.e(this.topTeams, that.topTeams)) {
			return false;
		}

		return this.hasSearchFilter == that.hasSearchFilter;
	}

	@Override
	public int hashCode() {
		// Fields are folded as result = 31 * result + next, in the same order equals checks them;
		// with every set empty (hash 0) and the flag true, the result is 1231.
		int result = this.conferences.hashCode();
		result = (31 * result) + this.divisions.hashCode();
		result = (31 * result) + this.teams.hashCode();
		result = (31 * result) + this.topConferences.hashCode();
		result = (31 * result) + this.topDivisions.hashCode();
		result = (31 * result) + this.topTeams.hashCode();
		// Boolean.hashCode gives 1231 for true and 1237 for false.
		result = (31 * result) + Boolean.hashCode(this.hasSearchFilter);
		return result;
	}

	@Override
	public String toString() {
		return unnamed.ComposeNodeUtils.appendAndToString(new StringBuilder("ScheduleFilterItems(conferences=").append(this.conferences).append(", divisions=")
				.append(this.divisions).append(", teams=").append(this.teams).append(", topConferences=").append(this.topConferences).append(", topDivisions=")
				.append(this.topDivisions).append(", topTeams=").append(this.topTeams).append(", hasSearchFilter="), this.hasSearchFilter, ")");
	}
}
