/*
 * Reads and writes PlayerLeader as a JSON object with single-letter keys, passing each value to a
 * String, nullable String or Int adapter from the given Moshi. fromJson collects the fields into
 * locals and records in a bitmask which defaulted properties appeared. It then builds the result
 * either with the ordinary constructor or, when a default must apply, with the Kotlin
 * default-argument constructor, which is found by reflection and cached in constructorRef.
 */
package com.selterex.domain.model.stats.leader

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

public class PlayerLeaderJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PlayerLeader>() {
  /**
   * The index in this list is the branch number in fromJson, so the order f, l, p, j, t, s, r, i
   * must be kept.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("f", "l", "p", "j", "t", "s",
      "r", "i")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "first")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "position")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "teamId")

  /**
   * Caches the reflective constructor lookup; Volatile makes a constructor stored by one thread
   * visible to the others, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PlayerLeader>? = null
  public override fun toJson(writer: JsonWriter, value_: PlayerLeader?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("f")
    stringAdapter.toJson(writer, value_.first)
    writer.name("l")
    stringAdapter.toJson(writer, value_.last)
    writer.name("p")
    nullableStringAdapter.toJson(writer, value_.position)
    writer.name("j")
    nullableStringAdapter.toJson(writer, value_.jersey)
    writer.name("t")
    intAdapter.toJson(writer, value_.teamId)
    writer.name("s")
    stringAdapter.toJson(writer, value_.stat)
    writer.name("r")
    stringAdapter.toJson(writer, value_.rank)
    writer.name("i")
    nullableStringAdapter.toJson(writer, value_.playerId)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): PlayerLeader {
    var first: String? = null
    var last: String? = null
    var position: String? = null
    var jersey: String? = null
    var teamId: Int? = null
    var stat: String? = null
    var rank: String? = null
    var playerId: String? = null
    // A set bit marks a parameter that should take its default value, and starting at -1 marks
    // them all. Only bit 2 (position) and bit 3 (jersey) are cleared below, because those are the
    // only parameters with defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> first = stringAdapter.fromJson(reader) ?: throw unexpectedNull("first",
            "f", reader)
        1 -> last = stringAdapter.fromJson(reader) ?: throw unexpectedNull("last",
            "l", reader)
        2 -> {
          position = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, which records that "p" was
          // present, so the value read here is used instead of the default.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          jersey = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> teamId = intAdapter.fromJson(reader) ?: throw unexpectedNull("teamId", "t",
            reader)
        5 -> stat = stringAdapter.fromJson(reader) ?: throw unexpectedNull("stat", "s",
            reader)
        6 -> rank = stringAdapter.fromJson(reader) ?: throw unexpectedNull("rank", "r",
            reader)
        // playerId has no default and so no mask bit; whether it is absent or null, it stays null.
        7 -> {
          playerId = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff3 means bits 2 and 3 are both cleared, so "p" and "j" both appeared. For example,
    // with only "p" present mask0 is 0xfffffffb, this check fails, and the reflective path lets
    // jersey default to null.
    if (mask0 == 0xfffffff3.toInt()) {
      return PlayerLeader(
        first = first ?: throw missingProperty("first", "f", reader),
        last = last ?: throw missingProperty("last", "l", reader),
        position = position,
        jersey = jersey,
        teamId = teamId ?: throw missingProperty("teamId", "t", reader),
        stat = stat ?: throw missingProperty("stat", "s", reader),
        rank = rank ?: throw missingProperty("rank", "r", reader),
        playerId = playerId
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          PlayerLeader::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          first ?: throw missingProperty("first", "f", reader),
          last ?: throw missingProperty("last", "l", reader),
          position,
          jersey,
          teamId ?: throw missingProperty("teamId", "t", reader),
          stat ?: throw missingProperty("stat", "s", reader),
          rank ?: throw missingProperty("rank", "r", reader),
          playerId,
          mask0,
          null
      )
    }
  }

  public override fun toString(): String = "GeneratedJsonAdapter(PlayerLeader)"
}
