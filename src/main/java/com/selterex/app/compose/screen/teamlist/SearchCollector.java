/*
 * Takes each incoming search state and passes its search text to the view model's team filter
 * provider through applySearch, along with the continuation. A COROUTINE_SUSPENDED result is
 * returned unchanged so the caller suspends. Any other result is replaced by EmptyResult.INSTANCE.
 */
package com.selterex.app.compose.screen.teamlist;

import com.selterex.app.compose.component.search.SearchState;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.g_2;

import vc.EmptyResult;

public final class SearchCollector implements g_2
{
    public final TeamListViewModel viewModel;

    public SearchCollector(TeamListViewModel viewModel)
    {
        this.viewModel = viewModel;
    }

    @Override
    public final Object e(Object value, kotlin.coroutines.c_2 continuation)
    {
        SearchState searchState = (SearchState) value;
        Object result = this.viewModel.teamFilterProvider.applySearch(searchState.search, continuation);
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED)
        {
            return EmptyResult.INSTANCE;
        }
        return result;
    }
}
