/*
 * Maps one stat entry of a direct-opponent post card between JSON and DirectOpponentPostCard.Stat
 * with Moshi. fromJson gathers the five known keys into locals in any order and skips anything
 * else. It then requires that type and title were present and non-null; value, icon and deep_link
 * may be absent or null. toJson writes the same five keys back, so a Stat that is read and
 * rewritten keeps its fields.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DirectOpponentPostCard_StatJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DirectOpponentPostCard.Stat>() {
    /**
     * Positions in this list are the indices matched in fromJson; deep_link is index 3 and fills
     * the deeplink property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "value", "icon",
            "deep_link", "title")

    private val statTypeAdapter: JsonAdapter<DirectOpponentPostCard.StatType> =
            moshi.adapter(DirectOpponentPostCard.StatType::class.java, emptySet(), "type")

    /**
     * Shared by value and deep_link, which are both optional strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "value")

    private val nullableIconTypeAdapter: JsonAdapter<DirectOpponentPostCard.IconType?>
            = moshi.adapter(DirectOpponentPostCard.IconType::class.java, emptySet(), "icon")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): DirectOpponentPostCard.Stat {
        var type: DirectOpponentPostCard.StatType? = null
        var value: String? = null
        var icon: DirectOpponentPostCard.IconType? = null
        var deeplink: String? = null
        var title: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The type value must decode to something non-null; a JSON null stops parsing
                // here, and the error names the key.
                0 -> type = statTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                1 -> value = nullableStringAdapter.fromJson(reader)
                2 -> icon = nullableIconTypeAdapter.fromJson(reader)
                3 -> deeplink = nullableStringAdapter.fromJson(reader)
                4 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"title":"Goals","icon":null} the loop sets title and a null icon, but type was
        // never seen, so missingProperty is thrown here before any Stat exists.
        return DirectOpponentPostCard.Stat(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                value = value,
                icon = icon,
                deeplink = deeplink,
                title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    /**
     * Fields go out in the same order as the options list, under the JSON names fromJson reads, so
     * toJson output parses back into the same field values.
     */
    override fun toJson(writer: JsonWriter, value_: DirectOpponentPostCard.Stat?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        statTypeAdapter.toJson(writer, value_.type)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("icon")
        nullableIconTypeAdapter.toJson(writer, value_.icon)
        writer.name("deep_link")
        nullableStringAdapter.toJson(writer, value_.deeplink)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(DirectOpponentPostCard.Stat)"
}
