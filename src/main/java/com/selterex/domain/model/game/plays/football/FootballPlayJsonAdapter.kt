/*
 * Converts FootballPlay to and from compact JSON with Moshi. fromJson matches each key against the
 * options table, reads its value with one of the per-type adapters built in the constructor, and
 * clears a bit in a mask for each key it sees. If every key appeared, it calls the normal
 * constructor. Otherwise it uses the defaults constructor, looked up once and cached in
 * constructorRef, so absent properties get their defaults.
 */
package com.selterex.domain.model.game.plays.football

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class FootballPlayJsonAdapter(moshi: Moshi) : JsonAdapter<FootballPlay>() {

  /**
   * Order matters: selectName returns a key's position here, which is both the when branch in
   * fromJson and the bit that branch clears in mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "t", "q", "y", "dw", "tg", "d", "su", "sp", "st", "ie"
  )

  /**
   * Each adapter is looked up once per instance and shared: this String adapter serves time,
   * yardLine, description and summary, and the Int one serves quarter, down and yardsToGo.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet<Annotation>(), "time")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter<Int?>(Int::class.javaObjectType, emptySet<Annotation>(), "quarter")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet<Annotation>(), "scoringPlay")

  private val nullableFootballScoreTypeAdapter: JsonAdapter<FootballScoreType?> =
      moshi.adapter<FootballScoreType?>(FootballScoreType::class.java, emptySet<Annotation>(), "scoreType")

  override fun toString(): String = "GeneratedJsonAdapter(FootballPlay)"

  override fun fromJson(reader: JsonReader): FootballPlay {
    // All bits start set; bit i still set means option i has not been seen, so that property is
    // still to be defaulted.
    var mask0 = -1

    reader.beginObject()
    var time: String? = null
    var quarter: Int? = null
    var yardLine: String? = null
    var down: Int? = null
    var yardsToGo: Int? = null
    var description: String? = null
    var summary: String? = null
    var scoringPlay: Boolean? = null
    var scoreType: FootballScoreType? = null
    var isEvent: Boolean? = null

    while (reader.hasNext()) {
      // A name not in options gives -1, and both the name and its value are discarded. A repeated
      // key is read again and overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          time = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }

        1 -> {
          quarter = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }

        2 -> {
          yardLine = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }

        3 -> {
          down = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }

        4 -> {
          yardsToGo = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }

        5 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }

        6 -> {
          summary = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }

        7 -> {
          scoringPlay = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 128.inv()
        }

        8 -> {
          scoreType = nullableFootballScoreTypeAdapter.fromJson(reader)
          mask0 = mask0 and 256.inv()
        }

        9 -> {
          isEvent = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 512.inv()
        }
      }
    }
    reader.endObject()

    // -1024 is -1 with the low ten bits cleared, so all ten keys appeared, even if some held null.
    // An object with only t and q leaves mask0 at -4, which takes the else branch.
    if (mask0 == -1024) {
      return FootballPlay(
          time = time,
          quarter = quarter,
          yardLine = yardLine,
          down = down,
          yardsToGo = yardsToGo,
          description = description,
          summary = summary,
          scoringPlay = scoringPlay,
          scoreType = scoreType,
          isEvent = isEvent
      )
    } else {
      // Some properties were absent: use the synthetic constructor that fills in their defaults.
      val constructorRef = this.constructorRef ?: run {
        // The parameter types are the ten property types, then an Int mask and the marker type;
        // this order must match the newInstance arguments below.
        val ctor = FootballPlay::class.java.getDeclaredConstructor(
            String::class.java,
            Int::class.javaObjectType,
            String::class.java,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            String::class.java,
            String::class.java,
            Boolean::class.javaObjectType,
            FootballScoreType::class.java,
            Boolean::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        )
        this.constructorRef = ctor
        ctor
      }

      // Set bits in mask0 mark the parameters to replace with defaults, and the trailing null
      // fills the marker slot. Every default in FootballPlay is null, so the result matches what
      // the normal constructor would build.
      val instance = constructorRef.newInstance(
          time,
          quarter,
          yardLine,
          down,
          yardsToGo,
          description,
          summary,
          scoringPlay,
          scoreType,
          isEvent,
          mask0,
          null
      )
      return instance
    }
  }

  override fun toJson(writer: JsonWriter, value: FootballPlay?) {
    // This adapter cannot write a null FootballPlay; nullable call sites need the nullSafe
    // wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()

    writer.name("t")
    nullableStringAdapter.toJson(writer, value.time)

    writer.name("q")
    nullableIntAdapter.toJson(writer, value.quarter)

    writer.name("y")
    nullableStringAdapter.toJson(writer, value.yardLine)

    writer.name("dw")
    nullableIntAdapter.toJson(writer, value.down)

    writer.name("tg")
    nullableIntAdapter.toJson(writer, value.yardsToGo)

    writer.name("d")
    nullableStringAdapter.toJson(writer, value.description)

    writer.name("su")
    nullableStringAdapter.toJson(writer, value.summary)

    writer.name("sp")
    nullableBooleanAdapter.toJson(writer, value.scoringPlay)

    writer.name("st")
    nullableFootballScoreTypeAdapter.toJson(writer, value.scoreType)

    writer.name("ie")
    nullableBooleanAdapter.toJson(writer, value.isEvent)

    writer.endObject()
  }

  /**
   * Filled by the first fromJson call that meets an object with missing keys; volatile so other
   * threads see the stored constructor.
   */
  @Volatile
  private var constructorRef: Constructor<FootballPlay>? = null
}
