package com.selterex.domain.usecase;

/**
 * The analytics tracker (implemented by app.analytics.AnalyticsTracker), as the data layer reports
 * through it.
 */
public interface ScheduleObserver {
    void trackSettingFlag(String name, boolean value);

    void trackSettingValue(String name, String value);

    /** Sets the ads_removed user property. */
    void trackAdsRemoved(boolean removed);

    /** The schedule's favourite-teams banner: yes (true) or dismiss (false). */
    void trackTeamBannerTap(boolean tapped);
}
