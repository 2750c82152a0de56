/*
 * Builds a play's clock text: "SO" for a hockey shootout play, "0:00" when the time is null or
 * blank, and otherwise the play's own time.
 */
package app.display;

import com.selterex.domain.model.game.plays.Play;
import com.selterex.domain.model.game.plays.PlayKt;
import com.selterex.domain.model.league.League;

public abstract class PlayClockText {

    public static final String playClock(Play play, Integer leagueId) {
        return League.Companion.isHockey(leagueId) && PlayKt.isShootout(play) ? "SO"
                : play.getTime() == null || kotlin.text.StringsKt.isBlank(play.getTime()) ? "0:00" : play.getTime();
    }
}
