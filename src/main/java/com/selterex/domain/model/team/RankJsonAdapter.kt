/*
 * Converts Rank to and from a JSON object keyed "t" and "r", with one Int adapter shared by both
 * fields. Reading loops over the object's names and matches each by its index in options. A Rank
 * is built only after endObject, so both keys must appear. Writing always emits both keys in the
 * same fixed order.
 */
package com.selterex.domain.model.team

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class RankJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Rank>() {
  /**
   * Index order here drives the when branches in fromJson: 0 is "t", 1 is "r", and -1 means any
   * other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("t", "r")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "teamId")

  override fun toString(): String = "GeneratedJsonAdapter(Rank)"

  override fun fromJson(reader: JsonReader): Rank {
    // These nullable locals record whether each key was seen. A duplicate key overwrites the
    // earlier value, and an explicit JSON null throws at once instead of counting as missing.
    var teamId: Int? = null
    var rank: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            teamId = intAdapter.fromJson(reader) ?: throw unexpectedNull("teamId", "t", reader)
        }
        1 -> {
            rank = intAdapter.fromJson(reader) ?: throw unexpectedNull("rank", "r", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which raises missingProperty naming both
    // the property and its JSON key.
    return Rank(
        teamId = teamId ?: throw missingProperty("teamId", "t", reader),
        rank = rank ?: throw missingProperty("rank", "r", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Rank?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("t")
    intAdapter.toJson(writer, value_.teamId)
    writer.name("r")
    intAdapter.toJson(writer, value_.rank)
    writer.endObject()
  }
}
