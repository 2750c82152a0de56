/*
 * Converts TeamFavoritesScheduleFilter to and from a JSON object with one "dum" integer using
 * Moshi. fromJson skips unknown names and records in a bit mask whether "dum" appeared. When "dum"
 * is missing, fromJson looks up the Kotlin default-argument constructor by reflection, caches it
 * and calls it, so the class's own default is used.
 */
package com.selterex.domain.model.schedule.filter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

class TeamFavoritesScheduleFilterJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TeamFavoritesScheduleFilter>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dum")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "dum")
  @Volatile
  private var constructorRef: Constructor<TeamFavoritesScheduleFilter>? = null

  override fun toString(): String = "GeneratedJsonAdapter(TeamFavoritesScheduleFilter)"

  override fun toJson(writer: JsonWriter, value_: TeamFavoritesScheduleFilter?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dum")
    intAdapter.toJson(writer, value_.dum)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): TeamFavoritesScheduleFilter {
    var dum: Int? = 0
    // Each set bit marks a parameter still to be defaulted; -1 starts with every parameter
    // defaulted.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          dum = intAdapter.fromJson(reader)
          if (dum == null) {
            throw unexpectedNull("dum", "dum", reader)
          }
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"dum":5}, bit 0 is cleared and the mask becomes -2, so the plain constructor runs; for
    // {}, the mask stays -1 and the default path runs.
    return if (mask0 == -2) {
      TeamFavoritesScheduleFilter(
          dum = dum!!
      )
    } else {
      // The field is volatile, so a stored constructor is seen by other threads; concurrent first
      // calls may each look it up.
      val localConstructor: Constructor<TeamFavoritesScheduleFilter> =
          this.constructorRef ?:
          TeamFavoritesScheduleFilter::class.java.getDeclaredConstructor(Int::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask's set bit 0 makes the constructor ignore the placeholder 0 and use the default.
      localConstructor.newInstance(
          dum,
          mask0,
          null
      )
    }
  }
}
