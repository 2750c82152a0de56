/*
 * Holds draft picks ("p") and round start instants ("r"), with each list defaulting to empty. It
 * derives local date-times for the rounds when it is built.
 */
package com.selterex.domain.response

import com.selterex.domain.ext.toLocalDateTime
import com.selterex.domain.model.draft.DraftPick
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
data class DraftResponse(
    @Json(name = "p") val picks: List<DraftPick> = emptyList(),
    @Json(name = "r") val roundInstants: List<Instant> = emptyList(),
) {

    /**
     * Computed once per instance from roundInstants into a pre-sized list. It is not a constructor
     * property, so the adapter neither reads nor writes it.
     */
    val roundTimestamps = roundInstants.mapTo(ArrayList(roundInstants.size)) { it.toLocalDateTime() }

}
