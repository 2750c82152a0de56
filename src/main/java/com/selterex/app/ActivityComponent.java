package com.selterex.app;

import android.app.Activity;
import android.content.Context;

import com.google.common.collect.ImmutableSet;
import com.selterex.app.compose.screen.ads.RemoveAdsScreenKt;

import components.ActivityEntryPoint;
import components.ViewModelKeysProvider;
import generated.ScopeHolder;
import inject.CachedProvider;
import inject.Provider2;

/**
 * Per-activity component. It keeps the application and retained components it was built from.
 */
public final class ActivityComponent
        implements com.selterex.app.ui.activities.ActivityMarker,
                ActivityEntryPoint,
                ViewModelKeysProvider,
                ScopeHolder
{
    public final ActivityRetainedComponent activityRetainedComponent;

    public final AppComponentImpl appComponent;

    public final Provider2 provider0;
    public final Provider2 provider1;
    public final Provider2 provider2;
    public final Provider2 provider3;

    public final Activity activity;

    public ActivityComponent(AppComponentImpl appComponentImpl,
                      ActivityRetainedComponent retainedComponent, Activity activity)
    {
        this.activityRetainedComponent = retainedComponent;
        this.appComponent = appComponentImpl;
        this.activity = activity;

        // Indices 0–3 select the binding. The trailing 0 is shared by all four, while
        // ViewModelComponent passes 1. Every provider here is wrapped in CachedProvider.
        this.provider0 = CachedProvider.wrap(new DependencyProvider(appComponentImpl, this, 0, 0));
        this.provider1 = CachedProvider.wrap(new DependencyProvider(appComponentImpl, this, 1, 0));
        this.provider2 = CachedProvider.wrap(new DependencyProvider(appComponentImpl, this, 2, 0));
        this.provider3 = CachedProvider.wrap(new DependencyProvider(appComponentImpl, this, 3, 0));
    }

    /**
     * These are fully qualified class names held as plain strings. Renaming or moving a listed
     * ViewModel isn't caught by the compiler and must be mirrored here. ImmutableSet.of keeps the
     * listed order, drops duplicates and throws on null.
     */
    public final ImmutableSet getViewModelNames()
    {
        return ImmutableSet.of(
                "com.selterex.app.compose.screen.draft.filter.DraftFilterViewModel",
                "com.selterex.app.compose.screen.draft.pick.DraftPickViewModel",
                "com.selterex.app.compose.screen.draft.DraftViewModel",
                "com.selterex.app.compose.screen.game.GameViewModel",
                "com.selterex.app.compose.main.MainViewModel",
                "com.selterex.app.compose.screen.menu.MenuViewModel",
                "com.selterex.app.compose.screen.news.NewsViewModel",
                "com.selterex.app.compose.screen.notification.NotificationViewModel",
                "com.selterex.app.compose.screen.ads.RemoveAdsViewModel",
                "com.selterex.app.compose.screen.schedule.filter.ScheduleFilterViewModel",
                "com.selterex.app.compose.screen.schedule.ScheduleViewModel",
                "com.selterex.app.compose.screen.settings.SettingsViewModel",
                "com.selterex.app.compose.screen.standings.StandingsViewModel",
                "com.selterex.app.compose.screen.statleaders.details.StatLeadersDetailsViewModel",
                "com.selterex.app.compose.screen.statleaders.StatsLeadersViewModel",
                "com.selterex.app.compose.screen.team.depthchart.TeamDepthChartViewModel",
                "com.selterex.app.compose.screen.teamlist.TeamListViewModel",
                "com.selterex.app.compose.screen.team.news.TeamNewsViewModel",
                "com.selterex.app.compose.screen.team.playerstats.TeamPlayerStatsViewModel",
                "com.selterex.app.compose.screen.team.roster.TeamRosterViewModel",
                "com.selterex.app.compose.screen.team.schedule.TeamScheduleViewModel",
                "com.selterex.app.compose.screen.team.standings.TeamStandingsViewModel",
                "com.selterex.app.compose.screen.team.stats.TeamStatsViewModel",
                "com.selterex.app.compose.screen.team.TeamViewModel"
        );
    }

    /**
     * Builds a new AdConfig2 on every call. The three dependencies come from application-wide
     * providers, and a provider returning another type throws ClassCastException at the cast.
     */
    public static com.selterex.app.ads.AdConfig2 createAdManager(
            ActivityComponent componentImpl2)
    {
        AppComponentImpl componentImpl = componentImpl2.appComponent;
        Context appContext = componentImpl.applicationContextModule.applicationContext;
        // Runs on the application context before any provider is read.
        RemoveAdsScreenKt.checkProvided(appContext);
        com.selterex.domain.usecase.FilterCriteria appInfo =
                (com.selterex.domain.usecase.FilterCriteria) componentImpl.appInfoProvider
                        .get();
        com.selterex.domain.usecase.AppConfigProvider appConfigProvider =
                (com.selterex.domain.usecase.AppConfigProvider) componentImpl.appConfigProvider
                        .get();
        com.selterex.domain.usecase.TeamFavorites teamFavorites =
                (com.selterex.domain.usecase.TeamFavorites) componentImpl.teamFavoritesProvider
                        .get();
        return new com.selterex.app.ads.AdConfig2(appContext, appInfo, appConfigProvider, teamFavorites);
    }

    /**
     * Like createAdManager, this returns a new instance on every call. It needs no Context.
     */
    public static com.selterex.app.ads.AdKeywordsProvider createBannerController(
            ActivityComponent componentImpl2)
    {
        AppComponentImpl componentImpl = componentImpl2.appComponent;
        return new com.selterex.app.ads.AdKeywordsProvider(
                (com.selterex.domain.usecase.FilterCriteria) componentImpl.appInfoProvider.get(),
                (com.selterex.domain.usecase.TeamRecordProvider) componentImpl.teamRecordProvider.get(),
                (com.selterex.domain.usecase.TeamFavorites) componentImpl.teamFavoritesProvider.get()
        );
    }
}
