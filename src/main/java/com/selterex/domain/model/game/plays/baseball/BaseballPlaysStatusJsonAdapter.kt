/*
 * Reads and writes BaseballPlaysStatus as a JSON object with keys cp, cb, od and pc, and hands
 * each value to the Moshi adapter for its type. fromJson records in a bit mask which keys
 * appeared. If all four appeared, it calls the primary constructor; otherwise it calls the
 * default-argument constructor, found by reflection and cached in constructorRef. toJson writes
 * all four keys in one fixed order.
 */
package com.selterex.domain.model.game.plays.baseball

import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import com.selterex.domain.model.player.baseball.Batter
import com.selterex.domain.model.player.baseball.Pitcher
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class BaseballPlaysStatusJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BaseballPlaysStatus>() {
  /**
   * The position of each name here is the number selectName returns, so this order must stay in
   * step with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cp",
      "cb", "od", "pc")

  private val nullablePitcherAdapter: JsonAdapter<Pitcher?> =
      moshi.adapter(Pitcher::class.java, emptySet(), "pitcher")

  /**
   * Serves both batter and onDeck.
   */
  private val nullableBatterAdapter: JsonAdapter<Batter?> =
      moshi.adapter(Batter::class.java, emptySet(), "batter")

  private val nullableListOfPitchAdapter: JsonAdapter<List<Pitch>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Pitch::class.java),
          emptySet(), "pitches")

  @Volatile
  private var constructorRef: Constructor<BaseballPlaysStatus>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("BaseballPlaysStatus").append(')') }

  override fun fromJson(reader: JsonReader): BaseballPlaysStatus {
      var pitcher: Pitcher? = null
      var batter: Batter? = null
      var onDeck: Batter? = null
      var pitches: List<Pitch>? = null
      // All bits start set, and each key read clears one of them (cp 1, cb 2, od 4, pc 8). A bit
      // that is still set tells the constructor to use that field's default. A key whose value is
      // JSON null still clears its bit.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
              0 -> {
                  pitcher = nullablePitcherAdapter.fromJson(reader)
                  mask0 = mask0 and 1.inv()
              }
              1 -> {
                  batter = nullableBatterAdapter.fromJson(reader)
                  mask0 = mask0 and 2.inv()
              }
              2 -> {
                  onDeck = nullableBatterAdapter.fromJson(reader)
                  mask0 = mask0 and 4.inv()
              }
              3 -> {
                  pitches = nullableListOfPitchAdapter.fromJson(reader)
                  mask0 = mask0 and 8.inv()
              }
          }
      }
      reader.endObject()
      // Only 0xfffffff0 means all four keys came. With just cp and pc, mask0 is 0xfffffff6, so
      // batter and onDeck default to null.
      if (mask0 == 0xfffffff0.toInt()) {
          return BaseballPlaysStatus(
              pitcher = pitcher,
              batter = batter,
              onDeck = onDeck,
              pitches = pitches
          )
      } else {
          val localConstructor = constructorRef ?:
              BaseballPlaysStatus::class.java.getDeclaredConstructor(Pitcher::class.java,
              Batter::class.java, Batter::class.java, List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
          // The trailing null fills the marker parameter, which only tells this constructor apart
          // from the primary one.
          return localConstructor.newInstance(
              pitcher,
              batter,
              onDeck,
              pitches,
              mask0,
              null
          )
      }
  }

  override fun toJson(writer: JsonWriter, value_: BaseballPlaysStatus?): Unit {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("cp")
      nullablePitcherAdapter.toJson(writer, value_.pitcher)
      writer.name("cb")
      nullableBatterAdapter.toJson(writer, value_.batter)
      writer.name("od")
      nullableBatterAdapter.toJson(writer, value_.onDeck)
      writer.name("pc")
      nullableListOfPitchAdapter.toJson(writer, value_.pitches)
      writer.endObject()
  }
}
