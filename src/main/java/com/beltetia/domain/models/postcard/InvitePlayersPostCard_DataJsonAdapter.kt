/*
 * Converts the Data payload of InvitePlayersPostCard between JSON and objects with Moshi. fromJson
 * walks the object once and sends each recognised key, by its index in options, to a child
 * adapter. toJson writes the same four keys back in a fixed order, so both directions map the JSON
 * key cta_action to the ctaAction property.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.beltetia.domain.models.Friends
import com.beltetia.domain.models.card.CtaAction

class InvitePlayersPostCard_DataJsonAdapter(moshi: Moshi) : JsonAdapter<InvitePlayersPostCard.Data>() {
    /**
     * Index order here must match the when branches in fromJson: title is 0, subtitle 1, friends 2
     * and cta_action 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "friends", "cta_action")

    /**
     * This one adapter serves both title and subtitle, so each accepts either a JSON string or
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableFriendsAdapter: JsonAdapter<Friends?> = moshi.adapter(Friends::class.java, emptySet(), "friends")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = moshi.adapter(CtaAction::class.java, emptySet(),
            "ctaAction")

    override fun fromJson(reader: JsonReader): InvitePlayersPostCard.Data {
        var title: String? = null
        var subtitle: String? = null
        var friends: Friends? = null
        var ctaAction: CtaAction? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order. A repeated key overwrites the earlier value, and an
            // absent key leaves its variable null in the constructed Data.
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> subtitle = nullableStringAdapter.fromJson(reader)
                2 -> friends = nullableFriendsAdapter.fromJson(reader)
                3 -> ctaAction = nullableCtaActionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InvitePlayersPostCard.Data(
                title = title,
                subtitle = subtitle,
                friends = friends,
                ctaAction = ctaAction
        )
    }

    override fun toJson(writer: JsonWriter, value: InvitePlayersPostCard.Data?) {
        if (value == null) {
            // Only a non-null Data can be written; a caller holding a possibly null value needs
            // the nullSafe() wrapper named in the message.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value.subtitle)
        writer.name("friends")
        nullableFriendsAdapter.toJson(writer, value.friends)
        writer.name("cta_action")
        nullableCtaActionAdapter.toJson(writer, value.ctaAction)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("InvitePlayersPostCard.Data").append(')')
    }
}
