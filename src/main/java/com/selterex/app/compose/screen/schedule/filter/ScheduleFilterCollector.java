/*
 * Flow collector bound to the schedule filter view model, with the type field choosing how it
 * reacts to each emitted value. Type 0 ignores the value and rebuilds the filter list from the
 * current value of the provider's items state. Any other type treats the value as a SearchState
 * and passes its search text to the provider's updateSearch.
 */
package com.selterex.app.compose.screen.schedule.filter;

import com.selterex.app.compose.component.search.SearchState;
import com.selterex.domain.usecase.ScheduleFilterItems;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

import results.EmptyResult;

public final class ScheduleFilterCollector implements FlowCollector {
    /** Selects which flow this collector handles: 0 refreshes the list, otherwise applies a search. */
    public final int type;
    public final ScheduleFilterViewModel viewModel;

    public ScheduleFilterCollector(ScheduleFilterViewModel scheduleFilterViewModel, int type) {
        this.type = type;
        this.viewModel = scheduleFilterViewModel;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // Paths that finish without suspending return this Unit-like instance.
        Object unit = EmptyResult.INSTANCE;
        switch (this.type) {
            case 0:
                // Reads the state's current value instead of obj, so for this type each emission
                // acts only as a trigger.
                ScheduleFilterViewModel.updateFilterList(this.viewModel, (ScheduleFilterItems) this.viewModel.filterItemsProvider.itemsHolder.state.getValue());
                return unit;
            default:
                // An emitted value that is not a SearchState fails here with a ClassCastException.
                SearchState searchState = (SearchState) obj;

                Object outcome = this.viewModel.filterItemsProvider.updateSearch(searchState.search, continuation);
                // Passes the suspension marker through so the caller suspends; any other result
                // becomes unit.
                if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) outcome = unit;
                return outcome;
        }
    }
}
