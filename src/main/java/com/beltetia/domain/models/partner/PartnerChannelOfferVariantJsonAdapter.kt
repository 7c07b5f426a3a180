/*
 * Converts PartnerChannelOfferVariant to and from JSON objects with Moshi. fromJson reads keys in
 * any order into locals and tracks which keys appeared in a bit mask. If all six keys appeared, it
 * uses the ordinary constructor. Otherwise it uses Kotlin's defaults constructor, found by
 * reflection on first need and then cached, so the missing keys take the model's default values.
 * toJson writes every property under its JSON key.
 */
package com.beltetia.domain.models.partner

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PartnerChannelOfferVariantJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PartnerChannelOfferVariant>() {

    /**
     * The key order here fixes the index that selectName returns, and index n clears bit 1 shl n
     * in the mask below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "subscription_tier",
        "subscription_tier_label",
        "value_description",
        "url",
        "locked"
    )

    /**
     * One adapter is reused for all four non-null string fields; a JSON null for any of them is
     * turned into an error in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "locked")

    /**
     * Filled on the first read that lacks a key; volatile so other threads see the constructor
     * once one thread has stored it.
     */
    @Volatile
    private var constructorRef: Constructor<PartnerChannelOfferVariant>? = null

    override fun fromJson(reader: JsonReader): PartnerChannelOfferVariant {
        var id: String? = null
        var subscriptionTier: String? = null
        var subscriptionTierLabel: String? = null
        var valueDescription: String? = null
        var url: String? = null
        var locked: Boolean = false
        // Starts with every bit set; each key found clears its bit, so the bits still set at the
        // end mark the parameters that should take defaults.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a required string throws instead of being stored, and a
                    // repeated key overwrites the earlier value.
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    subscriptionTier = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("subscriptionTier", "subscription_tier", reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    subscriptionTierLabel = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("subscriptionTierLabel", "subscription_tier_label", reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    valueDescription = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("valueDescription", "value_description", reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    // An explicit JSON null still clears the bit, so url is taken as given rather
                    // than defaulted.
                    url = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    // Only true or false is accepted here; a JSON null throws rather than falling
                    // back to false.
                    locked = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("locked", "locked", reader)
                    mask = mask and 32.inv()
                }

                -1 -> {
                    // Names not in options are skipped together with their values, so unknown
                    // fields do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xFFFFFFC0 is -1 with the six low bits cleared, meaning every key was read; each
        // required string was then assigned a non-null value, so the casts hold.
        if (mask == 0xFFFFFFC0.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return PartnerChannelOfferVariant(
                id = id as String,
                subscriptionTier = subscriptionTier as String,
                subscriptionTierLabel = subscriptionTierLabel as String,
                valueDescription = valueDescription as String,
                url = url,
                locked = locked
            )
        } else {
            // Example: {"id":"a","locked":true} leaves mask 0xFFFFFFDE, with bits 2, 4, 8 and 16
            // still set, so tier, label, description and url get their declared defaults.
            val constructor = constructorRef ?: run {
                // The parameter list is the six properties, then the Int default mask and Kotlin's
                // marker type, matching the constructor Kotlin generates for default arguments.
                val declaredConstructor = PartnerChannelOfferVariant::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
                declaredConstructor
            }
            // The constructor ignores arguments at set-bit positions, so nulls left in unread
            // locals never reach the model; the trailing null fills the marker slot.
            return constructor.newInstance(
                id,
                subscriptionTier,
                subscriptionTierLabel,
                valueDescription,
                url,
                locked,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PartnerChannelOfferVariant?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in this fixed order, whatever order they had when read.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("subscription_tier")
        stringAdapter.toJson(writer, value.subscriptionTier)

        writer.name("subscription_tier_label")
        stringAdapter.toJson(writer, value.subscriptionTierLabel)

        writer.name("value_description")
        stringAdapter.toJson(writer, value.valueDescription)

        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)

        writer.name("locked")
        booleanAdapter.toJson(writer, value.locked)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PartnerChannelOfferVariant)"
}
