/*
 * Converts ShortlistPostCard to and from a JSON object with ten keys, handing each value to an
 * adapter that the Moshi instance supplies when this adapter is built. fromJson reads keys in any
 * order, matches them against the options list and skips unknown ones. It then builds the card
 * from data alone and assigns the other properties afterwards. Presence flags and elvis fallbacks
 * decide which properties get overwritten, so keys missing from the JSON leave the card's own
 * values in place. toJson writes all ten keys back in one fixed order through the same adapters.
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

class ShortlistPostCardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShortlistPostCard>() {

    /**
     * selectName returns the index of the matched name in this list, and fromJson's when branches
     * on those indices, so this order must stay in step with branches 0 to 9; a name not listed
     * yields -1. The keys card_action and alert_action are the ones that map to the action and
     * alertAction properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data",
        "id",
        "card_action",
        "alert_action",
        "size",
        "theme",
        "type",
        "position",
        "requestViewRefresh",
        "displayContext"
    )

    private val nullableDataAdapter: JsonAdapter<ShortlistPostCard.Data?> = moshi.adapter(
        ShortlistPostCard.Data::class.java,
        emptySet(), "data"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "id"
    )

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = moshi.adapter(
        CtaAction::class.java,
        emptySet(), "action"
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
        PostCardType::class.java,
        emptySet(), "type"
    )

    /**
     * The boxed Integer class is used so that a JSON null can be read and written as a null
     * position.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "position"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(), "requestViewRefresh"
    )

    private val nullableDisplayContextAdapter: JsonAdapter<PostCard.DisplayContext?> =
        moshi.adapter(
            PostCard.DisplayContext::class.java,
            emptySet(), "displayContext"
        )

    override fun fromJson(reader: JsonReader): ShortlistPostCard {
        // Each nullable field has an xSet flag because null is a legal value for it. The flag
        // separates an explicit JSON null, which must overwrite the property, from an absent key,
        // which must leave the property as the constructor set it. size, theme and
        // requestViewRefresh need no flag because a null for them can only mean absent.
        var data: ShortlistPostCard.Data? = null
        var idSet = false
        var id: String? = null
        var actionSet = false
        var action: CtaAction? = null
        var alertActionSet = false
        var alertAction: AlertAction? = null
        var size: PostCard.Size? = null
        var theme: PostCard.Theme? = null
        var typeSet = false
        var type: PostCardType? = null
        var positionSet = false
        var position: Int? = null
        var requestViewRefresh: Boolean? = null
        var displayContextSet = false
        var displayContext: PostCard.DisplayContext? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value are dropped, so the reader is positioned at the
                    // next member.
                    reader.skipValue()
                }
                0 -> {
                    data = nullableDataAdapter.fromJson(reader)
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
                    // A size key that is present but null is rejected with a JsonDataException
                    // naming the key and reader path, rather than being stored.
                    size = sizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "size", "size", reader
                    )
                }
                5 -> {
                    theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "theme", "theme", reader
                    )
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
                    requestViewRefresh = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "requestViewRefresh", "requestViewRefresh", reader
                    )
                }
                9 -> {
                    displayContext = nullableDisplayContextAdapter.fromJson(reader)
                    displayContextSet = true
                }
            }
        }
        reader.endObject()
        // Only data goes through the constructor. If a key appears twice in the input, the last
        // value read wins.
        return ShortlistPostCard(data).apply {
            if (idSet) {
                this.id = id
            }
            if (actionSet) {
                this.action = action
            }
            if (alertActionSet) {
                this.alertAction = alertAction
            }
            // Falls back to the current value when the key was absent; for example, the input
            // {"data":null} keeps the card's existing size and theme.
            this.size = size ?: this.size
            this.theme = theme ?: this.theme
            if (typeSet) {
                this.type = type
            }
            if (positionSet) {
                this.position = position
            }

            this.requestViewRefresh = requestViewRefresh ?: this.requestViewRefresh
            if (displayContextSet) {
                this.displayContext = displayContext
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: ShortlistPostCard?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Nullable keys are written too; whether a null value appears as null or is omitted along
        // with its name depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("data")
        nullableDataAdapter.toJson(
            writer,
            value_.data
        )
        writer.name("id")
        nullableStringAdapter.toJson(
            writer,
            value_.id
        )
        writer.name("card_action")
        nullableCtaActionAdapter.toJson(
            writer,
            value_.action
        )
        writer.name("alert_action")
        nullableAlertActionAdapter.toJson(
            writer,
            value_.alertAction
        )
        writer.name("size")
        sizeAdapter.toJson(
            writer,
            value_.size
        )
        writer.name("theme")
        themeAdapter.toJson(
            writer,
            value_.theme
        )
        writer.name("type")
        nullablePostCardTypeAdapter.toJson(
            writer,
            value_.type
        )
        writer.name("position")
        nullableIntAdapter.toJson(
            writer,
            value_.position
        )
        writer.name("requestViewRefresh")
        booleanAdapter.toJson(
            writer,
            value_.requestViewRefresh
        )
        writer.name("displayContext")
        nullableDisplayContextAdapter.toJson(
            writer,
            value_.displayContext
        )
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ShortlistPostCard)"
    }
}
