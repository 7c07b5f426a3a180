/*
 * Reads and writes PlayerPostCard as a JSON object with ten keys, using one delegate adapter per
 * key that is taken from the Moshi instance at construction. fromJson collects values into locals
 * and presence flags. It builds the object from "data" alone through one of two constructors, then
 * assigns the other properties onto it, so absent keys keep the values the constructor gave.
 * toJson writes every key in a fixed order, whatever was present when read. The only mutable state
 * is the cached reflective constructor, which fromJson fills on first use.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.AlertAction
import com.beltetia.domain.models.card.CtaAction
import java.lang.reflect.Constructor

class PlayerPostCardJsonAdapter(moshi: Moshi) : JsonAdapter<PlayerPostCard>() {

    /**
     * Index order here is the value selectName returns, so it must match the branches in fromJson;
     * "card_action" and "alert_action" map to the action and alertAction properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data", "id", "card_action", "alert_action", "size",
        "theme", "type", "position", "requestViewRefresh", "displayContext"
    )

    private val nullableDataAdapter: JsonAdapter<PlayerPostCard.Data?> = moshi.adapter(
        PlayerPostCard.Data::class.java, emptySet(), "data"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "id"
    )

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = moshi.adapter(
        CtaAction::class.java, emptySet(), "action"
    )

    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> = moshi.adapter(
        AlertAction::class.java, emptySet(), "alertAction"
    )

    private val sizeAdapter: JsonAdapter<PostCard.Size> = moshi.adapter(
        PostCard.Size::class.java, emptySet(), "size"
    )

    private val themeAdapter: JsonAdapter<PostCard.Theme> = moshi.adapter(
        PostCard.Theme::class.java, emptySet(), "theme"
    )

    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> = moshi.adapter(
        PostCardType::class.java, emptySet(), "type"
    )

    /**
     * javaObjectType asks for the boxed Integer adapter, so a JSON null can be read as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "position"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(), "requestViewRefresh"
    )

    private val nullableDisplayContextAdapter: JsonAdapter<PostCard.DisplayContext?> = moshi.adapter(
        PostCard.DisplayContext::class.java, emptySet(), "displayContext"
    )

    @Volatile
    private var constructorRef: Constructor<PlayerPostCard>? = null

    override fun fromJson(reader: JsonReader): PlayerPostCard {
        reader.beginObject()
        var data: PlayerPostCard.Data? = null
        var id: String? = null
        var action: CtaAction? = null
        var alertAction: AlertAction? = null
        var size: PostCard.Size? = null
        var theme: PostCard.Theme? = null
        var type: PostCardType? = null
        var position: Int? = null
        var requestViewRefresh: Boolean? = null
        var displayContext: PostCard.DisplayContext? = null
        // Bit 0 is cleared once "data" has been read; a value of -2 allows the plain constructor
        var mask = -1
        // These flags record that a key appeared even when its value was null, so an explicit null
        // overwrites the default while an absent key leaves it in place.
        var hasId = false
        var hasAction = false
        var hasAlertAction = false
        var hasType = false
        var hasPosition = false
        var hasDisplayContext = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    hasId = true
                }
                2 -> {
                    action = nullableCtaActionAdapter.fromJson(reader)
                    hasAction = true
                }
                3 -> {
                    alertAction = nullableAlertActionAdapter.fromJson(reader)
                    hasAlertAction = true
                }
                4 -> {
                    // A JSON null here throws a JsonDataException naming the key; an absent key
                    // leaves size null, and the default is kept below.
                    size = sizeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("size", "size", reader)
                }
                5 -> {
                    theme = themeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("theme", "theme", reader)
                }
                6 -> {
                    type = nullablePostCardTypeAdapter.fromJson(reader)
                    hasType = true
                }
                7 -> {
                    position = nullableIntAdapter.fromJson(reader)
                    hasPosition = true
                }
                8 -> {
                    requestViewRefresh = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("requestViewRefresh", "requestViewRefresh", reader)
                }
                9 -> {
                    displayContext = nullableDisplayContextAdapter.fromJson(reader)
                    hasDisplayContext = true
                }
            }
        }
        reader.endObject()

        // Example: with "data" present, mask is -2 and the one-argument constructor runs; without
        // it, mask stays -1 and the reflective call passes that mask to Kotlin's defaults
        // constructor, where set bit 0 makes data take its declared default.
        val result = if (mask == 0xfffffffe.toInt()) {
            PlayerPostCard(data)
        } else {
            val ctor = constructorRef ?: PlayerPostCard::class.java.getDeclaredConstructor(
                PlayerPostCard.Data::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The trailing null fills the marker parameter, which only tells this constructor's
            // signature apart.
            ctor.newInstance(data, mask, null)
        }

        // These are assigned after construction because the constructor takes only data; each
        // guarded one is written only when its key was seen.
        if (hasId) result.id = id
        if (hasAction) result.action = action
        if (hasAlertAction) result.alertAction = alertAction
        // Non-null fields fall back to the value the new object already holds when their key was
        // absent.
        result.size = size ?: result.size
        result.theme = theme ?: result.theme
        if (hasType) result.type = type
        if (hasPosition) result.position = position
        result.requestViewRefresh = requestViewRefresh ?: result.requestViewRefresh
        if (hasDisplayContext) result.displayContext = displayContext
        return result
    }

    override fun toJson(writer: JsonWriter, value_: PlayerPostCard?) {
        // Writing a null card requires wrapping this adapter with nullSafe(); the bare adapter
        // throws.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All ten keys are written; null values go through the nullable adapters, and whether a
        // null pair reaches the output depends on the writer's serializeNulls setting.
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

    override fun toString(): String = "GeneratedJsonAdapter(PlayerPostCard)"
}
