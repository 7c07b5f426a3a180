/*
 * Moshi adapter for MatchRatingPostCard that reads the card's data key plus the fields it inherits
 * from PostCard. fromJson gathers every known key into locals, builds the card from data alone,
 * then assigns the other fields onto the new instance. For keys that did not appear, it keeps the
 * values the instance started with. Nullable fields use a Set flag, so an explicit JSON null still
 * overwrites the starting value, while theme and the three boolean flags reject null outright.
 * toJson writes all twelve keys in a fixed order.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.AlertAction
import com.beltetia.domain.models.card.CtaAction

class MatchRatingPostCardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MatchRatingPostCard>() {

    /**
     * The when branches in fromJson match keys by position here: index 0 is data and index 11 is
     * succeedsSameType. The last three names are camelCase, unlike the rest, and toJson writes
     * them in the same form.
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
        "show_share",
        "succeedsSponsor",
        "precedesAction",
        "succeedsSameType"
    )

    /**
     * data is the only constructor argument; every other field is assigned on the instance after
     * construction.
     */
    private val nullableDataAdapter: JsonAdapter<MatchRatingPostCard.Data?> =
        moshi.adapter<MatchRatingPostCard.Data?>(MatchRatingPostCard.Data::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "id")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
        moshi.adapter<CtaAction?>(CtaAction::class.java, emptySet(), "action")

    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
        moshi.adapter<AlertAction?>(AlertAction::class.java, emptySet(), "alertAction")

    private val nullableSizeAdapter: JsonAdapter<PostCard.Size?> =
        moshi.adapter<PostCard.Size?>(PostCard.Size::class.java, emptySet(), "size")

    private val themeAdapter: JsonAdapter<PostCard.Theme> =
        moshi.adapter<PostCard.Theme>(PostCard.Theme::class.java, emptySet(), "theme")

    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
        moshi.adapter<PostCardType?>(PostCardType::class.java, emptySet(), "type")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "position")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "showShare")

    /**
     * Non-null Boolean adapter shared by succeedsSponsor, precedesAction and succeedsSameType, so
     * a JSON null for any of them throws instead of being stored.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "succeedsSponsor")

    override fun fromJson(reader: JsonReader): MatchRatingPostCard {
        var data: MatchRatingPostCard.Data? = null
        var id: String? = null
        var action: CtaAction? = null
        var alertAction: AlertAction? = null
        var size: PostCard.Size? = null
        var theme: PostCard.Theme? = null
        var type: PostCardType? = null
        var position: Int? = null
        var showShare: Boolean? = null
        var succeedsSponsor: Boolean? = null
        var precedesAction: Boolean? = null
        var succeedsSameType: Boolean? = null

        // The flags record that a key was present even when its value was null. For example,
        // {"id": null} sets idSet and later sets result.id to null, while leaving out id keeps
        // whatever the card held after construction.
        var idSet = false
        var actionSet = false
        var alertActionSet = false
        var sizeSet = false
        var typeSet = false
        var positionSet = false
        var showShareSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // There is no flag for data, because it goes to the constructor, so an absent key
                // and an explicit null both give a card with null data.
                0 -> data = this.nullableDataAdapter.fromJson(reader)
                1 -> {
                    id = this.nullableStringAdapter.fromJson(reader)
                    idSet = true
                }
                2 -> {
                    action = this.nullableCtaActionAdapter.fromJson(reader)
                    actionSet = true
                }
                3 -> {
                    alertAction = this.nullableAlertActionAdapter.fromJson(reader)
                    alertActionSet = true
                }
                4 -> {
                    size = this.nullableSizeAdapter.fromJson(reader)
                    sizeSet = true
                }
                5 -> {
                    // An explicit null theme throws a JsonDataException naming both the property
                    // and the JSON key.
                    theme = this.themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "theme",
                        "theme",
                        reader
                    )
                }
                6 -> {
                    type = this.nullablePostCardTypeAdapter.fromJson(reader)
                    typeSet = true
                }
                7 -> {
                    position = this.nullableIntAdapter.fromJson(reader)
                    positionSet = true
                }
                8 -> {
                    showShare = this.nullableBooleanAdapter.fromJson(reader)
                    showShareSet = true
                }
                9 -> {
                     succeedsSponsor = this.booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("succeedsSponsor", "succeedsSponsor", reader)
                }
                10 -> precedesAction = this.booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("precedesAction", "precedesAction", reader)
                11 -> succeedsSameType = this.booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("succeedsSameType", "succeedsSameType", reader)
                -1 -> {
                    // Any key outside options is dropped together with its whole value, however
                    // deeply nested, and reading carries on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The card is built only after endObject, so each assignment below replaces the value set
        // during construction.
        val result = MatchRatingPostCard(data)
        if (idSet) {
            result.id = id
        }
        if (actionSet) {
            result.action = action
        }
        if (alertActionSet) {
            result.alertAction = alertAction
        }
        if (sizeSet) {
            result.size = size
        }
        // The theme local can only be null if the key was absent, since a JSON null threw earlier,
        // so the value from construction stays.
        result.theme = theme ?: result.theme
        if (typeSet) {
            result.type = type
        }
        if (positionSet) {
            result.position = position
        }
        if (showShareSet) {
            result.showShare = showShare
        }
        // As with theme, a null local here means the key was missing, and the flag keeps its value
        // from construction.
        result.succeedsSponsor = succeedsSponsor ?: result.succeedsSponsor
        result.precedesAction = precedesAction ?: result.precedesAction
        result.succeedsSameType = succeedsSameType ?: result.succeedsSameType
        return result
    }

    /**
     * Every field is passed to the writer, nulls included, in options order. The property action
     * is written as card_action and showShare as show_share, matching what fromJson reads.
     */
    override fun toJson(writer: JsonWriter, value_: MatchRatingPostCard?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        this.nullableDataAdapter.toJson(writer, value_.data)
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value_.id)
        writer.name("card_action")
        this.nullableCtaActionAdapter.toJson(writer, value_.action)
        writer.name("alert_action")
        this.nullableAlertActionAdapter.toJson(writer, value_.alertAction)
        writer.name("size")
        this.nullableSizeAdapter.toJson(writer, value_.size)
        writer.name("theme")
        this.themeAdapter.toJson(writer, value_.theme)
        writer.name("type")
        this.nullablePostCardTypeAdapter.toJson(writer, value_.type)
        writer.name("position")
        this.nullableIntAdapter.toJson(writer, value_.position)
        writer.name("show_share")
        this.nullableBooleanAdapter.toJson(writer, value_.showShare)
        writer.name("succeedsSponsor")
        this.booleanAdapter.toJson(writer, value_.succeedsSponsor)
        writer.name("precedesAction")
        this.booleanAdapter.toJson(writer, value_.precedesAction)
        writer.name("succeedsSameType")
        this.booleanAdapter.toJson(writer, value_.succeedsSameType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MatchRatingPostCard)"
}
