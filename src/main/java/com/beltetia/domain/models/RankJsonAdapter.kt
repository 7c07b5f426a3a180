/*
 * Converts Rank to and from JSON with Moshi, delegating each property to a nested adapter obtained
 * once at construction. fromJson reads fields in any order, records in a bit mask which
 * defaultable properties appeared, then calls either the primary constructor or the reflective
 * default-argument constructor.
 */
package com.beltetia.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.user.User
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [Rank].
 */
class RankJsonAdapter(moshi: Moshi) : JsonAdapter<Rank>() {
    /**
     * The order must match the when branches in fromJson: selectName returns the matched index, or
     * -1 for an unlisted name.
     */
    private val options: JsonReader.Options =
      JsonReader.Options.of("rank", "value", "progression", "user", "action")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.java, emptySet(),
        "rank")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "value")

    private val userAdapter: JsonAdapter<User> = moshi.adapter(User::class.java, emptySet(), "user")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
        moshi.adapter(CtaAction::class.java, emptySet(), "action")

    /**
     * The default-argument constructor, looked up on the first decode that needs it and reused
     * afterwards; volatile so other threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<Rank>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Rank)")
    }

    override fun fromJson(reader: JsonReader): Rank {
        var rank: Int? = null
        var value: String? = null
        var progression: Int? = null
        var user: User? = null
        var action: CtaAction? = null
        // Starts with every bit set, and each present defaultable field clears its bit, so a set
        // bit tells the default constructor to use that parameter's default. Bit 3 is user's
        // position, which has no default and is never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // rank
                    rank = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // value
                    value = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // progression
                    progression = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // user
                    user = userAdapter.fromJson(reader)
                    // An explicit JSON null for user fails here; an absent user fails later as a
                    // missing property.
                    if (user == null) {
                        throw Util.unexpectedNull("user", "user", reader)
                    }
                }
                4 -> {
                    // action
                    action = nullableCtaActionAdapter.fromJson(reader)
                    // Clears bit 4, the fifth constructor parameter.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask has this value only when rank, value, progression and action were all present,
        // so the plain constructor receives every argument.
        if (mask0 == 0xffffffe8.toInt()) {
            return Rank(
                rank = rank,
                value = value,
                progression = progression,
                user = user ?: throw Util.missingProperty("user", "user", reader),
                action = action
            )
        } else {
            // Example: JSON with only user and rank leaves mask0 at 0xfffffffe, so this path runs
            // and Rank's defaults fill value, progression and action.
            val localConstructor: Constructor<Rank> = this.constructorRef ?:
                Rank::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java, Int::class.javaObjectType, User::class.java, CtaAction::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The trailing arguments are the default mask and the marker slot that the synthetic
            // constructor expects.
            return localConstructor.newInstance(
                rank,
                value,
                progression,
                user ?: throw Util.missingProperty("user", "user", reader),
                action,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all five names in declaration order; a null Rank throws instead of producing JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: Rank?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value_.rank)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("progression")
        nullableIntAdapter.toJson(writer, value_.progression)
        writer.name("user")
        userAdapter.toJson(writer, value_.user)
        writer.name("action")
        nullableCtaActionAdapter.toJson(writer, value_.action)
        writer.endObject()
    }
}
