package com.selterex.domain.usecase;

/**
 * The app's build and league information (the AppInfo), as the use cases read it.
 */
public interface FilterCriteria {
    /** The build time stamp, the default "since" date of the first app-data request. */
    String getBuildTimestamp();

    boolean isLargeScreen();

    boolean isCollegeSport();

    boolean isMlb();

    boolean isNhl();
}
