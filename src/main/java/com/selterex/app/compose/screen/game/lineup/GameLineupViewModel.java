/*
 * Holds the lineup tab's state: a segmented button with one item per team toggle, plus a
 * scrollable table of player stats. The state is exposed as a read-only flow over a mutable one.
 * The constructor builds the toggle items from the current game, selects the Away entry and an
 * initial table, then collects the game flow and calls parseLineup for each emitted game.
 * parseLineup rebuilds the table for the selected team from the game's preview lineup. It then
 * writes a new state, adding an empty-message resource id when no rows remain.
 */
package com.selterex.app.compose.screen.game.lineup;

import androidx.lifecycle.a1_2;

import com.selterex.app.compose.component.segmentedbutton.GameTeamToggle;
import com.selterex.app.compose.component.segmentedbutton.SegmentedButtonState;
import com.selterex.app.compose.component.stats.ScrollableTableBuilder;
import com.selterex.app.compose.component.stats.ScrollableTableState;
import com.selterex.app.compose.screen.ads.RemoveAdsScreenKt;
import com.selterex.app.provider.GameInstanceProvider;
import com.selterex.app.provider.ResourceProvider;
import com.selterex.domain.model.game.Game;
import com.selterex.domain.model.game.Preview;
import com.selterex.domain.model.stats.game.PlayerGameStatSection;
import com.selterex.domain.model.stats.game.PlayerGameStats;
import com.selterex.domain.usecase.AppConfigProvider;
import com.selterex.domain.usecase.SettingsProvider;
import com.selterex.domain.usecase.TeamRecordProvider;
import com.sports.schedules.college.basketball.ncaa.R;

import common.Checks;
import common.FlowOperators;

import dimens.DimensKt;

import enums.EnumEntryList;

import items.BarItemList;

import repository.LeagueRepository;

import scopes.CoroutineIntrinsicsKt;

import app.bootstrap.AppHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.d_2;
import kotlin.collections.n_2;

import kotlinx.coroutines.flow.d0_2;
import kotlinx.coroutines.flow.i_2;
import kotlinx.coroutines.flow.q0_2;

public final class GameLineupViewModel extends a1_2 {
    public final AppConfigProvider appConfigProvider;

    public final GameInstanceProvider gameProvider;

    public final LeagueRepository leagueRepository;

    /**
     * Only this class writes it; the UI reads it through state.
     */
    public final q0_2 mutableState;

    public final ResourceProvider resources;

    public final SettingsProvider settingsProvider;

    public final d0_2 state;

    public final TeamRecordProvider teamProvider;

    public GameLineupViewModel(GameInstanceProvider gameInstanceProvider, ResourceProvider resourceProvider, LeagueRepository leagueRepository, AppConfigProvider appConfigProvider, SettingsProvider settingsProvider, TeamRecordProvider teamRecordProvider) {
        Checks.checkNotNullParameter(gameInstanceProvider, "gameProvider");
        Checks.checkNotNullParameter(teamRecordProvider, "teamProvider");
        Checks.checkNotNullParameter(appConfigProvider, "appConfigProvider");
        Checks.checkNotNullParameter(settingsProvider, "settingsProvider");
        Checks.checkNotNullParameter(leagueRepository, "leagueRepository");
        Checks.checkNotNullParameter(resourceProvider, "resources");
        this.gameProvider = gameInstanceProvider;
        this.teamProvider = teamRecordProvider;
        this.appConfigProvider = appConfigProvider;
        this.settingsProvider = settingsProvider;
        this.leagueRepository = leagueRepository;
        this.resources = resourceProvider;

        EnumEntryList entries = GameTeamToggle.entries;
        ArrayList list = new ArrayList(n_2.K(entries, 10));
        // One bar item per GameTeamToggle entry, in entry order, so item positions match the entry
        // indices that selectedIndex refers to.
        for (GameTeamToggle gameTeamToggle : (Iterable<GameTeamToggle>) (d_2) entries) {
            list.add(DimensKt.toBarItem(gameTeamToggle, (Game) gameInstanceProvider.getGame().b.getValue(), teamRecordProvider, appConfigProvider));
        }
        BarItemList barItemList = Checks.toImmutableList(list);
        // The toggle starts on Away, using its position in the entries list as the selected index.
        int indexOf = GameTeamToggle.entries.indexOf(GameTeamToggle.Away);
        SegmentedButtonState segmentedButtonState = new SegmentedButtonState(barItemList, indexOf);
        ScrollableTableState scrollableTableState = AppHelper.initialTableState(resourceProvider);

        // Both flows must exist before the collection below starts, because parseLineup reads
        // state and writes mutableState.
        this.mutableState = i_2.b(new LineupState(segmentedButtonState, scrollableTableState, null));
        this.state = new d0_2(mutableState);
        // Each game the provider emits is passed to parseLineup; the collection runs in the scope
        // from scopeOf(this).
        i_2.j(FlowOperators.onEach(new GameLineupViewModel$1(2, this, GameLineupViewModel.class, "parseLineup", "parseLineup(Lcom/selterex/domain/model/game/Game;)V", 4), gameInstanceProvider.getGame()), CoroutineIntrinsicsKt.scopeOf(this));
    }

    public final void parseLineup(Game game) {
        List lineup;
        int i = 0;
        Preview preview = game.getPreview();
        // A missing preview and a missing lineup both become null, which leaves the builder with
        // no sections.
        if (preview == null || (lineup = preview.getLineup()) == null) {
            lineup = null;
        }
        ScrollableTableBuilder builder = new ScrollableTableBuilder(this.resources, DimensKt.toDp(28), null, false, 8, 0.0F, 32748);
        // Headshots are shown only when both the user setting and the app config allow them.
        boolean showHeadshots = this.settingsProvider.isShowHeadshots() && this.appConfigProvider.shouldShowPlayerHeadshots();
        Collection collection = (Collection) lineup;
        if (collection != null && !collection.isEmpty()) {
            Iterator it = lineup.iterator();
            while (it.hasNext()) {
                int nextIndex = i + 1;
                // The index is checked for going negative, which could only happen through int
                // overflow on an extremely long lineup.
                if (i < 0) {
                    RemoveAdsScreenKt.throwIndexOverflow();
                    throw null;
                }
                PlayerGameStatSection playerGameStatSection = (PlayerGameStatSection) it.next();
                // The selected toggle decides which team's players are listed.
                int ordinal = ((GameTeamToggle) GameTeamToggle.entries.get(((LineupState) this.state.b.getValue()).segmentedButtonState.selectedIndex)).ordinal();
                List<PlayerGameStats> players;
                // Ordinal 0 lists away players and ordinal 1 lists home players; any other ordinal
                // throws NoWhenBranchMatchedException. The selection is read from state at the
                // moment of parsing.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    players = playerGameStatSection.getHomePlayers();
                } else {
                    players = playerGameStatSection.getAwayPlayers();
                }
                Collection collection2 = (Collection) players;
                // Sections with no players for the chosen team are left out. The index still
                // advances, so each added section keeps its position in the lineup.
                if (collection2 != null && !collection2.isEmpty()) {
                    builder.addSection(new GameLineupViewModel$parseLineup$2$1(builder, i, playerGameStatSection, players, showHeadshots, this));
                }
                i = nextIndex;
            }
        }
        ScrollableTableState build = builder.build();
        q0_2 stateFlow = this.mutableState;
        // An empty result keeps the table that is already shown.
        if (build.rows.isEmpty()) {
            build = ((LineupState) stateFlow.getValue()).scrollableTableState;
        }
        // A mask of 1 keeps the current segmented button state. The message is set only when the
        // resulting table has no rows, which means the new table and the kept one are both empty.
        // For a started game the message is game_lineup_unavailable, otherwise game_empty_lineup.
        // The started check reads the provider's current game, not the game argument.
        stateFlow.k(LineupState.copy((LineupState) stateFlow.getValue(), null, build, build.rows.isEmpty() ? Integer.valueOf(((Game) this.gameProvider.getGame().b.getValue()).getHasStarted() ? R.string.game_lineup_unavailable : R.string.game_empty_lineup) : null, 1));
    }
}
