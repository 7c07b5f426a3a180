/*
 * Converts UserProfileProgress to and from a JSON object, with one delegate adapter per value type
 * taken from the Moshi instance at construction. Reading matches keys by position in a prebuilt
 * options table and records which fields appeared in a bit mask. It then builds the object either
 * through the normal constructor or through a reflectively found defaults constructor that takes
 * that mask. Writing emits all six keys in a fixed order.
 */
package com.beltetia.domain.models.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserProfileProgressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserProfileProgress>() {
    /**
     * Index order here must match the when branches in fromJson and the mask bits: the key at
     * index n clears bit 1 shl n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("complete_bio",
        "requires_update", "total_percentage", "personal", "contact", "transfer")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "completeBio")

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
        emptySet(), "totalPercentage")

    /**
     * One adapter serves personal, contact and transfer, since all three share the ProfileProgress
     * type.
     */
    private val nullableProfileProgressAdapter: JsonAdapter<ProfileProgress?> =
        moshi.adapter(ProfileProgress::class.java, emptySet(), "personal")

    /**
     * Caches the reflective constructor lookup; concurrent first calls may each look it up and
     * store the same result.
     */
    @Volatile
    private var constructorRef: Constructor<UserProfileProgress>? = null

    override fun toString(): String = "GeneratedJsonAdapter(UserProfileProgress)"

    override fun fromJson(reader: JsonReader): UserProfileProgress {
        // All bits start set, meaning every field is absent; a key that appears clears its bit
        // even when its JSON value is null.
        var mask = -1
        var completeBio: Boolean? = null
        var requiresUpdate: Boolean? = null
        var totalPercentage: Float? = null
        var personal: ProfileProgress? = null
        var contact: ProfileProgress? = null
        var transfer: ProfileProgress? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    completeBio = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x0000_0001.inv()
                }
                1 -> {
                    requiresUpdate = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x0000_0002.inv()
                }
                2 -> {
                    totalPercentage = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 0x0000_0004.inv()
                }
                3 -> {
                    personal = nullableProfileProgressAdapter.fromJson(reader)
                    mask = mask and 0x0000_0008.inv()
                }
                4 -> {
                    contact = nullableProfileProgressAdapter.fromJson(reader)
                    mask = mask and 0x0000_0010.inv()
                }
                5 -> {
                    transfer = nullableProfileProgressAdapter.fromJson(reader)
                    mask = mask and 0x0000_0020.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The six fields occupy the low six bits, so this value means all were seen. If only
        // complete_bio and total_percentage appear, bits 0 and 2 clear, giving 0xfffffffa, and the
        // else path runs.
        if (mask == 0xffff_ffc0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return UserProfileProgress(
                completeBio,
                requiresUpdate,
                totalPercentage,
                personal,
                contact,
                transfer
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            UserProfileProgress::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Float::class.javaObjectType,
                ProfileProgress::class.java,
                ProfileProgress::class.java,
                ProfileProgress::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // The trailing mask tells the defaults constructor which parameters to replace with
            // their declared defaults, and the final null fills the marker parameter.
            return localConstructor.newInstance(
                completeBio,
                requiresUpdate,
                totalPercentage,
                personal,
                contact,
                transfer,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserProfileProgress?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table, each value through the same
        // delegate used for reading.
        writer.beginObject()
        writer.name("complete_bio")
        nullableBooleanAdapter.toJson(writer, value_.completeBio)
        writer.name("requires_update")
        nullableBooleanAdapter.toJson(writer, value_.requiresUpdate)
        writer.name("total_percentage")
        nullableFloatAdapter.toJson(writer, value_.totalPercentage)
        writer.name("personal")
        nullableProfileProgressAdapter.toJson(writer, value_.personal)
        writer.name("contact")
        nullableProfileProgressAdapter.toJson(writer, value_.contact)
        writer.name("transfer")
        nullableProfileProgressAdapter.toJson(writer, value_.transfer)
        writer.endObject()
    }
}
