/*
 * Reads and writes SmallCtaPostCard.Data as a JSON object with the keys title, locked and style.
 * fromJson reads the keys in any order and skips unknown ones. It then picks a constructor: the
 * full one when style was present, otherwise the defaults constructor cached in constructorRef.
 * title and locked accept JSON null; style does not.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class SmallCtaPostCard_DataJsonAdapter(moshi: Moshi) : JsonAdapter<SmallCtaPostCard.Data>() {
    @Volatile
    private var constructorRef: Constructor<SmallCtaPostCard.Data>? = null

    /**
     * Positions 0, 1 and 2 here are the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "locked", "style")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "locked"
    )
    private val styleAdapter: JsonAdapter<SmallCtaPostCard.Style> = moshi.adapter(
        SmallCtaPostCard.Style::class.java,
        emptySet(),
        "style"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SmallCtaPostCard.Data {
        var title: String? = null
        var locked: Boolean? = null
        var style: SmallCtaPostCard.Style? = null
        // Bit 2 cleared means "style" was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key is accepted; the last value read wins, here and for the other
                // fields.
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> locked = nullableBooleanAdapter.fromJson(reader)
                2 -> {
                    style = styleAdapter.fromJson(reader)
                    style ?: throw Util.unexpectedNull(
                        "style",
                        "style",
                        reader
                    )
                    // -5 is -1 with bit 2 cleared (binary ...11111011), which marks style, the
                    // third parameter, as supplied.
                    mask0 = -5
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only style is tracked, so mask0 is either -1 or -5. When it is -5, style was checked
        // non-null above, which makes the !! hold.
        if (mask0 == -5) {
            return SmallCtaPostCard.Data(
                title,
                locked, style!!
            )
        }
        // Use the synthetic defaults constructor when "style" is missing.
        val localConstructor: Constructor<SmallCtaPostCard.Data> = this.constructorRef
            ?: SmallCtaPostCard.Data::class.java.getDeclaredConstructor(
                String::class.java,
                Boolean::class.javaObjectType,
                SmallCtaPostCard.Style::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Here mask0 is -1 and style is null; the set bit 2 makes the constructor use style's
        // default, and the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            title,
            locked,
            style,
            mask0,
            null
        )
    }

    @Throws(java.io.IOException::class)
    override fun toJson(writer: JsonWriter, value_: SmallCtaPostCard.Data?) {
        if (value_ == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the same three keys fromJson reads, so the output parses back through it.
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("locked")
        nullableBooleanAdapter.toJson(writer, value_.locked)
        writer.name("style")
        styleAdapter.toJson(writer, value_.style)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SmallCtaPostCard.Data)"
}
