/*
 * Converts Endorsement to and from JSON objects by field name using one sub-adapter per property.
 * Reading records which of the six keys appeared in a bitmask. When all six appeared it calls the
 * primary constructor directly. Otherwise it calls, through reflection, a constructor that also
 * takes the mask, so absent properties get their Kotlin defaults. Writing emits the same six names
 * in a fixed order.
 */
package com.beltetia.domain.models.endorsement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.staticdata.Skill
import com.beltetia.domain.models.user.User
import java.lang.reflect.Constructor

@Suppress("max-line-length")
public class EndorsementJsonAdapter(moshi: Moshi) : JsonAdapter<Endorsement>() {
    /**
     * The index of each name here is what selectName returns, and it must match both the when
     * branches and the bit cleared for that field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_slug", "user",
            "element_action", "is_current_user", "skill", "is_synced")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "userSlug")

    private val nullableUserAdapter: JsonAdapter<User?> = moshi.adapter(User::class.java,
            emptySet(), "user")

    private val nullableActionAdapter: JsonAdapter<Action?> = moshi.adapter(Action::class.java,
            emptySet(), "elementAction")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isCurrentUser")

    private val nullableSkillAdapter: JsonAdapter<Skill?> = moshi.adapter(Skill::class.java,
            emptySet(), "skill")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isSynced")

    /**
     * The reflected constructor is cached after the first lookup. Volatile makes the cached
     * reference visible across threads, and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Endorsement>? = null

    public override fun toString(): String = "GeneratedJsonAdapter(Endorsement)"

    public override fun fromJson(reader: JsonReader): Endorsement {
        var userSlug: String? = null
        var user: User? = null
        var elementAction: Action? = null
        var isCurrentUser: Boolean? = false
        var skill: Skill? = null
        var isSynced: Boolean? = null

        reader.beginObject()
        // All bits start set. Reading a field clears its bit: bit 0 for user_slug through bit 5
        // for is_synced.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                // Keys outside the options list are dropped together with their values.
                reader.skipValue()
            }
            0 -> {
                userSlug = nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffffe.toInt()
            }
            1 -> {
                user = nullableUserAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffffd.toInt()
            }
            2 -> {
                elementAction = nullableActionAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffffb.toInt()
            }
            3 -> {
                // A JSON null here throws rather than falling back to the default false, because
                // the property is a non-null Boolean.
                isCurrentUser = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCurrentUser", "is_current_user", reader)
                mask0 = mask0 and 0xfffffff7.toInt()
            }
            4 -> {
                skill = nullableSkillAdapter.fromJson(reader)
                mask0 = mask0 and 0xffffffef.toInt()
            }
            5 -> {
                isSynced = nullableBooleanAdapter.fromJson(reader)
                mask0 = mask0 and 0xffffffdf.toInt()
            }
        }
        }
        reader.endObject()
        // Example: all six keys present clears bits 0–5, leaving 0xffffffc0. If is_synced is
        // absent, bit 5 (0x20) stays set, the mask is 0xffffffe0, and the reflective path gives
        // isSynced its default true instead of null.
        return if (mask0 == 0xffffffc0.toInt()) {
            Endorsement(
                userSlug = userSlug,
                user = user,
                elementAction = elementAction,
                isCurrentUser = isCurrentUser as Boolean,
                skill = skill,
                isSynced = isSynced
            )
        } else {
            val localConstructor: Constructor<Endorsement> = this.constructorRef ?:
                    Endorsement::class.java.getDeclaredConstructor(String::class.java, User::class.java,
                    Action::class.java, Boolean::class.javaPrimitiveType, Skill::class.java,
                    Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Each bit still set in mask0 tells the constructor to ignore the passed argument and
            // use that parameter's default. The trailing null fills the marker parameter.
            localConstructor.newInstance(
                userSlug,
                user,
                elementAction,
                isCurrentUser,
                skill,
                isSynced,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: Endorsement?) {
        // A null Endorsement is rejected here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Field order follows the options list, so output can be read back by fromJson with the
        // same name-to-index mapping.
        writer.name("user_slug")
        nullableStringAdapter.toJson(writer, value_.userSlug)

        writer.name("user")
        nullableUserAdapter.toJson(writer, value_.user)

        writer.name("element_action")
        nullableActionAdapter.toJson(writer, value_.elementAction)

        writer.name("is_current_user")
        // isCurrentUser is non-null, so it always goes through the plain Boolean adapter.
        booleanAdapter.toJson(writer, value_.isCurrentUser)

        writer.name("skill")
        nullableSkillAdapter.toJson(writer, value_.skill)

        writer.name("is_synced")
        nullableBooleanAdapter.toJson(writer, value_.isSynced)

        writer.endObject()
    }
}
