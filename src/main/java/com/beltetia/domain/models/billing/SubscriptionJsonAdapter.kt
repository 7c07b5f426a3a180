/*
 * Converts Subscription to and from a JSON object with Moshi, handing dates, booleans and users to
 * adapters that are obtained once in the constructor. Reading collects each field into a local
 * variable and clears one mask bit for each key it sees. It then builds the object either with the
 * plain constructor or with a cached reflective one that applies the declared defaults. Writing
 * emits all four keys in a fixed order.
 */
package com.beltetia.domain.models.billing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.user.User
import java.lang.reflect.Constructor
import java.util.Date

class SubscriptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Subscription>() {

    /**
     * selectName returns the index of the matched name, so this order must match the when branches
     * in fromJson, where 0 is expires_at and 3 is user.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("expires_at", "expired", "auto_renew", "user")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "expiresAt")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "expired")

    private val nullableUserAdapter: JsonAdapter<User?> = moshi.adapter(User::class.java, emptySet(), "owner")

    /**
     * Stored after the first reflective lookup; Volatile makes the stored reference visible to
     * other threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Subscription>? = null

    override fun fromJson(reader: JsonReader): Subscription {
        var expiresAt: Date? = null
        var expired: Boolean = false
        var autoRenew: Boolean = true
        var owner: User? = null
        // Bits 0 to 3 stand for the four fields in declaration order, and a set bit means that
        // parameter still needs its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    expiresAt = nullableDateAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    // An explicit JSON null for a Boolean throws instead of silently keeping the
                    // default.
                    expired = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("expired", "expired", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    autoRenew = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("autoRenew", "auto_renew", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    owner = nullableUserAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Keys outside options are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all four keys present, bits 0 to 3 are cleared and the mask equals 0xfffffff0. If
        // auto_renew is missing, bit 2 stays set, so the reflective path runs and the
        // constructor's default of true applies.
        if (mask == 0xfffffff0.toInt()) {
            // Use the regular constructor if no injection is required, which avoids reflection.
            return Subscription(
                expiresAt = expiresAt,
                expired = expired,
                autoRenew = autoRenew,
                owner = owner
            )
        }

        // Reflectively invoke the synthetic defaults constructor.
        val constructorRef =
            this.constructorRef ?: Subscription::class.java.getDeclaredConstructor(java.util.Date::class.java, kotlin.Boolean::class.javaPrimitiveType, kotlin.Boolean::class.javaPrimitiveType, User::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The synthetic constructor uses the mask to choose which arguments get replaced by
        // declared defaults, and the trailing null fills its marker parameter.
        return constructorRef.newInstance(expiresAt, expired, autoRenew, owner, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: Subscription?): Unit {
        // Null is rejected here; callers that need to write null must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("expires_at")
        nullableDateAdapter.toJson(writer, value.expiresAt)
        writer.name("expired")
        booleanAdapter.toJson(writer, value.expired)
        writer.name("auto_renew")
        booleanAdapter.toJson(writer, value.autoRenew)
        writer.name("user")
        nullableUserAdapter.toJson(writer, value.owner)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("Subscription").append(')')
    }
}
