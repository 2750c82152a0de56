/*
 * Fetches either one draft pick by id or the whole draft from DraftService, and hands back each
 * answer as a Result inside a cold Flow. A single class serves four repository and provider
 * interfaces, so callers of any of them reach the same two methods. Each collection runs the fetch
 * anew. A null reply becomes a failure carrying SelteRexApiException, and an exception thrown
 * upstream is emitted as a failure instead of ending the flow with an error.
 */
package com.selterex.data.repository

import com.selterex.data.exception.SelteRexApiException
import com.selterex.domain.model.draft.DraftPick
import com.selterex.domain.response.DraftResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import com.selterex.data.serialization.Serializer
import com.selterex.network.service.DraftService
import datasource.CacheDataSource
import logging.log
import repository.DraftPickRepository
import repository.DraftRepository
import com.selterex.domain.usecase.DraftPickProvider
import com.selterex.domain.usecase.DraftProvider

class DraftDataRepository(
    private val draftService: DraftService,
    // Taken as DependencyProvider2 builds it; the draft is not cached, so these stay unused.
    @Suppress("unused") private val cacheDataSource: CacheDataSource,
    @Suppress("unused") private val serializer: Serializer,
) : DraftPickRepository, DraftRepository, DraftPickProvider, DraftProvider {

    /**
     * The flow is cold, so nothing is requested until it is collected, and each new collector
     * triggers its own service call with the given id.
     */
    override fun draftPick(draftPickId: Int): Flow<Result<DraftPick>> {
        return flow {
            // No in-memory value is kept, so this always goes to the network
            val valueFromMemory: DraftPick? = null
            if (valueFromMemory != null) {
                log(this, "emitting from memory...")
                emit(Result.success(valueFromMemory))
            } else {
                log(this, "not in memory...")
            }

            log(this, "fetching from network...")
            val valueFromNetwork = draftService.draftPick(draftPickId)

            // A null reply is turned into a failure rather than passed on, so collectors see
            // either a DraftPick or an error, never null.
            if (valueFromNetwork == null) {
                emit(Result.failure(SelteRexApiException("Error response was null")))
            } else {
                log(this, "emitting from network...")
                emit(Result.success(valueFromNetwork))
            }
        }.catch { e ->
            emit(Result.failure(e))
        }
    }

    /**
     * Follows the same steps as draftPick, but takes no argument and returns the full
     * DraftResponse.
     */
    override fun draft(): Flow<Result<DraftResponse>> {
        return flow {
            // No in-memory value is kept, so this always goes to the network
            val valueFromMemory: DraftResponse? = null
            if (valueFromMemory != null) {
                log(this, "emitting from memory...")
                emit(Result.success(valueFromMemory))
            } else {
                log(this, "not in memory...")
            }

            log(this, "fetching from network...")
            val valueFromNetwork = draftService.draft()

            if (valueFromNetwork == null) {
                emit(Result.failure(SelteRexApiException("Error response was null")))
            } else {
                log(this, "emitting from network...")
                emit(Result.success(valueFromNetwork))
            }
        }.catch { e ->
            emit(Result.failure(e))
        }
    }
}
