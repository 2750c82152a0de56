package com.selterex.domain.usecase;

/**
 * The app's build and league information (the AppInfo), as the use cases read it.
 */
public interface FilterCriteria {
    /** The build time stamp, the default "since" date of the first app-data request. */
    String getBuildTimestamp();

    boolean isLargeScreen();

    boolean isCollegeSport();

    /** The league this build is for (its short name heads the league news tab). */
    com.selterex.domain.model.league.LeagueConfig leagueConfig();

    boolean isMlb();

    boolean isNhl();
}
