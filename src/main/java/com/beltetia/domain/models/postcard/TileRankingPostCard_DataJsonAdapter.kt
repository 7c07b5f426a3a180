/*
 * Converts TileRankingPostCard.Data to and from JSON with Moshi, sharing one nullable String
 * adapter for title and subtitle and one nullable Int adapter for rank and progression. fromJson
 * tracks in a bitmask whether rank and progression were present, then picks either the plain
 * four-argument constructor or a cached reflective default-argument constructor that lets the
 * missing ones take their declared defaults.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TileRankingPostCard_DataJsonAdapter(
        moshi: Moshi
) : JsonAdapter<TileRankingPostCard.Data>() {
    /**
     * Indices 0 to 3 in this list match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "rank", "progression")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "title")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "rank")

    @Volatile
    private var constructorRef: Constructor<TileRankingPostCard.Data>? = null

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("TileRankingPostCard.Data").append(')')
    }

    override fun fromJson(reader: JsonReader): TileRankingPostCard.Data {
        var title: String? = null
        var subtitle: String? = null
        var rank: Int? = null
        var progression: Int? = null
        // Bit 2 stands for rank and bit 3 for progression; each is cleared when its key is read,
        // even if the value is null. Title and subtitle are not tracked and are passed as read,
        // null when absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    rank = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    progression = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Both rank and progression were read: -1 with bits 2 and 3 cleared is 0xfffffff3, so
        // every argument is known and no reflection is needed.
        if (mask0 == 0xfffffff3.toInt()) {
            return TileRankingPostCard.Data(title, subtitle, rank, progression)
        } else {
            val localConstructorRef = constructorRef
            val constructor: Constructor<TileRankingPostCard.Data>
            if (localConstructorRef != null) {
                constructor = localConstructorRef
            } else {
                // Looked up once, then reused from the volatile field; the trailing int is the
                // mask and the marker is passed as null.
                constructor = TileRankingPostCard.Data::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor
            }
            // Example: {"title":"A","rank":3} leaves mask0 at 0xfffffffb, so bit 3 is still set
            // and progression takes its default while rank is 3.
            return constructor.newInstance(title, subtitle, rank, progression, mask0, null)
        }
    }

    /**
     * Writes all four keys in order, and null values follow the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: TileRankingPostCard.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)

        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value.subtitle)

        writer.name("rank")
        nullableIntAdapter.toJson(writer, value.rank)

        writer.name("progression")
        nullableIntAdapter.toJson(writer, value.progression)

        writer.endObject()
    }
}
