/*
 * Converts an EndorseMatchSkillMultiplePostCard to and from a JSON object, using one delegate
 * adapter per field, each obtained from the Moshi instance passed in. Reading first builds the
 * card from its data key alone. It uses the plain constructor when data was present, and otherwise
 * a defaults-aware constructor found by reflection. It then assigns the remaining mutable
 * properties onto the new object. A bitmask tracks which constructor parameter arrived, per-field
 * flags decide which properties get overwritten, and writing emits all ten keys in a fixed order.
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

class EndorseMatchSkillMultiplePostCardJsonAdapter(
        moshi: Moshi
) : JsonAdapter<EndorseMatchSkillMultiplePostCard>() {

    @Volatile
    private var constructorRef: Constructor<EndorseMatchSkillMultiplePostCard>? = null

    /**
     * selectName in fromJson returns indices 0 to 9 in exactly this order, so reordering this list
     * would shift every branch of the when; card_action and alert_action feed the action and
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

    private val nullableDataAdapter: JsonAdapter<EndorseMatchSkillMultiplePostCard.Data?> =
            moshi.adapter(EndorseMatchSkillMultiplePostCard.Data::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "id")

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
     * Uses the boxed Integer type so that position can be read and written as JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "position")

    /**
     * fromJson still checks this adapter's result for null, because requestViewRefresh is a
     * non-null property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "requestViewRefresh")

    private val nullableDisplayContextAdapter: JsonAdapter<PostCard.DisplayContext?> =
            moshi.adapter(PostCard.DisplayContext::class.java, emptySet(), "displayContext")

    override fun fromJson(reader: JsonReader): EndorseMatchSkillMultiplePostCard {
        reader.beginObject()

        // data is the only constructor argument; every other field is held in a local and assigned
        // after construction.
        var data: EndorseMatchSkillMultiplePostCard.Data? = null

        // Each _set flag records that its key appeared, so an explicit JSON null overwrites the
        // property while a missing key leaves the constructed value alone.
        var id: String? = null
        var id_set = false
        var action: CtaAction? = null
        var action_set = false
        var alertAction: AlertAction? = null
        var alertAction_set = false
        var size: PostCard.Size? = null
        var theme: PostCard.Theme? = null
        var type: PostCardType? = null
        var type_set = false
        var position: Int? = null
        var position_set = false
        var requestViewRefresh: Boolean? = null
        var displayContext: PostCard.DisplayContext? = null
        var displayContext_set = false
        // Starts with every bit set, meaning use the constructor default; only bit 0, for the data
        // parameter, is ever cleared.
        var mask0 = -1
        while (reader.hasNext()) {
            // Unknown keys (-1) are skipped together with their values, so extra fields do not
            // stop parsing.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    // Clearing bit 0 turns -1 into -2, which marks data as supplied even when its
                    // JSON value was null.
                    mask0 = mask0 and 0x00000001.inv()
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
                4 -> {
                    size = sizeAdapter.fromJson(reader)
                    // size, theme and requestViewRefresh are non-null: an explicit JSON null fails
                    // the whole read with a JsonDataException naming the key and reader path,
                    // while an absent key keeps the constructor's value.
                    if (size == null) {
                        throw Util.unexpectedNull(
                                "size", "size", reader)
                    }
                }
                5 -> {
                    theme = themeAdapter.fromJson(reader)
                    if (theme == null) {
                        throw Util.unexpectedNull(
                                "theme", "theme", reader)
                    }
                }
                6 -> {
                    type = nullablePostCardTypeAdapter.fromJson(reader)
                    type_set = true
                }
                7 -> {
                    position = nullableIntAdapter.fromJson(reader)
                    position_set = true
                }
                8 -> {
                    requestViewRefresh = booleanAdapter.fromJson(reader)
                    if (requestViewRefresh == null) {
                        throw Util.unexpectedNull(
                                "requestViewRefresh",
                                "requestViewRefresh",
                                reader
                        )
                    }
                }
                9 -> {
                    displayContext = nullableDisplayContextAdapter.fromJson(reader)
                    displayContext_set = true
                }
            }
        }
        reader.endObject()
        // Example: {"data":{…},"size":…} leaves mask0 at -2 and takes the ordinary constructor;
        // {"id":"a"} leaves mask0 at -1, so the defaults-aware constructor ignores the null passed
        // for data and applies its default.
        val result = if (mask0 == -2) {
            EndorseMatchSkillMultiplePostCard(data = data)
        } else {
            // That constructor takes data, the int mask and a marker argument, and null is passed
            // for the marker.
            val constructor =
                    this.constructorRef
                            ?: EndorseMatchSkillMultiplePostCard::class.java.getDeclaredConstructor(
                                    EndorseMatchSkillMultiplePostCard.Data::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                            ).also {
                                this.constructorRef = it
                            }
            constructor.newInstance(data, mask0, null)
        }

        // Only properties whose keys appeared are overwritten, so absent keys keep whatever the
        // constructor assigned.
        if (id_set) {
            result.id = id
        }
        if (action_set) {
            result.action = action
        }
        if (alertAction_set) {
            result.alertAction = alertAction
        }
        // If the key was read, the value cannot be null here because null was rejected above; the
        // elvis falls back to the existing value only when the key was missing.
        result.size = size ?: result.size
        result.theme = theme ?: result.theme
        if (type_set) {
            result.type = type
        }
        if (position_set) {
            result.position = position
        }
        result.requestViewRefresh = requestViewRefresh ?: result.requestViewRefresh
        if (displayContext_set) {
            result.displayContext = displayContext
        }
        return result
    }

    override fun toJson(
            writer: JsonWriter,
            value: EndorseMatchSkillMultiplePostCard?
    ) {
        // A null card is rejected outright, so callers that need null support must wrap the
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All ten keys are written every time, in the same order as options, with each value read
        // straight from the card, including properties that are not constructor parameters.
        writer.beginObject()
        writer.name("data")
        nullableDataAdapter.toJson(writer, value.data)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("card_action")
        nullableCtaActionAdapter.toJson(writer, value.action)
        writer.name("alert_action")
        nullableAlertActionAdapter.toJson(writer, value.alertAction)
        writer.name("size")
        sizeAdapter.toJson(writer, value.size)
        writer.name("theme")
        themeAdapter.toJson(writer, value.theme)
        writer.name("type")
        nullablePostCardTypeAdapter.toJson(writer, value.type)
        writer.name("position")
        nullableIntAdapter.toJson(writer, value.position)
        writer.name("requestViewRefresh")
        booleanAdapter.toJson(writer, value.requestViewRefresh)
        writer.name("displayContext")
        nullableDisplayContextAdapter.toJson(writer, value.displayContext)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(EndorseMatchSkillMultiplePostCard)"
    }
}
