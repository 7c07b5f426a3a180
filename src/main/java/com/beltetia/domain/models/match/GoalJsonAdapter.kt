/*
 * Converts a Goal to and from a JSON object with the keys id, user and assist, passing each value
 * to an adapter from the given Moshi instance. fromJson reads the object's names and records which
 * keys it saw in a bit mask. It then builds the Goal with its plain constructor, or with a cached
 * reflective constructor that also receives the mask. toJson writes the three keys in a fixed
 * order.
 */
package com.beltetia.domain.models.match

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.moshi.SerializeNulls
import com.beltetia.domain.models.user.User
import java.lang.reflect.Constructor

/**
 * ```
 * class Goal(
 *   val id: Int,
 *   val user: User?,
 *   val assist: Assist?
 * )
 * ```
 */
class GoalJsonAdapter(moshi: Moshi) : JsonAdapter<Goal>() {
    /**
     * selectName returns a key's position in this list, so 0 must stay "id", 1 "user" and 2
     * "assist" to match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "user", "assist")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

    private val nullableUserAdapter: JsonAdapter<User?> = moshi.adapter<User?>(User::class.java,
        emptySet(), "user")

    private val nullableAssistAtSerializeNullsAdapter: JsonAdapter<Goal.Assist?> =
        moshi.adapter<Goal.Assist?>(Goal.Assist::class.java,
            setOf(SerializeNulls()), "assist")

    @Volatile
    private var constructorRef: Constructor<Goal>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Goal)"

    override fun fromJson(reader: JsonReader): Goal {
        // This starts at 0 rather than null so the id!! below cannot fail, since the direct path
        // is taken only after id was read.
        var id: Int? = 0
        var user: User? = null
        var assist: Goal.Assist? = null
        // All bits start set, and bit 0 is cleared for id, bit 1 for user and bit 2 for assist. If
        // a key is repeated, its later value overwrites the earlier one.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    val `value` = intAdapter.fromJson(reader)
                    if (`value` == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    id = `value`
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    user = nullableUserAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    assist = nullableAssistAtSerializeNullsAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // The mask equals ~7 only when all three keys appeared. For {"id":3,"user":null} it ends
        // as 0xfffffffc, with bit 2 still set, so the constructor is told assist was not supplied.
        return if (mask0 == 0xfffffff8.toInt()) {
            // All parameters were read, invoke directly
            Goal(id!!, user, assist)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Goal> = this.constructorRef ?:
                Goal::class.java.getDeclaredConstructor(Int::class.java, User::class.java,
                    Goal.Assist::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // Concurrent first calls may each look up the constructor, but whichever
                        // result is stored is equivalent.
                        this.constructorRef = it
                    }
            localConstructor.newInstance(id,
                user,
                assist,
                mask0,
                /* DefaultConstructorMarker */null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Goal?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name is written even when its value is null, and the property's adapter decides how
        // a null is emitted.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("user")
        nullableUserAdapter.toJson(writer, value_.user)
        writer.name("assist")
        nullableAssistAtSerializeNullsAdapter.toJson(writer, value_.assist)
        writer.endObject()
    }
}
