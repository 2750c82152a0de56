/*
 * Builds and publishes the player stats tab state for one game. The constructor creates a selector
 * entry for each GameTeamToggle value with Away preselected, seeds the table from
 * AppHelper.buildStatsDefaults and wires the provider's game flow to parsePlayerStats.
 * parsePlayerStats rebuilds the table from the boxscore for whichever team the selector currently
 * marks. It keeps the previous table when the rebuild is empty and picks an empty-state message
 * only when the table still has no rows. The state field is written here, and stateFlow is what
 * the tab reads.
 */
package com.selterex.app.compose.screen.game.player;

import androidx.lifecycle.ViewModel;

import app.bootstrap.AppHelper;

import com.selterex.app.compose.component.segmentedbutton.GameTeamToggle;
import com.selterex.app.compose.component.segmentedbutton.SegmentedButtonState;
import com.selterex.app.compose.component.stats.ScrollableTableBuilder;
import com.selterex.app.compose.component.stats.ScrollableTableState;
import com.selterex.app.compose.screen.ads.RemoveAdsScreenKt;
import com.selterex.app.provider.GameInstanceProvider;
import com.selterex.app.provider.ResourceProvider;
import com.selterex.domain.model.game.Boxscore;
import com.selterex.domain.model.game.Game;
import com.selterex.domain.model.game.LiveStatus;
import com.selterex.domain.model.stats.game.PlayerGameStatSection;
import com.selterex.domain.model.stats.game.PlayerGameStats;
import com.selterex.domain.usecase.AppConfigProvider;
import com.selterex.domain.usecase.SettingsProvider;
import com.selterex.domain.usecase.TeamRecordProvider;
import com.sports.schedules.college.basketball.ncaa.R;

import dimens.DimensKt;

import repository.LeagueRepository;

import z8.l1_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.d_2;
import kotlin.collections.n_2;

import kotlinx.coroutines.flow.d0_2;
import kotlinx.coroutines.flow.i_2;
import kotlinx.coroutines.flow.q0_2;

public final class GamePlayerStatsViewModel extends ViewModel
{
    public final GameInstanceProvider gameProvider;
    public final TeamRecordProvider teamProvider;
    public final AppConfigProvider appConfigProvider;
    public final ResourceProvider resources;
    public final LeagueRepository leagueRepository;
    /**
     * True only when the app config allows player headshots and the user setting enables them.
     */
    public final boolean showTeamToggle;
    public final q0_2 state;
    public final d0_2 stateFlow;

    public GamePlayerStatsViewModel(GameInstanceProvider gameInstanceProvider, ResourceProvider resourceProvider, LeagueRepository leagueRepository, AppConfigProvider appConfigProvider, SettingsProvider settingsProvider, TeamRecordProvider teamRecordProvider) {
        dd.a_2.p(gameInstanceProvider, "gameProvider");
        dd.a_2.p(settingsProvider, "settingsProvider");
        dd.a_2.p(teamRecordProvider, "teamProvider");
        dd.a_2.p(appConfigProvider, "appConfigProvider");
        dd.a_2.p(resourceProvider, "resources");
        dd.a_2.p(leagueRepository, "leagueRepository");
        this.gameProvider = gameInstanceProvider;
        this.teamProvider = teamRecordProvider;
        this.appConfigProvider = appConfigProvider;
        this.resources = resourceProvider;
        this.leagueRepository = leagueRepository;
        // gameProvider and the team and config providers must be assigned before this loop,
        // because each segment item is built from getGame() and those providers.
        zc.a_2 toggles = GameTeamToggle.entries;
        ArrayList arrayList = new ArrayList(n_2.K(toggles, 10));
        for (GameTeamToggle gameTeamToggle : (Iterable<GameTeamToggle>) (d_2) toggles) {
            arrayList.add(DimensKt.toSegmentItem(gameTeamToggle, getGame(), this.teamProvider, this.appConfigProvider));
        }
        // The state must exist before the game flow is wired below, since parsePlayerStats reads
        // the current selection from stateFlow.
        q0_2 mutableState = i_2.b(new GamePlayerStatsState(new SegmentedButtonState(dd.a_2.m0(arrayList), GameTeamToggle.entries.indexOf(GameTeamToggle.Away)),
                AppHelper.buildStatsDefaults(this.resources), null));
        this.state = mutableState;
        this.stateFlow = new d0_2(mutableState);
        this.showTeamToggle = this.appConfigProvider.shouldShowPlayerHeadshots() && settingsProvider.isShowHeadshots();
        d0_2 gameFlow = this.gameProvider.getGame();
        i_2.j(dd.b_2.c0(new GamePlayerStatsViewModel$1(2, this, GamePlayerStatsViewModel.class, "parsePlayerStats",
                "parsePlayerStats(Lcom/selterex/domain/model/game/Game;)V", 4), gameFlow), l1_2.z(this));
    }

    public final void parsePlayerStats(Game game) {
        List<PlayerGameStatSection> playerStats;
        List<PlayerGameStats> players;
        Integer emptyState;
        Boxscore boxscore = game.getBoxscore();
        if (boxscore != null) {
            playerStats = boxscore.getPlayerStats();
        } else {
            playerStats = null;
        }
        ScrollableTableBuilder scrollableTableBuilder = new ScrollableTableBuilder(this.resources, DimensKt.dp(28), null, false, 8, 0.0F, 32748);
        Collection<PlayerGameStatSection> sections = playerStats;
        // A missing boxscore, a null list or an empty list adds no sections. The built table then
        // has no rows and falls through to the fallback below.
        if (sections != null && !sections.isEmpty()) {
            int index = 0;
            for (Object obj : playerStats) {
                int nextIndex = index + 1;
                // index counts every section, including skipped ones. A negative value can only
                // come from int overflow, and that ends in throwIndexOverflow.
                if (index >= 0) {
                    PlayerGameStatSection playerGameStatSection = (PlayerGameStatSection) obj;
                    // The selection is read from the state for each section. Ordinal 0 takes the
                    // away players, 1 takes the home players, and any other ordinal throws
                    // NoWhenBranchMatchedException.
                    int ordinal = ((GameTeamToggle) GameTeamToggle.entries.get(((GamePlayerStatsState) this.stateFlow.b.getValue()).segmentedButtonState.selectedIndex)).ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        players = playerGameStatSection.getHomePlayers();
                    } else {
                        players = playerGameStatSection.getAwayPlayers();
                    }
                    Collection<PlayerGameStats> playerCollection = players;
                    // Sections without players for the selected team are skipped but still advance
                    // index, so the builder receives each section's position in the full list.
                    // Example: for sections [A with no away players, B] with away selected, only B
                    // is added, with index 1.
                    if (playerCollection != null && !playerCollection.isEmpty()) {
                        scrollableTableBuilder.addSection(new GamePlayerStatsViewModel$parsePlayerStats$2$1(scrollableTableBuilder, index, playerGameStatSection, players, game, this));
                    }
                    index = nextIndex;
                } else {
                    RemoveAdsScreenKt.throwIndexOverflow();
                    throw null;
                }
            }
        }
        ScrollableTableState tableState = scrollableTableBuilder.build();
        // An empty result keeps the previously shown table
        if (tableState.rows.isEmpty()) {
            tableState = ((GamePlayerStatsState) this.state.getValue()).scrollableTableState;
        }
        q0_2 mutableState = this.state;
        GamePlayerStatsState gamePlayerStatsState = (GamePlayerStatsState) mutableState.getValue();
        // This is reached with no rows only when both the new table and the previous one are
        // empty. The message then depends on the provider's current game rather than the argument.
        // Limited coverage gives the not-available text, an in-progress game gives the
        // empty_string resource, and any other case gives the no-stats text.
        if (tableState.rows.isEmpty()) {
            LiveStatus live = getGame().getLive();
            if (live != null && live.getHasLimitedCoverage()) {
                emptyState = Integer.valueOf(R.string.game_player_stats_not_available);
            } else {
                emptyState = this.gameProvider.isInProgress() ? Integer.valueOf(R.string.empty_string) : Integer.valueOf(R.string.game_empty_player_stats);
            }
        } else {
            emptyState = null;
        }
        // Mask 1 keeps the current selector state, so only the table and the message are replaced.
        // A non-empty table always clears the message.
        mutableState.k(GamePlayerStatsState.copy$default(gamePlayerStatsState, null, tableState, emptyState, 1));
    }

    /**
     * Reads the current game from the provider's flow on each call, so the constructor and
     * parsePlayerStats see whatever value it holds at that moment.
     */
    public final Game getGame() {
        return (Game) this.gameProvider.getGame().b.getValue();
    }

}
