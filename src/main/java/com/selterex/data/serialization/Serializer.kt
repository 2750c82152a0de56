/*
 * Converts domain models to and from JSON text or a buffered source using one Moshi instance that
 * is built once per Serializer and shared by every call. Each public method resolves an adapter
 * for the requested class or List type and then runs the conversion inside withContext on the
 * injected dispatcher, which defaults to IO. Conversion errors are passed to Logger.error and
 * turned into a null result, and null input also gives null, so callers see null for absent,
 * malformed and unsupported data alike.
 */
package com.selterex.data.serialization

import com.selterex.data.serialization.adapter.CollegeDivisionAdapter
import com.selterex.data.serialization.adapter.DateTimeAdapter
import com.selterex.data.serialization.adapter.FootballScoreTypeAdapter
import com.selterex.data.serialization.adapter.HomeAwayAdapter
import com.selterex.data.serialization.adapter.HomeAwayIntsAdapter
import com.selterex.data.serialization.adapter.HomeAwayPercentsAdapter
import com.selterex.data.serialization.adapter.InjuryPracticeAdapter
import com.selterex.data.serialization.adapter.InjuryStatusAdapter
import com.selterex.data.serialization.adapter.InstantAdapter
import com.selterex.data.serialization.adapter.LocalDateAdapter
import com.selterex.data.serialization.adapter.PitchResultAdapter
import com.selterex.data.serialization.adapter.PlayerStatusAdapter
import com.selterex.data.serialization.adapter.WeatherIconAdapter
import com.selterex.domain.model.schedule.filter.CollegeDivisionScheduleFilter
import com.selterex.domain.model.schedule.filter.ConferenceScheduleFilter
import com.selterex.domain.model.schedule.filter.DivisionScheduleFilter
import com.selterex.domain.model.schedule.filter.PollScheduleFilter
import com.selterex.domain.model.schedule.filter.ScheduleFilter
import com.selterex.domain.model.schedule.filter.ScheduleFilterType
import com.selterex.domain.model.schedule.filter.TeamFavoritesScheduleFilter
import com.selterex.domain.model.schedule.filter.TeamScheduleFilter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.Logger
import okio.BufferedSource

class Serializer(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * Adapters registered with add are consulted before the reflection factory appended with
     * addLast, so these custom adapters and the polymorphic factory take precedence for the types
     * they handle.
     */
    private val moshi = Moshi.Builder()
        .add(PitchResultAdapter())
        .add(InstantAdapter())
        .add(LocalDateAdapter())
        .add(DateTimeAdapter())
        .add(HomeAwayAdapter())
        .add(HomeAwayIntsAdapter())
        .add(HomeAwayPercentsAdapter())
        .add(FootballScoreTypeAdapter())
        .add(WeatherIconAdapter())
        .add(InjuryStatusAdapter())
        .add(InjuryPracticeAdapter())
        .add(PlayerStatusAdapter())
        .add(CollegeDivisionAdapter())
        .add(PolymorphicJsonAdapterFactory
            .of(ScheduleFilter::class.java, "type")
            .withSubtype(ConferenceScheduleFilter::class.java, typeLabel(ScheduleFilterType.Conference.name))
            .withSubtype(DivisionScheduleFilter::class.java, typeLabel(ScheduleFilterType.Division.name))
            .withSubtype(TeamScheduleFilter::class.java, typeLabel(ScheduleFilterType.Team.name))
            .withSubtype(CollegeDivisionScheduleFilter::class.java, typeLabel(ScheduleFilterType.CollegeDivision.name))
            .withSubtype(PollScheduleFilter::class.java, typeLabel(ScheduleFilterType.Rankings.name))
            .withSubtype(TeamFavoritesScheduleFilter::class.java, typeLabel(ScheduleFilterType.Favorites.name))
        )
        // Models whose generated adapter the tree lacks (e.g. Game) are read by reflection.
        .addLast(KotlinJsonAdapterFactory())
        .build()

    /**
     * Null JSON returns null at once without switching dispatcher. A literal JSON null can also
     * yield null from the adapter itself.
     */
    private suspend fun <T> parseJson(
        json: String?,
        adapter: JsonAdapter<T>
    ) = when (json) {
        null -> null

        else -> withContext(dispatcher) {
            // Catching Throwable makes malformed JSON, missing required fields and type mismatches
            // all end in null instead of propagating.
            try {
                adapter.fromJson(json)
            } catch (e: Throwable) {
                Logger.error(this, e, "fromJson")
                null
            }
        }
    }

    /**
     * The counterpart of parseJson: a null item yields null, and a serialization failure is passed
     * to Logger.error and also yields null.
     */
    private suspend fun <T> writeJson(
        item: T?,
        adapter: JsonAdapter<T>
    ) = when (item) {
        null -> null

        else -> withContext(dispatcher) {
            try {
                adapter.toJson(item)
            } catch (e: Throwable) {
                Logger.error(this, e, "toJson")
                null
            }
        }
    }

    @Suppress("unchecked_cast")
    suspend fun <T : Any> fromJson(
        json: String?,
        cls: Class<T>
    ): T? {
        // The adapter is resolved on the caller's context and outside the try, so a class Moshi
        // cannot build an adapter for throws instead of returning null.
        val adapter = moshi.adapter<T>(cls)
        return parseJson(json, adapter)
    }

    @Suppress("unchecked_cast")
    suspend fun <T : Any> fromJsonSource(
        source: BufferedSource?,
        cls: Class<T>
    ): T? = when (source) {
        null -> null

        else -> withContext(dispatcher) {
            // Unlike fromJson, the adapter lookup happens inside the try, so a missing adapter
            // here is passed to Logger.error and returns null.
            try {
                moshi.adapter(cls).fromJson(source)
            } catch (e: Throwable) {
                Logger.error(this, e, "fromJson source")
                null
            }
        }
    }

    suspend fun <T : Any> fromJsonList(
        json: String?,
        classes: Array<out Class<*>>
    ): List<T>? {
        // The classes become the List's type arguments, so arrayOf(Game::class.java) builds
        // List<Game>.
        val type = Types.newParameterizedType(List::class.java, *classes)
        val adapter = moshi.adapter<List<T>>(type)
        return parseJson(json, adapter)
    }

    /**
     * Exposes the shared instance so callers can resolve adapters this class has no method for.
     */
    fun getMoshi() = moshi

    suspend fun <T : Any> toJson(
        item: T?,
        cls: Class<T>
    ): String? {
        val adapter = moshi.adapter(cls)
        return writeJson(item, adapter)
    }

    suspend fun <T : Any> toJsonList(
        list: List<T>?,
        classes: Array<out Class<*>>
    ): String? {
        // The same List type construction as fromJsonList, so a list written here can be read back
        // with the same classes array.
        val type = Types.newParameterizedType(List::class.java, *classes)
        val adapter = moshi.adapter<List<T>>(type)
        return writeJson(list, adapter)
    }
}

/**
 * The "type" label of a ScheduleFilter subtype: the ScheduleFilterType name with a lower-case first
 * letter, as its @Json name spells it.
 */
private fun typeLabel(name: String) = name.replaceFirstChar { it.lowercase() }
