/*
 * Converts Goal.Assist to and from a JSON object with the single key user, whose value goes
 * through a User adapter requested with the SerializeNulls qualifier. It follows the same pattern
 * as the Goal adapter. A one-bit mask records whether user was seen, which selects either the
 * plain constructor or a cached reflective constructor that receives the mask.
 */
package com.beltetia.domain.models.match

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.moshi.SerializeNulls
import com.beltetia.domain.models.user.User
import java.lang.reflect.Constructor

/**
 * ```
 * class Assist(
 *    @SerializeNulls val user: User?
 * )
 * ```
 */
class Goal_AssistJsonAdapter(moshi: Moshi) : JsonAdapter<Goal.Assist>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user")

    private val nullableUserAtSerializeNullsAdapter: JsonAdapter<User?> =
        moshi.adapter(User::class.java,
            setOf(SerializeNulls()), "user")

    override fun toString(): String = "GeneratedJsonAdapter(Goal.Assist)"

    @Volatile private var constructorRef: Constructor<Goal.Assist>? = null

    override fun fromJson(reader: JsonReader): Goal.Assist {
        var user: User? = null
        // Bit 0 is cleared once user is read, even when its value is JSON null, so an explicit
        // null is distinguished from a missing key.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    user = nullableUserAtSerializeNullsAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe is ~1, which is reached only when user appeared. For an empty object {} the
        // mask stays -1 and is passed to the constructor below, marking user as not supplied.
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters were read, invoke directly
            Goal.Assist(user)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Goal.Assist> = this.constructorRef ?:
                Goal.Assist::class.java.getDeclaredConstructor(User::class.java, Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // The constructor is cached after the first lookup, so later reads skip
                        // the reflective search.
                        this.constructorRef = it
                    }
            localConstructor.newInstance(user,
                mask0,
                /* DefaultConstructorMarker */null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Goal.Assist?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is always written, whether or not user is null.
        writer.name("user")
        nullableUserAtSerializeNullsAdapter.toJson(writer, value_.user)
        writer.endObject()
    }
}
