/*
 * Reads and writes ProfileViewsResponse as JSON. toJson always writes all five keys in a fixed
 * order. fromJson gathers values into locals and clears one mask bit per key it sees. When all
 * five keys were seen it calls the constructor directly. Otherwise it calls Kotlin's
 * default-arguments constructor by reflection and passes the mask, so absent fields get their
 * declared defaults. That constructor is looked up once and cached in a volatile field shared by
 * later calls.
 */
package com.beltetia.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.user.User
import java.lang.reflect.Constructor

class ProfileViewsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileViewsResponse>() {

    private val options = JsonReader.Options.of("profile_views_locked",
            "views_count",
            "teammates_required_to_unlock",
            "teammates_added",
            "users")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isProfileViewsLocked")
    /**
     * One Int adapter serves viewsCount, teammatesRequiredToUnlock and teammatesAdded alike.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "viewsCount")
    private val nullableListOfUserAdapter = moshi.adapter<List<User>?>(Types.newParameterizedType(List::class.java, User::class.java), emptySet(), "users")

    @Volatile
    private var constructorRef: Constructor<ProfileViewsResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ProfileViewsResponse)"

    override fun toJson(writer: JsonWriter, value_: ProfileViewsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("profile_views_locked")
        booleanAdapter.toJson(writer, value_.isProfileViewsLocked)
        writer.name("views_count")
        intAdapter.toJson(writer, value_.viewsCount)
        writer.name("teammates_required_to_unlock")
        intAdapter.toJson(writer, value_.teammatesRequiredToUnlock)
        writer.name("teammates_added")
        intAdapter.toJson(writer, value_.teammatesAdded)
        writer.name("users")
        nullableListOfUserAdapter.toJson(writer, value_.users)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ProfileViewsResponse {
        var isProfileViewsLocked = false
        var viewsCount = 0
        var teammatesRequiredToUnlock = 0
        var teammatesAdded = 0
        var users: List<User>? = null
        // Starts with all bits set, and bit n is cleared when option n is read. With all five keys
        // read, the low five bits are zero and mask0 is -32. If only views_count is missing, bit
        // 0x2 stays set and mask0 is -30.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Primitive fields reject an explicit JSON null with an error naming both the
                    // property and the JSON key, rather than falling back to the default.
                    isProfileViewsLocked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isProfileViewsLocked", "profile_views_locked", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    viewsCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("viewsCount", "views_count", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    teammatesRequiredToUnlock = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teammatesRequiredToUnlock", "teammates_required_to_unlock", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    teammatesAdded = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teammatesAdded", "teammates_added", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    // An explicit JSON null yields null just as an absent key would, but it still
                    // clears the bit and so counts as present.
                    users = nullableListOfUserAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 means every key appeared, so the plain constructor is used and no reflection
        // happens.
        return when (mask0) {
            -32 -> {
                ProfileViewsResponse(
                        isProfileViewsLocked = isProfileViewsLocked,
                        viewsCount = viewsCount,
                        teammatesRequiredToUnlock = teammatesRequiredToUnlock,
                        teammatesAdded = teammatesAdded,
                        users = users
                )
            }
            else -> {
                // Reflection fallback invoked with a mask. Lookup the constructor.
                var localConstructor: Constructor<ProfileViewsResponse>? = constructorRef
                if (localConstructor == null) {
                    val c = ProfileViewsResponse::class.java
                    // Signature of the default-arguments constructor: the five declared parameter
                    // types, then an Int bitmask of parameters to default, then a marker
                    // parameter.
                    localConstructor = c.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    this.constructorRef = localConstructor
                }
                // Set bits in mask0 tell the constructor which arguments to replace with their
                // defaults. The placeholder locals passed in those positions are ignored, and the
                // final null fills the marker slot.
                val instance = localConstructor.newInstance(
                        isProfileViewsLocked,
                        viewsCount,
                        teammatesRequiredToUnlock,
                        teammatesAdded,
                        users,
                        mask0,
                        null
                )
                instance
            }
        }
    }
}
