/*
 * Turns the injury lists for one game's two teams into a screen state of header, player and "none"
 * rows. The constructor seeds uiStateFlow with a blank GameInjuriesState and wraps it in uiState.
 * It fixes showHeadshots once and registers a callback to run when connectivity returns. onResume
 * calls refreshInjuries, which resolves the game's schedule week and launches a coroutine kept in
 * refreshJob; onPause drops that job. applyInjuries filters each team's players to those with an
 * injury status and builds rows through buildTeamRows, away team first. The game is read from
 * gameProvider's current game value each time it is needed.
 */
package com.selterex.app.compose.screen.game.injuries;

import androidx.lifecycle.ViewModel;

import com.selterex.app.compose.lifecycle.LifecycleResumePauseObserver;
import com.selterex.app.compose.screen.ads.CollectionUtils;
import com.selterex.app.compose.screen.menu.InjuryLabelsKt;
import com.selterex.app.model.TeamNameKt;
import com.selterex.app.provider.ConnectivityObserver;
import com.selterex.app.provider.GameInstanceProvider;
import com.selterex.app.provider.OfflineMessaging;
import com.selterex.data.repository.LeagueRepositoryImpl;
import com.selterex.domain.model.game.Game;
import com.selterex.domain.model.game.GameType;
import com.selterex.domain.model.league.League;
import com.selterex.domain.model.player.Injury;
import com.selterex.domain.model.player.InjuryPractice;
import com.selterex.domain.model.player.InjuryStatus;
import com.selterex.domain.model.player.PlayerKt;
import com.selterex.domain.model.schedule.ScheduleWeek;
import com.selterex.domain.model.stats.RosterPlayer;
import com.selterex.domain.model.stats.RosterPlayerKt;
import com.selterex.domain.model.team.Team;
import com.selterex.domain.response.TeamInjury;
import com.selterex.domain.usecase.AppConfigProvider;
import com.selterex.domain.usecase.ScheduleProvider;
import com.selterex.domain.usecase.SettingsProvider;
import com.selterex.domain.usecase.TeamRecordProvider;
import com.sports.schedules.college.basketball.ncaa.R;

import common.KotlinCompat;

import extensions.CoroutineIntrinsicsKt;

import immutable.ImmutableItems;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.f1_2;
import kotlinx.coroutines.flow.d0_2;
import kotlinx.coroutines.flow.q0_2;
import kotlinx.coroutines.n1_2;

import repository.InjuryRepository;
import repository.LeagueRepository;

/**
 * Implementing LifecycleResumePauseObserver lets the screen's resume and pause start and stop the
 * refresh coroutine.
 */
public final class GameInjuriesViewModel extends ViewModel implements LifecycleResumePauseObserver {
    public final GameInstanceProvider gameProvider;
    public final LeagueRepository leagueRepository;
    public final ScheduleProvider scheduleUseCase;
    public final InjuryRepository injuryRepository;
    public final OfflineMessaging messaging;
    public final AppConfigProvider appConfigProvider;
    public final TeamRecordProvider teamProvider;
    /**
     * Computed once in the constructor, so a later change to the headshot setting only shows up in
     * a new instance.
     */
    public final boolean showHeadshots;
    /**
     * Written by applyInjuries; applyInjuries also reads the previous items back through uiState.b
     * to keep them when no new rows arrive.
     */
    public final q0_2 uiStateFlow;
    public final d0_2 uiState;
    /**
     * Holds the latest refresh coroutine; it is null before the first resume and after onPause.
     */
    public n1_2 refreshJob;

    public GameInjuriesViewModel(final GameInstanceProvider gameProvider, final LeagueRepository leagueRepository, final ScheduleProvider scheduleUseCase, final InjuryRepository injuryRepository, final OfflineMessaging messaging, final AppConfigProvider appConfigProvider, final TeamRecordProvider teamProvider, final SettingsProvider settingsProvider, final ConnectivityObserver connectivityObserver) {
        super();
        KotlinCompat.checkNotNullParameter(gameProvider, "gameProvider");
        KotlinCompat.checkNotNullParameter(leagueRepository, "leagueRepository");
        KotlinCompat.checkNotNullParameter(injuryRepository, "injuryRepository");
        KotlinCompat.checkNotNullParameter(messaging, "messaging");
        KotlinCompat.checkNotNullParameter(appConfigProvider, "appConfigProvider");
        KotlinCompat.checkNotNullParameter(teamProvider, "teamProvider");
        KotlinCompat.checkNotNullParameter(settingsProvider, "settingsProvider");
        KotlinCompat.checkNotNullParameter(connectivityObserver, "connectivityObserver");
        this.gameProvider = gameProvider;
        this.leagueRepository = leagueRepository;
        this.scheduleUseCase = scheduleUseCase;
        this.injuryRepository = injuryRepository;
        this.messaging = messaging;
        this.appConfigProvider = appConfigProvider;
        this.teamProvider = teamProvider;
        // Starts with a null empty message and a false headshot flag, so the tab shows no empty
        // text until the first applyInjuries.
        this.uiStateFlow = kotlinx.coroutines.flow.i_2.b(new GameInjuriesState(null, kotlinx.collections.immutable.implementations.immutableList.h_2.c, false));
        this.uiState = new d0_2(this.uiStateFlow);
        // Headshots need both the app config to offer them and the user setting to enable them.
        this.showHeadshots = (appConfigProvider.isHeadshotsAvailable() && settingsProvider.isShowHeadshots());
        // The callback runs in viewModelScope, so it stops when this view model is cleared.
        connectivityObserver.collectWhenBackOnline(CoroutineIntrinsicsKt.viewModelScope(this), new GameInjuriesViewModel$1(this, null));
    }

    /**
     * Takes the view model as an explicit argument. A player is kept only when getInjury() and its
     * getStatus() are both non-null, so a roster player with a description but no status gets no
     * row.
     */
    public static final void applyInjuries(final GameInjuriesViewModel viewModel, final List injuries) {
        final Iterable iterable = (Iterable) injuries;
        TeamInjury homeInjury = null;
        // The first TeamInjury whose teamId matches the home id wins; any later entry with the
        // same id is ignored.
        for (final Object item : iterable) {
            if (((TeamInjury) item).teamId == viewModel.getGame().getHomeId()) {
                homeInjury = (TeamInjury) item;
                break;
            }
        }
        // Stays null when the home team has no entry or its players list is null; both this and an
        // empty list lead to the "no injured players" case below.
        ArrayList homeInjured = null;
        if (homeInjury != null && homeInjury.players != null) {
            homeInjured = new ArrayList<>();
            for (final Object player : (Iterable) homeInjury.players) {
                final Injury injury = ((RosterPlayer) player).getInjury();
                if ((injury != null ? injury.getStatus() : null) != null) {
                    homeInjured.add(player);
                }
            }
        }
        TeamInjury awayInjury = null;
        for (final Object item : iterable) {
            if (((TeamInjury) item).teamId == viewModel.getGame().getAwayId()) {
                awayInjury = (TeamInjury) item;
                break;
            }
        }
        ArrayList awayInjured = null;
        if (awayInjury != null && awayInjury.players != null) {
            awayInjured = new ArrayList<>();
            for (final Object player : (Iterable) awayInjury.players) {
                final Injury injury = ((RosterPlayer) player).getInjury();
                if ((injury != null ? injury.getStatus() : null) != null) {
                    awayInjured.add(player);
                }
            }
        }
        final ArrayList rows = new ArrayList<>();
        final boolean showHeadshots = viewModel.showHeadshots;
        // If either team has at least one injured player, both teams get rows. For example, with 2
        // injured away players and 0 at home, the result is the away header, 2 player rows, the
        // home header and GameInjuryNone, giving 5 rows.
        if ((homeInjured != null && !homeInjured.isEmpty()) || (awayInjured != null && !awayInjured.isEmpty())) {
            final GameInstanceProvider gameProvider = viewModel.gameProvider;
            rows.addAll(viewModel.buildTeamRows(awayInjured, ((Game) gameProvider.getGameInstance().game.getValue()).getAwayId(), showHeadshots, "away"));
            rows.addAll(viewModel.buildTeamRows(homeInjured, ((Game) gameProvider.getGameInstance().game.getValue()).getHomeId(), showHeadshots, "home"));
        }
        // Without new rows the previously shown items are kept.
        final ImmutableItems items;
        if (rows.isEmpty()) {
            items = ((GameInjuriesState) viewModel.uiState.b.getValue()).items;
        } else {
            items = KotlinCompat.toImmutableList(rows);
        }
        Integer emptyMessage = null;
        // The empty message is set only when the final items, including any kept from the previous
        // state, are empty. Preseason games get their own string; every other game type gets
        // no_injuries_yet.
        if (items.isEmpty()) {
            final GameType gameType = viewModel.getGame().getGameType();
            final int messageId;
            switch (gameType) {
                case Preseason:
                    messageId = R.string.no_injuries_preseason;
                    break;
                default:
                    messageId = R.string.no_injuries_yet;
                    break;
            }
            emptyMessage = messageId;
        }
        viewModel.uiStateFlow.k(new GameInjuriesState(emptyMessage, items, showHeadshots));
    }

    /**
     * Reads the game value on each call, so callers see whatever game gameProvider holds at that
     * moment.
     */
    public final Game getGame() {
        return (Game) this.gameProvider.getGameInstance().game.getValue();
    }

    /**
     * Returns one GameInjuryHeader followed by either a GameInjuryRowState per player or a single
     * GameInjuryNone when players is null or empty. Keys come from side, for example
     * "injury-header-away" and "injury-away-0", so the two calls need different side strings to
     * keep the keys distinct.
     */
    public final ArrayList buildTeamRows(final ArrayList players, final int teamId, final boolean showHeadshots, final String side) {
        final GameInjuryItem[] header = new GameInjuryItem[1];
        final String headerKey = "injury-header-".concat(side);
        final Team team = this.teamProvider.getTeam(teamId);
        int index = 0;
        String teamName;
        // Falls back to an empty team name when the team id is unknown or the formatted name
        // resolves to null.
        if (team == null || (teamName = TeamNameKt.teamName(team, this.appConfigProvider.getTeamNameFormat(), false, false, 6).resolve(false)) == null) {
            teamName = "";
        }
        header[0] = new GameInjuryHeader(headerKey, teamName);
        final ArrayList rows = CollectionUtils.mutableListOf(header);
        if (players != null && !players.isEmpty()) {
            final ArrayList playerRows = new ArrayList<>(kotlin.collections.n_2.K(players, 10));
            for (final Object item : players) {
                final int next = index + 1;
                String headshotUrl = null;
                // index can only be negative after an int overflow past Integer.MAX_VALUE players,
                // which makes throwIndexOverflow throw.
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                final RosterPlayer player = (RosterPlayer) item;
                // The key is built from the list position rather than the player, so a reordered
                // list reuses keys by position.
                final String key = "injury-" + side + "-" + index;
                final String fullName = PlayerKt.getFullName(player);
                final String jersey = player.getJersey();
                final String position = player.getPosition();
                final Injury injury = player.getInjury();
                final InjuryStatus status;
                final Integer statusLabel;
                // The status and practice labels are looked up independently; each is null when
                // the injury or that field is missing.
                if (injury != null && (status = injury.getStatus()) != null) {
                    statusLabel = InjuryLabelsKt.statusLabel(status);
                } else {
                    statusLabel = null;
                }
                final Injury practiceInjury = player.getInjury();
                final InjuryPractice practice;
                final Integer practiceLabel;
                if (practiceInjury != null && (practice = practiceInjury.getPractice()) != null) {
                    practiceLabel = InjuryLabelsKt.practiceLabel(practice);
                } else {
                    practiceLabel = null;
                }
                final Injury descriptionInjury = player.getInjury();
                final String description = descriptionInjury != null ? descriptionInjury.getDescription() : null;
                // With headshots off, headshotUrl stays null; with headshots on it becomes "" when
                // no URL is found. This branch needs leagueRepository to be a LeagueRepositoryImpl
                // with a loaded league, otherwise the cast or checkNotNull throws.
                if (showHeadshots) {
                    final League league = ((LeagueRepositoryImpl) this.leagueRepository).league;
                    KotlinCompat.checkNotNull(league);
                    headshotUrl = RosterPlayerKt.headshotUrl(player, league);
                    if (headshotUrl == null) {
                        headshotUrl = "";
                    }
                }
                playerRows.add(new GameInjuryRowState(key, fullName, jersey, position, statusLabel, practiceLabel, description, headshotUrl));
                index = next;
            }
            rows.addAll(playerRows);
        } else {
            rows.add(GameInjuryNone.INSTANCE);
        }
        return rows;
    }

    /**
     * Looks the week up by the game's week id first. If no week can be found at all, it returns
     * without touching refreshJob, so any running job is left as it is.
     */
    public final void refreshInjuries() {
        final Game game = this.getGame();
        final ScheduleProvider scheduleUseCase = this.scheduleUseCase;
        ScheduleWeek week = scheduleUseCase.getWeek(game.getWeekId());
        if (week == null) {
            // Fall back to the week whose game range contains the game start.
            for (final Object item : (Iterable) scheduleUseCase.getWeeks()) {
                final ScheduleWeek candidate = (ScheduleWeek) item;
                // Both ends of the range are inclusive, and the first matching week in getWeeks
                // order is used.
                if (game.getStart().compareTo(candidate.getFirstGameStart()) >= 0
                        && game.getStart().compareTo(candidate.getLastGameStart()) <= 0) {
                    week = candidate;
                    break;
                }
            }
        }
        if (week == null) {
            return;
        }
        // The previous job is passed b(null) before being replaced, so only the newest refresh is
        // held in refreshJob.
        final f1_2 job = this.refreshJob;
        if (job != null) {
            job.b(null);
        }
        this.refreshJob = KotlinCompat.launch(CoroutineIntrinsicsKt.viewModelScope(this), null, null, new GameInjuriesViewModel$refreshInjuries$1(this, week, null), 3);
    }

    @Override
    public final void onPause() {
        // Same handling as in refreshInjuries, and refreshJob is then set to null so the next
        // onResume starts fresh.
        final f1_2 job = this.refreshJob;
        if (job != null) {
            job.b(null);
        }
        this.refreshJob = null;
    }

    @Override
    public final void onResume() {
        // Runs on every resume, so returning to the screen re-requests injuries.
        refreshInjuries();
    }
}
