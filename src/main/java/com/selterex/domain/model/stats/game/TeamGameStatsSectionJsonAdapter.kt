/*
 * Converts TeamGameStatsSection to and from a JSON object with the short keys "l" (label) and "s"
 * (stats). The string and the list of TeamGameStat are each handed to an adapter taken from the
 * Moshi instance passed in. Both keys are required when reading, and unknown keys are skipped.
 */
package com.selterex.domain.model.stats.game

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class TeamGameStatsSectionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TeamGameStatsSection>() {
  /**
   * The position in this list is the branch number that selectName returns in fromJson, so "l"
   * must stay 0 and "s" must stay 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("l", "s")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  private val listOfTeamGameStatAdapter: JsonAdapter<List<TeamGameStat>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TeamGameStat::class.java), emptySet(),
      "stats")

  public override fun toJson(writer: JsonWriter, value: TeamGameStatsSection?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("l")
    stringAdapter.toJson(writer, value.label)
    writer.name("s")
    listOfTeamGameStatAdapter.toJson(writer, value.stats)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): TeamGameStatsSection {
    var label: String? = null
    var stats: List<TeamGameStat>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is reassigned, so its last occurrence wins; an explicit JSON null fails at
      // once through unexpectedNull.
      when (reader.selectName(options)) {
        0 -> label = stringAdapter.fromJson(reader) ?: throw unexpectedNull("label",
            "l", reader)
        1 -> stats = listOfTeamGameStatAdapter.fromJson(reader) ?: throw unexpectedNull("stats",
            "s", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key leaves its variable null and is reported only here, after the whole object has
    // been consumed, through missingProperty.
    return TeamGameStatsSection(
        label = label ?: throw missingProperty("label", "l", reader),
        stats = stats ?: throw missingProperty("stats", "s", reader)
    )
  }

  public override fun toString(): String = "GeneratedJsonAdapter(TeamGameStatsSection)"
}
