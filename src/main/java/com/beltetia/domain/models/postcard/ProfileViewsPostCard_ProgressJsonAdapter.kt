/*
 * Converts between JSON objects and ProfileViewsPostCard.Progress, which holds two nullable
 * strings, title and subtitle. Reading clears one mask bit for each key seen. When both keys are
 * present the constructor is called directly. Otherwise a reflected defaults constructor, cached
 * in constructorRef, supplies defaults for the absent keys. Writing always passes both keys to the
 * writer.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.base.MoshiAdapters
import java.lang.reflect.Constructor

class ProfileViewsPostCard_ProgressJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProfileViewsPostCard.Progress>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "title",
            "subtitle",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        MoshiAdapters.adapter(moshi, String::class.java, "title", "adapter(...)")

    override fun fromJson(reader: JsonReader): ProfileViewsPostCard.Progress {
        var title: String? = null
        var subtitle: String? = null
        // Bit 0 stands for title and bit 1 for subtitle, and -1 means neither key has been seen
        // yet.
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
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc has bits 0 and 1 cleared, meaning both keys were present. With only subtitle
        // in the JSON, mask0 ends as 0xfffffffe and title comes from its default.
        if (mask0 == 0xfffffffc.toInt()) {
            return ProfileViewsPostCard.Progress(
                title = title,
                subtitle = subtitle,
            )
        } else {
            // Synthetic defaults constructor: (title, subtitle, mask, DefaultConstructorMarker)
            val localConstructor: Constructor<ProfileViewsPostCard.Progress> =
                this.constructorRef ?: ProfileViewsPostCard.Progress::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // A set bit in mask0 makes the constructor ignore the matching null argument and apply
            // the declared default instead.
            return localConstructor.newInstance(
                title,
                subtitle,
                mask0,
                null,
            )
        }
    }

    @Volatile
    private var constructorRef: Constructor<ProfileViewsPostCard.Progress>? = null

    override fun toJson(
        writer: JsonWriter,
        value_: ProfileViewsPostCard.Progress?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProfileViewsPostCard.Progress)"
}
