/*
 * Converts MatchTaskPostCard objects to and from JSON objects with Moshi, mapping twelve wire keys
 * such as card_action and show_share onto the card's properties. The constructor asks Moshi for
 * one delegate adapter per property type. fromJson reads keys in any order into locals, builds the
 * card through a constructor, and then copies back only the values that appeared, so absent keys
 * keep the card's own defaults. toJson writes every key in one fixed order.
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

class MatchTaskPostCardJsonAdapter(
        moshi: Moshi
) : JsonAdapter<MatchTaskPostCard>() {

    /**
     * The index order here is what the when branches in fromJson rely on: selectName returns 0 for
     * "data", 6 for "type", 11 for "succeedsSameType", and -1 for any name not listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "id", "card_action", "alert_action", "size", "theme", "type", "position", "show_share", "succeedsSponsor", "precedesAction", "succeedsSameType")

    private val nullableDataAdapter: JsonAdapter<MatchTaskPostCard.Data?> = moshi.adapter(MatchTaskPostCard.Data::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * The trailing string is the property name, which differs from the JSON key card_action.
     */
    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = moshi.adapter(CtaAction::class.java, emptySet(), "action")

    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> = moshi.adapter(AlertAction::class.java, emptySet(), "alertAction")

    private val nullableSizeAdapter: JsonAdapter<PostCard.Size?> = moshi.adapter(PostCard.Size::class.java, emptySet(), "size")

    /**
     * Non-nullable type, so fromJson rejects a JSON null for theme instead of storing it.
     */
    private val themeAdapter: JsonAdapter<PostCard.Theme> = moshi.adapter(PostCard.Theme::class.java, emptySet(), "theme")

    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> = moshi.adapter(PostCardType::class.java, emptySet(), "type")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "position")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showShare")

    /**
     * One instance serves all three non-null flags: succeedsSponsor, precedesAction and
     * succeedsSameType.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "succeedsSponsor")

    @Volatile
    private var constructorRef: Constructor<MatchTaskPostCard>? = null
    /**
     * Reads one JSON object; because each branch only reassigns its local, a repeated key keeps
     * its last value.
     */
    override fun fromJson(reader: JsonReader): MatchTaskPostCard {
        var data: MatchTaskPostCard.Data? = null
        var id: String? = null
        // The Set flags tell an explicit JSON null apart from a missing key: with idSet true, a
        // null in the payload overwrites the card's id, while a missing key leaves the default in
        // place.
        var idSet = false
        var action: CtaAction? = null
        var actionSet = false
        var alertAction: AlertAction? = null
        var alertActionSet = false
        var size: PostCard.Size? = null
        var sizeSet = false
        var theme: PostCard.Theme? = null
        var type: PostCardType? = null
        var typeSet = false
        var position: Int? = null
        var positionSet = false
        var showShare: Boolean? = null
        var showShareSet = false
        // Non-null properties need no flag, because a JSON null for them throws, so a null local
        // can only mean the key was absent.
        var succeedsSponsor: Boolean? = null
        var precedesAction: Boolean? = null
        var succeedsSameType: Boolean? = null

        // Bit 0 is cleared once "data" was read; the synthetic constructor applies the default otherwise
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and the value must be consumed, or the reader would not be
                    // positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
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
                    // Util.unexpectedNull builds a JsonDataException that names the property, the
                    // JSON key and the reader path.
                    theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme", "theme", reader)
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
                    succeedsSponsor = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("succeedsSponsor", "succeedsSponsor", reader)
                }
                10 -> {
                    precedesAction = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("precedesAction", "precedesAction", reader)
                }
                11 -> {
                    succeedsSameType = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("succeedsSameType", "succeedsSameType", reader)
                }
            }
        }
        reader.endObject()

        // Example: a payload containing "data" leaves mask0 at -2 (0xfffffffe), so the plain
        // constructor runs; without that key mask0 stays -1, and the reflective constructor gets
        // that mask and uses the declared default for data.
        val result: MatchTaskPostCard = if (mask0 == 0xfffffffe.toInt()) {
            MatchTaskPostCard(data)
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: MatchTaskPostCard::class.java.getDeclaredConstructor(MatchTaskPostCard.Data::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The trailing null fills the marker parameter, which exists only to give the
            // synthetic default-argument constructor a distinct signature.
            localConstructor.newInstance(data, mask0, null)
        }
        // Optional properties are assigned after construction, so they must be mutable on the
        // card; each one is written only when its key was present.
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
        // For a non-null property whose key was absent, this keeps the value the constructor
        // already set.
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
        result.succeedsSponsor = succeedsSponsor ?: result.succeedsSponsor
        result.precedesAction = precedesAction ?: result.precedesAction
        result.succeedsSameType = succeedsSameType ?: result.succeedsSameType
        return result
    }

    /**
     * Writes all twelve keys in options order through the same delegates fromJson uses, so a round
     * trip keeps the key names; whether null-valued keys appear in the output depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: MatchTaskPostCard?) {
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
     * The capacity 39 is exactly the output length: 21 characters for "GeneratedJsonAdapter(", 17
     * for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("MatchTaskPostCard").append(')') }
}
