package com.selterex.data.usecase

import ac.logError
import kotlinx.coroutines.flow.FlowCollector

// Logs the failure and passes it downstream as a failed Result
private suspend fun FlowCollector<Result<*>>.handleNetworkCacheFailure(throwable: Throwable) {
    logError(throwable, "networkCacheFlow")
    // Collectors receive the error as a failed Result rather than a thrown exception.
    emit(Result.failure<Any>(throwable))
}
