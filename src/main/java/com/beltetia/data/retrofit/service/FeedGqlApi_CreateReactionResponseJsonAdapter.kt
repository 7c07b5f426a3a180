/*
 * Parses the create-reaction mutation payload, whose one required key holds an UpdatedReaction
 * decoded by a delegate adapter from Moshi. Reading loops over the object, skips unknown keys, and
 * fails if the key is absent or null. Writing emits that one key followed by the delegate's
 * output.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * {
 *   "create_reaction" : {
 *     ...
 *   }
 * }
 * ```
 */
class FeedGqlApi_CreateReactionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FeedGqlApi.CreateReactionResponse>() {

    /**
     * Index 0 in this table is the only name the loop handles.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("create_reaction")

    private val updatedReactionAdapter: JsonAdapter<FeedGqlApi.UpdatedReaction> =
        moshi.adapter(FeedGqlApi.UpdatedReaction::class.java, emptySet(), "createReaction")

    override fun fromJson(reader: JsonReader): FeedGqlApi.CreateReactionResponse {
        var createReaction: FeedGqlApi.UpdatedReaction? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null payload throws unexpectedNull at the moment it is read, and the error
                // names both the Kotlin property and the JSON property.
                0 ->
                    createReaction = updatedReactionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("createReaction", "create_reaction", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value keeps the reader aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        // For example, {"other":1} passes the loop but fails here with missingProperty for
        // create_reaction.
        reader.endObject()
        return FeedGqlApi.CreateReactionResponse(
            createReaction
                ?: throw Util.missingProperty("createReaction", "create_reaction", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FeedGqlApi.CreateReactionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("create_reaction")
        updatedReactionAdapter.toJson(writer, value_.createReaction)
        writer.endObject()
    }

    /**
     * The capacity of 55 is 21 + 33 + 1 characters.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("FeedGqlApi.CreateReactionResponse").append(')')
    }
}
