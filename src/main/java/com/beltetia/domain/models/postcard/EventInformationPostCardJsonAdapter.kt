/*
 * Reads and writes EventInformationPostCard as JSON with Moshi, handing each value to an adapter
 * fetched once from the Moshi instance at construction. fromJson collects fields into locals while
 * walking the object, builds the card from the required data value, and then assigns the inherited
 * PostCard properties. toJson writes all ten keys in a fixed order. Reading and writing use the
 * same key names, so a written card reads back the same way, including card_action and
 * alert_action, which map to properties with other names.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.AlertAction
import com.beltetia.domain.models.card.CtaAction

class EventInformationPostCardJsonAdapter(
        moshi: Moshi
) : JsonAdapter<EventInformationPostCard>() {

    /**
     * The order of these names fixes the indices that selectName returns in fromJson, so inserting
     * or reordering a name means renumbering the when branches.
     */
    private val options = JsonReader.Options.of(
            "data",
            "id",
            "card_action",
            "alert_action",
            "size",
            "theme",
            "type",
            "position",
            "requestViewRefresh",
            "displayContext")

    /**
     * The last argument only names the field for Moshi's error reporting and need not match the
     * JSON key, as with "action" for card_action.
     */
    private val dataAdapter = moshi.adapter<EventInformationPostCard.Data>(
            EventInformationPostCard.Data::class.java,
            emptySet(),
            "data")

    private val nullableStringAdapter = moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "id")

    private val nullableCtaActionAdapter = moshi.adapter<CtaAction>(
            CtaAction::class.java,
            emptySet(),
            "action")

    private val nullableAlertActionAdapter = moshi.adapter<AlertAction>(
            AlertAction::class.java,
            emptySet(),
            "alertAction")

    private val sizeAdapter = moshi.adapter<PostCard.Size>(
            PostCard.Size::class.java,
            emptySet(),
            "size")

    private val themeAdapter = moshi.adapter<PostCard.Theme>(
            PostCard.Theme::class.java,
            emptySet(),
            "theme")

    private val nullablePostCardTypeAdapter = moshi.adapter<PostCardType>(
            PostCardType::class.java,
            emptySet(),
            "type")

    /**
     * javaObjectType asks for the boxed Integer adapter, which accepts JSON null, whereas
     * booleanAdapter uses the primitive type, whose adapter does not accept null.
     */
    private val nullableIntAdapter = moshi.adapter<Int>(
            Int::class.javaObjectType,
            emptySet(),
            "position")

    private val booleanAdapter = moshi.adapter<Boolean>(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "requestViewRefresh")

    private val nullableDisplayContextAdapter = moshi
            .adapter<PostCard.DisplayContext>(
                    PostCard.DisplayContext::class.java,
                    emptySet(),
                    "displayContext")

    /**
     * Unknown keys are skipped, and a later duplicate key overwrites an earlier one. Only data is
     * required: if it is absent, missingProperty throws after the object is closed.
     */
    override fun fromJson(reader: JsonReader): EventInformationPostCard {
        var data: EventInformationPostCard.Data? = null
        var id: String? = null
        var action: CtaAction? = null
        var alertAction: AlertAction? = null
        var size: PostCard.Size? = null
        var theme: PostCard.Theme? = null
        var type: PostCardType? = null
        var position: Int? = null
        var requestViewRefresh: Boolean? = null
        var displayContext: PostCard.DisplayContext? = null
        // These flags record whether a nullable key appeared at all, so an explicit JSON null can
        // overwrite the card's default while an absent key leaves that default untouched. For
        // example, "position": null sets position to null, but with no position key the card keeps
        // whatever PostCard assigned.
        var idSet = false
        var actionSet = false
        var alertActionSet = false
        var typeSet = false
        var positionSet = false
        var displayContextSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any name not listed.
            when (reader.selectName(options)) {
                0 -> {
                    // data, size, theme and requestViewRefresh reject an explicit JSON null by
                    // throwing unexpectedNull, even though only data must be present.
                    data = dataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("data_", "data", reader)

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
                            ?: throw Util.unexpectedNull("size", "size", reader)

                }

                5 -> {
                    theme = themeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("theme", "theme", reader)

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
                            ?: throw Util.unexpectedNull(
                                    "requestViewRefresh",
                                    "requestViewRefresh",
                                    reader)

                }

                9 -> {
                    displayContext = nullableDisplayContextAdapter.fromJson(reader)
                    displayContextSet = true
                }

                -1 -> {

                    // Both the unknown name and its whole value, nested objects included, are
                    // consumed, so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The card is built from data alone, and every other property is set afterwards on the new
        // instance, which needs those PostCard properties to be writable.
        val result = EventInformationPostCard(
                data = data ?: throw Util.missingProperty("data_", "data", reader))
        if (idSet) {
            result.id = id
        }
        if (actionSet) {
            result.action = action
        }
        if (alertActionSet) {
            result.alertAction = alertAction
        }
        // Size, theme and requestViewRefresh need no flag, because null here can only mean the key
        // was absent, so the value the card already holds is kept.
        result.size = size ?: result.size
        result.theme = theme ?: result.theme
        if (typeSet) {
            result.type = type
        }
        if (positionSet) {
            result.position = position
        }
        result.requestViewRefresh = requestViewRefresh
                ?: result.requestViewRefresh
        if (displayContextSet) {
            result.displayContext = displayContext
        }
        return result
    }

    /**
     * Each key name is written on every call, in the same order as options. A null card is
     * rejected rather than written unless the adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: EventInformationPostCard?) {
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

    override fun toString(): String {
        return "GeneratedJsonAdapter(EventInformationPostCard)"
    }
}
