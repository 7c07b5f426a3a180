/*
 * Converts ProfileVisit.Shortlist to and from a JSON object with Moshi, mapping the keys
 * shortlist, visitor and created_at onto shortlist, user and createdAt. fromJson accepts the keys
 * in any order, hands each value to a nullable adapter from the Moshi instance, and records in a
 * bit mask which constructor arguments it saw. It then builds the object and sets createdAt
 * afterwards, but only if that key appeared.
 */
package com.beltetia.domain.models.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.shortlist.Shortlist
import java.lang.reflect.Constructor
import java.util.Date

class ProfileVisit_ShortlistJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileVisit.Shortlist>() {
    /**
     * selectName returns each name's position in this list, so the when branches below depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("shortlist", "visitor", "created_at")

    private val nullableShortlistAdapter: JsonAdapter<Shortlist?> = moshi.adapter(Shortlist::class.java, emptySet(), "shortlist")

    private val nullableUserAdapter: JsonAdapter<User?> = moshi.adapter(User::class.java,
      emptySet(), "user")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
      emptySet(), "createdAt")

    /**
     * The reflective constructor is looked up on the first read that needs it and reused after
     * that.
     */
    @Volatile
    private var constructorRef: Constructor<ProfileVisit.Shortlist>? = null

    override fun fromJson(reader: JsonReader): ProfileVisit.Shortlist {
        var shortlist1: Shortlist? = null
        var user1: User? = null
        var createdAt1: Date? = null
        // Presence is tracked apart from the value, so an explicit JSON null still overwrites
        // createdAt while an absent key keeps the property's default.
        var createdAt1Set = false
        // A cleared bit marks a constructor parameter that was present in the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    shortlist1 = nullableShortlistAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    user1 = nullableUserAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    createdAt1 = nullableDateAdapter.fromJson(reader)
                    createdAt1Set = true
                }
                -1 -> {
                    // Keys other than the three options are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: ProfileVisit.Shortlist
        // -4 means bits 0 and 1 were both cleared, so both keys appeared (-1 and ~1 and ~2 is -4).
        // With only shortlist present the mask is -2, so the reflective path runs and user gets
        // its default.
        if (mask0 == -4) {
            result = ProfileVisit.Shortlist(shortlist = shortlist1, user = user1)
        } else {
            // The synthetic defaults constructor lets absent fields keep their default values
            val localConstructor: Constructor<ProfileVisit.Shortlist> = this.constructorRef
                ?: ProfileVisit.Shortlist::class.java.getDeclaredConstructor(
                    Shortlist::class.java, User::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Set bits in the mask mark the arguments the constructor replaces with defaults.
            result = localConstructor.newInstance(shortlist1, user1, mask0, null)
        }
        return result.apply {
            if (createdAt1Set) {
                this.createdAt = createdAt1
            }
        }
    }

    /**
     * Names are written in fixed order, each followed by its nullable adapter's output; a null
     * object throws instead.
     */
    override fun toJson(writer: JsonWriter, value_: ProfileVisit.Shortlist?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("shortlist")
        nullableShortlistAdapter.toJson(writer, value_.shortlist)
        writer.name("visitor")
        nullableUserAdapter.toJson(writer, value_.user)
        writer.name("created_at")
        nullableDateAdapter.toJson(writer, value_.createdAt)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProfileVisit.Shortlist)"
}
