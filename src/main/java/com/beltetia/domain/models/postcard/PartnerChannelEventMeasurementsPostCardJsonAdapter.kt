/*
 * Reads and writes a partner channel event measurements post card, combining its own data field
 * with the shared PostCard properties: id, card action, alert action, size, theme, type, position,
 * view refresh flag and display context. fromJson collects every value in locals, builds the card
 * from data alone, then copies the rest onto the new instance. Because of that order, PostCard's
 * own defaults survive for keys the JSON leaves out. Size, theme and requestViewRefresh reject
 * null when present, while the other fields accept it. toJson writes every property back under the
 * same keys fromJson reads.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.AlertAction
import com.beltetia.domain.models.card.CtaAction

class PartnerChannelEventMeasurementsPostCardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PartnerChannelEventMeasurementsPostCard>() {
    /**
     * Positions map to the when branches in fromJson, from data at 0 to displayContext at 9. Most
     * keys are snake_case, but requestViewRefresh and displayContext are matched in camelCase
     * exactly as written.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data",
        "id",
        "card_action",
        "alert_action",
        "size",
        "theme",
        "type",
        "position",
        "requestViewRefresh",
        "displayContext")

    private val nullableDataAdapter: JsonAdapter<PartnerChannelEventMeasurementsPostCard.Data?> = moshi.adapter<PartnerChannelEventMeasurementsPostCard.Data?>(PartnerChannelEventMeasurementsPostCard.Data::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "id")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = moshi.adapter<CtaAction?>(CtaAction::class.java,
            emptySet(), "action")

    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> = moshi.adapter<AlertAction?>(AlertAction::class.java,
            emptySet(), "alertAction")

    /**
     * Non-null adapter types: a JSON null for size, theme or requestViewRefresh is rejected in
     * fromJson rather than stored.
     */
    private val sizeAdapter: JsonAdapter<PostCard.Size> = moshi.adapter<PostCard.Size>(PostCard.Size::class.java,
            emptySet(), "size")

    private val themeAdapter: JsonAdapter<PostCard.Theme> = moshi.adapter<PostCard.Theme>(PostCard.Theme::class.java,
            emptySet(), "theme")

    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> = moshi.adapter<PostCardType?>(PostCardType::class.java,
            emptySet(), "type")

    /**
     * javaObjectType gives the boxed Integer, so the adapter can return null for a JSON null
     * position.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "position")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "requestViewRefresh")

    private val nullableDisplayContextAdapter: JsonAdapter<PostCard.DisplayContext?> = moshi.adapter<PostCard.DisplayContext?>(PostCard.DisplayContext::class.java,
            emptySet(), "displayContext")

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("PartnerChannelEventMeasurementsPostCard").append(')') }

    override fun fromJson(reader: JsonReader): PartnerChannelEventMeasurementsPostCard {
        var _reader = reader
        _reader.beginObject()
        var data: PartnerChannelEventMeasurementsPostCard.Data? = null
        var id: String? = null
        // Each Set flag records that its key appeared, even with a null value. This lets an
        // explicit null overwrite a default, while a missing key leaves the default alone.
        var idSet: Boolean = false
        var action: CtaAction? = null
        var actionSet: Boolean = false
        var alertAction: AlertAction? = null
        var alertActionSet: Boolean = false
        // size, theme and requestViewRefresh have no flag: null here can only mean the key was
        // absent, because a present null throws.
        var size: PostCard.Size? = null
        var theme: PostCard.Theme? = null
        var type: PostCardType? = null
        var typeSet: Boolean = false
        var position: Int? = null
        var positionSet: Boolean = false
        var requestViewRefresh: Boolean? = null
        var displayContext: PostCard.DisplayContext? = null
        var displayContextSet: Boolean = false

        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 -> data = nullableDataAdapter.fromJson(_reader)
                1 -> {
                    id = nullableStringAdapter.fromJson(_reader)
                    idSet = true
                }
                2 -> {
                    action = nullableCtaActionAdapter.fromJson(_reader)
                    actionSet = true
                }
                3 -> {
                    alertAction = nullableAlertActionAdapter.fromJson(_reader)
                    alertActionSet = true
                }
                // Util.unexpectedNull builds a JsonDataException naming the property, the JSON key
                // and the reader's path. For example, {"theme": null} stops parsing here.
                4 -> size = sizeAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("size", "size", _reader)
                5 -> theme = themeAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("theme", "theme", _reader)
                6 -> {
                    type = nullablePostCardTypeAdapter.fromJson(_reader)
                    typeSet = true
                }
                7 -> {
                    position = nullableIntAdapter.fromJson(_reader)
                    positionSet = true
                }
                8 -> requestViewRefresh = booleanAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("requestViewRefresh",
                        "requestViewRefresh", _reader)
                9 -> {
                    displayContext = nullableDisplayContextAdapter.fromJson(_reader)
                    displayContextSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // Only data goes through the constructor; every other value is a settable PostCard
        // property assigned after construction.
        val _result = PartnerChannelEventMeasurementsPostCard(
                data = data
        )
        return _result.apply {
            // Example: {"id": null} sets idSet, so id becomes null; {} leaves idSet false, and id
            // keeps whatever value the instance started with.
            if (idSet) {
                this.id = id
            }
            if (actionSet) {
                this.action = action
            }
            if (alertActionSet) {
                this.alertAction = alertAction
            }
            // An absent key leaves these locals null, and the elvis then keeps the instance's
            // current value.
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

    /**
     * A null card throws. Otherwise all ten keys are written in options order, so a card read by
     * fromJson is written back under the same names, with card_action and alert_action carrying
     * action and alertAction.
     */
    override fun toJson(writer: JsonWriter, value_: PartnerChannelEventMeasurementsPostCard?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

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
}
