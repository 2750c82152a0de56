/*
 * Converts PlayerGameStatSection to and from JSON objects keyed by the short names l, h, ap, hp
 * and o. Reading walks the object once and dispatches each key by its index in options to a typed
 * sub-adapter built from the Moshi instance passed to the constructor. The section is built only
 * after endObject. The label and headers must be present and non-null, while the two player lists
 * and the order flag may be missing or null. Writing emits all five keys in a fixed order.
 */
package com.selterex.domain.model.stats.game

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PlayerGameStatSectionJsonAdapter(moshi: Moshi) :
    JsonAdapter<PlayerGameStatSection>() {
  /**
   * The index order here must match the when branches in fromJson, from "l" at 0 through "o" at 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("l", "h", "ap", "hp", "o")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "headers")

  /**
   * One adapter serves both the away and home lists because they share a type.
   */
  private val nullableListOfPlayerGameStatsAdapter: JsonAdapter<List<PlayerGameStats>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PlayerGameStats::class.java), emptySet(),
      "awayPlayers")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "orderPlayers")

  public override fun fromJson(reader: JsonReader): PlayerGameStatSection {
    var label: String? = null
    var headers: List<String>? = null
    var awayPlayers: List<PlayerGameStats>? = null
    var homePlayers: List<PlayerGameStats>? = null
    var orderPlayers: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required key throws here, before the rest of the object is
        // read. A repeated key just overwrites the earlier value.
        0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "l",
            reader)
        1 -> headers = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headers",
            "h", reader)
        2 -> awayPlayers = nullableListOfPlayerGameStatsAdapter.fromJson(reader)
        3 -> homePlayers = nullableListOfPlayerGameStatsAdapter.fromJson(reader)
        4 -> orderPlayers = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked only at this point, so {"l":"Passing","h":["C/ATT"]} yields a section
    // with null player lists and a null orderPlayers.
    return PlayerGameStatSection(
        label = label ?: throw Util.missingProperty("label", "l", reader),
        headers = headers ?: throw Util.missingProperty("headers", "h", reader),
        awayPlayers = awayPlayers,
        homePlayers = homePlayers,
        orderPlayers = orderPlayers
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PlayerGameStatSection?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("l")
    stringAdapter.toJson(writer, value_.label)
    writer.name("h")
    listOfStringAdapter.toJson(writer, value_.headers)
    writer.name("ap")
    nullableListOfPlayerGameStatsAdapter.toJson(writer, value_.awayPlayers)
    writer.name("hp")
    nullableListOfPlayerGameStatsAdapter.toJson(writer, value_.homePlayers)
    writer.name("o")
    nullableIntAdapter.toJson(writer, value_.orderPlayers)
    writer.endObject()
  }

  /**
   * Capacity 43 is the exact length: 21 for the prefix, 21 for the class name and 1 for the
   * closing paren.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("PlayerGameStatSection").append(')') }
}
