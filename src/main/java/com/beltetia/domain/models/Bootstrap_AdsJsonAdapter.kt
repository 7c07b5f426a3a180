/*
 * Moshi adapter for Bootstrap.Ads, mapping the single key "videos_between_ads" to
 * videosBetweenAds. fromJson tracks whether the key appeared and, if not, builds the object
 * through the defaults constructor so the class's declared default applies; toJson always writes
 * the one field.
 */
package com.beltetia.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "DEPRECATION")
class Bootstrap_AdsJsonAdapter(moshi: Moshi) : JsonAdapter<Bootstrap.Ads>() {

    private val options: JsonReader.Options = JsonReader.Options.of("videos_between_ads")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "videosBetweenAds")

    @Volatile
    private var constructorRef: Constructor<Bootstrap.Ads>? = null

    override fun fromJson(reader: JsonReader): Bootstrap.Ads {
        reader.beginObject()

        var videosBetweenAds: Int? = null
        // Bit 0 is cleared when the key is read, even with a null value; -2 at the end means it
        // was present, so the plain constructor is used.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skips any other key together with its value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    videosBetweenAds = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
            }
        }
        reader.endObject()
        if (mask == -2) {
            return Bootstrap.Ads(
                    videosBetweenAds)
        } else {
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // Resolved once into the volatile cache; the mask of -1 passed to it marks the
                // sole parameter for its default value.
                constructorRef = Bootstrap.Ads::class.java.getDeclaredConstructor(
                        Int::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            return constructorRef.newInstance(
                    videosBetweenAds,
                    mask,
                    null)
        }
    }

    /**
     * Throws on null input instead of writing JSON null; wrap with nullSafe for that.
     */
    override fun toJson(writer: JsonWriter, value_: Bootstrap.Ads?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("videos_between_ads")
        nullableIntAdapter.toJson(writer, value_.videosBetweenAds)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Bootstrap.Ads)"
}
