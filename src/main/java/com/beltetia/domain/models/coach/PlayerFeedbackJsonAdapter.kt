/*
 * Converts PlayerFeedback to and from JSON objects by handing each field to a Moshi adapter for
 * its type. Reading walks the object's keys, fills three locals, and tracks in a bit mask whether
 * match_result, the only parameter with a default, was seen. When it was seen, the constructor is
 * called directly. Otherwise a reflective call to the default-arguments constructor lets Kotlin
 * apply the default, and that constructor is looked up once and cached. Writing emits all three
 * keys in a fixed order.
 */
package com.beltetia.domain.models.coach

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.elements.MatchResultElement
import com.beltetia.domain.models.user.User
import java.lang.reflect.Constructor

class PlayerFeedbackJsonAdapter(moshi: Moshi) : JsonAdapter<PlayerFeedback>() {
    /**
     * The key order here fixes the indexes selectName returns, so the when branches in fromJson
     * depend on it.
     */
    private val options = JsonReader.Options.of("user", "notes",
        "match_result")

    private val nullableUserAdapter = moshi.adapter<User>(User::class.java,
        emptySet(), "user")

    private val nullableStringAdapter = moshi.adapter<String>(String::class.java,
        emptySet(), "notes")

    private val nullableMatchResultElementAdapter =
        moshi.adapter<MatchResultElement>(MatchResultElement::class.java, emptySet(),
            "matchResultElement")

    /**
     * Cached between calls; the volatile field lets a constructor stored by one thread be seen by
     * others.
     */
    @Volatile
    private var constructorRef: Constructor<PlayerFeedback>? = null
    override fun fromJson(reader: JsonReader): PlayerFeedback {
        var user: User? = null
        var notes: String? = null
        var matchResultElement: MatchResultElement? = null
        // All bits start set, meaning use the default; clearing bit 2 marks the third constructor
        // parameter as supplied.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> user = nullableUserAdapter.fromJson(reader)
                1 -> notes = nullableStringAdapter.fromJson(reader)
                2 -> {
                    matchResultElement = nullableMatchResultElementAdapter.fromJson(reader)
                    // This runs even for an explicit JSON null, so a present null counts as
                    // supplied.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All defaulted parameters were present, so the plain constructor is enough.
        if (mask0 == 0xfffffffb.toInt()) {
            return PlayerFeedback(user, notes, matchResultElement)
        }
        // Read once into a local so the null check and the call see the same value.
        val localConstructor: Constructor<PlayerFeedback>? = constructorRef
        return if (localConstructor == null) {
            val constructor = PlayerFeedback::class.java.getDeclaredConstructor(
                User::class.java, String::class.java, MatchResultElement::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = constructor
            constructor.newInstance(user, notes, matchResultElement, mask0, null)
        } else {
            localConstructor.newInstance(user, notes, matchResultElement, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PlayerFeedback?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        nullableUserAdapter.toJson(writer, value_.user)
        writer.name("notes")
        nullableStringAdapter.toJson(writer, value_.notes)
        writer.name("match_result")
        nullableMatchResultElementAdapter.toJson(writer, value_.matchResultElement)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("PlayerFeedback").append(')')
    }

}
