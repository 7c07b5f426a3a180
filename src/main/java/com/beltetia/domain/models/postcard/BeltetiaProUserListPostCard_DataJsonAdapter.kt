/*
 * Reads and writes BeltetiaProUserListPostCard.Data as a JSON object with the keys users and
 * show_gradient through Moshi. fromJson walks the object once, storing each known value and
 * clearing that property's bit in an int mask. It then builds Data either directly or through a
 * reflective default-filling constructor cached in constructorRef. toJson always writes both keys
 * in a fixed order, handing the list to the User list adapter Moshi supplies.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BeltetiaProUserListPostCard_DataJsonAdapter(moshi: Moshi) : JsonAdapter<BeltetiaProUserListPostCard.Data>() {
    /**
     * Key order here fixes the indices selectName returns: 0 for users and 1 for show_gradient.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("users", "show_gradient")
    private val nullableListOfUserAdapter: JsonAdapter<List<BeltetiaProUserListPostCard.User>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BeltetiaProUserListPostCard.User::class.java),
            emptySet(), "users")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "showGradient")
    @Volatile private var constructorRef: Constructor<BeltetiaProUserListPostCard.Data>? = null

    override fun fromJson(reader: JsonReader): BeltetiaProUserListPostCard.Data {
        var users: List<BeltetiaProUserListPostCard.User>? = null
        var showGradient: Boolean? = false

        reader.beginObject()
        // All 32 bits start set; bit 0 stands for users and bit 1 for showGradient.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    users = nullableListOfUserAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    // A JSON null for show_gradient throws instead of falling back to the default,
                    // while a missing key leaves bit 1 set.
                    showGradient = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showGradient", "show_gradient", reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Bits of properties missing from the JSON stay set; the synthetic constructor fills in their defaults.
        if (mask == 0xfffffffc.toInt()) {
            // Reached only when both keys were read, so showGradient holds a value read from the
            // JSON here.
            return BeltetiaProUserListPostCard.Data(
                users = users,
                showGradient = showGradient!!
            )
        } else {
            // For example {"users":[]} leaves mask at 0xfffffffe, so this path runs. The lookup
            // happens once and later calls reuse constructorRef; a race between threads only
            // repeats the lookup.
            val localConstructor: Constructor<BeltetiaProUserListPostCard.Data> =
                this.constructorRef ?:
                    BeltetiaProUserListPostCard.Data::class.java.getDeclaredConstructor(
                        List::class.java,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(
                users,
                showGradient,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BeltetiaProUserListPostCard.Data?) {
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("users")
        nullableListOfUserAdapter.toJson(writer, value_.users)

        writer.name("show_gradient")
        booleanAdapter.toJson(writer, value_.showGradient)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(BeltetiaProUserListPostCard.Data)"
    }
}
