/*
 * Reads the delete-reaction mutation payload, whose delete_reaction key holds an UpdatedReaction,
 * the same type the create-reaction adapter uses. The loop matches that one name, skips the rest,
 * and requires it to be present and non-null before building the response. toJson mirrors that
 * shape.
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
 *   "delete_reaction" : {
 *     ...
 *   }
 * }
 * ```
 */
class FeedGqlApi_RemoveReactionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FeedGqlApi.RemoveReactionResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("delete_reaction")

    /**
     * Reaction creation uses the same UpdatedReaction type; only the JSON key differs.
     */
    private val updatedReactionAdapter: JsonAdapter<FeedGqlApi.UpdatedReaction> =
        moshi.adapter(FeedGqlApi.UpdatedReaction::class.java, emptySet(), "deleteReaction")

    override fun fromJson(reader: JsonReader): FeedGqlApi.RemoveReactionResponse {
        var deleteReaction: FeedGqlApi.UpdatedReaction? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value fails at once, and a duplicate key keeps the last parsed reaction.
                0 ->
                    deleteReaction = updatedReactionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("deleteReaction", "delete_reaction", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // deleteReaction is still null here only when the key never appeared, and that case raises
        // missingProperty.
        return FeedGqlApi.RemoveReactionResponse(
            deleteReaction
                ?: throw Util.missingProperty("deleteReaction", "delete_reaction", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FeedGqlApi.RemoveReactionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("delete_reaction")
        updatedReactionAdapter.toJson(writer, value_.deleteReaction)
        writer.endObject()
    }

    /**
     * The capacity of 55 is 21 + 33 + 1 characters.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("FeedGqlApi.RemoveReactionResponse").append(')')
    }
}
