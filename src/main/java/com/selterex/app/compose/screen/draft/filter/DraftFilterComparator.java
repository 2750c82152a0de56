/*
 * Orders Team objects for the draft filter by asking the delegate comparator first and, only on a
 * tie, falling back to a second key chosen by mode. Both fallback keys come from the shared view
 * model: its app config is used to format team names, and its team favorites supply favorite
 * flags.
 */
package com.selterex.app.compose.screen.draft.filter;

import com.selterex.app.compose.screen.menu.MenuScreenKt;
import com.selterex.app.model.TeamNameKt;
import com.selterex.domain.model.team.Team;

import java.util.Comparator;

/**
 * Both arguments must be Team instances, but the casts run only when the delegate returns 0, so a
 * non-Team argument fails with ClassCastException only on a tie.
 */
public final class DraftFilterComparator implements Comparator {
    public final int mode;
    public final Comparator delegate;
    public final DraftFilterViewModel viewModel;

    public DraftFilterComparator(Comparator comparator, DraftFilterViewModel draftFilterViewModel, int mode) {
        this.mode = mode;
        this.delegate = comparator;
        this.viewModel = draftFilterViewModel;
    }

    // Ties in the delegate are broken by team name (mode 0) or favorites first (other modes)
    @Override
    public final int compare(Object obj, Object obj2) {
        int mode = this.mode;
        DraftFilterViewModel draftFilterViewModel = this.viewModel;
        Comparator comparator = this.delegate;
        int result;
        switch (mode) {
            case 0:
                result = comparator.compare(obj, obj2);
                if (result == 0) {
                    Team team = (Team) obj;
                    // The name is rebuilt from the current config on every tie, so two teams with
                    // equal delegate keys are ordered by their formatted name strings.
                    String name = TeamNameKt.teamName(team, draftFilterViewModel.appConfigProvider.getConfig(), true, false, 4).format(false);
                    Team team2 = (Team) obj2;
                    result = MenuScreenKt.compareNullable(name, TeamNameKt.teamName(team2, draftFilterViewModel.appConfigProvider.getConfig(), true, false, 4).format(false));
                }
                break;
            default:
                int delegateResult = comparator.compare(obj, obj2);
                // obj2's flag is passed first, reversing the order compareNullable would give for
                // (obj, obj2), so the favorite comparison runs opposite to the name comparison.
                result = delegateResult != 0 ? delegateResult : MenuScreenKt.compareNullable(draftFilterViewModel.teamFavorites.isFavorite((Team) obj2), draftFilterViewModel.teamFavorites.isFavorite((Team) obj));
                break;
        }
        return result;
    }
}
