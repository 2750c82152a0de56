/*
 * One Comparator class whose ordering is chosen by kind at construction, with context holding
 * whatever that ordering needs, such as a view model or a button group. Each case casts both
 * arguments to the type it expects, so a comparator must only be used on elements of the matching
 * kind, or a ClassCastException follows. Most cases compare a derived key, such as a score, rank,
 * status order or filter match, through MenuScreenKt.compareValues, and any kind above 9 compares
 * files by name.
 */
package app.motion;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.selterex.app.compose.screen.draft.filter.DraftFilterViewModel;
import com.selterex.app.compose.screen.menu.MenuScreenKt;
import com.selterex.app.compose.screen.statleaders.details.StatLeadersDetailsViewModel;
import com.selterex.app.provider.TeamFilterProvider;
import com.selterex.app.viewmodel.team.TeamDepthChartViewModel;
import com.selterex.app.widget.WidgetViewModel;
import com.selterex.domain.model.game.Game;
import com.selterex.domain.model.player.PlayerStatus;
import com.selterex.domain.model.stats.RosterPlayer;
import com.selterex.domain.model.stats.season.TeamSeasonStats;
import com.selterex.domain.model.team.Team;
import com.selterex.domain.usecase.ScheduleFilterListProvider;

import java.io.File;
import java.util.Comparator;
import java.util.List;

import items.ScoredItem;
import unnamed.ComposeNodeUtils;

public final class KeyedComparator implements Comparator {

    public final int kind;
    public final Object context;

    public KeyedComparator(Object obj, int i) {
        this.kind = i;
        this.context = obj;
    }

    @Override
    public final int compare(Object t1, Object t2) {
        int kind = this.kind;
        Object context = this.context;
        switch (kind) {
            case 0:
                ComposeNodeUtils.checkItem(t1);
                ComposeNodeUtils.checkItem(t2);
                throw null;
            case 1:
                ScoredItem scoredItem = (ScoredItem) t1;
                ScoredItem scoredItem2 = (ScoredItem) t2;
                // Sorts ascending by score. For example, scores 3 and 7 give -4, so the item
                // scoring 3 comes first.
                return scoredItem.score - scoredItem2.score;
            case 2:
                int[] first = (int[]) t1;
                int[] second = (int[]) t2;
                // Only the first element of each array is compared; later elements never break a
                // tie.
                return first[0] - second[0];
            case 3:
                MaterialButton materialButton = (MaterialButton) t1;
                MaterialButton materialButton2 = (MaterialButton) t2;
                // Boolean false compares below true, so unchecked buttons sort before checked
                // ones. Ties fall to the pressed state, then to each button's child index in the
                // toggle group held in context.
                int result = Boolean.valueOf(materialButton.isChecked()).compareTo(Boolean.valueOf(materialButton2.isChecked()));
                if (result == 0) {
                    result = Boolean.valueOf(materialButton.isPressed()).compareTo(Boolean.valueOf(materialButton2.isPressed()));
                    if (result == 0) {
                        MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) context;
                        return Integer.valueOf(materialButtonToggleGroup.indexOfChild(materialButton)).compareTo(Integer.valueOf(materialButtonToggleGroup.indexOfChild(materialButton2)));
                    }
                }
                return result;
            case 4:
                Team team = (Team) t1;
                DraftFilterViewModel draftFilterViewModel = (DraftFilterViewModel) context;
                // The key for each team is whether its id is missing from the view model's
                // teamIds.
                return MenuScreenKt.compareValues(!draftFilterViewModel.teamIds.contains(team.getId()), !draftFilterViewModel.teamIds.contains(((Team) t2).getId()));
            case 5:
                // A missing ranks list or a null looked-up value leaves a rank at
                // Integer.MAX_VALUE, above any real rank, while the view model's sectionIndex
                // selects which rank is compared.
                int secondRank = Integer.MAX_VALUE;
                Integer firstRank = Integer.MAX_VALUE;
                List<Integer> ranks = ((TeamSeasonStats) t1).getRanks();
                if (ranks != null) {
                    Integer num = (Integer) kotlin.collections.r_2.W(((StatLeadersDetailsViewModel) context).sectionIndex, ranks);
                    if (num != null) {
                        firstRank = num;
                    }
                }
                List<Integer> ranks2 = ((TeamSeasonStats) t2).getRanks();
                if (ranks2 != null) {
                    Integer num2 = (Integer) kotlin.collections.r_2.W(((StatLeadersDetailsViewModel) context).sectionIndex, ranks2);
                    if (num2 != null) {
                        secondRank = num2.intValue();
                    }
                }
                return MenuScreenKt.compareValues(firstRank, Integer.valueOf(secondRank));
            case 6:
                Team team2 = (Team) t2;
                TeamFilterProvider teamFilterProvider = (TeamFilterProvider) context;
                // The operands are swapped, with t2's match first, which reverses the order
                // compareValues would give for t1 then t2.
                return MenuScreenKt.compareValues(teamFilterProvider.teamMatcher.matches(team2), teamFilterProvider.teamMatcher.matches((Team) t1));
            case 7:
                RosterPlayer rosterPlayer = (RosterPlayer) t1;
                Integer secondOrder = Integer.valueOf(100);
                PlayerStatus status = rosterPlayer.getStatus();
                // A player with no status gets order 100. Otherwise the order comes from
                // TeamDepthChartViewModel.statusOrder using the view model in context.
                Integer firstOrder = status != null ? Integer.valueOf(TeamDepthChartViewModel.statusOrder((TeamDepthChartViewModel) context, status)) : secondOrder;
                PlayerStatus status2 = ((RosterPlayer) t2).getStatus();
                if (status2 != null) {
                    secondOrder = Integer.valueOf(TeamDepthChartViewModel.statusOrder((TeamDepthChartViewModel) context, status2));
                }
                return MenuScreenKt.compareValues(firstOrder, secondOrder);
            case 8:
                Game game = (Game) t2;
                WidgetViewModel widgetViewModel = (WidgetViewModel) context;
                return MenuScreenKt.compareValues(widgetViewModel.gameFilter.isEnabled(), widgetViewModel.gameFilter.isEnabled());
            case 9:
                Team team3 = (Team) t2;
                ScheduleFilterListProvider scheduleFilterListProvider = (ScheduleFilterListProvider) context;
                // Has the same shape as kind 6 but uses the team matcher from
                // ScheduleFilterListProvider.
                return MenuScreenKt.compareValues(scheduleFilterListProvider.teamMatcher.matches(team3), scheduleFilterListProvider.teamMatcher.matches((Team) t1));
            default:
                // Compares t2's file name to t1's, so names sort in descending order; for example,
                // b comes before a.
                return ((File) t2).getName().compareTo(((File) t1).getName());
        }
    }
}
