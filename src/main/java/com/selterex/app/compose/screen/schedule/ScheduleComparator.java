/*
 * Orders games by an upstream comparator first and, only on a tie, by one extra Boolean key chosen
 * by kind. Kind 0 uses game favorites, kind 1 uses the alarm state of live games, and any other
 * value uses the view model's prioritization. Each key goes to compareNullable, and the negated
 * flags make a favorite, prioritized or unalarmed live game supply false.
 */
package com.selterex.app.compose.screen.schedule;

import com.selterex.domain.model.game.Game;

import java.util.Comparator;

public final class ScheduleComparator implements Comparator {
    /**
     * Fixed at construction and read on every compare call, so one instance always applies the
     * same tie-break.
     */
    public final int kind;
    public final Comparator baseComparator;
    public final ScheduleViewModel viewModel;

    public ScheduleComparator(Comparator upstreamComparator, ScheduleViewModel viewModel, int kind) {
        this.kind = kind;
        this.baseComparator = upstreamComparator;
        this.viewModel = viewModel;
    }

    @Override
    public final int compare(Object obj, Object obj2)
    {
        switch (this.kind) {
            case 0: {
                // A nonzero upstream result wins outright, so favorites only separate games it
                // ranks equal. For two such games, a favorite and a non-favorite pass false and
                // true. The Game casts run only on a tie.
                int iCompare = baseComparator.compare(obj, obj2);
                return (iCompare != 0)
                        ? iCompare
                        : com.selterex.app.compose.screen.menu.MenuScreenKt.compareNullable(
                                !viewModel.gameFavorites.isFavoriteGame((Game) obj),
                                !viewModel.gameFavorites.isFavoriteGame((Game) obj2));
            }
            case 1: {
                // Kind 1 ranks live games by whether they lack an alarm notification. Games
                // without live data get false.
                int iCompare3 = baseComparator.compare(obj, obj2);
                // A game with no live data passes false, the same value as a live game without an
                // alarm notification, so those two games tie here.
                return (iCompare3 != 0)
                        ? iCompare3
                        : com.selterex.app.compose.screen.menu.MenuScreenKt.compareNullable(
                                ((Game) obj).getLive() != null
                                        ? (Comparable) Boolean.valueOf(!((com.selterex.data.repository.AlarmDataRepository) viewModel.alarmRepository).hasAlarmNotification((Game) obj))
                                        : Boolean.valueOf(false),
                                ((Game) obj2).getLive() != null
                                        ? (Comparable) Boolean.valueOf(!((com.selterex.data.repository.AlarmDataRepository) viewModel.alarmRepository).hasAlarmNotification((Game) obj2))
                                        : Boolean.valueOf(false));
            }
            // Covers every kind other than 0 and 1. isPrioritized is static and takes the view
            // model as an explicit argument.
            default: {
                int iCompare2 = baseComparator.compare(obj, obj2);
                return (iCompare2 != 0)
                        ? iCompare2
                        : com.selterex.app.compose.screen.menu.MenuScreenKt.compareNullable(
                                Boolean.valueOf(!ScheduleViewModel.isPrioritized(viewModel, (Game) obj)),
                                Boolean.valueOf(!ScheduleViewModel.isPrioritized(viewModel, (Game) obj2)));
            }
        }
    }
}
