package com.selterex.data.usecase

import com.selterex.app.compose.screen.team.log
import com.selterex.app.compose.screen.team.logTag
import kotlinx.coroutines.flow.FlowCollector

// Logs the failure and passes it downstream as a failed Result
private suspend fun FlowCollector<Result<*>>.handleNetworkCacheFailure(throwable: Throwable) {
    log(4, "networkCacheFlow", throwable, logTag(this), false)
    // Collectors receive the error as a failed Result rather than a thrown exception.
    emit(Result.failure(throwable))
}
