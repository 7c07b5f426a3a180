/*
 * Reads and writes Assist as a JSON object with keys id and user. id is required: a JSON null
 * raises unexpectedNull, and a missing key raises missingProperty. Only user has a default, so the
 * mask tracks just its bit. When user is absent, the adapter calls the default-argument
 * constructor by reflection and caches it.
 */
package com.beltetia.domain.models.match

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.user.User
import java.lang.reflect.Constructor

class AssistJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Assist>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "user")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val nullableUserAdapter: JsonAdapter<User?> = moshi.adapter(User::class.java,
        emptySet(), "user")

    @Volatile
    private var constructorRef: Constructor<Assist>? = null

    override fun fromJson(reader: JsonReader): Assist {
        var id: Int? = null
        var user: User? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // id has no default, so it stays out of the mask and its presence is checked
                    // after the object ends.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                1 -> {
                    user = nullableUserAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffd means bit 1 was cleared: user appeared, even as null, so the primary
        // constructor suffices. Otherwise mask0 is still -1 and user takes its default of null.
        if (mask0 == 0xfffffffd.toInt()) {
            return Assist(id = id ?: throw Util.missingProperty("id", "id", reader),
                user = user)
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor =
                        Assist::class.java.getDeclaredConstructor(Integer.TYPE, User::class.java, 
                        Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            return localConstructor.newInstance(id ?: throw Util.missingProperty("id", "id", reader),
                user, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Assist?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("user")
        nullableUserAdapter.toJson(writer, value_.user)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Assist)"
    }
}
