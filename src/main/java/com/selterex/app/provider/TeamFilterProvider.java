/*
 * Keeps a list of teams and a state flow of teams, which both start as the same empty list, and
 * changes them from blocks run on the injected dispatcher. initialize stores the team filter and
 * runs TeamFilterProvider$initialize$2 with the reset flag; filter runs
 * TeamFilterProvider$filter$2 with the query text. Both blocks receive this provider, so teams and
 * teamFilter are state they share with it.
 */
package com.selterex.app.provider;

import com.selterex.domain.usecase.TeamFavorites;
import com.selterex.domain.usecase.TeamRecordProvider;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.coroutines.c_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.d0_2;
import kotlinx.coroutines.flow.i_2;
import kotlinx.coroutines.flow.q0_2;
import kotlinx.coroutines.t_2;

import dispatchers.IoDispatcher;
import functions.UnaryFunction;
import lang.UnitValue;
import runtime.KotlinHelpers;

public final class TeamFilterProvider {
    public final TeamRecordProvider teamProvider;
    public final TeamFavorites teamFavorites;
    public final t_2 dispatcher;
    public final q0_2 teamsState;
    public final d0_2 teamsFlow;
    public List teams;
    public UnaryFunction teamFilter;

    public TeamFilterProvider(TeamRecordProvider teamProvider, TeamFavorites teamFavorites, IoDispatcher dispatcher) {
        KotlinHelpers.checkNotNullParameter(teamProvider, "teamProvider");
        KotlinHelpers.checkNotNullParameter(teamFavorites, "teamFavorites");
        this.teamProvider = teamProvider;
        this.teamFavorites = teamFavorites;
        this.dispatcher = dispatcher;
        q0_2 MutableStateFlow = i_2.b(this.teams = EmptyList.INSTANCE);
        this.teamsState = MutableStateFlow;
        this.teamsFlow = new d0_2(MutableStateFlow);
    }

    public final Object filter(String str, c_2 continuation) {
        // Returns the suspension marker so the caller can suspend, and returns Unit once the block
        // has finished; the block's own result is dropped.
        Object result = KotlinHelpers.withContext(continuation, this.dispatcher, new TeamFilterProvider$filter$2(str, this, null));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    public final Object initialize(UnaryFunction teamFilter, boolean reset, c_2 continuation) {
        // Stored on the calling thread before the dispatcher switch, so the field already holds
        // the new filter when the block starts.
        this.teamFilter = teamFilter;
        Object result = KotlinHelpers.withContext(continuation, this.dispatcher, new TeamFilterProvider$initialize$2(this, reset, teamFilter, null));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }
}
