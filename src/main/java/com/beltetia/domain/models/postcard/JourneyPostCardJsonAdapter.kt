/*
 * Converts JourneyPostCard to and from JSON with one sub-adapter per field type. fromJson matches
 * each key to an index in options and decodes its value. It then builds the card, calling the
 * primary constructor when "data" was seen and the default-argument constructor otherwise. Finally
 * it assigns the inherited PostCard properties, but only those whose keys appeared. toJson writes
 * all ten keys in a fixed order.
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
import java.lang.reflect.Constructor

class JourneyPostCardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JourneyPostCard>() {

    /**
     * The index order here must match the branches in fromJson. "card_action" feeds action and
     * "alert_action" feeds alertAction; the other keys match their property names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "id",
        "card_action", "alert_action", "size", "theme", "type", "position",
        "requestViewRefresh", "displayContext")

    private val nullableDataAdapter: JsonAdapter<JourneyPostCard.Data?> =
        moshi.adapter(JourneyPostCard.Data::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
        moshi.adapter(CtaAction::class.java, emptySet(), "action")

    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
        moshi.adapter(AlertAction::class.java, emptySet(), "alertAction")

    /**
     * size, theme and requestViewRefresh use non-null adapters, so fromJson rejects an explicit
     * JSON null for these keys.
     */
    private val sizeAdapter: JsonAdapter<PostCard.Size> = moshi.adapter(
        PostCard.Size::class.java, emptySet(), "size")

    private val themeAdapter: JsonAdapter<PostCard.Theme> = moshi.adapter(
        PostCard.Theme::class.java, emptySet(), "theme")

    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
        moshi.adapter(PostCardType::class.java, emptySet(), "type")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "position")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "requestViewRefresh")

    private val nullableDisplayContextAdapter: JsonAdapter<PostCard.DisplayContext?> =
        moshi.adapter(PostCard.DisplayContext::class.java, emptySet(), "displayContext")

    @Volatile
    private var constructorRef: Constructor<JourneyPostCard>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(JourneyPostCard)"
    }

    override fun fromJson(reader: JsonReader): JourneyPostCard {
        var data: JourneyPostCard.Data? = null
        var id: String? = null
        // Each underscore flag records that its key was present. This lets an explicit null
        // overwrite the card's default, while an absent key leaves the default in place.
        var _id: Boolean = false
        var actionToSet: CtaAction? = null
        var _actionToSet: Boolean = false
        var alertAction: AlertAction? = null
        var _alertAction: Boolean = false
        var size: PostCard.Size? = null
        var theme: PostCard.Theme? = null
        var type: PostCardType? = null
        var _type: Boolean = false
        var position: Int? = null
        var _position: Boolean = false
        var requestViewRefresh: Boolean? = null
        var displayContext: PostCard.DisplayContext? = null
        var _displayContext: Boolean = false
        // Bit 0 stays set while "data" is missing, telling the default-argument constructor to use
        // the parameter's default.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed, name and value both, so the reader stays aligned
                    // for the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    // Clearing bit 0 turns -1 (0xffffffff) into 0xfffffffe, which marks data as
                    // supplied.
                    mask = mask and 0x00000001.inv()
                }

                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    _id = true
                }

                2 -> {
                    actionToSet = nullableCtaActionAdapter.fromJson(reader)
                    _actionToSet = true
                }

                3 -> {
                    alertAction = nullableAlertActionAdapter.fromJson(reader)
                    _alertAction = true
                }

                4 -> {
                    // A JSON null here raises a JsonDataException naming "size". An absent key
                    // leaves size null, and the card's default is kept below.
                    size = sizeAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("size", "size", reader)
                }

                5 -> {
                    theme = themeAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("theme", "theme", reader)
                }

                6 -> {
                    type = nullablePostCardTypeAdapter.fromJson(reader)
                    _type = true
                }

                7 -> {
                    position = nullableIntAdapter.fromJson(reader)
                    _position = true
                }

                8 -> {
                    requestViewRefresh = booleanAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("requestViewRefresh", "requestViewRefresh", reader)
                }

                9 -> {
                    displayContext = nullableDisplayContextAdapter.fromJson(reader)
                    _displayContext = true
                }
            }
        }
        reader.endObject()
        // Example: with "data" present the mask is 0xfffffffe and data is passed straight in.
        // Without it the mask stays -1 and the synthetic (Data, Int, marker) constructor applies
        // data's default.
        val result: JourneyPostCard = if (mask == 0xfffffffe.toInt()) {
            JourneyPostCard(data)
        } else {
            val localConstructor: Constructor<JourneyPostCard> = constructorRef ?:
            JourneyPostCard::class.java.getDeclaredConstructor(JourneyPostCard.Data::class.java, Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            // The trailing null fills the DefaultConstructorMarker slot.
            localConstructor.newInstance(data, mask, null)
        }
        // These properties are not constructor parameters, so they are set on the built instance
        // after construction.
        if (_id) {
            result.id = id
        }
        if (_actionToSet) {
            result.action = actionToSet
        }
        if (_alertAction) {
            result.alertAction = alertAction
        }
        // A null here can only mean the key was absent, because an explicit null already threw, so
        // the constructed value stays.
        result.size = size ?: result.size
        result.theme = theme ?: result.theme
        if (_type) {
            result.type = type
        }
        if (_position) {
            result.position = position
        }
        // Same rule as size: only a present, non-null boolean replaces the constructed value.
        result.requestViewRefresh = requestViewRefresh ?: result.requestViewRefresh
        if (_displayContext) {
            result.displayContext = displayContext
        }
        return result
    }

    /**
     * A null card is refused with a NullPointerException instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: JourneyPostCard?) {
        if (value_ == null) {
            throw NullPointerException("""value_ was null! Wrap in .nullSafe() to write nullable values.""")
        }
        writer.beginObject()
        writer.name("data")
        // Every key is written even when its value is null; whether a null value appears in the
        // output is left to the writer's null-serialization setting.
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
        // requestViewRefresh is written through the non-null Boolean adapter, matching the
        // non-null rule fromJson applies to this key.
        booleanAdapter.toJson(writer, value_.requestViewRefresh)
        writer.name("displayContext")
        nullableDisplayContextAdapter.toJson(writer, value_.displayContext)
        writer.endObject()
    }
}
