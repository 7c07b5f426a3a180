/*
 * Reads and writes MatchPosition as JSON with one optional localized_abbreviation key. fromJson
 * tracks in a one-bit mask whether that key appeared. If it did, the primary constructor gets the
 * value read, even an explicit null. If it did not, a reflectively found defaults constructor
 * supplies the declared default. toJson always emits the key.
 */
package com.beltetia.domain.models.match

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MatchPositionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MatchPosition>() {

    private val options: JsonReader.Options = JsonReader.Options
        .of("localized_abbreviation")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "localizedAbbreviation")

    /**
     * Cached after the first read in which the key is absent; volatile so the reference is visible
     * across threads.
     */
    @Volatile
    private var constructorRef: Constructor<MatchPosition>? = null

    override fun fromJson(reader: JsonReader): MatchPosition {
        var localizedAbbreviation: String? = null
        // A cleared bit marks a defaulted property that was present in the JSON
        var mask = -1
        var reader = reader
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    localizedAbbreviation = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means bit 0 was cleared, so the key was present. For {} the mask stays -1 and
        // the else branch passes it on, so the default applies.
        if (mask == 0xfffffffe.toInt()) {
            return MatchPosition(
                localizedAbbreviation = localizedAbbreviation
            )
        } else {
            val localConstructor: Constructor<MatchPosition> = this.constructorRef ?:
            MatchPosition::class.java.getDeclaredConstructor(String::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The trailing null fills the marker parameter that singles out the synthetic
            // constructor.
            return localConstructor.newInstance(localizedAbbreviation, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: MatchPosition?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("localized_abbreviation")
        nullableStringAdapter.toJson(writer, value.localizedAbbreviation)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MatchPosition)"
    }
}
