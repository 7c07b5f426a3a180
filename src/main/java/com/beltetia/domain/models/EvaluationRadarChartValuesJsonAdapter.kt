/*
 * Converts EvaluationRadarChartValues to and from a JSON object with six Float keys. fromJson
 * accepts the keys in any order and notes in a bitmask which ones it saw. When all six appear it
 * calls the primary constructor; otherwise it calls Kotlin's default-argument constructor, found
 * by reflection and cached in constructorRef. toJson writes every key in a fixed order.
 */
package com.beltetia.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EvaluationRadarChartValuesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EvaluationRadarChartValues>() {

    /**
     * The key order fixes the indexes selectName returns, 0 for physical through 5 for attacking,
     * and the when branches and mask bits rely on those indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "physical", "mentality", "defending", "tactical", "technical", "attacking")

    /**
     * One adapter serves all six fields; a JSON null yields null, so no field rejects null.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
        emptySet(), "physical")

    /**
     * Set on the first read that lacks a key; concurrent first reads may each look the constructor
     * up, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<EvaluationRadarChartValues>? = null

    override fun fromJson(reader: JsonReader): EvaluationRadarChartValues {
        var physical: Float? = null
        var mentality: Float? = null
        var defending: Float? = null
        var tactical: Float? = null
        var technical: Float? = null
        var attacking: Float? = null
        // Every bit starts set, and reading field i clears bit i, so bits still set mark absent
        // keys; an explicit JSON null still clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A duplicated key is read each time, and the last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    physical = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    mentality = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    defending = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    tactical = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    technical = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    attacking = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFC0 has exactly the low six bits clear, meaning all six keys appeared. Example:
        // with only physical and attacking present, bits 0 and 5 are cleared from -1, giving
        // 0xFFFFFFDE, so the reflective path runs.
        return if (mask0 == 0xFFFFFFC0.toInt()) {
            EvaluationRadarChartValues(
                physical = physical,
                mentality = mentality,
                defending = defending,
                tactical = tactical,
                technical = technical,
                attacking = attacking
            )
        } else {
            // The default-argument constructor takes the six values, then the mask, whose set bits
            // make those parameters take their defaults, then a marker passed as null.
            val localConstructor = constructorRef ?:
                EvaluationRadarChartValues::class.java.getDeclaredConstructor(
                    Float::class.javaObjectType,
                    Float::class.javaObjectType,
                    Float::class.javaObjectType,
                    Float::class.javaObjectType,
                    Float::class.javaObjectType,
                    Float::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { constructorRef = it }
            localConstructor.newInstance(
                physical,
                mentality,
                defending,
                tactical,
                technical,
                attacking,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: EvaluationRadarChartValues?) {
        // A null value is rejected; wrapping with nullSafe writes JSON null instead.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("physical")
        nullableFloatAdapter.toJson(writer, value_.physical)
        writer.name("mentality")
        nullableFloatAdapter.toJson(writer, value_.mentality)
        writer.name("defending")
        nullableFloatAdapter.toJson(writer, value_.defending)
        writer.name("tactical")
        nullableFloatAdapter.toJson(writer, value_.tactical)
        writer.name("technical")
        nullableFloatAdapter.toJson(writer, value_.technical)
        writer.name("attacking")
        nullableFloatAdapter.toJson(writer, value_.attacking)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "EvaluationRadarChartValues" + ")"
    }
}
