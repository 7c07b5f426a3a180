/*
 * Converts BannerAdPostCard.Data, which holds one optional fallback MatchTaskPostCard, to and from
 * JSON with Moshi. Reading passes the "fallback_match_task" value to a MatchTaskPostCard adapter
 * and picks a constructor by whether that key appeared. Writing always emits the key, even when
 * fallback is null.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BannerAdPostCard_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BannerAdPostCard.Data>() {
    /**
     * Cached after the first reflective lookup, which happens only for objects lacking
     * "fallback_match_task".
     */
    @Volatile
    private var constructorRef: Constructor<BannerAdPostCard.Data>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("fallback_match_task")

    private val nullableMatchTaskPostCardAdapter: JsonAdapter<MatchTaskPostCard?> =
        moshi.adapter(MatchTaskPostCard::class.java, emptySet(), "fallback")

    override fun fromJson(reader: JsonReader): BannerAdPostCard.Data {
        var fallback: MatchTaskPostCard? = null
        // Bit 0 stays set while "fallback_match_task" is absent, so the constructor default is used
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    fallback = this.nullableMatchTaskPostCardAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
            }
        }
        reader.endObject()
        // A present key, even with value null, clears bit 0, so mask equals 1.inv() and fallback
        // goes straight to the constructor; an explicit null therefore overrides any default.
        if (mask == 1.inv()) {
            return BannerAdPostCard.Data(
                fallback = fallback
            )
        }
        // Invoke the synthetic defaults constructor so missing values keep their defaults
        val localConstructor: Constructor<BannerAdPostCard.Data> = this.constructorRef
            ?: BannerAdPostCard.Data::class.java.getDeclaredConstructor(
                MatchTaskPostCard::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // With mask still -1, bit 0 tells the defaults constructor to ignore the passed fallback
        // and use the declared default; the null fills the marker parameter.
        return localConstructor.newInstance(fallback, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: BannerAdPostCard.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fallback_match_task")
        nullableMatchTaskPostCardAdapter.toJson(writer, value_.fallback)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(BannerAdPostCard.Data)") }
}
