/*
 * Derives display values from a Team, mostly by reading its TeamRecord, which may be null. Missing
 * values fall back to 0, an empty string, null or "0-0", depending on the method. The abbreviation
 * methods cut the short name to a fixed width and prefer a cut at a word break. The methods share
 * no state and may be called in any order.
 */
package app.display;

import com.selterex.domain.model.game.Game;
import com.selterex.domain.model.league.League;
import com.selterex.domain.model.team.Team;
import com.selterex.domain.model.team.TeamRecord;

import java.util.Locale;
import java.util.Map;

public abstract class TeamHelpers {

    /**
     * A missing record or a missing games-played count both give 0.
     */
    public static final int gamesPlayed(Team team) {
        TeamRecord record = team.getTeamRecord();
        Integer games = record != null ? record.getGamesPlayed() : null;
        return games != null ? games : 0;
    }

    /**
     * College teams use the unique name with hyphens turned into underscores; other teams use the
     * short name. Lowercasing with Locale.ROOT keeps the result the same whatever the device
     * language.
     */
    public static final String slugName(Team team) {
        String value = League.Companion.isCollege(team.getLeagueId())
                ? kotlin.text.StringsKt.replace(team.getUniqueName(), "-", "_", false)
                : team.getShortName();
        return value.toLowerCase(Locale.ROOT);
    }

    /**
     * Returns null rather than a default when there is no record.
     */
    public static final Integer rank(Team team) {
        TeamRecord record = team.getTeamRecord();
        return record != null ? record.getRank() : null;
    }

    public static final String recordText(Team team) {
        TeamRecord record = team.getTeamRecord();
        String text = record != null ? record.getRecord() : null;
        return text != null ? text : "";
    }

    /**
     * Names of three characters or fewer come back unchanged. When a space sits at index 3 or 4,
     * the first three characters are trimmed, so "Los Angeles" gives "Los". Otherwise all spaces
     * are removed first, so "St Louis" gives "StL".
     */
    public static final String abbreviate3(Team team) {
        if (team.getShortName().length() <= 3) return team.getShortName();
        if (team.getShortName().charAt(3) == ' ' || (team.getShortName().length() > 4 && team.getShortName().charAt(4) == ' ')) {
            return kotlin.text.StringsKt.trim(team.getShortName().substring(0, 3)).toString();
        }
        return kotlin.text.StringsKt.replace(team.getShortName(), " ", "", false).substring(0, 3);
    }

    /**
     * Same rule as abbreviate3 with width 4, checking indexes 4 and 5 for a space.
     */
    public static final String abbreviate4(Team team) {
        if (team.getShortName().length() <= 4) return team.getShortName();
        if (team.getShortName().charAt(4) == ' ' || (team.getShortName().length() > 5 && team.getShortName().charAt(5) == ' ')) {
            return kotlin.text.StringsKt.trim(team.getShortName().substring(0, 4)).toString();
        }
        return kotlin.text.StringsKt.replace(team.getShortName(), " ", "", false).substring(0, 4);
    }

    /**
     * Same rule as abbreviate3 with width 6, checking indexes 6 and 7 for a space.
     */
    public static final String abbreviate6(Team team) {
        if (team.getShortName().length() <= 6) return team.getShortName();
        if (team.getShortName().charAt(6) == ' ' || (team.getShortName().length() > 7 && team.getShortName().charAt(7) == ' ')) {
            return kotlin.text.StringsKt.trim(team.getShortName().substring(0, 6)).toString();
        }
        return kotlin.text.StringsKt.replace(team.getShortName(), " ", "", false).substring(0, 6);
    }

    /**
     * A preseason game shows the preseason record, or empty if it is missing. A game with a
     * non-blank series shows that series' entry, or "0-0". A null game or any other game shows the
     * overall record, or "0-0".
     */
    public static final String recordForGame(Team team, Game game) {
        if (game != null && game.isPreseason()) {
            TeamRecord record = team.getTeamRecord();
            String text = record != null ? record.getPreseasonRecord() : null;
            return text != null ? text : "";
        }
        if (game != null && game.getGameSeries() != null && !kotlin.text.StringsKt.isBlank(game.getGameSeries())) {
            Map<String, String> seriesRecords;
            TeamRecord record = team.getTeamRecord();
            // A missing record, map or series entry falls through to the "0-0" default below.
            String value = (record == null || (seriesRecords = record.getSeriesRecords()) == null || game == null)
                    ? null
                    : seriesRecords.get(game.getGameSeries());
            return value != null ? value : "0-0";
        }
        TeamRecord record = team.getTeamRecord();
        String text = record != null ? record.getRecord() : null;
        return text != null ? text : "0-0";
    }
}
