/*
 * Converts PlayerAbsoluteStatsPostCard to and from a JSON object. The adapters it needs are built
 * once from the Moshi instance and reused on every call. fromJson matches each key against a fixed
 * options list and keeps the values in locals. It passes only data to the constructor and assigns
 * the other PostCard properties afterwards. toJson writes all ten keys in a fixed order, using the
 * same names fromJson reads.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.AlertAction
import com.beltetia.domain.models.card.CtaAction

internal class PlayerAbsoluteStatsPostCardJsonAdapter(
        moshi: Moshi
) : JsonAdapter<PlayerAbsoluteStatsPostCard>() {
    /**
     * selectName returns an index into this list, and the when branches in fromJson depend on that
     * position. Reordering or adding a name therefore needs a matching branch change. card_action
     * and alert_action are the JSON keys for the action and alertAction properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "id", "card_action",
            "alert_action", "size", "theme", "type", "position", "requestViewRefresh",
            "displayContext")

    private val dataAdapter: JsonAdapter<PlayerAbsoluteStatsPostCard.Data> =
            moshi.adapter<PlayerAbsoluteStatsPostCard.Data>(PlayerAbsoluteStatsPostCard.Data::class.java,
            emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "id")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
            moshi.adapter<CtaAction?>(CtaAction::class.java, emptySet(), "action")

    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
            moshi.adapter<AlertAction?>(AlertAction::class.java, emptySet(), "alertAction")

    private val sizeAdapter: JsonAdapter<PostCard.Size> = moshi.adapter<PostCard.Size>(PostCard.Size::class.java,
            emptySet(), "size")

    private val themeAdapter: JsonAdapter<PostCard.Theme> = moshi.adapter<PostCard.Theme>(PostCard.Theme::class.java,
            emptySet(), "theme")

    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
            moshi.adapter<PostCardType?>(PostCardType::class.java, emptySet(), "type")

    /**
     * Int::class.javaObjectType requests the boxed Integer type, so a JSON null can come back as
     * null rather than being read as a primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "position")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "requestViewRefresh")

    private val nullableDisplayContextAdapter: JsonAdapter<PostCard.DisplayContext?> =
            moshi.adapter<PostCard.DisplayContext?>(PostCard.DisplayContext::class.java,
            emptySet(), "displayContext")

    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("PlayerAbsoluteStatsPostCard").append(')') }

    /**
     * Nullable properties each pair a local with a _set flag that records whether the key
     * appeared. An explicit JSON null therefore replaces the constructed value, while an absent
     * key leaves it untouched. Keys are handled in whatever order they arrive, and a repeated key
     * keeps its last value.
     */
    override fun fromJson(reader: JsonReader): PlayerAbsoluteStatsPostCard {
        var data_: PlayerAbsoluteStatsPostCard.Data? = null
        var id: String? = null
        var id_set: Boolean = false
        var action: CtaAction? = null
        var action_set: Boolean = false
        var alertAction: AlertAction? = null
        var alertAction_set: Boolean = false
        var size: PostCard.Size? = null
        var theme: PostCard.Theme? = null
        var type: PostCardType? = null
        var type_set: Boolean = false
        var position: Int? = null
        var position_set: Boolean = false
        var requestViewRefresh: Boolean? = null
        var displayContext: PostCard.DisplayContext? = null
        var displayContext_set: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            // The result is the key's index in options, or -1 when the key is not listed there.
            when (reader.selectName(options)) {
                0 -> {
                        // data is required, so an explicit null fails at once instead of waiting
                        // for the missing-property check.
                        data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                                "data", reader)
                    }
                1 -> {
                        id = nullableStringAdapter.fromJson(reader)
                        id_set = true
                    }
                2 -> {
                        action = nullableCtaActionAdapter.fromJson(reader)
                        action_set = true
                    }
                3 -> {
                        alertAction = nullableAlertActionAdapter.fromJson(reader)
                        alertAction_set = true
                    }
                // size, theme and requestViewRefresh need no _set flag, because a null value
                // throws here. After the loop, a non-null local already means the key was present.
                4 -> size = sizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size",
                        "size", reader)
                5 -> theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme",
                        "theme", reader)
                6 -> {
                        type = nullablePostCardTypeAdapter.fromJson(reader)
                        type_set = true
                    }
                7 -> {
                        position = nullableIntAdapter.fromJson(reader)
                        position_set = true
                    }
                8 -> requestViewRefresh = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("requestViewRefresh", "requestViewRefresh", reader)
                9 -> {
                        displayContext = nullableDisplayContextAdapter.fromJson(reader)
                        displayContext_set = true
                    }
                -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
            }
        }
        reader.endObject()
        // If the data key never appeared, data_ is still null and missingProperty throws. Every
        // other property is set inside apply, after construction.
        return PlayerAbsoluteStatsPostCard(
                data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        ).apply {
                    // For example, {"data":{...},"id":null} sets id_set, so id becomes null. If
                    // the id key is missing, id keeps the value it had after construction.
                    if (id_set) {
                        this.id = id
                    }
                    if (action_set) {
                        this.action = action
                    }
                    if (alertAction_set) {
                        this.alertAction = alertAction
                    }
                // A null local means the key was absent, so the property keeps its value from
                // construction.
                this.size = size ?: this.size
                this.theme = theme ?: this.theme
                    if (type_set) {
                        this.type = type
                    }
                    if (position_set) {
                        this.position = position
                    }
                this.requestViewRefresh = requestViewRefresh ?: this.requestViewRefresh
                    if (displayContext_set) {
                        this.displayContext = displayContext
                    }
                }
    }

    /**
     * A null card is rejected here rather than written as JSON null, and the message points to
     * nullSafe as the wrapper that handles null. Nullable values are passed to their adapters as
     * they are, so a null ends up as JSON null or is dropped, depending on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: PlayerAbsoluteStatsPostCard?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("card_action")
        // The action property is written under card_action, which matches index 2 in options, so
        // fromJson reads it back into action.
        nullableCtaActionAdapter.toJson(writer, value_.action)
        writer.name("alert_action")
        nullableAlertActionAdapter.toJson(writer, value_.alertAction)
        writer.name("size")
        sizeAdapter.toJson(writer, value_.size)
        writer.name("theme")
        themeAdapter.toJson(writer, value_.theme)
        writer.name("type")
        nullablePostCardTypeAdapter.toJson(writer, value_.type)
        writer.name("position")
        nullableIntAdapter.toJson(writer, value_.position)
        writer.name("requestViewRefresh")
        // requestViewRefresh is non-null on the card, so this always writes a true or false value.
        booleanAdapter.toJson(writer, value_.requestViewRefresh)
        writer.name("displayContext")
        nullableDisplayContextAdapter.toJson(writer, value_.displayContext)
        writer.endObject()
    }
}
