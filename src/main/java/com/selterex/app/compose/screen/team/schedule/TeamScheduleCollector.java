/*
 * Reacts to emitted values for a TeamScheduleViewModel; the emitted value itself is never read.
 * Depending on the case index fixed at construction, it either reloads the schedule or first syncs
 * the segmented button selection into the view model's UI state. Each path returns
 * CoroutineSingletons.COROUTINE_SUSPENDED when parseSchedule suspends, and otherwise returns
 * vc.o_2.a.
 */
package com.selterex.app.compose.screen.team.schedule;

import com.selterex.app.compose.component.segmentedbutton.SegmentedButtonState;
import kotlin.coroutines.c_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.g_2;
import kotlinx.coroutines.flow.q0_2;

public final class TeamScheduleCollector implements g_2 {
    /**
     * Case 0 takes the notification path; any other value takes the settings path.
     */
    public final int caseIndex;

    public final TeamScheduleViewModel viewModel;

    public TeamScheduleCollector(TeamScheduleViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object e(final Object value, final c_2 continuation) {
        Object result = vc.o_2.a;
        TeamScheduleViewModel viewModel = this.viewModel;
        switch (this.caseIndex) {
            case 0: {
                // An app notification changed: reload the schedule.
                Object parsed = TeamScheduleViewModel.parseSchedule(viewModel, continuation);
                return parsed == CoroutineSingletons.COROUTINE_SUSPENDED ? parsed : result;
            }
            default: {
                // Settings changed: sync the selected schedule type, then reload the schedule.
                SegmentedButtonState segState = ((TeamScheduleState) viewModel.uiStateFlow.b.getValue()).segmentedButtonState;
                // A null button state, or a stored index that differs from the shown one, triggers
                // the sync; when they match, nothing is written and no reload happens.
                if (segState == null || viewModel.selectedScheduleIndex() != segState.selectedIndex) {
                    q0_2 uiState = viewModel.uiState;
                    TeamScheduleState current = (TeamScheduleState) uiState.getValue();
                    SegmentedButtonState latest = ((TeamScheduleState) viewModel.uiStateFlow.b.getValue()).segmentedButtonState;
                    // Mask 125 sets bits 1, 4, 8, 16, 32 and 64 but not bit 2, so teamColor is
                    // kept and only segmentedButtonState is replaced; it stays null when the
                    // latest state has none.
                    uiState.k(TeamScheduleState.copy(current,
                            latest != null ? SegmentedButtonState.copy(latest, viewModel.selectedScheduleIndex()) : null,
                            null, false, null, null, null, 125));
                    Object parsed = TeamScheduleViewModel.parseSchedule(viewModel, continuation);
                    // Only the suspension marker replaces the default result; a parse that
                    // completes still returns vc.o_2.a.
                    if (parsed == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        result = parsed;
                    }
                }
                return result;
            }
        }
    }
}
