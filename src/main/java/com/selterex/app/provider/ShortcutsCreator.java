package com.selterex.app.provider;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;

import androidx.core.graphics.drawable.IconCompat;

import com.selterex.app.compose.navigation.NewsDestination;
import com.selterex.app.compose.navigation.ScreenDestination;
import com.selterex.app.compose.navigation.ScreenParam;
import com.selterex.app.compose.navigation.StandingsDestination;
import com.selterex.app.compose.navigation.StatLeadersDestination;
import com.selterex.app.compose.screen.ads.RemoveAdsScreenKt;
import com.selterex.app.compose.screen.schedule.filter.ScheduleFilterKt2;
import com.selterex.app.compose.screen.team.TeamTab;
import com.selterex.app.ext.UiExtKt;
import com.selterex.app.model.TeamNameKt;
import com.selterex.domain.model.team.Team;
import com.selterex.domain.usecase.FilterCriteria;
import com.selterex.domain.usecase.TeamFavorites;
import com.selterex.domain.usecase.TeamRecordProvider;
import com.sports.schedules.college.basketball.ncaa.R;

import repository.GameRepository;
import util.AdLogger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

/**
 * Builds the launcher shortcut list and publishes it in g. Favorite team shortcuts go in first.
 * News, standings and stats are then added, in that order, each only while the list holds fewer
 * than three entries.
 */
public final class ShortcutsCreator implements androidx.lifecycle.h_2 {
    public final Context context;
    public final FilterCriteria filterCriteria;
    public final TeamRecordProvider teamProvider;
    public final TeamFavorites teamFavorites;
    public final GameRepository gameRepository;
    public final ResourceProvider resources;
    public final TeamVisualProvider teamCacheProvider;

    public ShortcutsCreator(Context context, FilterCriteria appInfo, TeamRecordProvider teamProvider,
                            TeamFavorites teamFavorites, GameRepository gameRepository,
                            ResourceProvider resources, TeamVisualProvider teamCacheProvider) {
        dd.a_2.p(appInfo, "appInfo");
        dd.a_2.p(teamProvider, "teamProvider");
        dd.a_2.p(teamFavorites, "teamFavorites");
        dd.a_2.p(gameRepository, "gameRepository");
        dd.a_2.p(resources, "resources");
        dd.a_2.p(teamCacheProvider, "teamCacheProvider");
        this.context = context;
        this.filterCriteria = appInfo;
        this.teamProvider = teamProvider;
        this.teamFavorites = teamFavorites;
        this.gameRepository = gameRepository;
        this.resources = resources;
        this.teamCacheProvider = teamCacheProvider;
    }

    /**
     * Builds one shortcut with both labels, a resource icon and a single launch intent. Any
     * throwable is logged and null is returned, so callers must accept null; every caller here
     * passes the result to addIfNotNull.
     */
    public final k1.d_2 createShortcut(Context context, String id, String shortLabel, int iconRes, Intent intent, String longLabel) {
        k1.d_2 shortcut;
        try {
            k1.c_2 builder = new k1.c_2(context, id);
            Object object = builder.d;
            ((k1.d_2) object).d = shortLabel;
            ((k1.d_2) object).e = longLabel;
            PorterDuff.Mode tintMode = IconCompat.k;
            // Throws NullPointerException on a null context, before the resource lookup.
            context.getClass();
            IconCompat iconObj = IconCompat.createWithResource(context.getResources(), context.getPackageName(), iconRes);
            ((k1.d_2) object).f = iconObj;
            Intent[] intents = new Intent[] { intent };
            ((k1.d_2) object).c = intents;
            shortcut = builder.a();
        } catch (Throwable t) {
            AdLogger.logException(this, t, null, 2);
            shortcut = null;
        }
        return shortcut;
    }

    @Override
    public final void g(androidx.lifecycle.y_2 owner) {
        ArrayList<k1.d_2> shortcuts = new ArrayList<>();
        Context appContext = this.context;
        FilterCriteria filterCriteria = this.filterCriteria;

        Collection teamIds = (Collection) this.teamFavorites.getFavoriteTeamIds();
        // Four is the count passed when picking favorite teams. Three is the threshold: the fixed
        // shortcuts below are added only while the list is smaller than it.
        int favoriteTeamCount = 4;
        int tempMaxSize = 3;
        // With no favorites, the team step is skipped and only the fixed shortcuts are built.
        if (!teamIds.isEmpty()) {
            Iterable targetCollection = (Iterable) this.teamFavorites.getFavoriteTeamIds();
            Collection filteredTeams = new ArrayList();
            for (Object element : targetCollection) {
                int teamId = ((Number) element).intValue();
                Team team = this.teamProvider.getTeamById(teamId);
                // A favorite id the provider cannot resolve is dropped, so it yields no shortcut.
                if (team != null) {
                    filteredTeams.add(team);
                }
            }
            Iterable sortedTeams = (Iterable) kotlin.collections.r_2.j0((Iterable) filteredTeams,
                    new androidx.compose.ui.node.l_2(14));
            Iterable topTeams = (Iterable) kotlin.collections.r_2.k0(sortedTeams, favoriteTeamCount);
            for (Team team : (Iterable<? extends Team>) topTeams) {
                String shortName = TeamNameKt.toTeamDisplayName(team, true, false, false, 6).format(false);
                if (!kotlin.text.i_2.K0(shortName)) {
                    Context context2 = this.context;
                    // The id depends only on the team, so team 42 always gets "team-42" on every
                    // run.
                    String shortcutId = "team-" + team.getId();
                    Integer logoResId = this.teamCacheProvider.getTeamLogoResource(team);
                    // Teams with no logo resource use the app logo.
                    int iconRes = logoResId != null ? logoResId.intValue() : R.drawable.logo_app;

                    int teamId = team.getId();
                    TeamTab teamTab = TeamTab.Schedule;
                    String route = ScreenDestination.Team.getRoute();

                    String route1 = kotlin.text.i_2.N0(route, "{" + ScreenParam.TeamId.getKey() + "}",
                            String.valueOf(teamId), false);
                    kotlin.text.i_2.N0(route1, "{" + ScreenParam.TeamTab.getKey() + "}", teamTab.getKey(), false);

                    // Only the first deep link pattern of the team destination is used. Its team
                    // id and tab placeholders are filled with this team's id and the Schedule tab
                    // key. With no pattern, a null Uri goes to createViewIntent.
                    androidx.navigation.q_2 navDeepLink =
                            (androidx.navigation.q_2) kotlin.collections.r_2.V(ScreenDestination.Team.getDeepLinks());
                    String uriPattern = navDeepLink != null ? navDeepLink.a : null;
                    Uri deepLink;
                    if (uriPattern != null) {
                        String route4 = kotlin.text.i_2.N0(uriPattern, "{" + ScreenParam.TeamId.getKey() + "}",
                                String.valueOf(teamId), false);
                        String route5 = kotlin.text.i_2.N0(route4, "{" + ScreenParam.TeamTab.getKey() + "}",
                                teamTab.getKey(), false);
                        deepLink = Uri.parse(route5);
                    } else {
                        deepLink = null;
                    }
                    Intent intent = UiExtKt.createViewIntent(appContext, deepLink);
                    k1.d_2 shortcut = createShortcut(context2, shortcutId, shortName, iconRes, intent, "");
                    RemoveAdsScreenKt.addIfNotNull(shortcuts, shortcut);
                }
            }
            // When two or fewer shortcuts resulted, each top team is passed, together with the
            // shared list, to ShortcutsConfiguration$createShortcuts$2$1.
            boolean isLessThanThree = shortcuts.size() <= 2;
            if (isLessThanThree) {
                for (Team team : (Iterable<? extends Team>) topTeams) {
                    dd.a_2.d0(new ShortcutsConfiguration$createShortcuts$2$1(this, team, shortcuts, null));
                }
            }
        }

        // Each fixed shortcut re-checks the size. For example, one team shortcut leads to news and
        // standings being added, while stats is left out.
        if (shortcuts.size() < tempMaxSize) {
            Context context4 = this.context;
            // The cast requires filterCriteria to be an AppInfoProvider; any other implementation
            // throws ClassCastException here.
            String username = ((AppInfoProvider) filterCriteria).league.getShortName();
            // Locale.ROOT keeps the upper-cased league name the same on every device locale. A
            // Turkish locale, for instance, would otherwise change how "i" is upper-cased.
            String username2 = username.toUpperCase(Locale.ROOT);
            dd.a_2.o(username2, "toUpperCase(...)");
            String label = appContext.getString(R.string.shortcut_news_short);
            String str = username2 + " " + label;
            NewsDestination.news.getClass();
            Intent intent2 = UiExtKt.createViewIntent(appContext, NewsDestination.deepLink);
            k1.d_2 shortcut2 = createShortcut(context4, "news", str, R.drawable.shortcut_icon_news, intent2, "");
            RemoveAdsScreenKt.addIfNotNull(shortcuts, shortcut2);
        }

        if (shortcuts.size() < tempMaxSize) {
            // College sports use the rankings label with no league prefix. Other sports get the
            // upper-cased league name followed by the standings label.
            String name = ScheduleFilterKt2.isCollegeSport(filterCriteria)
                    ? appContext.getString(R.string.shortcut_standings_rankings)
                    : ((AppInfoProvider) filterCriteria).league.getShortName().toUpperCase(Locale.ROOT) + " "
                    + appContext.getString(R.string.shortcut_standings_short);
            dd.a_2.m(name);
            Context context6 = this.context;
            StandingsDestination.standings.getClass();
            Intent intent3 = UiExtKt.createViewIntent(appContext, StandingsDestination.deepLink);
            k1.d_2 shortcut3 = createShortcut(context6, "standings", name, R.drawable.shortcut_icon_standings, intent3, "");
            RemoveAdsScreenKt.addIfNotNull(shortcuts, shortcut3);
        }

        if (shortcuts.size() < tempMaxSize) {
            Context context8 = this.context;
            String username3 = ((AppInfoProvider) filterCriteria).league.getShortName();
            String username4 = username3.toUpperCase(Locale.ROOT);
            dd.a_2.o(username4, "toUpperCase(...)");
            String label2 = appContext.getString(R.string.shortcut_stats_short);
            String str4 = username4 + " " + label2;
            StatLeadersDestination.statLeaders.getClass();
            Intent intent4 = UiExtKt.createViewIntent(appContext, StatLeadersDestination.deepLink);
            k1.d_2 shortcut4 = createShortcut(context8, "stats", str4, R.drawable.shortcut_icon_stats, intent4, "");
            RemoveAdsScreenKt.addIfNotNull(shortcuts, shortcut4);
        }

        try {
            // A failure while publishing is logged and never propagates out of g.
            k1.f_2.W(appContext, shortcuts);
        } catch (Throwable t) {
            AdLogger.logThrowable(this, t, null, 2);
        }
    }
}
