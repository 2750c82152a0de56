/*
 * Reads and writes Weather as a JSON object keyed d, w, k, j and t, handing each value to a Moshi
 * adapter fetched once in the constructor. fromJson tracks in a bitmask which keys appeared. It
 * calls the Weather constructor directly only when all five did; otherwise it uses the cached
 * reflective default-argument constructor, so missing properties keep Weather's defaults. toJson
 * writes all five keys in a fixed order.
 */
package com.selterex.domain.model.game

import com.selterex.domain.model.weather.Temperature
import com.selterex.domain.model.weather.WeatherIcon
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class WeatherJsonAdapter(moshi: Moshi) : JsonAdapter<Weather>() {

    /**
     * selectName returns each key's position here, 0 for d up to 4 for t, and the when in fromJson
     * depends on those positions.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("d", "w", "k", "j", "t")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isIndoors")

    private val nullableWeatherIconAdapter: JsonAdapter<WeatherIcon?> =
        moshi.adapter(WeatherIcon::class.java, emptySet(), "icon")

    private val nullableTemperatureAdapter: JsonAdapter<Temperature?> =
        moshi.adapter(Temperature::class.java, emptySet(), "temperature")

    @Volatile
    private var constructorRef: Constructor<Weather>? = null

    override fun fromJson(reader: JsonReader): Weather {
        var description: String? = null
        var winds: String? = null
        // This false only reaches Weather when bit 4 is cleared. If k is absent, the
        // default-argument constructor supplies the default instead.
        var isIndoors: Boolean = false
        var icon: WeatherIcon? = null
        var temperature: Temperature? = null

        reader.beginObject()
        // Bits 1, 2, 4, 8 and 16 stand for d, w, k, j and t. Each bit is cleared when its key is
        // read, and a duplicate key overwrites the earlier value.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    winds = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    // isIndoors is a non-null Boolean, so a JSON null for k throws instead of
                    // falling back to false.
                    isIndoors = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isIndoors", "k", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    icon = nullableWeatherIconAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    temperature = nullableTemperatureAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                -1 -> {
                    // Keys not listed in options are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -32 is -1 with the low five bits cleared, meaning every key was present. For
        // {"d":"Clear","k":true} the mask is -6, so the else branch runs and winds, icon and
        // temperature get their defaults.
        return when (mask) {
            -32 -> Weather(description, winds, isIndoors, icon, temperature)
            else -> {
                // The parameter types must follow Weather's property order, then the int mask and
                // DefaultConstructorMarker. The result is stored in constructorRef after the first
                // lookup.
                val ctor = constructorRef ?: Weather::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        WeatherIcon::class.java,
                        Temperature::class.java,
                        Int::class.javaPrimitiveType,
                        DefaultConstructorMarker::class.java
                    ).also { constructorRef = it }
                ctor.newInstance(description, winds, isIndoors, icon, temperature, mask, null)
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: Weather?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("d")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("w")
        nullableStringAdapter.toJson(writer, value_.winds)
        writer.name("k")
        booleanAdapter.toJson(writer, value_.isIndoors)
        writer.name("j")
        nullableWeatherIconAdapter.toJson(writer, value_.icon)
        writer.name("t")
        nullableTemperatureAdapter.toJson(writer, value_.temperature)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Weather)"
}
