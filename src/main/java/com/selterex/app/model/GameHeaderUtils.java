/*
 * Builds the header state for one side of a game from domain Team and Game objects, and answers
 * whether a header shows any score.
 */
package com.selterex.app.model;

import com.selterex.app.provider.TeamVisualProvider;
import com.selterex.domain.model.game.Game;
import com.selterex.domain.model.game.LiveStatusFootball;
import com.selterex.domain.model.stats.HomeAwayStrings;
import com.selterex.domain.model.team.Team;
import com.selterex.domain.usecase.AppConfigProvider;

import app.display.TeamHelpers;
import runtime.KotlinSupport;

public abstract class GameHeaderUtils {
    /**
     * Returns true as soon as either team has a non-null score. createTeamState sets a score only
     * for live, complete or forfeited games.
     */
    public static final boolean hasScore(GameHeaderState gameHeaderState) {
        KotlinSupport.checkNotNullParameter(gameHeaderState, "<this>");
        return (gameHeaderState.awayTeam.score == null && gameHeaderState.homeTeam.score == null) ? false : true;
    }

    public static final TeamState createTeamState(Team team, Game game, boolean isHome, TeamVisualProvider visualProvider, AppConfigProvider appConfigProvider) {
        HomeAwayStrings timeOuts;

        // A temporary team gets a null id instead of its numeric id.
        Integer idOrNull = team.isTemporary() ? null : Integer.valueOf(team.getId());
        TeamName createTeamName = TeamNameKt.createTeamName(team, appConfigProvider.isShowHiddenFeatures(), false, true, 2);
        Integer teamLogoResource = visualProvider.getTeamLogoResource(team);
        String shortRecordForGame = TeamHelpers.recordForGame(team, game);
        Integer rank = TeamHelpers.rank(team);

        LiveStatusFootball liveStatusFootball = game.getFootballLiveStatus();
        // The football timeout count comes from the live status, taking the home or away entry
        // according to isHome. It is null when the game has no football live status or no timeout
        // data.
        Integer intOrNull = (liveStatusFootball == null || (timeOuts = liveStatusFootball.getTimeOuts()) == null) ? null : kotlin.text.h_2.F0(isHome ? timeOuts.getHome() : timeOuts.getAway());
        TeamInfo info = new TeamInfo(createTeamName.formatName(false), teamLogoResource, shortRecordForGame, rank, intOrNull);

        // A score is filled in only for live, complete or forfeited games. Other games keep null,
        // so hasScore is false for a header where both sides are built this way.
        Integer num = null;
        if (game.isLive() || game.isCompleteOrForfeit()) {
            num = isHome ? game.getHomeScore() : game.getAwayScore();
        }

        LiveStatusFootball liveStatusFootball2 = game.getFootballLiveStatus();
        // Possession is true only when the live status carries a possession team id equal to this
        // team's id. It is false with no live status or a null id.
        boolean possessionTeamId = false;
        if (liveStatusFootball2 != null) {
            Integer possessionTeamId2 = liveStatusFootball2.getPossessionTeamId();
            possessionTeamId = possessionTeamId2 != null && possessionTeamId2.intValue() == team.getId();
        }

        return new TeamState(idOrNull, info, num, possessionTeamId);
    }
}
