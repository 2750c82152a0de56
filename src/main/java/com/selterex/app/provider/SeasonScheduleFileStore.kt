/*
 * Loads the season schedule from the app's bundled raw league JSON resource and parses it with the
 * injected Serializer as a SeasonSchedule. By default the work runs on Dispatchers.IO, which keeps
 * resource reading and parsing off the caller's thread.
 */
package com.selterex.app.provider

import android.content.Context
import com.selterex.data.serialization.Serializer
import com.selterex.domain.model.schedule.SeasonSchedule
import com.sports.schedules.college.basketball.ncaa.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.buffer
import okio.source
import datasource.ScheduleStore

class SeasonScheduleFileStore(
    private val context: Context,
    private val serializer: Serializer,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
): ScheduleStore {
    override suspend fun seasonSchedule(): SeasonSchedule? {
        return withContext(dispatcher) {
            // The resource is opened and parsed again on every call, since nothing is cached here.
            return@withContext serializer.fromJsonSource(context.resources.openRawResource(R.raw.league).source().buffer(), SeasonSchedule::class.java)
        }
    }
}
