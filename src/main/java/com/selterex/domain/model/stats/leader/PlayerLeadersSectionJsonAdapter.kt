/*
 * Converts PlayerLeadersSection to and from a JSON object with the keys "l" (label) and "s"
 * (stats). The list is handled by a list adapter obtained from the given Moshi, which converts
 * each PlayerLeadersStat element in turn.
 */
package com.selterex.domain.model.stats.leader

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class PlayerLeadersSectionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PlayerLeadersSection>() {
  private val options: JsonReader.Options = JsonReader.Options.of("l", "s")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  /**
   * The parameterized type List<PlayerLeadersStat> keeps the element type, which erasure would
   * otherwise lose when asking Moshi for the adapter.
   */
  private val listOfPlayerLeadersStatAdapter: JsonAdapter<List<PlayerLeadersStat>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PlayerLeadersStat::class.java),
      emptySet(), "stats")

  public override fun toJson(writer: JsonWriter, value: PlayerLeadersSection?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("l")
    stringAdapter.toJson(writer, value.label)
    writer.name("s")
    listOfPlayerLeadersStatAdapter.toJson(writer, value.stats)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): PlayerLeadersSection {
    var label: String? = null
    var stats: List<PlayerLeadersStat>? = null
    reader.beginObject()
    // An unknown key is skipped together with its value, so the reader stays positioned on the
    // next key; a repeated known key overwrites the earlier value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> label = stringAdapter.fromJson(reader) ?: throw unexpectedNull("label",
            "l", reader)
        1 -> stats = listOfPlayerLeadersStatAdapter.fromJson(reader) ?:
            throw unexpectedNull("stats", "s", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are detected only after endObject, so an incomplete object fails here with
    // missingProperty, which names both the property and its JSON key.
    return PlayerLeadersSection(
        label = label ?: throw missingProperty("label", "l", reader),
        stats = stats ?: throw missingProperty("stats", "s", reader)
    )
  }

  public override fun toString(): String = "GeneratedJsonAdapter(PlayerLeadersSection)"
}
