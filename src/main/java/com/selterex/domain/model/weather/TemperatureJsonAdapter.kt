/*
 * Converts Temperature to and from a JSON object with keys f and c, using one nullable Int adapter
 * for both values. fromJson skips unknown keys and records each key it finds in a bit mask. When
 * both keys were seen, it calls the constructor directly. Otherwise it lets the reflected defaults
 * constructor fill in the missing values. toJson writes f and then c.
 */
package com.selterex.domain.model.weather

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

public class TemperatureJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Temperature>() {
  private val options: JsonReader.Options = JsonReader.Options.of("f", "c")

  /**
   * Both fields share this adapter because both are Int?; the name argument given here is
   * fahrenheit only.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "fahrenheit")

  @Volatile
  private var constructorRef: Constructor<Temperature>? = null

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Temperature").append(')') }

  public override fun fromJson(reader: JsonReader): Temperature {
    var fahrenheit: Int? = null
    var celcius: Int? = null
    // Bit 0 tracks f and bit 1 tracks c; a bit is cleared once its key is read, whatever its
    // value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          fahrenheit = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000001.inv()
        }
        1 -> {
          celcius = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Matches only when both bits are cleared; for example, input with just c gives mask0 = -3, so
    // the defaults path runs and fahrenheit takes its declared default.
    if (mask0 == 0xfffffffc.toInt()) {
      return Temperature(
        fahrenheit = fahrenheit,
        celcius = celcius
      )
    }
    // Resolved through reflection on first need and cached; the trailing Int parameter receives
    // mask0, and the marker parameter receives null.
    val localConstructor: Constructor<Temperature> = this.constructorRef
        ?: Temperature::class.java.getDeclaredConstructor(Int::class.javaObjectType,
        Int::class.javaObjectType, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
        .also { this.constructorRef = it }
    return localConstructor.newInstance(
      fahrenheit,
      celcius,
      mask0,
      null
    )
  }

  public override fun toJson(writer: JsonWriter, value: Temperature?) {
    if (value == null) {
      // Callers with a possibly null Temperature must use nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("f")
    nullableIntAdapter.toJson(writer, value.fahrenheit)
    writer.name("c")
    nullableIntAdapter.toJson(writer, value.celcius)
    writer.endObject()
  }
}
