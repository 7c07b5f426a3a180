/*
 * Converts a HighlightedSkillsPostCard to and from a JSON object with Moshi, passing each field to
 * an adapter for its type, which the constructor fetches once from the given Moshi instance.
 * fromJson reads keys in any order into locals and builds the card from its required data object.
 * It then copies the other fields onto the new instance as mutable properties. toJson writes every
 * field back under the same JSON names that fromJson matches, so the options list and the written
 * names must stay in step for a value to survive a round trip.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.beltetia.domain.models.card.AlertAction
import com.beltetia.domain.models.card.CtaAction

class HighlightedSkillsPostCardJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HighlightedSkillsPostCard>() {
    /**
     * Reads exactly one JSON object. Unknown keys are skipped and a repeated key overwrites the
     * earlier value. A missing data key throws, and so does a JSON null for data, theme or any of
     * the three boolean keys. Every other key may be absent or null.
     */
    public override fun fromJson(reader: JsonReader): HighlightedSkillsPostCard {
        var data: HighlightedSkillsPostCard.Data? = null
        var id: String? = null
        // Each Set flag records that its key appeared, even with a JSON null. An explicit null can
        // then overwrite the card's own value, while an absent key leaves that value untouched.
        var idSet: Boolean = false
        var action: CtaAction? = null
        var actionSet: Boolean = false
        var alertAction: AlertAction? = null
        var alertActionSet: Boolean = false
        var size: PostCard.Size? = null
        var sizeSet: Boolean = false
        // theme and the last three booleans have no flag: their reads reject null, so a null local
        // here can only mean the key never appeared.
        var theme: PostCard.Theme? = null
        var type: PostCardType? = null
        var typeSet: Boolean = false
        var position: Int? = null
        var positionSet: Boolean = false
        var showShare: Boolean? = null
        var showShareSet: Boolean = false
        var succeedsSponsor: Boolean? = null
        var precedesAction: Boolean? = null
        var succeedsSameType: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not in the list, so
            // these branch numbers must follow that list's order.
            when (reader.selectName(options)) {
                0 -> {
                    data = dataAdapter.fromJson(reader) ?: throw
                            unexpectedNull(
                                "data_",
                                "data",
                                reader,
                            )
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
                    size = nullableSizeAdapter.fromJson(reader)
                    sizeSet = true
                }

                5 -> {
                    theme = themeAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "theme",
                        "theme",
                        reader,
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
                    showShare = nullableBooleanAdapter.fromJson(reader)
                    showShareSet = true
                }

                9 -> {
                    succeedsSponsor = booleanAdapter.fromJson(reader) ?: throw
                            unexpectedNull(
                                "succeedsSponsor",
                                "succeedsSponsor",
                                reader,
                            )
                }

                10 -> {
                    precedesAction = booleanAdapter.fromJson(reader) ?: throw
                            unexpectedNull(
                                "precedesAction",
                                "precedesAction",
                                reader,
                            )
                }

                11 -> {
                    succeedsSameType = booleanAdapter.fromJson(reader) ?: throw
                            unexpectedNull(
                                "succeedsSameType",
                                "succeedsSameType",
                                reader,
                            )
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The card is created only after the whole object is read, because data is its sole
        // constructor argument; missingProperty reports the case where the data key never
        // appeared.
        val result = HighlightedSkillsPostCard(
            data = data ?: throw missingProperty("data_", "data", reader),
        )
        // Example: with {"data":{...},"id":null}, idSet becomes true and result.id is set to null;
        // with no id key, the value the new card already holds is kept.
        if (idSet) result.id = id
        if (actionSet) result.action = action
        if (alertActionSet) result.alertAction = alertAction
        if (sizeSet) result.size = size
        // For the non-null fields, the elvis falls back to the value the fresh instance already
        // holds, so an absent key keeps the card's default.
        result.theme = theme ?: result.theme
        if (typeSet) result.type = type
        if (positionSet) result.position = position
        if (showShareSet) result.showShare = showShare
        result.succeedsSponsor = succeedsSponsor ?: result.succeedsSponsor
        result.precedesAction = precedesAction ?: result.precedesAction
        result.succeedsSameType = succeedsSameType ?: result.succeedsSameType
        return result
    }

    /**
     * Writes all twelve keys on every call, in options order, with the same JSON names fromJson
     * matches, such as card_action for action and show_share for showShare. Null field values go
     * to the nullable adapters unchanged.
     */
    public override fun toJson(writer: JsonWriter, value_: HighlightedSkillsPostCard?) {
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
        nullableSizeAdapter.toJson(writer, value_.size)
        writer.name("theme")
        themeAdapter.toJson(writer, value_.theme)
        writer.name("type")
        nullablePostCardTypeAdapter.toJson(writer, value_.type)
        writer.name("position")
        nullableIntAdapter.toJson(writer, value_.position)
        writer.name("show_share")
        nullableBooleanAdapter.toJson(writer, value_.showShare)
        writer.name("succeedsSponsor")
        booleanAdapter.toJson(writer, value_.succeedsSponsor)
        writer.name("precedesAction")
        booleanAdapter.toJson(writer, value_.precedesAction)
        writer.name("succeedsSameType")
        booleanAdapter.toJson(writer, value_.succeedsSameType)
        writer.endObject()
    }

    /**
     * Capacity 47 is the exact label length: 21 characters for GeneratedJsonAdapter(, 25 for
     * HighlightedSkillsPostCard and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("HighlightedSkillsPostCard").append(')')
    }

    /**
     * Position in this list is the index selectName returns, so reordering or inserting a name
     * shifts every branch after it in fromJson.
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
        "succeedsSameType",
    )

    private val dataAdapter: JsonAdapter<HighlightedSkillsPostCard.Data> = moshi.
    adapter(HighlightedSkillsPostCard.Data::class.java,
        emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.
    adapter(String::class.java, emptySet(), "id")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = moshi.
    adapter(CtaAction::class.java, emptySet(), "action")

    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> = moshi.
    adapter(AlertAction::class.java, emptySet(), "alertAction")

    private val nullableSizeAdapter: JsonAdapter<PostCard.Size?> = moshi.
    adapter(PostCard.Size::class.java, emptySet(), "size")

    private val themeAdapter: JsonAdapter<PostCard.Theme> = moshi.
    adapter(PostCard.Theme::class.java, emptySet(), "theme")

    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> = moshi.
    adapter(PostCardType::class.java, emptySet(), "type")

    /**
     * javaObjectType requests the boxed Integer adapter, so a JSON null for position is read as
     * null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.
    adapter(Int::class.javaObjectType, emptySet(), "position")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.
    adapter(Boolean::class.javaObjectType, emptySet(), "showShare")

    /**
     * Uses the primitive boolean type, so it never yields null. The same instance serves
     * succeedsSponsor, precedesAction and succeedsSameType in both directions.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.
    adapter(Boolean::class.java, emptySet(), "succeedsSponsor")
}
