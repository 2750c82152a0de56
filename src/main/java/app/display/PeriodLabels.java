/*
 * Builds the text label for a game period from its number and league, choosing regulation,
 * overtime or shootout wording; league facts come from the League companion.
 */
package app.display;

import com.selterex.app.compose.screen.menu.MenuScreenKt;
import com.selterex.domain.model.league.League;

public abstract class PeriodLabels {

    public static final String periodLabel(Integer period, Integer leagueId, boolean shootoutDisplayed) {
        // A missing period or league gives an empty label.
        if (period == null || leagueId == null) return "";
        int regular = League.Companion.regularPeriods(leagueId);
        // Baseball never takes the overtime branch. Example with regularPeriods 4: period 5 gives
        // "Overtime", while period 6 gives ordinalSuffix(2) plus " Overtime", or "Shoot Out" for
        // hockey when shootoutDisplayed is false.
        return period > regular && !League.Companion.isBaseball(leagueId)
                ? (period == regular + 1 ? "Overtime"
                : League.Companion.isHockey(leagueId) && !shootoutDisplayed ? "Shoot Out" : MenuScreenKt.ordinalSuffix(period - regular) + " Overtime")
                : MenuScreenKt.ordinalSuffix(period) + " " + (League.Companion.isHockey(leagueId) ? "Period"
                : League.Companion.isBaseball(leagueId) ? "Inning" : League.Companion.isCBB(leagueId) ? "Half" : "Quarter");
    }
}
