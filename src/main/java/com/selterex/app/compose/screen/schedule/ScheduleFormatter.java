/*
 * Stateless helpers that turn game, team and live-status data into the strings and row state the
 * schedule screen shows. Each function takes its providers as arguments and keeps none of them.
 * buildGameRowState is called for one team of a game and hides score, record and winner for games
 * that the settings treat as today.
 */
package com.selterex.app.compose.screen.schedule;

import com.selterex.app.compose.screen.ads.AdsUtils;
import com.selterex.app.provider.ResourceProvider;
import com.selterex.app.provider.TeamVisualProvider;
import com.selterex.app.model.TeamName;
import com.selterex.domain.model.game.Game;
import com.selterex.domain.model.game.LiveStatus;
import com.selterex.domain.model.game.LiveStatusBaseball;
import com.selterex.domain.model.game.LiveStatusFootball;
import com.selterex.domain.model.game.ProbablePitchers;
import com.selterex.domain.model.player.baseball.Pitcher;
import com.selterex.domain.model.team.Team;
import com.selterex.domain.usecase.AppConfigProvider;
import com.selterex.domain.usecase.SettingsProvider;
import com.selterex.domain.usecase.TeamFavorites;
import com.selterex.domain.usecase.TeamRecordProvider;
import com.sports.schedules.college.basketball.ncaa.R;

import teams.TeamExtensions;

public abstract class ScheduleFormatter
{
    /**
     * Builds styled text with str in one font weight and, when str2 is non-null, a newline
     * followed by str2 in another weight; with str2 null the result holds only str.
     */
    public static final androidx.compose.ui.text.e_2 buildTitleAndSubtitle(String str, String str2)
    {
        androidx.compose.ui.text.c_2 builder = new androidx.compose.ui.text.c_2();
        // The index returned here is handed to e in the finally block, so that call runs even if
        // appending str throws.
        int styleIndex = builder.g(new androidx.compose.ui.text.u(0L, 0L, androidx.compose.ui.text.font.m_2.f,
                null, null, null, null, 0L,
                null, null, null, 0L,
                null, null, 65531));
        try {
            builder.c(str);
        } finally {
            builder.e(styleIndex);
        }
        if (str2 != null) {
            builder.c("\n");
            int styleIndex2 = builder.g(new androidx.compose.ui.text.u(0L, 0L, androidx.compose.ui.text.font.m_2.d,
                    null, null, null, null, 0L,
                    null, null, null, 0L,
                    null, null, 65531));
            try {
                builder.c(str2);
            } finally {
                builder.e(styleIndex2);
            }
        }
        return builder.h();
    }

    /**
     * Returns false only when weather is null and both filtered TV and filtered radio are null or
     * rejected by K0. A non-null weather returns true without looking at either string.
     */
    public static final boolean hasAnyText(BottomState bottomState)
    {
        dd.a_2.p(bottomState, "<this>");
        if (bottomState.weather == null) {
            String tv = bottomState.filteredTv;
            if (tv == null || kotlin.text.i_2.K0(tv)) {
                String radio = bottomState.filteredRadio;
                if (radio == null || kotlin.text.i_2.K0(radio))
                    return false;
            }
        }
        return true;
    }

    /**
     * Each side's summary is null when there are no probable pitchers or no pitcher for that side.
     * The away team comes from a_2.f, the home team is looked up by home id, and a missing team
     * passes a null short name to pitcherSummary.
     */
    public static final String buildPitcherMatchup(Game game, TeamRecordProvider teamRecordProvider)
    {
        ProbablePitchers probablePitchers = game.getProbablePitchers();
        String strPitcherSummary;
        if (probablePitchers != null) {
            Pitcher away = probablePitchers.getAway();
            if (away != null) {
                Team awayTeam = com.google.android.gms.internal.ads.a_2.f(game, teamRecordProvider);
                strPitcherSummary = AdsUtils.pitcherSummary(away, awayTeam != null ? awayTeam.getShortName() : null);
            } else {
                strPitcherSummary = null;
            }
        } else {
            strPitcherSummary = null;
        }
        ProbablePitchers probablePitchers2 = game.getProbablePitchers();
        String strPitcherSummary2 = null;
        if (probablePitchers2 != null) {
            Pitcher home = probablePitchers2.getHome();
            if (home != null) {
                Team teamById = teamRecordProvider.getTeamById(game.getHomeId());
                strPitcherSummary2 = AdsUtils.pitcherSummary(home, teamById != null ? teamById.getShortName() : null);
            }
        }
        // A summary is unusable when it is null or K0 holds for it. With both usable, they are
        // combined through a_2.k around a bullet separator; with only one usable, it is returned
        // alone; with none, the result is the empty string. Example: usable away and null home
        // returns the away summary.
        return (strPitcherSummary == null || kotlin.text.i_2.K0(strPitcherSummary) || strPitcherSummary2 == null || kotlin.text.i_2.K0(strPitcherSummary2))
                ? (strPitcherSummary == null || kotlin.text.i_2.K0(strPitcherSummary))
                ? (strPitcherSummary2 == null || kotlin.text.i_2.K0(strPitcherSummary2)) ? "" : strPitcherSummary2
                : strPitcherSummary
                : com.google.android.gms.internal.ads.a_2.k(strPitcherSummary, "  •  ", strPitcherSummary2);
    }

    /**
     * Pregame is checked before any sport check, and baseball then returns null, so baseball
     * halftime and period never appear here. Halftime gives its resource string. Football passes
     * time then period display with a space separator; other sports pass period display then time
     * with a newline.
     */
    public static final String buildStatusText(LiveStatus liveStatus, ResourceProvider resourceProvider)
    {
        return liveStatus.isPregame() ? resourceProvider.getFormattedString(R.string.status_pre_game)
                : liveStatus instanceof LiveStatusBaseball ? null
                : liveStatus.isHalftime() ? resourceProvider.getFormattedString(R.string.status_halftime)
                : liveStatus instanceof LiveStatusFootball ? kotlin.collections.r_2.a0(kotlin.collections.m_2.U(new String[]{liveStatus.getTime(), liveStatus.getPeriodDisplay()}), " ", null, null, null, 62)
                : kotlin.collections.r_2.a0(kotlin.collections.m_2.U(new String[]{liveStatus.getPeriodDisplay(), liveStatus.getTime()}), "\n", null, null, null, 62);
    }

    /**
     * The team's own id decides both which score it shows and whether it won. Example: team id 7
     * in a finished game that is not today, with home id 7, shows the home score and is the winner
     * only when getWinningTeamId returns 7.
     */
    public static final TeamState buildGameRowState(Team $this$toGameRowState, Game game, SettingsProvider settings, AppConfigProvider appConfigProvider, TeamVisualProvider teamVisualProvider, TeamFavorites teamFavorites)
    {
        dd.a_2.p(game, "game");
        boolean zIsGameToday = settings.isGameToday(game);
        boolean isHome = $this$toGameRowState.getId() == game.getHomeId();
        TeamName displayName = com.selterex.app.model.TeamNameKt.toTeamDisplayName($this$toGameRowState, appConfigProvider.isShowHiddenFeatures(), settings.isShowLongTeamNames(), true);
        // Score is null for any game today and for games that are neither live nor complete or
        // forfeit.
        Integer numValueOf = (zIsGameToday || !(game.isLive() || game.isCompleteOrForfeit()))
                ? null
                : Integer.valueOf(isHome ? game.getHomeScore() : game.getAwayScore());
        Integer numRank = TeamExtensions.rank($this$toGameRowState);
        // Rank text is kept only for a positive rank; a null rank, or one of 0 or below, gives no
        // text.
        String rankText = (numRank == null || numRank.intValue() <= 0) ? null : String.valueOf(TeamExtensions.rank($this$toGameRowState));
        // Record appears only for games that are neither today nor live, so a live game on another
        // day shows a score but no record.
        String strRecordForGame = (zIsGameToday || game.isLive())
                ? null
                : TeamExtensions.recordForGame($this$toGameRowState, game);
        Integer teamLogoResource = teamVisualProvider.getTeamLogoResource($this$toGameRowState);
        boolean zIsFavoriteTeam = teamFavorites.isFavoriteTeam($this$toGameRowState);
        Integer winningTeamId = game.getWinningTeamId();
        boolean isWinner = !zIsGameToday && game.isCompleteOrForfeit() && winningTeamId != null && winningTeamId.intValue() == $this$toGameRowState.getId();
        LiveStatusFootball footballLiveStatus = game.getFootballLiveStatus();
        boolean hasPossession = false;
        // Possession applies only to football games with live status whose possession team id
        // equals this team's id.
        if (footballLiveStatus != null) {
            Integer possessionTeamId = footballLiveStatus.getPossessionTeamId();
            if (possessionTeamId != null && possessionTeamId.intValue() == $this$toGameRowState.getId())
                hasPossession = true;
        }
        // Only the value 1 marks a team as temporary.
        boolean isTemporary = $this$toGameRowState.getTemporary() == 1;
        return new TeamState(displayName, strRecordForGame, numValueOf, zIsFavoriteTeam, rankText, isWinner, hasPossession, teamLogoResource, isTemporary);
    }
}
