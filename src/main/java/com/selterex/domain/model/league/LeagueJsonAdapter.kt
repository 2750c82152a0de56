/*
 * Converts a League to and from a JSON object with short keys, such as n for name and pre for
 * preSeasonStart, through Moshi. fromJson reads the object in one pass: it matches each key
 * against the options table, hands the value to the per-type adapter held in a field, and builds
 * League only after the whole object is read. toJson writes every key in a fixed order through the
 * same adapters. Sport values and Week lists go through the adapters Moshi supplies for those
 * types.
 */
package com.selterex.domain.model.league

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.Instant

public class LeagueJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<League>() {
  /**
   * selectName returns a key's position in this list, and the when branches in fromJson depend on
   * those positions. Reordering or inserting a key without renumbering the branches would store
   * values in the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "n", "sn", "s", "sp", "pre",
      "reg", "psts", "pste", "hu", "wk")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val sportAdapter: JsonAdapter<Sport> = moshi.adapter(Sport::class.java, emptySet(),
      "sport")

  private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java, emptySet(),
      "preSeasonStart")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "headshotUrl")

  private val nullableListOfWeekAdapter: JsonAdapter<List<Week>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Week::class.java), emptySet(),
      "weeks")

  /**
   * Each required property starts as null, so a null after the loop means its key never appeared.
   * A repeated key overwrites the earlier value, so the last one wins.
   */
  public override fun fromJson(reader: JsonReader): League {
    var id: Int? = null
    var name: String? = null
    var shortName: String? = null
    var season: String? = null
    var sport: Sport? = null
    var preSeasonStart: Instant? = null
    var regularSeasonStart: Instant? = null
    var postSeasonStart: Instant? = null
    var postSeasonEnd: Instant? = null
    var headshotUrl: String? = null
    var weeks: List<Week>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required key fails here at once, while an absent key is only
        // caught after endObject. For example, {"id":null} throws unexpectedNull for id.
        0 -> id = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("name", "n", reader)
        2 -> shortName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("shortName", "sn", reader)
        3 -> season = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("season", "s", reader)
        4 -> sport = sportAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("sport", "sp", reader)
        5 -> preSeasonStart = instantAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("preSeasonStart", "pre", reader)
        6 -> regularSeasonStart = instantAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("regularSeasonStart", "reg", reader)
        7 -> postSeasonStart = instantAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("postSeasonStart", "psts", reader)
        8 -> postSeasonEnd = instantAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("postSeasonEnd", "pste", reader)
        // hu and wk are optional: whether the key is absent or holds JSON null, the property ends
        // up null.
        9 -> headshotUrl = nullableStringAdapter.fromJson(reader)
        10 -> weeks = nullableListOfWeekAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a nested object or array whole, so unknown keys of any shape are
          // tolerated.
          reader.skipValue()
        }
      }
    }
    // After the closing brace is consumed, each required value still null raises missingProperty.
    // The checks run in constructor-argument order, so an object lacking both n and s reports n.
    reader.endObject()
    return League(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "n", reader),
        shortName = shortName ?: throw Util.missingProperty("shortName", "sn", reader),
        season = season ?: throw Util.missingProperty("season", "s", reader),
        sport = sport ?: throw Util.missingProperty("sport", "sp", reader),
        preSeasonStart = preSeasonStart ?: throw Util.missingProperty("preSeasonStart", "pre",
            reader),
        regularSeasonStart = regularSeasonStart ?: throw
            Util.missingProperty("regularSeasonStart", "reg", reader),
        postSeasonStart = postSeasonStart ?: throw Util.missingProperty("postSeasonStart",
            "psts", reader),
        postSeasonEnd = postSeasonEnd ?: throw Util.missingProperty("postSeasonEnd", "pste",
            reader),
        headshotUrl = headshotUrl,
        weeks = weeks,
    )
  }

  /**
   * A null League is rejected; nullSafe() is the way to accept null. All eleven keys are written
   * in options order. When hu or wk is null, the writer's serializeNulls setting decides whether
   * the pair is emitted.
   */
  public override fun toJson(writer: JsonWriter, value_: League?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("n")
    stringAdapter.toJson(writer, value_.name)
    writer.name("sn")
    stringAdapter.toJson(writer, value_.shortName)
    writer.name("s")
    stringAdapter.toJson(writer, value_.season)
    writer.name("sp")
    sportAdapter.toJson(writer, value_.sport)
    writer.name("pre")
    instantAdapter.toJson(writer, value_.preSeasonStart)
    writer.name("reg")
    instantAdapter.toJson(writer, value_.regularSeasonStart)
    writer.name("psts")
    instantAdapter.toJson(writer, value_.postSeasonStart)
    writer.name("pste")
    instantAdapter.toJson(writer, value_.postSeasonEnd)
    writer.name("hu")
    nullableStringAdapter.toJson(writer, value_.headshotUrl)
    writer.name("wk")
    nullableListOfWeekAdapter.toJson(writer, value_.weeks)
    writer.endObject()
  }

  /**
   * The capacity 28 is the exact length of GeneratedJsonAdapter(League): 21 + 6 + 1 characters.
   */
  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("League").append(')') }
}
