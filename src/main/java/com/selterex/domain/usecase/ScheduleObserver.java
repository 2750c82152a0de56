package com.selterex.domain.usecase;

/**
 * The analytics tracker (implemented by app.analytics.AnalyticsTracker), as the data layer reports
 * through it.
 */
public interface ScheduleObserver {
    void trackSettingFlag(String name, boolean value);

    void trackSettingValue(String name, String value);

    /** A tap on a settings link row (name such as "terms", "privacy"). */
    void trackSettingLink(String name);

    /** Sets the ads_removed user property. */
    void trackAdsRemoved(boolean removed);

    /** The schedule's favourite-teams banner: yes (true) or dismiss (false). */
    void trackTeamBannerTap(boolean tapped);

    /** A screen view (screen name such as "news", "standings", "team"). */
    void trackScreen(String screen);

    /** A tap on a team's tickets link. */
    void trackTickets(com.selterex.domain.model.team.Team team, boolean fromGame);

    /** A tap on a team's apparel link. */
    void trackApparel(com.selterex.domain.model.team.Team team, boolean fromGame);

    /** A saved game notification (the game may be unknown). */
    void sendGameNotification(com.selterex.domain.model.alarm.Alarm alarm, com.selterex.domain.model.game.Game game);

    /** A saved team notification (the team may be unknown). */
    void sendTeamNotification(com.selterex.domain.model.alarm.Alarm alarm, com.selterex.domain.model.team.Team team);
}
