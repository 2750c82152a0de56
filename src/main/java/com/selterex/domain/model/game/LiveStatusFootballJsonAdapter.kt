/*
 * Converts LiveStatusFootball to and from a JSON object whose seventeen short keys, such as "t",
 * "p" and "fi", map onto its properties. Reading matches each key by index against a fixed options
 * list and hands the value to a per-type delegate adapter obtained from Moshi at construction. It
 * also records in a bit mask which keys appeared. When every key appeared, the primary constructor
 * is called; otherwise a reflectively found defaults constructor, cached in a shared field,
 * receives the mask so that absent properties take their declared defaults.
 */
package com.selterex.domain.model.game

import com.selterex.domain.model.game.field.FootballFieldInfo
import com.selterex.domain.model.stats.HomeAwayStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

@Suppress("RedundantSuppression", "ConstructorParameterNaming", "DEPRECATION")
class LiveStatusFootballJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LiveStatusFootball>() {
  /**
   * The index of each name here is what selectName returns, so the when branches in fromJson
   * depend on this exact order; inserting a key in the middle shifts every later index and needs
   * matching branch and mask-bit changes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("t", "p", "pd", "f", "s1", "dd",
      "gh", "pp", "yn", "ys", "dw", "tg", "tm", "fi", "to", "rz", "lc")

  /**
   * One delegate per value type is shared by every property of that type; for example, all seven
   * string keys go through this one.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "time")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "period")

  private val nullableFootballFieldInfoAdapter: JsonAdapter<FootballFieldInfo?> =
      moshi.adapter(FootballFieldInfo::class.java, emptySet(), "fieldInfo")

  private val nullableHomeAwayStringsAdapter: JsonAdapter<HomeAwayStrings?> =
      moshi.adapter(HomeAwayStrings::class.java, emptySet(), "timeOuts")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "inRedzone")

  @Volatile
  private var constructorRef: Constructor<LiveStatusFootball>? = null

  /**
   * The capacity of 40 is exactly the length of the resulting label.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("LiveStatusFootball").append(')')
    }

  /**
   * Fields are assigned in whatever order keys arrive, and a repeated key overwrites the earlier
   * value.
   */
  override fun fromJson(reader: JsonReader): LiveStatusFootball {
    var time: String? = null
    var period: Int? = null
    var periodDisplay: String? = null
    var flag: String? = null
    var lastPlay: String? = null
    var delayDescription: String? = null
    var highlight: String? = null
    var powerPlayDescription: String? = null
    var yardLineNumber: Int? = null
    var yardLineSideTeamId: Int? = null
    var down: Int? = null
    var yardsToGo: Int? = null
    var possessionTeamId: Int? = null
    var fieldInfo: FootballFieldInfo? = null
    var timeOuts: HomeAwayStrings? = null
    var inRedzone: Boolean? = null
    var limitedCoverage: Int? = null
    // Starts with all 32 bits set; each recognized key clears its own bit (index 0 clears 0x1,
    // index 16 clears 0x10000), so a bit still set among the low 17 means that key never appeared.
    // A key present with a JSON null still clears its bit, so null is passed instead of the
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          time = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          period = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          periodDisplay = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          flag = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          lastPlay = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          delayDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          highlight = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          powerPlayDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          yardLineNumber = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          yardLineSideTeamId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          down = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
          yardsToGo = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000800.inv()
        }
        12 -> {
          possessionTeamId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00001000.inv()
        }
        13 -> {
          fieldInfo = nullableFootballFieldInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0x00002000.inv()
        }
        14 -> {
          timeOuts = nullableHomeAwayStringsAdapter.fromJson(reader)
          mask0 = mask0 and 0x00004000.inv()
        }
        15 -> {
          inRedzone = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00008000.inv()
        }
        16 -> {
          limitedCoverage = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00010000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects or arrays included, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all 17 keys present the low 17 bits are clear and only the upper 15 remain, giving
    // 0xfffe0000; a body holding only "t" and "p" leaves mask0 as 0xfffffffc and takes the
    // reflective branch.
    if (mask0 == 0xfffe0000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return LiveStatusFootball(
          time = time,
          period = period,
          periodDisplay = periodDisplay,
          flag = flag,
          lastPlay = lastPlay,
          delayDescription = delayDescription,
          highlight = highlight,
          powerPlayDescription = powerPlayDescription,
          yardLineNumber = yardLineNumber,
          yardLineSideTeamId = yardLineSideTeamId,
          down = down,
          yardsToGo = yardsToGo,
          possessionTeamId = possessionTeamId,
          fieldInfo = fieldInfo,
          timeOuts = timeOuts,
          inRedzone = inRedzone,
          limitedCoverage = limitedCoverage
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (note the last argument is an
      // instance of DefaultConstructorMarker)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<LiveStatusFootball> = this.constructorRef ?:
          LiveStatusFootball::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java,
              Int::class.javaObjectType, Int::class.javaObjectType,
              Int::class.javaObjectType, Int::class.javaObjectType,
              Int::class.javaObjectType, FootballFieldInfo::class.java,
              HomeAwayStrings::class.java, Boolean::class.javaObjectType,
              Int::class.javaObjectType, Int::class.javaPrimitiveType,
              DefaultConstructorMarker::class.java).also {
        // Caching skips the getDeclaredConstructor lookup on later partial reads.
        this.constructorRef = it
      }
      // The argument order must match the parameter types in the lookup above: the 17 property
      // values, then mask0 marking which parameters use defaults, then null for the marker slot.
      return localConstructor.newInstance(
          time,
          period,
          periodDisplay,
          flag,
          lastPlay,
          delayDescription,
          highlight,
          powerPlayDescription,
          yardLineNumber,
          yardLineSideTeamId,
          down,
          yardsToGo,
          possessionTeamId,
          fieldInfo,
          timeOuts,
          inRedzone,
          limitedCoverage,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all 17 keys in the options order and passes null properties to the delegates too;
   * whether a null actually appears in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, o: LiveStatusFootball?) {
    if (o == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("t")
    nullableStringAdapter.toJson(writer, o.time)
    writer.name("p")
    nullableIntAdapter.toJson(writer, o.period)
    writer.name("pd")
    nullableStringAdapter.toJson(writer, o.periodDisplay)
    writer.name("f")
    nullableStringAdapter.toJson(writer, o.flag)
    writer.name("s1")
    nullableStringAdapter.toJson(writer, o.lastPlay)
    writer.name("dd")
    nullableStringAdapter.toJson(writer, o.delayDescription)
    writer.name("gh")
    nullableStringAdapter.toJson(writer, o.highlight)
    writer.name("pp")
    nullableStringAdapter.toJson(writer, o.powerPlayDescription)
    writer.name("yn")
    nullableIntAdapter.toJson(writer, o.yardLineNumber)
    writer.name("ys")
    nullableIntAdapter.toJson(writer, o.yardLineSideTeamId)
    writer.name("dw")
    nullableIntAdapter.toJson(writer, o.down)
    writer.name("tg")
    nullableIntAdapter.toJson(writer, o.yardsToGo)
    writer.name("tm")
    nullableIntAdapter.toJson(writer, o.possessionTeamId)
    writer.name("fi")
    nullableFootballFieldInfoAdapter.toJson(writer, o.fieldInfo)
    writer.name("to")
    nullableHomeAwayStringsAdapter.toJson(writer, o.timeOuts)
    writer.name("rz")
    nullableBooleanAdapter.toJson(writer, o.inRedzone)
    writer.name("lc")
    nullableIntAdapter.toJson(writer, o.limitedCoverage)
    writer.endObject()
  }
}
