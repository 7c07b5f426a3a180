/*
 * Reads and writes ProfileVisit.Profile as a JSON object with "visitor" and "created_at". Only the
 * visitor is a constructor argument, so a single mask bit decides between the plain constructor
 * and the reflective default-argument one. createdAt, held on the ProfileVisit base, is assigned
 * after construction when its key appeared.
 */
package com.beltetia.domain.models.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

@Suppress("LocalVariableName")
class ProfileVisit_ProfileJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProfileVisit.Profile>() {
    private val options: JsonReader.Options = JsonReader.Options.of("visitor", "created_at")

    private val nullableUserAdapter: JsonAdapter<User?> = moshi.adapter(User::class.java, emptySet(),
        "user")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
        "createdAt")

    @Volatile
    private var constructorRef: Constructor<ProfileVisit.Profile>? = null

    override fun fromJson(reader: JsonReader): ProfileVisit.Profile {
        var user: User? = null
        // Bit 0 is cleared once "visitor" is read, even as null; no other bit is ever touched.
        var mask0 = -1
        var createdAtSet = false
        var createdAt: Date? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    user = nullableUserAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    createdAt = nullableDateAdapter.fromJson(reader)
                    createdAtSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With one tracked field, the full-match value is 0xfffffffe rather than the 0xfffffffc
        // used for two fields. A missing "visitor" leaves -1, and user takes its declared default.
        val result = if (mask0 == 0xfffffffe.toInt()) {
            ProfileVisit.Profile(
                user = user
            )
        } else {
            val localConstructor: Constructor<ProfileVisit.Profile> = this.constructorRef ?:
                    ProfileVisit.Profile::class.java.getDeclaredConstructor(User::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                user,
                mask0,
                null
            )
        }
        // Without a "created_at" key, the createdAt value set by the base constructor is kept.
        if (createdAtSet) {
            result.createdAt = createdAt
        }
        return result
    }

    /**
     * Throws on null rather than writing a JSON null; both keys are written, with createdAt read
     * from the base property.
     */
    override fun toJson(writer: JsonWriter, value: ProfileVisit.Profile?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("visitor")
        nullableUserAdapter.toJson(writer, value.user)
        writer.name("created_at")
        nullableDateAdapter.toJson(writer, value.createdAt)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProfileVisit.Profile)"
}
