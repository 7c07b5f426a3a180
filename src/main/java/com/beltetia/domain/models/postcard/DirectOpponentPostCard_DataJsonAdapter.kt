/*
 * Converts a direct-opponent post card's data object between JSON and DirectOpponentPostCard.Data
 * using Moshi. The constructor asks Moshi once for the value adapters each key needs, and fromJson
 * and toJson reuse them. fromJson collects each recognised key into a local and skips unknown
 * keys. It builds Data only after the object closes, so keys may arrive in any order. toJson
 * writes the six keys back in a fixed order, under the same snake_case names it reads.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.CtaAction

class DirectOpponentPostCard_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DirectOpponentPostCard.Data>() {
    /**
     * Key order here fixes the indices selectName returns, and the when branches in fromJson match
     * them; reordering one without the other would send values to the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("profile_picture_url", "name",
            "team_logo_url", "position", "cta_action", "stats")

    /**
     * Serves profile_picture_url, team_logo_url and position, all of which accept a JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "profilePictureUrl")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
        moshi.adapter(CtaAction::class.java, emptySet(), "ctaAction")

    private val nullableListOfStatAdapter: JsonAdapter<List<DirectOpponentPostCard.Stat>?>
            = moshi.adapter(Types.newParameterizedType(List::class.java,
        DirectOpponentPostCard.Stat::class.java), emptySet(), "stats")
    
    override fun fromJson(reader: JsonReader): DirectOpponentPostCard.Data {
        var profilePictureUrl: String? = null
        var name: String? = null
        var teamLogoUrl: String? = null
        var position: String? = null
        var ctaAction: CtaAction? = null
        var stats: List<DirectOpponentPostCard.Stat>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> profilePictureUrl = nullableStringAdapter.fromJson(reader)
                // A JSON null for name fails at once, while an absent name fails only after the
                // object is read; for example {"name":"Ann"} yields Data with every other property
                // null.
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                                "name", reader)
                2 -> teamLogoUrl = nullableStringAdapter.fromJson(reader)
                3 -> position = nullableStringAdapter.fromJson(reader)
                4 -> ctaAction = nullableCtaActionAdapter.fromJson(reader)
                5 -> stats = nullableListOfStatAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone would leave the value pending, so the value is consumed too
                    // before the next hasNext.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DirectOpponentPostCard.Data(
                profilePictureUrl = profilePictureUrl,
                name = name ?: throw Util.missingProperty("name", "name", reader),
                teamLogoUrl = teamLogoUrl,
                position = position,
                ctaAction = ctaAction,
                stats = stats
        )
    }

    override fun toJson(writer: JsonWriter, value_: DirectOpponentPostCard.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; whether those null pairs appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("profile_picture_url")
        nullableStringAdapter.toJson(writer, value_.profilePictureUrl)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("team_logo_url")
        nullableStringAdapter.toJson(writer, value_.teamLogoUrl)
        writer.name("position")
        nullableStringAdapter.toJson(writer, value_.position)
        writer.name("cta_action")
        nullableCtaActionAdapter.toJson(writer, value_.ctaAction)
        writer.name("stats")
        nullableListOfStatAdapter.toJson(writer, value_.stats)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(DirectOpponentPostCard.Data)"
}
