/*
 * Holds the state for a game's matchup screen: a state flow seeded with an all-null MatchupState,
 * a refresh job launched in the view model scope, and helpers that turn the current game's teams
 * and stats into display rows. The constructor hands a block to the connectivity observer,
 * attaches a per-emission handler to the provider's game flow, and starts a first refresh. onPause
 * passes the stored job to b(null) and drops it. onResume launches a new one through refreshData,
 * which first passes any previous job to b(null) and then stores the new one. buildRecord and
 * buildStatRow build MatchupRecord and MultilineStatRow values and decide which side is
 * highlighted, while every getter reads the game afresh from the provider.
 */
package com.selterex.app.compose.screen.game.matchup;

import androidx.lifecycle.ViewModel;

import com.selterex.app.compose.component.table.TableRowStat;
import com.selterex.app.compose.lifecycle.LifecycleResumePauseObserver;
import com.selterex.app.model.TeamAdvantage;
import com.selterex.app.model.TeamAdvantages;
import com.selterex.app.provider.ConnectivityObserver;
import com.selterex.app.provider.GameInstanceProvider;
import com.selterex.app.provider.OfflineMessaging;
import com.selterex.app.provider.ResourceProvider;
import com.selterex.domain.model.game.Game;
import com.selterex.domain.model.league.League;
import com.selterex.domain.model.stats.StatsOrder;
import com.selterex.domain.model.team.Team;
import com.selterex.domain.usecase.SettingsProvider;
import com.selterex.domain.usecase.TeamRecordProvider;
import com.sports.schedules.college.basketball.ncaa.R;

import concurrent.CoroutineBuilders;
import concurrent.FlowOperators;

import java.time.LocalDate;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.f1_2;
import kotlinx.coroutines.flow.d0_2;
import kotlinx.coroutines.flow.q0_2;
import kotlinx.coroutines.n1_2;

import repository.TeamSeasonStatsRepository;
import scope.ViewModelScopes;

public final class GameMatchupViewModel extends ViewModel
    implements LifecycleResumePauseObserver {

  /**
   * Collaborators for the refresh coroutine and the helpers; teamProvider, resourceProvider and
   * gameProvider are the ones read directly in the methods below.
   */
  public final TeamSeasonStatsRepository     teamSeasonStatsRepository;
  public final TeamRecordProvider            teamProvider;
  public final OfflineMessaging              messaging;
  public final SettingsProvider              settingsProvider;
  public final ResourceProvider              resourceProvider;
  public final GameInstanceProvider          gameProvider;

  /**
   * Seeded with a MatchupState whose six arguments are all null.
   */
  public final q0_2 stateFlow = kotlinx.coroutines.flow.i_2.b(
      new MatchupState(null, null, null, null, null, null)
  );

  public final d0_2 flow = new d0_2(stateFlow);

  /**
   * Set by refreshData and reset to null by onPause, so at most one refresh handle is stored at a
   * time.
   */
  public n1_2 refreshJob;

  public GameMatchupViewModel(final ConnectivityObserver connectivityObserver,
                              final TeamSeasonStatsRepository teamSeasonStatsRepository,
                              final TeamRecordProvider teamProvider,
                              final OfflineMessaging messaging,
                              final SettingsProvider settingsProvider,
                              final ResourceProvider resourceProvider,
                              final GameInstanceProvider gameProvider) {
    this.teamSeasonStatsRepository = teamSeasonStatsRepository;
    this.teamProvider = teamProvider;
    this.messaging = messaging;
    this.settingsProvider = settingsProvider;
    this.resourceProvider = resourceProvider;
    this.gameProvider = gameProvider;

    // Hands the $1 block to the connectivity observer together with the view model scope.
    connectivityObserver.collectWhenBackOnline(
        ViewModelScopes.viewModelScope(this),
        new GameMatchupViewModel$1(this, null)
    );

    // Each emission of the provider's game flow runs the $2 block through onEach, and the
    // resulting flow is given to i_2.j with the view model scope.
    d0_2 gameFlow = gameProvider.getGame();
    kotlinx.coroutines.flow.i_2.j(
        FlowOperators.onEach(new GameMatchupViewModel$2(this, null), gameFlow),
        ViewModelScopes.viewModelScope(this)
    );

    // The first refresh starts here, so loading begins even before onResume is called.
    this.refreshData();
  }

  /**
   * Reads the provider's current game value and casts it to Game. The helpers below call this each
   * time rather than caching it, so they follow changes to the game.
   */
  public final Game getGame() {
    return (Game) this.gameProvider.getGame().b.getValue();
  }

  /**
   * A resume restarts the refresh and replaces whatever job is stored.
   */
  @Override
  public final void onResume() {
    this.refreshData();
  }

  @Override
  public final void onPause() {
    // Any stored job is passed to b(null) and the field is cleared, so a later refreshData finds
    // nothing to stop.
    f1_2 job = this.refreshJob;
    if (job != null) {
      job.b(null);
    }

    this.refreshJob = null;
  }

  /**
   * Falls back to an empty string when the away team is unknown to the provider or has no short
   * name.
   */
  public final String getAwayShortName() {
    Integer awayId = this.getGame().getAwayId();
    Team team = this.teamProvider.getTeamById(awayId);
    if (team != null) {
      String shortName = team.getShortName();
      if (shortName != null) {
        return shortName;
      }
    }

    return "";
  }

  /**
   * Same fallback as getAwayShortName, using the home team id.
   */
  public final String getHomeShortName() {
    Integer homeId = this.getGame().getHomeId();
    Team team = this.teamProvider.getTeamById(homeId);
    if (team != null) {
      String shortName = team.getShortName();
      if (shortName != null) {
        return shortName;
      }
    }

    return "";
  }

  /**
   * The checks are ordered: cancelled or postponed wins over preseason, which wins over the
   * baseball message, and only after those does the start day matter.
   */
  public final int getEmptyMessageRes() {
    if (this.getGame().isCancelledOrPostponed()) {
      return R.string.empty_string;
    } else if (this.getGame().isPreseason()) {
      return R.string.game_empty_matchup_preseason;
    } else if (League.Companion.isBaseball(Integer.valueOf(this.getGame().getLeagueId()))) {
      return R.string.game_empty_matchup_mlb;
    } else {
      // isAfter is strict: a game starting seven days from today gets game_empty_matchup, while
      // one starting eight days out gets the check-back message.
      return this.getGame().getStartDay().isAfter(LocalDate.now().plusDays(7L))
          ? R.string.game_empty_matchup_check_back
          : R.string.game_empty_matchup;
    }
  }

  /**
   * Returns null when disabled or when both sides are null or blank. Otherwise the title comes
   * from titleRes with no format arguments and a null side becomes "-". For home "12-3" and away
   * null the record holds "12-3" and "-". A blank but non-null side is kept as it is.
   */
  public final MatchupRecord buildRecord(String home, int titleRes, String away, boolean enabled) {
    MatchupRecord record;
    if (enabled) {
      if (home != null && !StringsKt.isBlank(home) || away != null && !StringsKt.isBlank(away)) {
        Object[] formatArgs = new Object[0];
        String title = this.resourceProvider.getFormattedString(titleRes, formatArgs);
        if (home == null) {
          home = "-";
        }

        String awayText;
        if (away != null) {
          awayText = away;
        } else {
          awayText = "-";
        }

        record = new MatchupRecord(title, home, awayText);
        return record;
      }
    }

    record = null;
    return record;
  }

  /**
   * Builds a two-cell row and marks the side with the advantage. Bit 0x10 of defaultsMask swaps
   * the given order for StatsOrder.Unordered. Bit 0x20, or compareAsRecord false, sends the raw
   * strings to TeamAdvantages.fromStats with the away stat first. Otherwise both stats are read as
   * dash-separated records.
   */
  public static MultilineStatRow buildStatRow(GameMatchupViewModel viewModel,
                                              String key,
                                              String label,
                                              String homeStat,
                                              String awayStat,
                                              StatsOrder order,
                                              boolean compareAsRecord,
                                              int defaultsMask) {
    StatsOrder statsOrder = (defaultsMask & 0x10) != 0 ? StatsOrder.Unordered : order;
    TeamAdvantage advantage;
    if ((defaultsMask & 0x20) != 0 || !compareAsRecord) {
      advantage = TeamAdvantages.fromStats(awayStat, homeStat, statsOrder);
    } else {
      int leagueId = viewModel.getGame().getLeagueId();
      // If either record is null or blank there is no comparison and neither side is marked.
      if (awayStat != null && !StringsKt.isBlank(awayStat)
          && homeStat != null && !StringsKt.isBlank(homeStat)) {
        // Records are compared part by part: wins, then losses, then the third value
        List<String> homeRecord = StringsKt.split(homeStat, new String[]{"-"}, false, 0);
        List<String> awayRecord = StringsKt.split(awayStat, new String[]{"-"}, false, 0);

        // Missing or non-numeric parts count as zero, so "10" reads as 10-0-0 and "10-x" also
        // reads as 10-0-0.
        String awayWinsText = CollectionsKt.getOrNull(awayRecord, 0);
        Integer awayWinsValue;
        int awayWins;
        if (awayWinsText != null && (awayWinsValue = StringsKt.toIntOrNull(awayWinsText)) != null) {
          awayWins = awayWinsValue;
        } else {
          awayWins = 0;
        }

        String awayLossesText = CollectionsKt.getOrNull(awayRecord, 1);
        Integer awayLossesValue;
        int awayLosses;
        if (awayLossesText != null && (awayLossesValue = StringsKt.toIntOrNull(awayLossesText)) != null) {
          awayLosses = awayLossesValue;
        } else {
          awayLosses = 0;
        }

        String awayThirdText = CollectionsKt.getOrNull(awayRecord, 2);
        Integer awayThirdValue;
        int awayThird;
        if (awayThirdText != null && (awayThirdValue = StringsKt.toIntOrNull(awayThirdText)) != null) {
          awayThird = awayThirdValue;
        } else {
          awayThird = 0;
        }

        String homeWinsText = CollectionsKt.getOrNull(homeRecord, 0);
        Integer homeWinsValue;
        int homeWins;
        if (homeWinsText != null && (homeWinsValue = StringsKt.toIntOrNull(homeWinsText)) != null) {
          homeWins = homeWinsValue;
        } else {
          homeWins = 0;
        }

        String homeLossesText = CollectionsKt.getOrNull(homeRecord, 1);
        Integer homeLossesValue;
        int homeLosses;
        if (homeLossesText != null && (homeLossesValue = StringsKt.toIntOrNull(homeLossesText)) != null) {
          homeLosses = homeLossesValue;
        } else {
          homeLosses = 0;
        }

        String homeThirdText = CollectionsKt.getOrNull(homeRecord, 2);
        Integer homeThirdValue;
        int homeThird;
        if (homeThirdText != null && (homeThirdValue = StringsKt.toIntOrNull(homeThirdText)) != null) {
          homeThird = homeThirdValue;
        } else {
          homeThird = 0;
        }

        // More wins decides first, then fewer losses. Example: home "20-10" and away "20-12" tie
        // on wins, the away team has more losses, so Home is marked.
        if (awayWins > homeWins) {
          advantage = TeamAdvantage.Away;
        } else if (homeWins > awayWins) {
          advantage = TeamAdvantage.Home;
        } else if (awayLosses > homeLosses) {
          advantage = TeamAdvantage.Home;
        } else if (homeLosses > awayLosses) {
          // With equal wins and losses, home "30-20-3" against away "30-20-5" marks Home in hockey
          // and Away in any other league.
          advantage = TeamAdvantage.Away;
        } else if (awayThird > homeThird) {
          // In hockey the third value counts against the team
          if (League.Companion.isHockey(leagueId)) {
            advantage = TeamAdvantage.Home;
          } else {
            advantage = TeamAdvantage.Away;
          }
        } else if (homeThird > awayThird) {
          if (League.Companion.isHockey(leagueId)) {
            advantage = TeamAdvantage.Away;
          } else {
            advantage = TeamAdvantage.Home;
          }
        } else {
          // The records are equal in all three parts, so no side is marked.
          advantage = TeamAdvantage.None;
        }
      } else {
        advantage = TeamAdvantage.None;
      }
    }

    // Null stats are shown as empty strings. Each cell is highlighted only when the advantage is
    // its own side, so None leaves both plain, and the row is built with multiline false.
    return new MultilineStatRow(
        new TableRowStat(homeStat == null ? "" : homeStat,
            (String) null,
            advantage == TeamAdvantage.Home,
            2),
        new TableRowStat(awayStat == null ? "" : awayStat,
            (String) null,
            advantage == TeamAdvantage.Away,
            2),
        key,
        label,
        false
    );
  }

  /**
   * Passes any stored job to b(null) before launching $refreshData$1 in the view model scope and
   * storing the new handle, so repeated calls from the constructor and onResume keep a single
   * handle.
   */
  public final void refreshData() {
    f1_2 job = this.refreshJob;
    if (job != null) {
      job.b(null);
    }

    this.refreshJob = CoroutineBuilders.launch(ViewModelScopes.viewModelScope(this), null, null,
        new GameMatchupViewModel$refreshData$1(this, null), 3);
  }
}
