/*
 * Reads and writes OpponentReportHeaderPostCard as one JSON object that holds its data payload
 * beside nine card-level properties inherited from PostCard. fromJson collects every recognised
 * key into locals and constructs the card with data alone. It then assigns the inherited
 * properties on the result, so those properties must be mutable and keep their own defaults when a
 * key is missing. Required values throw on null, while optional ones track whether their key was
 * seen.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.AlertAction
import com.beltetia.domain.models.card.CtaAction

class OpponentReportHeaderPostCardJsonAdapter(moshi: Moshi) : JsonAdapter<OpponentReportHeaderPostCard>() {
    /**
     * Positions here are the indices matched in fromJson; the keys card_action and alert_action
     * feed the action and alertAction properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "id", "card_action",
        "alert_action", "size", "theme", "type", "position", "requestViewRefresh", "displayContext")

    private val dataAdapter: JsonAdapter<OpponentReportHeaderPostCard.Data> =
        moshi.adapter(OpponentReportHeaderPostCard.Data::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
        moshi.adapter(CtaAction::class.java, emptySet(), "action")

    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
        moshi.adapter(AlertAction::class.java, emptySet(), "alertAction")

    private val sizeAdapter: JsonAdapter<PostCard.Size> =
        moshi.adapter(PostCard.Size::class.java, emptySet(), "size")

    private val themeAdapter: JsonAdapter<PostCard.Theme> =
        moshi.adapter(PostCard.Theme::class.java, emptySet(), "theme")

    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
        moshi.adapter(PostCardType::class.java, emptySet(), "type")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "position")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "requestViewRefresh")

    private val nullableDisplayContextAdapter: JsonAdapter<PostCard.DisplayContext?> =
        moshi.adapter(PostCard.DisplayContext::class.java, emptySet(), "displayContext")

    override fun fromJson(reader: JsonReader): OpponentReportHeaderPostCard {
        var data: OpponentReportHeaderPostCard.Data? = null
        var id: String? = null
        var action: CtaAction? = null
        var alertAction: AlertAction? = null
        var size: PostCard.Size? = null
        var theme: PostCard.Theme? = null
        var type: PostCardType? = null
        var position: Int? = null
        var requestViewRefresh: Boolean? = null
        var displayContext: PostCard.DisplayContext? = null
        // These flags tell an absent key from an explicit JSON null: with the flag set, a null
        // overwrites the property's default on the result, and without it the default stays.
        var idSet = false
        var actionSet = false
        var alertActionSet = false
        var typeSet = false
        var positionSet = false
        var displayContextSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // data must be non-null: a JSON null throws here, while a missing key is caught
                // after the loop.
                0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                        "data", reader)
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    idSet = true
                }
                2 -> {
                    action = nullableCtaActionAdapter.fromJson(reader)
                    actionSet = true
                }
                3 -> {
                    alertAction = nullableAlertActionAdapter.fromJson(reader)
                    alertActionSet = true
                }
                // size, theme and requestViewRefresh reject JSON null but may be absent; a
                // repeated key simply replaces the earlier value.
                4 -> size = sizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size",
                        "size", reader)
                5 -> theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme",
                        "theme", reader)
                6 -> {
                    type = nullablePostCardTypeAdapter.fromJson(reader)
                    typeSet = true
                }
                7 -> {
                    position = nullableIntAdapter.fromJson(reader)
                    positionSet = true
                }
                8 -> requestViewRefresh = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("requestViewRefresh", "requestViewRefresh", reader)
                9 -> {
                    displayContext = nullableDisplayContextAdapter.fromJson(reader)
                    displayContextSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the unknown key's whole value, nested objects and arrays
                    // included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only data goes to the constructor, and the remaining values are copied onto the new
        // object afterwards, so a missing data key throws before any of them are applied.
        val result = OpponentReportHeaderPostCard(
                data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
        if (idSet) {
            result.id = id
        }
        if (actionSet) {
            result.action = action
        }
        if (alertActionSet) {
            result.alertAction = alertAction
        }
        // The Elvis operator keeps the value the object already holds when the key was absent,
        // because JSON null cannot reach here for these three. For example, JSON without size
        // leaves result.size unchanged.
        result.size = size ?: result.size
        result.theme = theme ?: result.theme
        if (typeSet) {
            result.type = type
        }
        if (positionSet) {
            result.position = position
        }
        result.requestViewRefresh = requestViewRefresh ?: result.requestViewRefresh
        if (displayContextSet) {
            result.displayContext = displayContext
        }
        return result
    }

    /**
     * All ten keys are written, with nulls emitted only under the writer's serializeNulls setting,
     * so with it on, reading the output back marks every optional key as set.
     */
    override fun toJson(writer: JsonWriter, value_: OpponentReportHeaderPostCard?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("card_action")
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
        booleanAdapter.toJson(writer, value_.requestViewRefresh)
        writer.name("displayContext")
        nullableDisplayContextAdapter.toJson(writer, value_.displayContext)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OpponentReportHeaderPostCard)"
}
