/*
 * Reads and writes ThemeData as a JSON object with keys teamId and themeColor, passing each value
 * to a nullable adapter taken from Moshi. fromJson matches key names against a prepared options
 * list and records in a bit mask which properties it saw. It calls the primary constructor
 * directly only when both keys were present. Otherwise it uses the synthetic defaults constructor,
 * which it looks up once by reflection and then caches. toJson names both keys in a fixed order.
 */
package com.selterex.domain.model.theme

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

public class ThemeDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ThemeData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("teamId", "themeColor")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "teamId")

  private val nullableThemeColorAdapter: JsonAdapter<ThemeColor?> =
      moshi.adapter(ThemeColor::class.java, emptySet(), "themeColor")

  @Volatile
  private var constructorRef: Constructor<ThemeData>? = null

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ThemeData").append(')') }

  public override fun fromJson(reader: JsonReader): ThemeData {
    var teamId: Int? = null
    var themeColor: ThemeColor? = null
    // Every bit starts set; bit 0 is cleared when teamId appears and bit 1 when themeColor
    // appears, even if the JSON value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          teamId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000001.inv()
        }
        1 -> {
          themeColor = nullableThemeColorAdapter.fromJson(reader)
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
    // 0xfffffffc is -1 with bits 0 and 1 cleared, so both keys were read; JSON holding only teamId
    // leaves mask0 at -2 and falls through to the defaults constructor.
    if (mask0 == 0xfffffffc.toInt()) {
      return ThemeData(
        teamId = teamId,
        themeColor = themeColor
      )
    }
    // The synthetic constructor takes both values, the mask telling it which parameters to replace
    // with their defaults, and a marker argument passed as null; with @Volatile, racing first
    // calls at most repeat the lookup.
    val localConstructor: Constructor<ThemeData> = this.constructorRef ?:
        ThemeData::class.java.getDeclaredConstructor(Int::class.javaObjectType,
        ThemeColor::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
        .also { this.constructorRef = it }
    return localConstructor.newInstance(
      teamId,
      themeColor,
      mask0,
      null
    )
  }

  public override fun toJson(writer: JsonWriter, value: ThemeData?) {
    if (value == null) {
      // A null value is rejected rather than written; wrapping the adapter with nullSafe() makes
      // it emit JSON null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("teamId")
    nullableIntAdapter.toJson(writer, value.teamId)
    writer.name("themeColor")
    nullableThemeColorAdapter.toJson(writer, value.themeColor)
    writer.endObject()
  }
}
