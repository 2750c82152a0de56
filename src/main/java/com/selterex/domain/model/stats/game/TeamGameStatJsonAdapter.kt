/*
 * Maps TeamGameStat to and from a JSON object keyed l, h, a, o and t. One non-null string adapter
 * serves label, homeValue and awayValue, and one nullable string adapter serves orderStr and
 * rowType. Reading fills local slots as keys arrive in any order, skips unknown keys, and checks
 * the three required fields only after endObject. Writing always emits the five keys in the same
 * order.
 */
package com.selterex.domain.model.stats.game

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TeamGameStatJsonAdapter(moshi: Moshi) : JsonAdapter<TeamGameStat>() {
  private val options: JsonReader.Options = JsonReader.Options.of("l", "h", "a", "o", "t")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  /**
   * This adapter is nullable because "o" and "t" may be absent or null; they then stay null in the
   * result instead of throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "orderStr")

  public override fun fromJson(reader: JsonReader): TeamGameStat {
    var label: String? = null
    var homeValue: String? = null
    var awayValue: String? = null
    var orderStr: String? = null
    var rowType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A required string rejects an explicit null at once, with an unexpected-null error naming
        // both the property and its JSON key.
        0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "l",
            reader)
        1 -> homeValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("homeValue",
            "h", reader)
        2 -> awayValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("awayValue",
            "a", reader)
        3 -> orderStr = nullableStringAdapter.fromJson(reader)
        4 -> rowType = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"l":"Yards","h":"350","a":"298"} the result has a null orderStr and rowType, so
    // secondary is false.
    return TeamGameStat(
        label = label ?: throw Util.missingProperty("label", "l", reader),
        homeValue = homeValue ?: throw Util.missingProperty("homeValue", "h", reader),
        awayValue = awayValue ?: throw Util.missingProperty("awayValue", "a", reader),
        orderStr = orderStr,
        rowType = rowType
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TeamGameStat?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("l")
    stringAdapter.toJson(writer, value_.label)
    writer.name("h")
    stringAdapter.toJson(writer, value_.homeValue)
    writer.name("a")
    stringAdapter.toJson(writer, value_.awayValue)
    writer.name("o")
    nullableStringAdapter.toJson(writer, value_.orderStr)
    writer.name("t")
    nullableStringAdapter.toJson(writer, value_.rowType)
    writer.endObject()
  }

  /**
   * 34 is 21 prefix characters, plus 12 for TeamGameStat, plus 1 closing paren.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("TeamGameStat").append(')') }
}
