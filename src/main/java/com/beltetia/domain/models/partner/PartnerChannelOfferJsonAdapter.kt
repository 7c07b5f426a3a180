/*
 * Converts PartnerChannelOffer to and from JSON with Moshi, handing each property to a per-type
 * adapter fetched once from the Moshi instance at construction. Reading walks the object once,
 * stores each recognised key's value in a local and clears that key's bit in a mask. When the
 * object ends, the mask decides between the plain constructor and the Kotlin defaults constructor,
 * which fills in the missing properties. Writing emits all twelve keys in the same fixed order as
 * the options list.
 */
package com.beltetia.domain.models.partner

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

public class PartnerChannelOfferJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PartnerChannelOffer>() {
    /**
     * The index that selectName returns for a key is its position in this list, so this order must
     * match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "description",
        "localized_title", "localized_description", "localized_value_description", "image_url",
        "starts_at", "ends_at", "state", "variants", "partner_channel")

    /**
     * This non-null adapter is used only for id; nullableStringAdapter below serves the other six
     * string properties, and the third argument names the property in error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
        emptySet(), "startsAt")

    private val nullableStateAdapter: JsonAdapter<PartnerChannelOffer.State?> =
        moshi.adapter(PartnerChannelOffer.State::class.java, emptySet(), "state")

    /**
     * Builds the parameterized type List<PartnerChannelOfferVariant> because the raw List class
     * carries no element type.
     */
    private val listOfPartnerChannelOfferVariantAdapter: JsonAdapter<List<PartnerChannelOfferVariant>>
            = moshi.adapter(Types.newParameterizedType(List::class.java,
        PartnerChannelOfferVariant::class.java), emptySet(), "variants")

    private val nullablePartnerChannelRefAdapter: JsonAdapter<PartnerChannelRef?> =
        moshi.adapter(PartnerChannelRef::class.java, emptySet(), "partnerChannel")

    /**
     * Caches the reflective defaults constructor so the lookup normally runs once per adapter;
     * volatile makes a stored value visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<PartnerChannelOffer>? = null

    override fun fromJson(reader: JsonReader): PartnerChannelOffer {
        var localizedTitle: String? = null
        var localizedDescription: String? = null
        var localizedValueDescription: String? = null
        var imageUrl: String? = null
        var startsAt: Date? = null
        var endsAt: Date? = null
        var state: PartnerChannelOffer.State? = null
        var variants: List<PartnerChannelOfferVariant>? = null
        var partnerChannel: PartnerChannelRef? = null

        // Bit i stands for the property at options index i; starting at -1 treats every property
        // as absent until its key is read.
        var mask0 = -1

        reader.beginObject()
        var id : String? = null
        var title: String? = null
        var description: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id throws instead of falling back to the empty-string default;
                // only a missing key gets the default.
                0 -> {
                    // id
                    id =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    localizedTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    localizedDescription = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    localizedValueDescription = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    startsAt = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    endsAt = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    state = nullableStateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                // As with id, an explicit null list throws, while a missing key leaves the
                // empty-list default.
                10 -> {
                    variants = listOfPartnerChannelOfferVariantAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("variants", "variants", reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    partnerChannel = nullablePartnerChannelRefAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the whole value, nested objects included, so the next hasNext call
                    // sees the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffff000 has exactly bits 0 to 11 cleared, meaning all twelve keys were present, so
        // every argument is known and the non-null assertions below cannot fail. A duplicate key
        // just overwrites its local and clears the same bit again.
        if (mask0 == 0xfffff000.toInt()) {
            // All parameters with defaults are present.
            return PartnerChannelOffer(
                id!!,
                title,
                description,
                localizedTitle,
                localizedDescription,
                localizedValueDescription,
                imageUrl,
                startsAt,
                endsAt,
                state,
                variants!!,
                partnerChannel,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PartnerChannelOffer> =
                this.constructorRef ?: PartnerChannelOffer::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Date::class.java,
                    Date::class.java,
                    PartnerChannelOffer.State::class.java,
                    List::class.java,
                    PartnerChannelRef::class.java,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Set bits in mask0 tell the defaults constructor which arguments to replace with
            // declared defaults. Example: with only id and title present, mask0 is -1 and ~0x1 and
            // ~0x2 = 0xfffffffc, so description through partnerChannel take their defaults while
            // id and title keep the values read; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                id,
                title,
                description,
                localizedTitle,
                localizedDescription,
                localizedValueDescription,
                imageUrl,
                startsAt,
                endsAt,
                state,
                variants,
                partnerChannel,
                mask0,
                null,
            )
        }
    }

    /**
     * Throws on a null value instead of writing JSON null; wrapping the adapter with nullSafe
     * covers that case.
     */
    override fun toJson(writer: JsonWriter, value: com.beltetia.domain.models.partner.PartnerChannelOffer?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written, including those whose property is null, since the nullable
        // adapters accept null values.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("localized_title")
        nullableStringAdapter.toJson(writer, value.localizedTitle)
        writer.name("localized_description")
        nullableStringAdapter.toJson(writer, value.localizedDescription)
        writer.name("localized_value_description")
        nullableStringAdapter.toJson(writer, value.localizedValueDescription)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("starts_at")
        nullableDateAdapter.toJson(writer, value.startsAt)
        writer.name("ends_at")
        nullableDateAdapter.toJson(writer, value.endsAt)
        writer.name("state")
        nullableStateAdapter.toJson(writer, value.state)
        writer.name("variants")
        listOfPartnerChannelOfferVariantAdapter.toJson(writer, value.variants)
        writer.name("partner_channel")
        nullablePartnerChannelRefAdapter.toJson(writer, value.partnerChannel)
        writer.endObject()
    }

    /**
     * A capacity of 41 exactly fits the fixed text appended below.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("PartnerChannelOffer").append(')')
    }
}
