/*
 * Converts LineupPostCard objects to and from JSON objects with Moshi. Reading passes only the
 * data field to the constructor, then copies onto the new card every other key that appeared in
 * the input, so absent keys leave the class defaults in place. Writing always names all twelve
 * keys in a fixed order, using the same key strings the reader matches, so its output can be read
 * back.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.AlertAction
import com.beltetia.domain.models.card.CtaAction

class LineupPostCardJsonAdapter(moshi: Moshi) : JsonAdapter<LineupPostCard>() {

    /**
     * Key order here defines the indices selectName returns in fromJson: "data" is 0 and
     * "succeedsSameType" is 11. Adding or reordering a key means renumbering the when branches.
     * Most keys are snake_case, but the last three are camelCase.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data",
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
        "succeedsSameType")

    /**
     * The third argument of each lookup is the Kotlin property name, not the JSON key. For
     * example, the "card_action" key is looked up as "action".
     */
    private val nullableDataAdapter: JsonAdapter<LineupPostCard.Data?> =
            moshi.adapter(LineupPostCard.Data::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = moshi.adapter(CtaAction::class.java,
        emptySet(), "action")

    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> = moshi.adapter(AlertAction::class.java,
        emptySet(), "alertAction")

    private val nullableSizeAdapter: JsonAdapter<PostCard.Size?> = moshi.adapter(PostCard.Size::class.java,
        emptySet(), "size")

    private val themeAdapter: JsonAdapter<PostCard.Theme> = moshi.adapter(PostCard.Theme::class.java,
        emptySet(), "theme")

    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> = moshi.adapter(PostCardType::class.java,
        emptySet(), "type")

    /**
     * The boxed Java classes let these adapters hand back null for a JSON null. booleanAdapter
     * below uses the primitive class and is shared by the three required flags.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "position")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "showShare")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "succeedsSponsor")

    override fun fromJson(reader: JsonReader): LineupPostCard {
        var data: LineupPostCard.Data? = null
        var id: String? = null
        var cardAction: CtaAction? = null
        var alertAction: AlertAction? = null
        var size: PostCard.Size? = null
        var theme: PostCard.Theme? = null
        var atype: PostCardType? = null
        var position: Int? = null
        var showShare: Boolean? = null
        var succeedsSponsor: Boolean? = null
        var precedesAction: Boolean? = null
        var succeedsSameType: Boolean? = null

        // These flags record that a key was present even when its value was JSON null, so an
        // explicit null can overwrite a default while an absent key cannot. Theme and the three
        // required flags need no flag because a null for them is rejected while reading.
        var idSet = false
        var cardActionSet = false
        var alertActionSet = false
        var sizeSet = false
        var typeSet = false
        var positionSet = false
        var showShareSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> data = this.nullableDataAdapter.fromJson(reader)
                1 -> {
                    id = this.nullableStringAdapter.fromJson(reader)
                    idSet = true
                }
                2 -> {
                    cardAction = this.nullableCtaActionAdapter.fromJson(reader)
                    cardActionSet = true
                }
                3 -> {
                    alertAction = this.nullableAlertActionAdapter.fromJson(reader)
                    alertActionSet = true
                }
                4 -> {
                    size = this.nullableSizeAdapter.fromJson(reader)
                    sizeSet = true
                }
                // A JSON null for theme makes the read fail with a thrown exception instead of
                // leaving theme unset.
                5 -> theme = this.themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme", "theme", reader)
                6 -> {
                    atype = this.nullablePostCardTypeAdapter.fromJson(reader)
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
                9 -> succeedsSponsor = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("succeedsSponsor", "succeedsSponsor", reader)
                10 -> precedesAction = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("precedesAction", "precedesAction", reader)
                11 -> succeedsSameType = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("succeedsSameType", "succeedsSameType", reader)
                -1 -> {
// Unknown name, skip
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only data goes through the constructor. Every other property is assigned afterwards,
        // which requires each of them to be writable on the card or on its PostCard base.
        val result = LineupPostCard(
            data = data
        )

        // Example: the input {"id": null, "position": 3} sets id to null and position to 3. Size,
        // theme and the flags keep their defaults because their keys never appeared.
        return result.apply {
            if (idSet) this.id = id
            if (cardActionSet) this.action = cardAction
            if (alertActionSet) this.alertAction = alertAction
            if (sizeSet) this.size = size
            // Here a null local can only mean the key was absent, since a present null already
            // threw during reading.
            theme?.let { this.theme = it }
            if (typeSet) this.type = atype
            if (positionSet) this.position = position
            if (showShareSet) this.showShare = showShare
            succeedsSponsor?.let { this.succeedsSponsor = it }
            precedesAction?.let { this.precedesAction = it }
            succeedsSameType?.let { this.succeedsSameType = it }
        }
    }

    /**
     * Every key is handed to the writer in the same order whatever the card holds, with null
     * properties passed straight to the nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value_: LineupPostCard?) {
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

    /**
     * Capacity 36 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 14
     * for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("LineupPostCard").append(')')
    }
}
