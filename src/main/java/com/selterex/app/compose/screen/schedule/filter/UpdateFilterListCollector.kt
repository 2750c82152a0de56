/*
 * Adapts ScheduleFilterViewModel.updateFilterList into a FlowCollector, so each collected
 * ScheduleFilterItems value goes straight to that view model. Equality and hashing rest on a
 * function-reference description of that method bound to the same view model.
 */
package com.selterex.app.compose.screen.schedule.filter

import com.selterex.domain.usecase.ScheduleFilterItems
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector

class UpdateFilterListCollector(
    val viewModel: ScheduleFilterViewModel,
) : FlowCollector<ScheduleFilterItems>, FunctionAdapter {
    /**
     * A new reference object is built on each access, so equality depends on the reference
     * contents, not object identity.
     */
    override val functionDelegate: AdaptedFunctionReference
        get() = AdaptedFunctionReference(
            2, viewModel, ScheduleFilterViewModel::class.java, "updateFilterList",
            "updateFilterList(Lcom/selterex/domain/usecase/ScheduleFilterItems;)V", 4
        )

    override suspend fun emit(value: ScheduleFilterItems) {
        viewModel.updateFilterList(value)
    }

    /**
     * A collector built for the same view model gives a matching reference and counts as equal.
     */
    override fun equals(other: Any?): Boolean = (other is FlowCollector<*>) && (other is FunctionAdapter) && functionDelegate == other.functionDelegate
    override fun hashCode(): Int = functionDelegate.hashCode()
}
