/*
 * Reads and writes Inning as a JSON object keyed i, b, p, t, h and a, and hands each value to a
 * Moshi adapter for its type. fromJson clears one mask bit for each key it meets. If all six keys
 * appeared, it calls the primary constructor; otherwise it calls the default-argument constructor,
 * which it finds by reflection once and caches. toJson rejects a null Inning and writes all six
 * keys in a fixed order.
 */
package com.selterex.domain.model.game.plays.baseball

import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class InningJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Inning>() {
  /**
   * The position of each name is the index selectName returns, and the when branches below match
   * on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("i",
      "b", "p", "t", "h", "a")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "number")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "bottom")

  private val nullableListOfBaseballPlayAdapter: JsonAdapter<List<BaseballPlay>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BaseballPlay::class.java),
          emptySet(), "plays")

  /**
   * Uses the boxed Integer type so that JSON null is accepted; shared by teamId, homeScore and
   * awayScore.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "teamId")

  @Volatile
  private var constructorRef: Constructor<Inning>? = null

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Inning").append(')') }

  override fun fromJson(reader: JsonReader): Inning {
      var number: Int = 0
      var bottom: Boolean = false
      var plays: List<BaseballPlay>? = null
      var teamId: Int? = null
      var homeScore: Int? = null
      var awayScore: Int? = null
      // Bits cleared per key: i 1, b 2, p 4, t 8, h 0x10, a 0x20. Any bit still set selects that
      // field's default.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          // Unknown keys (-1) are skipped together with their value. A repeated known key just
          // overwrites the earlier value.
          when (reader.selectName(options)) {
              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
              0 -> {
                  // number and bottom are non-null, so an explicit JSON null here throws instead
                  // of falling back to the default. Only an absent key gets 0 or false.
                  number = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "i",
                      reader)
                  mask0 = mask0 and 1.inv()
              }
              1 -> {
                  bottom = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bottom",
                      "b", reader)
                  mask0 = mask0 and 2.inv()
              }
              2 -> {
                  plays = nullableListOfBaseballPlayAdapter.fromJson(reader)
                  mask0 = mask0 and 4.inv()
              }
              3 -> {
                  teamId = nullableIntAdapter.fromJson(reader)
                  mask0 = mask0 and 8.inv()
              }
              4 -> {
                  homeScore = nullableIntAdapter.fromJson(reader)
                  mask0 = mask0 and 0x10.inv()
              }
              5 -> {
                  awayScore = nullableIntAdapter.fromJson(reader)
                  mask0 = mask0 and 0x20.inv()
              }
          }
      }
      reader.endObject()
      // 0xffffffc0 means all six keys were read. With only i and p, mask0 is 0xfffffffa, so
      // bottom, teamId, homeScore and awayScore take their defaults.
      if (mask0 == 0xffffffc0.toInt()) {
          return Inning(
              number = number,
              bottom = bottom,
              plays = plays,
              teamId = teamId,
              homeScore = homeScore,
              awayScore = awayScore
          )
      } else {
          // The parameter types follow Inning's fields in order, then the int mask and the marker
          // type. A mismatch would make this lookup fail at run time.
          val localConstructor = constructorRef ?: Inning::class.java.getDeclaredConstructor(
              Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
              List::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
              Int::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
          return localConstructor.newInstance(
              number,
              bottom,
              plays,
              teamId,
              homeScore,
              awayScore,
              mask0,
              null
          )
      }
  }

  override fun toJson(writer: JsonWriter, value_: Inning?): Unit {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("i")
      intAdapter.toJson(writer, value_.number)
      writer.name("b")
      booleanAdapter.toJson(writer, value_.bottom)
      writer.name("p")
      nullableListOfBaseballPlayAdapter.toJson(writer, value_.plays)
      writer.name("t")
      nullableIntAdapter.toJson(writer, value_.teamId)
      writer.name("h")
      nullableIntAdapter.toJson(writer, value_.homeScore)
      writer.name("a")
      nullableIntAdapter.toJson(writer, value_.awayScore)
      writer.endObject()
  }
}
