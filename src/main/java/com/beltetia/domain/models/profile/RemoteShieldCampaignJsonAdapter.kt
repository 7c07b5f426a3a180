/*
 * Converts RemoteShieldCampaign to and from JSON with Moshi. The constructor gets one delegate
 * adapter per property type from the Moshi instance, and fromJson and toJson both use those
 * delegates and the shared key table. fromJson gathers fields in any key order into local
 * variables, then checks the three required strings before building the object. toJson writes all
 * six keys in a fixed order.
 */
package com.beltetia.domain.models.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.shield.ShieldType
import com.beltetia.domain.models.user.User

class RemoteShieldCampaignJsonAdapter(
        moshi: Moshi
) : JsonAdapter<RemoteShieldCampaign>() {
    /**
     * selectName returns the position of the matching key in this table, and the when branches in
     * fromJson rely on those positions being 0 to 5, so reordering the keys here without changing
     * the branches would put values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("shield_type", "user", "title", 
        "subtitle", "campaign", "cta_action")

    private val nullableShieldTypeAdapter: JsonAdapter<ShieldType?> = moshi.adapter(ShieldType::class.java,
        emptySet(), "shieldType")

    private val nullableUserAdapter: JsonAdapter<User?> = moshi.adapter(User::class.java, emptySet(),
        "user")

    /**
     * A single String adapter is reused for title, subtitle and campaign.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = moshi.adapter(CtaAction::class.java,
        emptySet(), "ctaAction")

    /**
     * A key that appears twice overwrites its earlier value, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): RemoteShieldCampaign {
        reader.beginObject()
        var shieldType: ShieldType? = null
        var user: User? = null
        var title: String? = null
        var subtitle: String? = null
        var campaign: String? = null
        var ctaAction: CtaAction? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> shieldType = nullableShieldTypeAdapter.fromJson(reader)
                1 -> user = nullableUserAdapter.fromJson(reader)
                // An explicit null for a required string throws at once, so {"title": null} fails
                // before any later keys are read.
                2 -> title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                3 -> subtitle = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
                4 -> campaign = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("campaign", "campaign", reader)
                5 -> ctaAction = nullableCtaActionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required string still null here never appeared in the object, so missingProperty
        // throws, while absent optional fields just stay null.
        return RemoteShieldCampaign(
                shieldType = shieldType,
                user = user,
                title = title ?: throw Util.missingProperty("title", "title", reader),
                subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
                campaign = campaign ?: throw Util.missingProperty("campaign", "campaign", reader),
                ctaAction = ctaAction
        )
    }

    override fun toJson(writer: JsonWriter, value_: RemoteShieldCampaign?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as the options table, so shield_type always comes
        // first and cta_action last.
        writer.beginObject()
        writer.name("shield_type")
        nullableShieldTypeAdapter.toJson(writer, value_.shieldType)
        writer.name("user")
        nullableUserAdapter.toJson(writer, value_.user)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.name("campaign")
        stringAdapter.toJson(writer, value_.campaign)
        writer.name("cta_action")
        nullableCtaActionAdapter.toJson(writer, value_.ctaAction)
        writer.endObject()
    }

    /**
     * Gives a readable name for the adapter in logs and debugging output.
     */
    override fun toString(): String = buildString(39) {
                append("GeneratedJsonAdapter(").append("RemoteShieldCampaign").append(')')
            }
}
