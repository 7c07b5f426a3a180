/*
 * Converts a BiographyHeaderPostCard to and from a JSON object using Moshi. The constructor asks
 * the given Moshi instance for one delegate adapter per property type. fromJson matches each key
 * by its index in options and reads the value with the matching delegate. It then builds the card
 * from data alone and overwrites only the properties the JSON actually supplied. toJson writes the
 * same ten keys in a fixed order, so its output uses exactly the names fromJson recognises.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.AlertAction
import com.beltetia.domain.models.card.CtaAction

class BiographyHeaderPostCardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BiographyHeaderPostCard>() {
    /**
     * The position of each name here is the index selectName returns in fromJson, so reordering
     * this list without renumbering the when branches would read values into the wrong properties;
     * three keys differ from their Kotlin names: card_action is action, alert_action is
     * alertAction and data/id match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data", "id", "card_action", "alert_action", "size", "theme", "type", "position", "requestViewRefresh",
        "displayContext"
    )

    private val nullableDataAdapter: JsonAdapter<BiographyHeaderPostCard.Data?> =
        moshi.adapter(
            BiographyHeaderPostCard.Data::class.java,
            emptySet(), "data"
        )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "id"
    )

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = moshi.adapter(
        CtaAction::class.java, emptySet(), "action"
    )

    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> = moshi.adapter(
        AlertAction::class.java,
        emptySet(), "alertAction"
    )

    private val sizeAdapter: JsonAdapter<PostCard.Size> = moshi.adapter(
        PostCard.Size::class.java,
        emptySet(), "size"
    )

    private val themeAdapter: JsonAdapter<PostCard.Theme> = moshi.adapter(
        PostCard.Theme::class.java,
        emptySet(), "theme"
    )

    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> = moshi.adapter(
        PostCardType::class.java, emptySet(), "type"
    )

    /**
     * Requesting the boxed Integer type gives an adapter that accepts JSON null, whereas Moshi's
     * primitive int adapter rejects it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "position"
    )

    /**
     * In Kotlin, Boolean::class.java is the primitive boolean class, so this adapter does not
     * accept a JSON null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(), "requestViewRefresh"
    )

    private val nullableDisplayContextAdapter: JsonAdapter<PostCard.DisplayContext?> = moshi.adapter(
        PostCard.DisplayContext::class.java,
        emptySet(), "displayContext"
    )

    override fun fromJson(reader: JsonReader): BiographyHeaderPostCard {
        // The *Set flags record which nullable properties were present, so absent ones keep the card's defaults.
        var data: BiographyHeaderPostCard.Data? = null
        var idSet = 0
        var id: String? = null
        var actionSet = 0
        var action: CtaAction? = null
        var alertActionSet = 0
        var alertAction: AlertAction? = null
        // size, theme and requestViewRefresh need no flag because a JSON null for them throws, so
        // null here can only mean the key was absent.
        var size: PostCard.Size? = null
        var theme: PostCard.Theme? = null
        var typeSet = 0
        var type: PostCardType? = null
        var positionSet = 0
        var position: Int? = null
        var requestViewRefresh: Boolean? = null
        var displayContextSet = 0
        var displayContext: PostCard.DisplayContext? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the key in options, or -1 for any name not listed;
            // when a key repeats, the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> data = nullableDataAdapter.fromJson(reader)
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    idSet = 1
                }
                2 -> {
                    action = nullableCtaActionAdapter.fromJson(reader)
                    actionSet = 1
                }
                3 -> {
                    alertAction = nullableAlertActionAdapter.fromJson(reader)
                    alertActionSet = 1
                }
                // An explicit "size": null fails the whole read with the exception built by
                // Util.unexpectedNull instead of silently keeping the default.
                4 -> size = sizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "size", "size", reader
                )
                5 -> theme = themeAdapter.fromJson(
                    reader
                ) ?: throw Util.unexpectedNull("theme", "theme", reader)
                6 -> {
                    type = nullablePostCardTypeAdapter.fromJson(reader)
                    typeSet = 1
                }
                7 -> {
                    position = nullableIntAdapter.fromJson(reader)
                    positionSet = 1
                }
                8 -> requestViewRefresh = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "requestViewRefresh", "requestViewRefresh", reader
                )
                9 -> {
                    displayContext = nullableDisplayContextAdapter.fromJson(reader)
                    displayContextSet = 1
                }
                -1 -> {
                    // Both the name and its value must be consumed so the next loop pass starts at
                    // the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only data is passed to the constructor; the rest is assigned afterwards, so for {"id":
        // null} id becomes null while an absent "type" keeps whatever the constructor set.
        return BiographyHeaderPostCard(data).apply {
            if (idSet != 0) this.id = id
            if (actionSet != 0) this.action = action
            if (alertActionSet != 0) this.alertAction = alertAction
            // size is null only when the key was missing, so the elvis keeps the card's own
            // default in that case.
            this.size = size ?: this.size
            this.theme = theme ?: this.theme
            if (typeSet != 0) this.type = type
            if (positionSet != 0) this.position = position
            this.requestViewRefresh = requestViewRefresh ?: this.requestViewRefresh
            if (displayContextSet != 0) this.displayContext = displayContext
        }
    }

    override fun toJson(writer: JsonWriter, value_: BiographyHeaderPostCard?) {
        // Passing a null card is rejected; callers that need null handling must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // With Moshi's JsonWriter, a name whose value is null is emitted only when the writer
        // serializes nulls, so nullable properties may vanish from the output.
        writer.beginObject()
        writer.name("data")
        nullableDataAdapter.toJson(writer, value_.data)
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

    override fun toString(): String = "GeneratedJsonAdapter(BiographyHeaderPostCard)"
}
