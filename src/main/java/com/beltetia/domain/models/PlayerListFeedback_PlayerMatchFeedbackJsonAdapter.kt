/*
 * Reads and writes one player entry pairing a User with a FeedbackStatus. User and status decoding
 * are delegated to adapters obtained from Moshi at construction. This class only checks that both
 * keys are present and non-null, skips everything else, and writes the pair back in a fixed key
 * order.
 */
package com.beltetia.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.user.User

class PlayerListFeedback_PlayerMatchFeedbackJsonAdapter(moshi: Moshi) :
        JsonAdapter<PlayerListFeedback.PlayerMatchFeedback>(){

    private val options: JsonReader.Options = JsonReader.Options.of(
            "user",
            "feedback_status")

    private val userAdapter: JsonAdapter<User> = moshi.adapter(User::class.java, emptySet(),
            "user")

    /**
     * Enum conversion comes from whatever adapter Moshi resolves for FeedbackStatus, so the
     * handling of unlisted status strings is decided there, not here.
     */
    private val feedbackStatusAdapter: JsonAdapter<PlayerListFeedback.FeedbackStatus> =
            moshi.adapter(PlayerListFeedback.FeedbackStatus::class.java, emptySet(),
            "feedbackStatus")

    override fun fromJson(reader: JsonReader): PlayerListFeedback.PlayerMatchFeedback {
        var user: User? = null
        var feedbackStatus: PlayerListFeedback.FeedbackStatus? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> user = this.userAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("user", "user", reader)
                // If the status adapter yields null, reading stops with unexpectedNull instead of
                // falling back to a default.
                1 -> feedbackStatus = this.feedbackStatusAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("feedbackStatus", "feedback_status", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An entry such as {"user": {...}} with no feedback_status reaches here with
        // feedbackStatus null and throws missingProperty.
        return PlayerListFeedback.PlayerMatchFeedback(user ?: throw
        Util.missingProperty("user", "user", reader), feedbackStatus ?: throw
        Util.missingProperty("feedbackStatus", "feedback_status", reader))
    }

    override fun toJson(writer: JsonWriter, value_: PlayerListFeedback.PlayerMatchFeedback?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("user")
        this.userAdapter.toJson(writer, value_.user)
        writer.name("feedback_status")
        this.feedbackStatusAdapter.toJson(writer, value_.feedbackStatus)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "PlayerListFeedback.PlayerMatchFeedback)"
    }
}
