/*
 * Static helpers that add analytics parameters to a caller's LinkedHashMap, which AnalyticsTracker
 * then sends as an event. Each helper only puts keys and never clears the map, so a later put with
 * the same key replaces the earlier value.
 */
package app.analytics;

import com.selterex.domain.model.ads.AdKt;
import com.selterex.domain.model.ads.AdSlot;
import com.selterex.domain.model.alarm.Alarm;
import com.selterex.domain.model.game.Game;
import com.selterex.domain.model.game.GameStatus;
import com.selterex.domain.model.league.League;
import com.selterex.domain.model.team.Team;

import java.util.LinkedHashMap;
import java.util.Locale;

public abstract class EventParams {

    public static final void putAdSlot(LinkedHashMap linkedHashMap, AdSlot adSlot) {
        linkedHashMap.put("network", AdKt.getTrackValue(adSlot.getNetwork()));
        linkedHashMap.put("type", AdKt.getTrackValue(adSlot.getType()));
        linkedHashMap.put("code", AdKt.getCode(adSlot));
    }

    /**
     * A missing game start is sent as -1, so the start key is always present. The other keys
     * depend on the league checks on i: score is left out for basketball, red_zone is added only
     * for NFL and penalty only for NHL.
     */
    public static final void putAlarm(LinkedHashMap linkedHashMap, Alarm alarm, int i) {
        Integer start = alarm.getGameStart();
        linkedHashMap.put("start", start != null ? start : -1);
        if (!League.Companion.isBasketball(i)) {
            linkedHashMap.put("score", alarm.getScore());
        }

        linkedHashMap.put("period_end", alarm.getPeriodEnd());
        linkedHashMap.put("period_start", alarm.getPeriodStart());
        linkedHashMap.put("game_end", alarm.getGameEnd());
        linkedHashMap.put("overtime", alarm.getOvertime());
        linkedHashMap.put("close_game", alarm.getCloseGame());
        if (League.Companion.isNFL(i)) {
            linkedHashMap.put("red_zone", alarm.getRedZone());
        }
        if (League.Companion.isNHL(i)) {
            linkedHashMap.put("penalty", alarm.getPenalty());
        }
    }

    /**
     * A live game reports in_progress whatever its status, and otherwise the status constant's
     * name is lowercased with Locale.ROOT. Home and away go under team_home and team_away, each
     * only when its Team is non-null.
     */
    public static final void putGame(LinkedHashMap linkedHashMap, League league, Game game, Team team, Team team2) {
        GameStatus status = game.getStatus();
        String string = null;
        if (game.isLive()) {
            string = "in_progress";
        } else {
            Locale locale = Locale.ROOT;
            string = status.name().toLowerCase(locale);
        }

        linkedHashMap.put("status", string);
        EventParams.putTeamKeyed(linkedHashMap, league, team, "team_home");
        EventParams.putTeamKeyed(linkedHashMap, league, team2, "team_away");
    }

    /**
     * Joins the league short name, a hyphen and the team name, all lowercased; college teams use
     * the unique name and all others the primary name. For example, short name NHL with primary
     * name Bruins gives nhl-bruins. A null team adds no key.
     */
    public static final void putTeamKeyed(LinkedHashMap linkedHashMap, League league, Team team, String str) {
        if (team != null) {
            String shortName = league.getShortName();
            Locale locale = Locale.ROOT;
            String string = shortName.toLowerCase(locale);
            String teamName;
            if (League.Companion.isCollege((Integer)team.getLeagueId())) {
                teamName = team.getUniqueName();
            } else {
                teamName = team.getPrimaryName();
            }

            String string2 = (string + '-' + teamName).toLowerCase(locale);
            linkedHashMap.put(str, string2);
        }
    }

    public static void putTeam(LinkedHashMap linkedHashMap, League league, Team team) {
        putTeamKeyed(linkedHashMap, league, team, "team");
    }
}
