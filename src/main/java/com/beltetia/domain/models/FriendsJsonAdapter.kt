/*
 * Converts Friends to and from JSON objects keyed count and profile_picture_urls, using delegate
 * adapters built once from the Moshi instance. While reading, a bit mask records which keys were
 * seen. If both keys were seen, the Friends constructor is called directly. Otherwise the
 * default-argument constructor is called through reflection, so any missing property gets its
 * Kotlin default. Writing always emits both keys.
 */
package com.beltetia.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FriendsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Friends>() {
    /**
     * The branches below depend on this order: selectName returns 0 for count, 1 for
     * profile_picture_urls and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count",
            "profile_picture_urls")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "count")

    private val nullableMutableListOfStringAdapter: JsonAdapter<MutableList<String>?> =
            moshi.adapter<MutableList<String>?>(Types.newParameterizedType(MutableList::class.java,
            String::class.java), emptySet(), "profilePictureUrls")

    @Volatile
    private var constructorRef: Constructor<Friends>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Friends)"

    override fun fromJson(reader: JsonReader): Friends {
        var count: Int? = 0
        var profilePictureUrls: MutableList<String>? = null
        // All bits start set. Reading count clears bit 0 and reading profile_picture_urls clears
        // bit 1, so a bit still set marks a parameter that must take its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for count throws rather than falling back to 0. If a key
                    // repeats, the last value wins.
                    count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count",
                            "count", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    profilePictureUrls = nullableMutableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both low bits are cleared only when both keys were present: -1 and 0xfffffffe and
        // 0xfffffffd gives 0xfffffffc.
        return if (mask == 0xfffffffc.toInt()) {
            @Suppress("UNCHECKED_CAST")
            Friends(
                count = count!!,
                profilePictureUrls = profilePictureUrls
            )
        } else {
            // The constructor is looked up reflectively on first need and cached in the volatile
            // field. With only count present the mask is 0xfffffffe, so bit 1 makes the list
            // default to null.
            val localConstructor: Constructor<Friends> = this.constructorRef
                    ?: Friends::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    MutableList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(count, profilePictureUrls, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Friends?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.name("profile_picture_urls")
        // Copies the list into the mutable type the delegate expects; a null list stays null.
        nullableMutableListOfStringAdapter.toJson(writer, value_.profilePictureUrls?.toMutableList())
        writer.endObject()
    }
}
