/*
 * Reads and writes Team as a JSON object with eleven short keys. fromJson walks the names, stores
 * each value in a local and clears that field's bit in a mask. After the object closes, the mask
 * decides between two paths: if every field arrived, the primary constructor is called, and
 * otherwise the Kotlin defaults constructor fills in the rest. That constructor is found by
 * reflection once and cached in constructorRef. toJson always writes every key in the same order.
 */
package com.selterex.domain.model.team

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull

import java.lang.reflect.Constructor

class TeamJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Team>() {
  /**
   * Positions here match the when branches and the mask bits: index k clears bit 1 shl k, so "id"
   * is 0x1 and "tr" is 0x400.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "lid", "cid", "did", "sn",
      "un", "n", "l", "c", "t", "tr")

  /**
   * One Int adapter serves all five Int fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "shortName")

  /**
   * "tr" is the only key whose JSON null is accepted; teamRecord then stays null.
   */
  private val nullableTeamRecordAdapter: JsonAdapter<TeamRecord?> =
      moshi.adapter<TeamRecord?>(TeamRecord::class.java, emptySet(), "teamRecord")

  /**
   * Volatile so a constructor stored by one thread is visible to others; two threads racing may
   * both look it up, which only repeats the reflection work.
   */
  @Volatile
  private var constructorRef: Constructor<Team>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Team)"

  override fun fromJson(reader: JsonReader): Team {
    // Int locals start at 0 rather than null because the defaults constructor takes primitive ints
    // and needs a value even for fields left to their defaults. String locals may stay null for
    // the same call.
    var id: Int? = 0
    var leagueId: Int? = 0
    var conferenceId: Int? = 0
    var divisionId: Int? = 0
    var shortName: String? = null
    var uniqueName: String? = null
    var name: String? = null
    var location: String? = null
    var colorHexCode: String? = null
    var temporary: Int? = 0
    var teamRecord: TeamRecord? = null
    // -1 sets every bit. Each key read clears one bit, and any bit still set tells the defaults
    // constructor to use that parameter's default.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A present key holding JSON null throws unexpectedNull instead of falling back to the
            // default.
            id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
            mask = mask and 0x1.inv()
        }
        1 -> {
            leagueId = intAdapter.fromJson(reader) ?: throw unexpectedNull("leagueId", "lid",
              reader)
            mask = mask and 0x2.inv()
        }
        2 -> {
            conferenceId = intAdapter.fromJson(reader) ?: throw unexpectedNull("conferenceId",
              "cid", reader)
            mask = mask and 0x4.inv()
        }
        3 -> {
            divisionId = intAdapter.fromJson(reader) ?: throw unexpectedNull("divisionId", "did",
              reader)
            mask = mask and 0x8.inv()
        }
        4 -> {
            shortName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("shortName", "sn",
              reader)
            mask = mask and 0x10.inv()
        }
        5 -> {
            uniqueName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("uniqueName", "un",
              reader)
            mask = mask and 0x20.inv()
        }
        6 -> {
            name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "n", reader)
            mask = mask and 0x40.inv()
        }
        7 -> {
            location = stringAdapter.fromJson(reader) ?: throw unexpectedNull("location", "l",
              reader)
            mask = mask and 0x80.inv()
        }
        8 -> {
            colorHexCode = stringAdapter.fromJson(reader) ?: throw unexpectedNull("colorHexCode",
              "c", reader)
            mask = mask and 0x100.inv()
        }
        9 -> {
            temporary = intAdapter.fromJson(reader) ?: throw unexpectedNull("temporary", "t",
              reader)
            mask = mask and 0x200.inv()
        }
        10 -> {
            teamRecord = nullableTeamRecordAdapter.fromJson(reader)
            mask = mask and 0x400.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed together with their values so the loop can continue; no mask
          // bit changes.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing all eleven low bits of -1 leaves 0xfffff800. For example, JSON with only "id" and
    // "n" clears just bits 0x1 and 0x40. That takes the reflective branch, where the other nine
    // fields get their defaults, such as "606060" for colorHexCode.
    return if (mask == 0xfffff800.toInt()) {
      // All parameters present - invoke the constructor directly.
      Team(
          id = id!!,
          leagueId = leagueId!!,
          conferenceId = conferenceId!!,
          divisionId = divisionId!!,
          shortName = shortName as String,
          uniqueName = uniqueName as String,
          name = name as String,
          location = location as String,
          colorHexCode = colorHexCode as String,
          temporary = temporary!!,
          teamRecord = teamRecord
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: Team::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          TeamRecord::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
       ).also { this.constructorRef = it }
      // Arguments follow the constructor's parameter order, then the mask and a null for the
      // marker parameter. Placeholder values passed for fields whose bits are set are replaced by
      // defaults.
      localConstructor.newInstance(
          id,
          leagueId,
          conferenceId,
          divisionId,
          shortName,
          uniqueName,
          name,
          location,
          colorHexCode,
          temporary,
          teamRecord,
          mask,
          null
      )
    }
  }

  /**
   * Every key is written, including "n" and "l" for the internal name and location. A round trip
   * back through fromJson therefore clears all eleven bits and takes the direct constructor
   * branch.
   */
  override fun toJson(writer: JsonWriter, value_: Team?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("lid")
    intAdapter.toJson(writer, value_.leagueId)
    writer.name("cid")
    intAdapter.toJson(writer, value_.conferenceId)
    writer.name("did")
    intAdapter.toJson(writer, value_.divisionId)
    writer.name("sn")
    stringAdapter.toJson(writer, value_.shortName)
    writer.name("un")
    stringAdapter.toJson(writer, value_.uniqueName)
    writer.name("n")
    stringAdapter.toJson(writer, value_.name)
    writer.name("l")
    stringAdapter.toJson(writer, value_.location)
    writer.name("c")
    stringAdapter.toJson(writer, value_.colorHexCode)
    writer.name("t")
    intAdapter.toJson(writer, value_.temporary)
    writer.name("tr")
    nullableTeamRecordAdapter.toJson(writer, value_.teamRecord)
    writer.endObject()
  }
}
