/*
 * Maps domain game data to display values for game screens: result colors, score, status, result
 * and odds text, and football and baseball field states. Each function reads the Game and any
 * provider passed in, then returns a value or a string resource id, often null when there is
 * nothing to show. getStatusText and getResultStringRes fall back on getStatusStringRes, and
 * getFootballFieldState unwraps live football data before calling toFootballFieldState.
 */
package app.display;

import androidx.compose.ui.graphics.r_2;

import app.ui.state.BaseballFieldState;
import app.ui.state.FootballFieldState;
import app.ui.state.TeamLabel;

import com.selterex.app.compose.model.FootballFieldState$Possession;
import com.selterex.app.compose.theme.AppTheme;
import com.selterex.app.provider.ResourceProvider;
import com.selterex.app.provider.TeamVisualProvider;
import com.selterex.domain.model.config.ChannelSetting;
import com.selterex.domain.model.config.SettingsKt;
import com.selterex.domain.model.game.Game;
import com.selterex.domain.model.game.GameStatus;
import com.selterex.domain.model.game.ListOdds;
import com.selterex.domain.model.game.LiveStatusFootball;
import com.selterex.domain.model.game.field.BaseballFieldInfo;
import com.selterex.domain.model.game.field.FootballFieldInfo;
import com.selterex.domain.model.league.League;
import com.selterex.domain.model.team.Team;
import com.selterex.domain.usecase.SettingsProvider;
import com.selterex.domain.usecase.TeamRecordProvider;
import com.sports.schedules.college.basketball.ncaa.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.m_2;

public abstract class GameUiMappersKt {
    /**
     * Only finished or forfeited games with unequal scores get a color: the win color when teamId
     * equals the winning team id, otherwise the loss color, including when no winner id is set.
     * Ties and unfinished games give null.
     */
    public static final r_2 getResultColor(Game game, int teamId) {
        boolean completeOrForfeit = game.isCompleteOrForfeit();
        if (completeOrForfeit && game.getHomeScore() != game.getAwayScore()) {
            long lossColor = AppTheme.lossColor;
            Integer winningTeamId = game.getWinningTeamId();
            return new r_2(winningTeamId != null && winningTeamId.intValue() == teamId ? AppTheme.winColor : lossColor);
        }
        return null;
    }

    public static final FootballFieldState toFootballFieldState(Game game, FootballFieldInfo footballFieldInfo, boolean detailed, TeamRecordProvider teamRecordProvider, TeamVisualProvider teamVisualProvider) {
        if (footballFieldInfo.getHideField()) {
            return null;
        }
        Team teamById = teamRecordProvider.getTeamById(game.getHomeId());
        Team awayTeam = com.google.android.gms.internal.ads.a_2.f(game, teamRecordProvider);
        Integer possessionTeamId = footballFieldInfo.getPossessionTeamId();
        int homeId = game.getHomeId();
        // Possession is Home when the possession id matches the home id, else Away when it matches
        // the away id, else null, which also covers a missing possession id.
        FootballFieldState$Possession possession = possessionTeamId != null && possessionTeamId.intValue() == homeId ? FootballFieldState$Possession.Home : null;
        if (possession == null) {
            int awayId = game.getAwayId();
            possession = possessionTeamId != null && possessionTeamId.intValue() == awayId ? FootballFieldState$Possession.Away : null;
        }
        // Team lookups may return null, which gives labels with a null short name; limited
        // coverage counts as false when the game has no live data.
        return new FootballFieldState(possession, new TeamLabel(teamById != null ? teamById.getShortName() : null, teamVisualProvider.getTeamColor(teamById)), new TeamLabel(awayTeam != null ? awayTeam.getShortName() : null, teamVisualProvider.getTeamColor(awayTeam)), detailed, footballFieldInfo.isTouchdown(), footballFieldInfo.getYardsFromGoalStart(), footballFieldInfo.getYardsFromGoalEnd(), footballFieldInfo.getYardsToGo(), footballFieldInfo.isAndGoal(), game.getLive() != null ? game.getLive().getHasLimitedCoverage() : false);
    }

    public static final int getStatusStringRes(GameStatus gameStatus) {
        switch (gameStatus) {
            case Scheduled:
                return R.string.game_status_scheduled;
            case Completed:
                return R.string.game_status_complete;
            case Postponed:
                return R.string.game_status_postponed;
            case Suspended:
                return R.string.game_status_suspended;
            case Delayed:
                return R.string.game_status_delayed;
            case Cancelled:
                return R.string.game_status_cancelled;
            case Forfeit:
                return R.string.game_status_forfeit;
            default:
                // A status outside the seven handled values throws instead of returning an id.
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final BaseballFieldState toBaseballFieldState(BaseballFieldInfo baseballFieldInfo) {
        // Covers every runner combination: none gives "Bases empty", all three "Bases loaded", and
        // a single runner names its own base. Any two runners build a "Runners on" text from the
        // occupied bases with " and " between them.
        return new BaseballFieldState(baseballFieldInfo.getInning(), baseballFieldInfo.getCount(), baseballFieldInfo.getRunnerOnFirst(), baseballFieldInfo.getRunnerOnSecond(), baseballFieldInfo.getRunnerOnThird(), (baseballFieldInfo.getRunnerOnFirst() || baseballFieldInfo.getRunnerOnSecond() || baseballFieldInfo.getRunnerOnThird()) ? (baseballFieldInfo.getRunnerOnFirst() && baseballFieldInfo.getRunnerOnSecond() && baseballFieldInfo.getRunnerOnThird()) ? "Bases loaded" : (baseballFieldInfo.getRunnerOnFirst() && !baseballFieldInfo.getRunnerOnSecond() && !baseballFieldInfo.getRunnerOnThird()) ? "Runner on first base" : (baseballFieldInfo.getRunnerOnFirst() || !baseballFieldInfo.getRunnerOnSecond() || baseballFieldInfo.getRunnerOnThird()) ? (baseballFieldInfo.getRunnerOnFirst() || baseballFieldInfo.getRunnerOnSecond() || !baseballFieldInfo.getRunnerOnThird()) ? "Runners on ".concat(kotlin.collections.r_2.a0(m_2.U(new String[]{baseballFieldInfo.getRunnerOnFirst() ? "first base" : null, baseballFieldInfo.getRunnerOnSecond() ? "second base" : null, baseballFieldInfo.getRunnerOnThird() ? "third base" : null}), " and ", null, null, null, 62)) : "Runner on third base" : "Runner on second base" : "Bases empty");
    }

    public static final String getOddsText(Game game, SettingsProvider settingsProvider) {
        ChannelSetting showOdds = settingsProvider.getSettings().getShowOdds();
        // A null odds setting counts as GameListAndScreen. Odds are hidden when that setting is
        // not shown in the game list or the game is complete, cancelled, postponed or forfeited.
        if (!SettingsKt.getShowInGameList(showOdds == null ? ChannelSetting.GameListAndScreen : showOdds) || game.isCompleteCancelledPostponedOrForfeit()) {
            return null;
        }
        ListOdds listOdds = game.getListOdds();
        String spreadOrMoneyline = listOdds != null ? listOdds.spreadOrMoneyline(game.getLeagueId()) : null;
        ListOdds listOdds2 = game.getListOdds();
        String total = listOdds2 != null ? listOdds2.getTotal() : null;
        // Returns null when the total and the spread-or-moneyline are each null or rejected by
        // i_2.K0.
        if ((total == null || kotlin.text.i_2.K0(total)) && (spreadOrMoneyline == null || kotlin.text.i_2.K0(spreadOrMoneyline))) {
            return null;
        }
        String overTotal = (total != null && !kotlin.text.i_2.K0(total)) ? "o".concat(total) : null;
        String shownSpread = (spreadOrMoneyline != null && !kotlin.text.i_2.K0(spreadOrMoneyline)) ? spreadOrMoneyline : null;
        // Puts the total, prefixed with "o", above the spread or moneyline, joined by a newline; a
        // total of "45.5" gives "o45.5" on the first line.
        return kotlin.collections.r_2.a0(m_2.U(new String[]{overTotal, shownSpread}), "\n", null, null, null, 62);
    }

    public static final String getScoreText(Game game, int teamId) {
        // The score of teamId always comes first: with home 3, away 1 and teamId as the away id,
        // the text is "1-3". Any id other than the home id is treated as the away side.
        return game.getHomeId() == teamId ? game.getHomeScore() + "-" + game.getAwayScore() : game.getAwayScore() + "-" + game.getHomeScore();
    }

    public static final String getStatusText(Game game, ResourceProvider resourceProvider, boolean plainStatus) {
        // Unless plainStatus is set, a shootout final takes precedence over an overtime final,
        // which takes precedence over the plain status string.
        String str = resourceProvider.getFormattedString(plainStatus ? getStatusStringRes(game.getStatus()) : game.isFinalShootOut() ? R.string.game_status_final_so : game.isFinalOvertime() ? R.string.game_status_final_ot : getStatusStringRes(game.getStatus()));
        // Completed baseball games whose current period is not 9 get the period appended, so a
        // game ending in period 11 reads as the status followed by "/11".
        return (League.Companion.isBaseball(game.getLeagueId()) && game.isComplete() && !plainStatus && game.getCurrentPeriod() != null && game.getCurrentPeriod().intValue() != 9) ? str + "/" + game.getCurrentPeriod() : str;
    }

    public static final int getResultStringRes(Game game, int teamId, boolean plainStatus) {
        Integer winningTeamId = game.getWinningTeamId();
        boolean isWinner = winningTeamId != null && winningTeamId.intValue() == teamId;
        // Unless plainStatus is set, the checks run in order. A shootout gives win_so or loss_so
        // with no tie case, and overtime gives tie on equal scores, else win_ot or loss_ot. A
        // complete or forfeited game gives tie, win or loss. Anything else, and every plainStatus
        // call, falls back to the status string.
        return (plainStatus || !game.isFinalShootOut()) ? (plainStatus || !game.isFinalOvertime()) ? (plainStatus || !game.isCompleteOrForfeit()) ? getStatusStringRes(game.getStatus()) : game.getHomeScore() == game.getAwayScore() ? R.string.tie : isWinner ? R.string.win : R.string.loss : game.getHomeScore() == game.getAwayScore() ? R.string.tie : isWinner ? R.string.win_ot : R.string.loss_ot : isWinner ? R.string.win_so : R.string.loss_so;
    }

    public static final FootballFieldState getFootballFieldState(Game game, TeamRecordProvider teamRecordProvider, TeamVisualProvider teamVisualProvider) {
        LiveStatusFootball footballLiveStatus = game.getFootballLiveStatus();
        if (footballLiveStatus == null) {
            return null;
        }
        FootballFieldInfo fieldInfo = footballLiveStatus.getFieldInfo();
        if (fieldInfo == null) {
            return null;
        }
        // Returns null when the game has no football live status or that status lacks field info;
        // otherwise it always requests the detailed field state.
        return toFootballFieldState(game, fieldInfo, true, teamRecordProvider, teamVisualProvider);
    }
}
