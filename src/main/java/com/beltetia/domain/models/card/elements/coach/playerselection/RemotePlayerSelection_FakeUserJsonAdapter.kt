/*
 * Converts RemotePlayerSelection.FakeUser to and from a JSON object with the keys name and
 * profile_picture. fromJson requires a non-null name and records in mask0 whether profile_picture
 * appeared. If it did, the ordinary constructor is called; otherwise a lazily cached reflective
 * constructor supplies the default for the absent value. toJson writes both keys back in the same
 * order.
 */
package com.beltetia.domain.models.card.elements.coach.playerselection

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RemotePlayerSelection_FakeUserJsonAdapter(moshi: Moshi) :
        JsonAdapter<RemotePlayerSelection.FakeUser>() {
    /**
     * selectName returns 0 for name and 1 for profile_picture, and the branches in fromJson depend
     * on these positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "profile_picture")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "profilePicture")

    /**
     * Filled on the first read that lacks profile_picture and reused afterwards; a race between
     * threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RemotePlayerSelection.FakeUser>? = null

    override fun fromJson(reader: JsonReader): RemotePlayerSelection.FakeUser {
        var name: String? = null
        var profilePicture: String? = null
        // Bits still set in mask0 select the constructor defaults for absent properties.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null name fails immediately, while an absent name is only reported after the
                // object ends.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                1 -> {
                    profilePicture = nullableStringAdapter.fromJson(reader)
                    // Clears bit 1, the position of profilePicture, so an explicit JSON null is
                    // passed through rather than replaced by the default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal only when profile_picture was present; for example {"name":"a"} leaves mask0 at -1
        // and takes the reflective branch.
        if (mask0 == 0xfffffffd.toInt()) {
            return RemotePlayerSelection.FakeUser(
                    name = name ?: throw Util.missingProperty("name", "name", reader),
                    profilePicture = profilePicture
            )
        } else {
            // The signature is the two strings, the int mask and the marker, and it must match the
            // constructor's parameters or the lookup throws.
            val localConstructor: Constructor<RemotePlayerSelection.FakeUser> = this.constructorRef
                    ?: RemotePlayerSelection.FakeUser::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                    name ?: throw Util.missingProperty("name", "name", reader),
                    profilePicture,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * A null value throws rather than producing JSON null, so nullable uses need nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: RemotePlayerSelection.FakeUser?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("profile_picture")
        nullableStringAdapter.toJson(writer, value_.profilePicture)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RemotePlayerSelection.FakeUser)"
}
