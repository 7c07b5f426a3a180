/*
 * Converts MatchFitnessProgressPostCard objects to and from JSON objects with Moshi, using one
 * per-type adapter per field, each fetched from the Moshi instance when this adapter is built.
 * Reading collects every known key into locals and builds the card from the data key alone. It
 * then assigns the other properties afterwards, so only keys actually present replace the values
 * the card sets for itself. Writing emits all twelve keys in a fixed order. The adapters and the
 * cached constructor are kept across calls, so one instance serves repeated reads and writes.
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

@Suppress("DEPRECATION")
class MatchFitnessProgressPostCardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MatchFitnessProgressPostCard>() {
    /**
     * Key order fixes the indexes selectName returns in fromJson, from 0 for data to 11 for
     * succeedsSameType, so reordering or inserting a name means renumbering the when branches. The
     * JSON names mix snake case (card_action, show_share) with camel case (succeedsSponsor).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "id", "card_action",
                "alert_action", "size", "theme", "type", "position", "show_share",
                "succeedsSponsor", "precedesAction", "succeedsSameType")

    private val nullableDataAdapter: JsonAdapter<MatchFitnessProgressPostCard.Data?> =
        moshi.adapter(MatchFitnessProgressPostCard.Data::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
        moshi.adapter(CtaAction::class.java, emptySet(), "action")

    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
        moshi.adapter(AlertAction::class.java, emptySet(), "alertAction")

    private val nullableSizeAdapter: JsonAdapter<PostCard.Size?> =
        moshi.adapter(PostCard.Size::class.java, emptySet(), "size")

    /**
     * Not nullable: fromJson treats a JSON null for theme as an error, not as a value.
     */
    private val themeAdapter: JsonAdapter<PostCard.Theme> =
        moshi.adapter(PostCard.Theme::class.java, emptySet(), "theme")

    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
        moshi.adapter(PostCardType::class.java, emptySet(), "type")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "position")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showShare")

    /**
     * Serves all three non-nullable flags, succeedsSponsor, precedesAction and succeedsSameType; a
     * JSON null for any of them throws.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "succeedsSponsor")

    /**
     * Holds the defaults-filling constructor after its first reflective lookup; being volatile, a
     * value stored by one thread is seen by others, and a race at worst repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MatchFitnessProgressPostCard>? = null

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("MatchFitnessProgressPostCard").append(')')
    }

    /**
     * Missing and unknown keys are both tolerated; a repeated key overwrites the earlier value, so
     * the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): MatchFitnessProgressPostCard {
        var data: MatchFitnessProgressPostCard.Data? = null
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

        // These flags tell an absent key apart from one present with a JSON null: an explicit null
        // must still overwrite the card's own value, so the local alone cannot show which case
        // happened.
        var idSet = 0
        var actionSet = 0
        var alertActionSet = 0
        var sizeSet = 0
        var typeSet = 0
        var positionSet = 0
        var showShareSet = 0

        // Bitmask of constructor parameters still needing defaults, starting with all bits set;
        // only bit 0, for data, is ever cleared here.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    // Clear bit 0: the constructor parameter "data" was given
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    idSet = 1
                }

                2 -> {
                    action = nullableCtaActionAdapter.fromJson(reader)
                    actionSet = 1
                }

                3 -> {
                    alertAction = nullableAlertActionAdapter.fromJson(reader)
                    alertActionSet = 1
                }

                4 -> {
                    size = nullableSizeAdapter.fromJson(reader)
                    sizeSet = 1
                }

                5 -> {
                    theme = themeAdapter.fromJson(reader)
                    if (theme == null) {
                        // Fails with a JsonDataException naming the property and the reader's
                        // current path.
                        throw Util.unexpectedNull("theme", "theme", reader)

                    }
                }

                6 -> {
                    type = nullablePostCardTypeAdapter.fromJson(reader)
                    typeSet = 1
                }

                7 -> {
                    position = nullableIntAdapter.fromJson(reader)
                    positionSet = 1
                }

                8 -> {
                    showShare = nullableBooleanAdapter.fromJson(reader)
                    showShareSet = 1
                }

                9 -> {
                    succeedsSponsor = booleanAdapter.fromJson(reader)
                    if (succeedsSponsor == null) {
                        throw Util.unexpectedNull("succeedsSponsor", "succeedsSponsor", reader)
                    }
                }

                10 -> {
                    precedesAction = booleanAdapter.fromJson(reader)
                    if (precedesAction == null) {
                        throw Util.unexpectedNull("precedesAction", "precedesAction", reader)
                    }
                }

                11 -> {
                    succeedsSameType = booleanAdapter.fromJson(reader)
                    if (succeedsSameType == null) {
                        throw Util.unexpectedNull("succeedsSameType", "succeedsSameType", reader)
                    }
                }
            }

        }
        reader.endObject()
        // -2 means only bit 0 is cleared, so data was present and the one-argument constructor
        // suffices; for example, {"id":"x"} leaves mask at -1 and takes the reflective branch so
        // data gets its declared default.
        val result: MatchFitnessProgressPostCard = if (mask == -2) {
            MatchFitnessProgressPostCard(data)
        } else {
            // Synthetic constructor that fills in defaults for the missing parameters
            val localConstructor: Constructor<MatchFitnessProgressPostCard> = this.constructorRef ?:
                MatchFitnessProgressPostCard::class.java.getDeclaredConstructor(MatchFitnessProgressPostCard.Data::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The mask goes in as the int parameter so the constructor applies defaults wherever a
            // bit is still set; the trailing null fills the marker parameter.
            localConstructor.newInstance(data, mask, null)
        }
        // Only keys that appeared are assigned: {"data":{}} leaves id as the card sets it, while
        // {"id":null} sets it to null.
        if (idSet == 1) {
            result.id = id
        }
        if (actionSet == 1) {
            result.action = action
        }
        if (alertActionSet == 1) {
            result.alertAction = alertAction
        }
        if (sizeSet == 1) {
            result.size = size
        }
        // A null theme read from JSON would already have thrown, so null here means the key was
        // absent and the existing value stays; the three flags below follow the same rule.
        result.theme = theme ?: result.theme
        if (typeSet == 1) {
            result.type = type
        }
        if (positionSet == 1) {
            result.position = position
        }
        if (showShareSet == 1) {
            result.showShare = showShare
        }
        result.succeedsSponsor = succeedsSponsor ?: result.succeedsSponsor
        result.precedesAction = precedesAction ?: result.precedesAction
        result.succeedsSameType = succeedsSameType ?: result.succeedsSameType
        return result
    }

    /**
     * Writes every property through its adapter, nulls included; whether a null pair appears in
     * the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: MatchFitnessProgressPostCard?) {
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
}
