/*
 * Reacts to values from two flows of the schedule screen, chosen by kind. A notification triggers
 * a top bar refresh with false, and any other value triggers a schedule refresh. Both branches
 * return the same result object without suspending.
 */
package com.selterex.app.compose.screen.schedule;

import com.selterex.domain.model.settings.AppNotification;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ScheduleFlowCollector implements FlowCollector {
    // Selects which flow this collector handles: 0 for notifications, otherwise refresh signals.
    public final int kind;
    public final ScheduleViewModel viewModel;

    public ScheduleFlowCollector(ScheduleViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        vc.o_2 emptyResult = vc.o_2.a;
        switch (this.kind) {
            case 0: {
                AppNotification appNotification = (AppNotification) obj;
                viewModel.refreshTopBar(false);
                return emptyResult;
            }
            default: {
                vc.o_2 emptyResult2 = (vc.o_2) obj;
                // While the screen is hidden the refresh is not run. refreshPending records that
                // one is owed, so several signals received while hidden collapse into one flag.
                if (viewModel.isVisible) {
                    viewModel.refresh();
                } else {
                    viewModel.refreshPending = true;
                }
                return emptyResult;
            }
        }
    }
}
