package util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/** A repository flow whose failures (thrown while collecting) arrive as Result.failure items. */
fun <T> Flow<Result<T>>.asResult(): Flow<Result<T>> = catch { emit(Result.failure(it)) }
