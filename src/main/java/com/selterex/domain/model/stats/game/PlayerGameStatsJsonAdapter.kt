/*
 * Reads and writes PlayerGameStats as a JSON object with keys p and s. Nested player objects go
 * through the RosterPlayer adapter obtained from Moshi, and the stats go through a list-of-strings
 * adapter. Both keys are required: a null value throws as soon as it is read, a missing key throws
 * once the object is closed, and unknown keys are skipped.
 */
package com.selterex.domain.model.stats.game

import com.squareup.moshi.Types
import com.selterex.domain.model.stats.RosterPlayer
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PlayerGameStatsJsonAdapter(moshi: Moshi) : JsonAdapter<PlayerGameStats>() {
  /**
   * A key's position in this list is the value selectName returns, so "p" maps to branch 0 and "s"
   * to branch 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("p", "s")

  private val rosterPlayerAdapter: JsonAdapter<RosterPlayer> = moshi.adapter(RosterPlayer::class.java,
      emptySet(), "player")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "stats")

  public override fun fromJson(reader: JsonReader): PlayerGameStats {
    var player: RosterPlayer? = null
    var stats: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> player = rosterPlayerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("player", "p",
            reader)
        1 -> stats = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stats", "s",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"p":{...}} with no "s", this throws a missing-property error naming stats and s.
    return PlayerGameStats(
        player = player ?: throw Util.missingProperty("player", "p", reader),
        stats = stats ?: throw Util.missingProperty("stats", "s", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PlayerGameStats?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("p")
    rosterPlayerAdapter.toJson(writer, value_.player)
    writer.name("s")
    listOfStringAdapter.toJson(writer, value_.stats)
    writer.endObject()
  }

  /**
   * 37 is 21 for the prefix, plus 15 for the class name, plus 1 for the paren.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PlayerGameStats").append(')') }
}
