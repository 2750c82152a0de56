/*
 * Wraps a JSON object whose polls field maps string keys to lists of Rank.
 */
package com.selterex.domain.model.poll

import com.selterex.domain.model.team.Rank
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PollContainer(
    val polls: Map<String, List<Rank>>,
)
