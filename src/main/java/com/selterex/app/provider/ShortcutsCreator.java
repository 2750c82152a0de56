/*
 * Rebuilds the app's dynamic launcher shortcuts each time the observed lifecycle stops. onStop
 * first makes one shortcut per favorite team, up to four sorted by display name, each opening that
 * team's Schedule tab. If two or fewer shortcuts result, it blocks to look up each of those teams'
 * next game and adds game shortcuts. Then news, standings and stat-leaders shortcuts are added in
 * that order, each only while the list holds fewer than three. The list is published in one
 * setDynamicShortcuts call. createShortcut returns null instead of throwing when a build fails.
 */
package com.selterex.app.provider;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavDeepLink;

import com.selterex.app.compose.navigation.NavigationRoute;
import com.selterex.app.compose.navigation.NewsDestination;
import com.selterex.app.compose.navigation.ScreenDestination;
import com.selterex.app.compose.navigation.ScreenParam;
import com.selterex.app.compose.navigation.StandingsDestination;
import com.selterex.app.compose.navigation.StatLeadersDestination;
import com.selterex.app.compose.screen.ads.RemoveAdsScreenFunctionsKt;
import com.selterex.app.compose.screen.team.TeamTab;
import com.selterex.app.ext.ViewIntentExtKt;
import com.selterex.app.model.TeamNameKt;
import com.selterex.domain.model.game.Game;
import com.selterex.domain.model.team.Team;
import com.selterex.domain.usecase.FilterCriteria;
import com.selterex.domain.usecase.TeamFavorites;
import com.selterex.domain.usecase.TeamRecordProvider;
import com.sports.schedules.college.basketball.ncaa.R;

import repository.GameRepository;
import util.AdLogger;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Locale;

public final class ShortcutsCreator implements DefaultLifecycleObserver {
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
        Intrinsics.checkNotNullParameter(appInfo, "appInfo");
        Intrinsics.checkNotNullParameter(teamProvider, "teamProvider");
        Intrinsics.checkNotNullParameter(teamFavorites, "teamFavorites");
        Intrinsics.checkNotNullParameter(gameRepository, "gameRepository");
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(teamCacheProvider, "teamCacheProvider");
        this.context = context;
        this.filterCriteria = appInfo;
        this.teamProvider = teamProvider;
        this.teamFavorites = teamFavorites;
        this.gameRepository = gameRepository;
        this.resources = resources;
        this.teamCacheProvider = teamCacheProvider;
    }

    /**
     * Builds a shortcut with both labels, an icon taken from iconRes in the context's own package,
     * and the single given intent.
     */
    public final ShortcutInfoCompat createShortcut(Context context, String id, String shortLabel, int iconRes, Intent intent, String longLabel) {
        ShortcutInfoCompat shortcut;
        // Any Throwable while building is logged and turned into null, so one bad shortcut does
        // not stop onStop from building the rest.
        try {
            ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(context, id);
            builder.setShortLabel(shortLabel);
            builder.setLongLabel(longLabel);
            PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
            context.getClass();
            IconCompat iconObj = IconCompat.createWithResource(context.getResources(), context.getPackageName(), iconRes);
            builder.setIcon(iconObj);
            Intent[] intents = new Intent[] { intent };
            builder.setIntents(intents);
            shortcut = builder.build();
        } catch (Throwable t) {
            AdLogger.logError(this, t, null);
            shortcut = null;
        }
        return shortcut;
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        ArrayList<ShortcutInfoCompat> shortcuts = new ArrayList<>();
        Context appContext = this.context;
        FilterCriteria filterCriteria = this.filterCriteria;

        Collection teamIds = (Collection) this.teamFavorites.getFavoriteTeamIds();
        // At most four favorite teams become shortcuts. tempMaxSize, 3, is the size below which
        // the news, standings and stats shortcuts are added.
        int favoriteTeamCount = 4;
        int tempMaxSize = 3;
        if (!teamIds.isEmpty()) {
            Iterable targetCollection = (Iterable) this.teamFavorites.getFavoriteTeamIds();
            Collection filteredTeams = new ArrayList();
            for (Object element : targetCollection) {
                // Ids that teamProvider cannot resolve are dropped, so they neither get a shortcut
                // nor count toward the four.
                int teamId = ((Number) element).intValue();
                Team team = this.teamProvider.getTeamById(teamId);
                if (team != null) {
                    filteredTeams.add(team);
                }
            }
            // Sorted by the display name used as the shortcut title, in case-sensitive String order.
            Comparator<Team> byDisplayName = (a, b) -> TeamNameKt.toTeamDisplayName(a, true, false, false).formatName(false)
                    .compareTo(TeamNameKt.toTeamDisplayName(b, true, false, false).formatName(false));
            Iterable sortedTeams = (Iterable) CollectionsKt.sortedWith((Iterable) filteredTeams, byDisplayName);
            // For example, six resolvable favorites keep only the first four in display-name
            // order.
            Iterable topTeams = (Iterable) CollectionsKt.take(sortedTeams, favoriteTeamCount);
            for (Team team : (Iterable<? extends Team>) topTeams) {
                String shortName = TeamNameKt.toTeamDisplayName(team, true, false, false).formatName(false);
                // A blank display name gives no team shortcut. The team still stays in topTeams
                // and can still get a next-game shortcut below.
                if (!StringsKt.isBlank(shortName)) {
                    Context context2 = this.context;
                    // Ids are "team-" plus the team id, for example team-12, so one team always
                    // maps to the same shortcut id.
                    String shortcutId = "team-" + team.getId();
                    Integer logoResId = this.teamCacheProvider.getTeamLogoResource(team);
                    // Falls back to the app logo when teamCacheProvider has no logo for the team.
                    int iconRes = logoResId != null ? logoResId.intValue() : R.drawable.logo_app;

                    int teamId = team.getId();
                    TeamTab teamTab = TeamTab.Schedule;
                    String route = ScreenDestination.Team.getRoute();

                    String route1 = StringsKt.replace(route, "{" + ScreenParam.TeamId.getKey() + "}",
                            String.valueOf(teamId), false);
                    StringsKt.replace(route1, "{" + ScreenParam.TeamTab.getKey() + "}", teamTab.getKey(), false);

                    // Only the first deep link pattern of the team destination is used. Its team
                    // id and tab placeholders are filled with this team's id and the Schedule tab
                    // key. With no pattern, a null Uri goes to buildViewIntent.
                    NavDeepLink navDeepLink =
                            (NavDeepLink) CollectionsKt.first(ScreenDestination.Team.getDeepLinks());
                    String uriPattern = navDeepLink != null ? navDeepLink.getUriPattern() : null;
                    Uri deepLink;
                    if (uriPattern != null) {
                        String route4 = StringsKt.replace(uriPattern, "{" + ScreenParam.TeamId.getKey() + "}",
                                String.valueOf(teamId), false);
                        String route5 = StringsKt.replace(route4, "{" + ScreenParam.TeamTab.getKey() + "}",
                                teamTab.getKey(), false);
                        deepLink = Uri.parse(route5);
                    } else {
                        deepLink = null;
                    }
                    Intent intent = ViewIntentExtKt.buildViewIntent(deepLink, appContext);
                    // Team shortcuts get an empty long label.
                    ShortcutInfoCompat shortcut = createShortcut(context2, shortcutId, shortName, iconRes, intent, "");
                    RemoveAdsScreenFunctionsKt.addIfNotNull(shortcuts, shortcut);
                }
            }
            // When two or fewer shortcuts resulted, each top team adds a shortcut to its next game,
            // if it has one; runBlocking holds the lifecycle callback until each lookup finishes.
            boolean isLessThanThree = shortcuts.size() <= 2;
            // For example, three favorites where one has a blank name give two shortcuts, so the
            // next game is looked up for all three teams.
            if (isLessThanThree) {
                for (Team team : (Iterable<? extends Team>) topTeams) {
                    Game game;
                    try {
                        // Blocks the thread running onStop until nextGame returns. Only
                        // InterruptedException is caught here, and it skips just that team; any
                        // other exception leaves onStop before anything is published.
                        game = BuildersKt.<Game>runBlocking(EmptyCoroutineContext.INSTANCE,
                                (scope, continuation) -> this.gameRepository.nextGame(team.getId(), continuation));
                    } catch (InterruptedException e) {
                        game = null;
                    }
                    if (game != null) {
                        Team homeTeam = this.teamProvider.getTeamById(game.getHomeId());
                        Team awayTeam = this.teamProvider.getTeamById(game.getAwayId());
                        // A team that teamProvider cannot resolve shows as an empty name, so an
                        // unknown away team gives a title starting with " @ ".
                        String homeTeamName = homeTeam != null ? TeamNameKt.toTeamDisplayName(homeTeam, true, false, false).formatName(false) : "";
                        String awayTeamName = awayTeam != null ? TeamNameKt.toTeamDisplayName(awayTeam, true, false, false).formatName(false) : "";
                        String title = awayTeamName + " @ " + homeTeamName;
                        // Games flagged isTimeTBD show the literal "Time TBD" instead of a
                        // formatted start time.
                        String time = game.isTimeTBD() ? "Time TBD" : this.resources.formatTime(game.getStartDate());
                        Intent gameIntent = ViewIntentExtKt.buildViewIntent(new NavigationRoute.GameRoute(game.getId()).getUri(), appContext);
                        // The long label is the title, a line break, the formatted start day and
                        // the time. The id is "game-" plus the game id.
                        RemoveAdsScreenFunctionsKt.addIfNotNull(shortcuts, createShortcut(this.context, "game-" + game.getId(), title,
                                R.drawable.shortcut_icon_game, gameIntent, title + "\n" + this.resources.formatDate(game.getStartDay()) + " " + time));
                    }
                }
            }
        }

        // For example, one favorite team with a next game gives two shortcuts, so news is added to
        // make three, and standings and stats are then skipped.
        if (shortcuts.size() < tempMaxSize) {
            Context context4 = this.context;
            // The cast requires filterCriteria to be an AppConfig; any other implementation
            // throws ClassCastException here.
            String username = ((AppConfig) filterCriteria).leagueConfig().getShortName();
            // Locale.ROOT keeps the upper-casing the same on every device locale, for example with
            // no Turkish dotted-I rule.
            String username2 = username.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(username2, "toUpperCase(...)");
            String label = appContext.getString(R.string.shortcut_news_short);
            String str = username2 + " " + label;
            NewsDestination.news.getClass();
            Intent intent2 = ViewIntentExtKt.buildViewIntent(NewsDestination.deepLink, appContext);
            ShortcutInfoCompat shortcut2 = createShortcut(context4, "news", str, R.drawable.shortcut_icon_news, intent2, "");
            RemoveAdsScreenFunctionsKt.addIfNotNull(shortcuts, shortcut2);
        }

        if (shortcuts.size() < tempMaxSize) {
            // College sports use the standings-rankings string alone. Other sports get the
            // upper-cased league short name plus the standings string.
            String name = filterCriteria.isCollegeSport()
                    ? appContext.getString(R.string.shortcut_standings_rankings)
                    : ((AppConfig) filterCriteria).leagueConfig().getShortName().toUpperCase(Locale.ROOT) + " "
                    + appContext.getString(R.string.shortcut_standings_short);
            Intrinsics.checkNotNull(name);
            Context context6 = this.context;
            StandingsDestination.standings.getClass();
            Intent intent3 = ViewIntentExtKt.buildViewIntent(StandingsDestination.deepLink, appContext);
            ShortcutInfoCompat shortcut3 = createShortcut(context6, "standings", name, R.drawable.shortcut_icon_standings, intent3, "");
            RemoveAdsScreenFunctionsKt.addIfNotNull(shortcuts, shortcut3);
        }

        // Stats is added last and only if news and standings still left the list below three.
        if (shortcuts.size() < tempMaxSize) {
            Context context8 = this.context;
            String username3 = ((AppConfig) filterCriteria).leagueConfig().getShortName();
            String username4 = username3.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(username4, "toUpperCase(...)");
            String label2 = appContext.getString(R.string.shortcut_stats_short);
            String str4 = username4 + " " + label2;
            StatLeadersDestination.statLeaders.getClass();
            Intent intent4 = ViewIntentExtKt.buildViewIntent(StatLeadersDestination.deepLink, appContext);
            ShortcutInfoCompat shortcut4 = createShortcut(context8, "stats", str4, R.drawable.shortcut_icon_stats, intent4, "");
            RemoveAdsScreenFunctionsKt.addIfNotNull(shortcuts, shortcut4);
        }

        // setDynamicShortcuts replaces the whole dynamic set, so a shortcut from an earlier onStop
        // that is not rebuilt here is removed.
        try {
            // A failure while publishing is logged and never propagates out of onStop.
            ShortcutManagerCompat.setDynamicShortcuts(appContext, shortcuts);
        } catch (Throwable t) {
            AdLogger.logError(this, t, null);
        }
    }
}
