/*
 * Reads and writes MatchPrediction as JSON with optional win_percentage and lose_percentage keys,
 * both parsed by one shared nullable Float adapter. fromJson clears bit 0 or bit 1 of a mask as
 * each key is seen. It builds the object directly when both keys appeared, and otherwise hands the
 * mask to a cached defaults constructor so the missing ones take their declared defaults. toJson
 * writes both keys every time.
 */
package com.beltetia.domain.models.match

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MatchPredictionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MatchPrediction>() {

    /**
     * Indices 0 and 1 here must line up with the mask bits cleared in the matching branches of
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("win_percentage", "lose_percentage")

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
            emptySet(), "winPercentage")

    @Volatile
    private var constructorRef: Constructor<MatchPrediction>? = null

    override fun fromJson(reader: JsonReader): MatchPrediction {
        var winPercentage: Float? = null
        var losePercentage: Float? = null
        // A cleared bit marks a defaulted property that was present in the JSON
        var mask = -1
        var reader = reader
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    winPercentage = this.nullableFloatAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    losePercentage = this.nullableFloatAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc has bits 0 and 1 cleared, meaning both keys were present. For
        // {"win_percentage": 55.5} the mask is 0xfffffffe, bit 1 is still set, and losePercentage
        // falls back to its default of null.
        if (mask == 0xfffffffc.toInt()) {
            return MatchPrediction(
                winPercentage = winPercentage,
                losePercentage = losePercentage
            )
        } else {
            val localConstructor: Constructor<MatchPrediction> = this.constructorRef ?:
            MatchPrediction::class.java.getDeclaredConstructor(Float::class.javaObjectType,
                    Float::class.javaObjectType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Arguments are the two properties followed by the mask and a null marker, matching
            // the parameter types looked up above.
            return localConstructor.newInstance(winPercentage, losePercentage, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: MatchPrediction?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("win_percentage")
        nullableFloatAdapter.toJson(writer, value.winPercentage)
        writer.name("lose_percentage")
        nullableFloatAdapter.toJson(writer, value.losePercentage)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MatchPrediction)"
    }
}
