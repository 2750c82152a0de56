/*
 * Reads and writes a Week as a JSON object with keys n, g and d, which map to number, gameType and
 * name. fromJson collects the three values in local variables while scanning keys, then constructs
 * Week once the object is closed. toJson writes the keys back in the same order. GameType values
 * go through whatever adapter Moshi provides for that type.
 */
package com.selterex.domain.model.league

import com.selterex.domain.model.game.GameType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class WeekJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Week>() {
  /**
   * Positions 0, 1 and 2 are the selectName results handled in fromJson, so this order must stay
   * in step with the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("n", "g", "d")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "number")

  private val gameTypeAdapter: JsonAdapter<GameType> = moshi.adapter(GameType::class.java,
      emptySet(), "gameType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  public override fun fromJson(reader: JsonReader): Week {
    var number: Int? = null
    var gameType: GameType? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value for any of the three keys throws here at once, while an absent key throws
        // missingProperty after the loop. A key that appears twice keeps its last value.
        0 -> number = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("number", "n", reader)
        1 -> gameType = gameTypeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("gameType", "g", reader)
        2 -> name = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("name", "d", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Week(
        number = number ?: throw Util.missingProperty("number", "n", reader),
        gameType = gameType ?: throw Util.missingProperty("gameType", "g", reader),
        name = name ?: throw Util.missingProperty("name", "d", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Week?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("n")
    intAdapter.toJson(writer, value_.number)
    writer.name("g")
    gameTypeAdapter.toJson(writer, value_.gameType)
    writer.name("d")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  /**
   * 26 is the length of GeneratedJsonAdapter(Week): 21 + 4 + 1 characters.
   */
  public override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Week").append(')') }
}
