/*
 * Reads and writes ShortlistPostCard.Data, whose five properties are all nullable strings handled
 * by one shared string adapter. fromJson records which keys appeared in a bit mask. When all five
 * keys appear, it calls the primary constructor. Otherwise it reflectively calls the constructor
 * that also takes the mask and a marker, so that Kotlin's declared defaults fill the missing
 * properties. That reflective constructor is looked up once and then cached in a volatile field
 * that every later call reads.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShortlistPostCard_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShortlistPostCard.Data>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "title_text",
        "subtitle_text",
        "date_text",
        "logo_url",
        "background_image_url"
    )

    /**
     * One adapter serves all five properties, since each one is a String?.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "titleText")

    override fun fromJson(reader: JsonReader): ShortlistPostCard.Data {
        var titleText: String? = null
        var subtitleText: String? = null
        var dateText: String? = null
        var logoUrl: String? = null
        var backgroundImageUrl: String? = null
        // Reading the key at options index i clears bit i: title 1, subtitle 2, date 4, logo 8,
        // background 0x10. Starting from -1, with every bit set, reading all five keys clears the
        // low five bits and gives -32.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    titleText = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    subtitleText = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    dateText = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    logoUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    backgroundImageUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // All five properties present: use the primary constructor directly
        return if (mask == -32) {
            ShortlistPostCard.Data(
                titleText = titleText,
                subtitleText = subtitleText,
                dateText = dateText,
                logoUrl = logoUrl,
                backgroundImageUrl = backgroundImageUrl
            )
        } else {
            // In Kotlin's default-argument constructor, a set bit in the mask makes it use the
            // declared default for that parameter. For example, reading only title_text and
            // logo_url gives -1 & ~1 & ~8 = -10. Subtitle, date and background then take their
            // defaults, while the other two receive the values read, even if those are null.
            @Suppress("UNCHECKED_CAST")
            val constructor: Constructor<ShortlistPostCard.Data> =
                this.constructorRef ?: ShortlistPostCard.Data::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The final null fills the marker parameter.
            constructor.newInstance(
                titleText,
                subtitleText,
                dateText,
                logoUrl,
                backgroundImageUrl,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ShortlistPostCard.Data?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Writes all five keys in the same order as options, each through the shared string
        // adapter.
        writer.beginObject()
        writer.name("title_text")
        nullableStringAdapter.toJson(writer, value_.titleText)
        writer.name("subtitle_text")
        nullableStringAdapter.toJson(writer, value_.subtitleText)
        writer.name("date_text")
        nullableStringAdapter.toJson(writer, value_.dateText)
        writer.name("logo_url")
        nullableStringAdapter.toJson(writer, value_.logoUrl)
        writer.name("background_image_url")
        nullableStringAdapter.toJson(writer, value_.backgroundImageUrl)
        writer.endObject()
    }

    /**
     * Holds the reflected constructor after the first read with missing keys, so later reads skip
     * the lookup; volatile makes a reference stored by one thread visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<ShortlistPostCard.Data>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(ShortlistPostCard.Data)"
    }
}
