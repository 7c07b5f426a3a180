/*
 * Converts ProfilePreviewPostCard.Data to and from a JSON object with the keys title, subtitle,
 * profile_picture_url and cta_action. fromJson reads the keys in any order into local variables
 * and builds the Data only after the object ends. toJson writes all four keys in a fixed order.
 * Both directions share the two delegate adapters, which are created once from the Moshi instance
 * given to the constructor.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.beltetia.domain.models.card.CtaAction

/**
 * GENERATED CODE
 */
class ProfilePreviewPostCard_DataJsonAdapter(moshi: Moshi) : JsonAdapter<ProfilePreviewPostCard.Data>() {
    /**
     * The order of these names sets the indices that selectName returns in fromJson, so reordering
     * them means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "profile_picture_url", "cta_action")

    /**
     * This one String adapter serves title, subtitle and profile_picture_url alike.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = moshi.adapter(CtaAction::class.java, emptySet(), "ctaAction")

    override fun fromJson(reader: JsonReader): ProfilePreviewPostCard.Data {
        // Every field starts null, so a missing key and a key whose value is null both give null
        // in the result.
        var title: String? = null
        var subtitle: String? = null
        var profilePictureUrl: String? = null
        var ctaAction: CtaAction? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read twice, and the later value wins.
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> subtitle = nullableStringAdapter.fromJson(reader)
                2 -> profilePictureUrl = nullableStringAdapter.fromJson(reader)
                3 -> ctaAction = nullableCtaActionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader on the next key;
                    // unknown keys are dropped, not kept.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProfilePreviewPostCard.Data(
            title = title,
            subtitle = subtitle,
            profilePictureUrl = profilePictureUrl,
            ctaAction = ctaAction
        )
    }

    override fun toJson(writer: JsonWriter, value: ProfilePreviewPostCard.Data?) {
        if (value == null) {
            // A null Data is rejected rather than written as JSON null; wrapping the adapter with
            // nullSafe() allows null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        // Null fields are still named here; Moshi's writer leaves out a name with a null value
        // unless serializeNulls is on.
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value.subtitle)
        writer.name("profile_picture_url")
        nullableStringAdapter.toJson(writer, value.profilePictureUrl)
        writer.name("cta_action")
        nullableCtaActionAdapter.toJson(writer, value.ctaAction)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ProfilePreviewPostCard.Data)"
    }
}
