/*
 * Reads and writes ProfileVisit.Partner as a JSON object with "viewed_from", "partner_channel" and
 * "created_at". The two constructor fields are tracked in a bitmask, so missing keys fall back to
 * their declared defaults through the reflective default-argument constructor. createdAt belongs
 * to the ProfileVisit base and is not a constructor argument, so it is read separately and
 * assigned onto the built object afterwards. toJson writes all three keys.
 */
package com.beltetia.domain.models.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.partner.PartnerChannel
import java.lang.reflect.Constructor
import java.util.Date

class ProfileVisit_PartnerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProfileVisit.Partner>() {
    /**
     * selectName returns 0, 1 or 2 by position in this list, or -1 for any other name; fromJson
     * branches on those indices.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("viewed_from",
        "partner_channel",
        "created_at")

    private val nullableSourceAdapter: JsonAdapter<ProfileVisit.Partner.Source?> =
        moshi.adapter(ProfileVisit.Partner.Source::class.java, emptySet(), "viewedFrom")

    private val nullablePartnerChannelAdapter: JsonAdapter<PartnerChannel?> =
        moshi.adapter(PartnerChannel::class.java, emptySet(), "partnerChannel")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
        "createdAt")

    @Volatile
    private var constructorRef: Constructor<ProfileVisit.Partner>? = null

    override fun fromJson(reader: JsonReader): ProfileVisit.Partner {
        var viewedFrom: ProfileVisit.Partner.Source? = null
        var partnerChannel: PartnerChannel? = null
        var mask0 = -1
        // Separates an absent "created_at" from one present with null: the base property is
        // overwritten only when the key appears, even if its value is null.
        var createdAtSet = false
        var createdAt: Date? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    viewedFrom = nullableSourceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    partnerChannel = nullablePartnerChannelAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    createdAt = nullableDateAdapter.fromJson(reader)
                    createdAtSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means bits 0 and 1 were both cleared, so every constructor argument came from
        // JSON. If only "viewed_from" arrived, mask0 is 0xfffffffe and partnerChannel takes its
        // default.
        val result = if (mask0 == 0xfffffffc.toInt()) {
            ProfileVisit.Partner(
                viewedFrom = viewedFrom,
                partnerChannel = partnerChannel
            )
        } else {
            // The parameters mirror the two properties, followed by the int mask and the marker
            // that Kotlin's default-argument constructor takes; the lookup happens once and is
            // cached in constructorRef.
            val localConstructor: Constructor<ProfileVisit.Partner> = this.constructorRef ?:
                    ProfileVisit.Partner::class.java.getDeclaredConstructor(ProfileVisit.Partner.Source::class.java,
                        PartnerChannel::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            localConstructor.newInstance(
                viewedFrom,
                partnerChannel,
                mask0,
                null
            )
        }
        if (createdAtSet) {
            result.createdAt = createdAt
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: ProfileVisit.Partner?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("viewed_from")
        nullableSourceAdapter.toJson(writer, value.viewedFrom)
        writer.name("partner_channel")
        nullablePartnerChannelAdapter.toJson(writer, value.partnerChannel)
        writer.name("created_at")
        nullableDateAdapter.toJson(writer, value.createdAt)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProfileVisit.Partner)"
}
