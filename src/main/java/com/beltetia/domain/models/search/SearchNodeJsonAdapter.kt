/*
 * Reads and writes SearchNode as a JSON object holding __typename plus one nested object per
 * payload kind under User, Club, PartnerChannel and Hashtag. fromJson walks the keys through the
 * options table and hands each nested value to the matching Moshi adapter. It then constructs
 * SearchNode after endObject. toJson writes __typename and all four payload keys, null ones
 * included.
 */
package com.beltetia.domain.models.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.club.Club
import com.beltetia.domain.models.partner.PartnerChannel
import com.beltetia.domain.models.user.User

class SearchNodeJsonAdapter(moshi: Moshi) : JsonAdapter<SearchNode>() {
    /**
     * selectName returns positions in this list, and they must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("__typename", "User", "Club", "PartnerChannel", "Hashtag")

    private val typeAdapter: JsonAdapter<SearchNode.Type> =
            moshi.adapter(SearchNode.Type::class.java, emptySet(), "type")

    private val nullableUserAdapter: JsonAdapter<User?> = moshi.adapter(User::class.java,
            emptySet(), "user")

    private val nullableClubAdapter: JsonAdapter<Club?> = moshi.adapter(Club::class.java,
            emptySet(), "club")

    private val nullablePartnerChannelAdapter: JsonAdapter<PartnerChannel?> =
            moshi.adapter(PartnerChannel::class.java, emptySet(), "channel")

    private val nullableSearchHashtagAdapter: JsonAdapter<SearchHashtag?> =
            moshi.adapter(SearchHashtag::class.java, emptySet(), "hashtag")

    override fun fromJson(reader: JsonReader): SearchNode {
        var type: SearchNode.Type? = null
        var user: User? = null
        var club: Club? = null
        var channel: PartnerChannel? = null
        var hashtag: SearchHashtag? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for __typename is rejected here. A missing key is caught
                // later, when the constructor call runs.
                0 -> type = typeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "__typename", reader)
                1 -> user = nullableUserAdapter.fromJson(reader)
                2 -> club = nullableClubAdapter.fromJson(reader)
                3 -> channel = nullablePartnerChannelAdapter.fromJson(reader)
                4 -> hashtag = nullableSearchHashtagAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Construction also evaluates SearchNode.value. So a type whose payload key was absent or
        // null throws a RuntimeException from the model rather than a Moshi JsonDataException.
        return SearchNode(
                type = type
                        ?: throw Util.missingProperty("type", "__typename", reader),
                user = user,
                club = club,
                channel = channel,
                hashtag = hashtag
        )
    }

    /**
     * A node that passed construction has a non-null payload for its type, but the other three
     * keys are still written out as nulls.
     */
    override fun toJson(writer: JsonWriter, value_: SearchNode?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("__typename")
        typeAdapter.toJson(writer, value_.type)
        writer.name("User")
        nullableUserAdapter.toJson(writer, value_.user)
        writer.name("Club")
        nullableClubAdapter.toJson(writer, value_.club)
        writer.name("PartnerChannel")
        nullablePartnerChannelAdapter.toJson(writer, value_.channel)
        writer.name("Hashtag")
        nullableSearchHashtagAdapter.toJson(writer, value_.hashtag)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
         append("GeneratedJsonAdapter(").append("SearchNode").append(')')
      }
}
