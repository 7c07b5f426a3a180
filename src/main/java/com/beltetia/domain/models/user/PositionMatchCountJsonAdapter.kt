/*
 * Reads and writes PositionMatchCount as a two-key JSON object. fromJson tracks which keys
 * appeared in a bitmask. When both are present it calls the constructor with named arguments.
 * Otherwise it reflectively finds, caches and calls the defaulting constructor, which applies
 * matchCount = 0 or position = null for the missing key.
 */
package com.beltetia.domain.models.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.staticdata.Position
import java.lang.reflect.Constructor

class PositionMatchCountJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PositionMatchCount>() {
    /**
     * Indexes 0 and 1 from selectName correspond to mask bits 0x1 and 0x2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "match_count",
        "position",
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "matchCount")
    private val nullablePositionAdapter: JsonAdapter<Position?> = moshi.adapter(Position::class.java,
        emptySet(), "position")
    @Volatile
    private var constructorRef: Constructor<PositionMatchCount>? = null
    /**
     * Capacity 40 is the 21-character prefix plus the 18-character class name plus ')'.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("PositionMatchCount").append(')') }
    override fun fromJson(reader: JsonReader): PositionMatchCount {
        var matchCount: Int? = 0
        var position: Position? = null
        // Each bit still set marks a property absent from the JSON, to be defaulted by the constructor.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A match_count that is present but null throws; only an absent key falls back
                    // to 0.
                    matchCount = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("matchCount", "match_count", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    // A null position is accepted and still counts as supplied.
                    position = this.nullablePositionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        @Suppress("RedundantExplicitType")
        if (mask0 == 0xfffffffc.toInt()) {
            return PositionMatchCount(
                matchCount = matchCount!!,
                position = position,
            )
        } else {
            // For example, {"position": null} clears only bit 1, leaving mask0 at 0xfffffffd, and
            // the constructor below then sets matchCount to 0.
            @Suppress("RedundantExplicitType")
            val localConstructor: Constructor<PositionMatchCount> =
                this.constructorRef ?: PositionMatchCount::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Position::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The 0 passed for matchCount is replaced by the default whenever bit 0 is set, and
            // the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                matchCount,
                position,
                mask0,
                null
            )
        }
    }
    override fun toJson(writer: JsonWriter, value: PositionMatchCount?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("match_count")
        this.intAdapter.toJson(writer, value.matchCount)
        writer.name("position")
        this.nullablePositionAdapter.toJson(writer, value.position)
        writer.endObject()
    }
}
