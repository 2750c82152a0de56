/*
 * Converts TeamScheduleFilter to and from a JSON object holding one "teamId" integer using Moshi.
 * toJson rejects a null value, and fromJson skips unknown names and builds the filter only after
 * the whole object is read.
 */
package com.selterex.domain.model.schedule.filter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class TeamScheduleFilterJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TeamScheduleFilter>() {
  private val options: JsonReader.Options = JsonReader.Options.of("teamId")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "teamId")

  override fun toString(): String = "GeneratedJsonAdapter(TeamScheduleFilter)"

  override fun toJson(writer: JsonWriter, value_: TeamScheduleFilter?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("teamId")
    intAdapter.toJson(writer, value_.teamId)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): TeamScheduleFilter {
    // It stays null until read, so a missing key can be told apart from any team id, including 0.
    var teamId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          teamId = intAdapter.fromJson(reader)
          if (teamId == null) {
            // An explicit JSON null fails here, so the missing-property error below covers only an
            // absent key.
            throw unexpectedNull("teamId", "teamId", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"teamId":7,"x":1} the result has teamId 7; for {} a missing-property error naming
    // teamId is thrown.
    val result = TeamScheduleFilter(
      teamId = teamId ?: throw missingProperty("teamId", "teamId", reader)
    )
    return result
  }
}
