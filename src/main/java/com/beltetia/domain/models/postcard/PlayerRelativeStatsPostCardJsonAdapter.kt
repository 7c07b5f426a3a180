/*
 * Converts a PlayerRelativeStatsPostCard to and from a JSON object, using one Moshi sub-adapter
 * per property, each looked up once when the adapter is built. fromJson reads every key into a
 * local and requires "data" to build the object through its constructor. It then copies the other
 * fields onto the mutable properties, keeping the constructor's values for keys that were absent.
 * toJson writes all ten keys in a fixed order, using the JSON names card_action and alert_action
 * for the properties action and alertAction.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.AlertAction
import com.beltetia.domain.models.card.CtaAction

public class PlayerRelativeStatsPostCardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlayerRelativeStatsPostCard>() {
    /**
     * The position of each name in this list is the index selectName returns in fromJson, so
     * reordering it without renumbering the when branches would read values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "id", "card_action",
        "alert_action", "size", "theme", "type", "position", "requestViewRefresh",
        "displayContext")

    private val dataAdapter: JsonAdapter<PlayerRelativeStatsPostCard.Data> =
        moshi.adapter(PlayerRelativeStatsPostCard.Data::class.java, emptySet(), "data")

    /**
     * The last argument of each lookup names the property in Moshi's error messages; nullable
     * adapters like this one read a JSON null as null.
     */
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

    /**
     * Looked up on the boxed Integer type so that a JSON null for position reads as null instead
     * of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "position")

    /**
     * Uses the primitive type, matching the non-null requestViewRefresh property; a JSON null for
     * it is rejected in fromJson.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "requestViewRefresh")

    private val nullableDisplayContextAdapter: JsonAdapter<PostCard.DisplayContext?> =
        moshi.adapter(PostCard.DisplayContext::class.java, emptySet(), "displayContext")

    override fun toString(): String = "GeneratedJsonAdapter(PlayerRelativeStatsPostCard)"

    /**
     * Fields follow three rules. data must be present and non-null, or an exception is thrown.
     * size, theme and requestViewRefresh may be absent, which keeps the object's own value, but an
     * explicit null throws. The other six fields each have a Set flag, so an explicit null
     * overwrites the object's value while an absent key leaves it alone.
     */
    override fun fromJson(reader: JsonReader): PlayerRelativeStatsPostCard {
        var data_: PlayerRelativeStatsPostCard.Data? = null
        var id: String? = null
        // The Set flags tell {"id": null}, which sets result.id to null, apart from a missing id,
        // which keeps the value the constructor gave it.
        var idSet: Boolean = false
        var action: com.beltetia.domain.models.card.CtaAction? = null
        var actionSet: Boolean = false
        var alertAction: com.beltetia.domain.models.card.AlertAction? = null
        var alertActionSet: Boolean = false
        var size: PostCard.Size? = null
        var theme: PostCard.Theme? = null
        var type: PostCardType? = null
        var typeSet: Boolean = false
        var position: Int? = null
        var positionSet: Boolean = false
        var requestViewRefresh: Boolean? = null
        var displayContext: PostCard.DisplayContext? = null
        var displayContextSet: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data_ = dataAdapter.fromJson(reader)
                    if (data_ == null) {
                        // The first argument is the Kotlin name and the second the JSON key, and
                        // both appear in the exception message.
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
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
                4 -> {
                    size = sizeAdapter.fromJson(reader)
                    if (size == null) {
                        throw Util.unexpectedNull("size", "size", reader)
                    }
                }
                5 -> {
                    theme = themeAdapter.fromJson(reader)
                    if (theme == null) {
                        throw Util.unexpectedNull("theme", "theme", reader)
                    }
                }
                6 -> {
                    type = nullablePostCardTypeAdapter.fromJson(reader)
                    typeSet = true
                }
                7 -> {
                    position = nullableIntAdapter.fromJson(reader)
                    positionSet = true
                }
                8 -> {
                    requestViewRefresh = booleanAdapter.fromJson(reader)
                    if (requestViewRefresh == null) {
                        throw Util.unexpectedNull("requestViewRefresh", "requestViewRefresh",
                            reader)
                    }
                }
                9 -> {
                    displayContext = nullableDisplayContextAdapter.fromJson(reader)
                    displayContextSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value after the name leaves the reader at the next key, so
                    // unknown keys are ignored unless the reader was set to fail on unknown names.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // data is the only constructor argument, so a missing "data" key fails here with
        // missingProperty, after the whole object has been consumed.
        val result = PlayerRelativeStatsPostCard(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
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
        // When the key was absent, the elvis keeps the constructor's size; a value read from JSON
        // cannot be null here because the loop already threw on null.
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

    override fun toJson(writer: JsonWriter, value_: PlayerRelativeStatsPostCard?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including the nullable ones; whether a null value actually appears
        // in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        // The property action is written under card_action, the same key fromJson reads it from.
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
}
