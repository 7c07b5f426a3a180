/*
 * Converts a `MatchHeadToHeadStatsPostCard` to and from JSON with Moshi. It covers the card's own
 * `data` value and the inherited `PostCard` properties. `fromJson` reads all keys first, then
 * builds the card, then copies the read values onto the mutable properties. This split exists
 * because only `data` is a constructor parameter. A bitmask records whether `data` was present,
 * which decides between a direct constructor call and a reflective call to the defaults
 * constructor, and that reflective constructor is cached. Per-field flags make sure that absent
 * keys leave the card's defaults unchanged.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.base.MoshiAdapters
import com.beltetia.domain.models.card.AlertAction
import com.beltetia.domain.models.card.CtaAction
import java.lang.reflect.Constructor

public class MatchHeadToHeadStatsPostCardJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MatchHeadToHeadStatsPostCard>() {
    /**
     * The order of names must match the branch numbers in `fromJson`. For example, "show_share" is
     * at index 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "id", "card_action",
            "alert_action", "size", "theme", "type", "position", "show_share", "succeedsSponsor",
            "precedesAction", "succeedsSameType")

    /**
     * A null or missing "data" produces a card whose `data` is null. Reading the nested value is
     * handed to the `Data` adapter.
     */
    private val nullableDataAdapter: JsonAdapter<MatchHeadToHeadStatsPostCard.Data?> =
        MoshiAdapters.createAdapter(moshi, MatchHeadToHeadStatsPostCard.Data::class.java, "data", "adapter(...)")

    private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapters.createAdapter(moshi, String::class.java,
        "id", "adapter(...)")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = MoshiAdapters.createAdapter(moshi,
        CtaAction::class.java, "action", "adapter(...)")

    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
        MoshiAdapters.createAdapter(moshi, AlertAction::class.java, "alertAction", "adapter(...)")

    private val nullableSizeAdapter: JsonAdapter<PostCard.Size?> = MoshiAdapters.createAdapter(moshi,
        PostCard.Size::class.java, "size", "adapter(...)")

    /**
     * Not nullable, so an explicit JSON null for "theme" fails.
     */
    private val themeAdapter: JsonAdapter<PostCard.Theme> = MoshiAdapters.createAdapter(moshi,
        PostCard.Theme::class.java, "theme", "adapter(...)")

    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
        MoshiAdapters.createAdapter(moshi, PostCardType::class.java, "type", "adapter(...)")

    private val nullableIntAdapter: JsonAdapter<Int?> = MoshiAdapters.createAdapter(moshi,
        Int::class.javaObjectType, "position", "adapter(...)")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = MoshiAdapters.createAdapter(moshi,
        Boolean::class.javaObjectType, "showShare", "adapter(...)")

    /**
     * One adapter for a non-null `Boolean` serves `succeedsSponsor`, `precedesAction` and
     * `succeedsSameType`.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = MoshiAdapters.createAdapter(moshi,
        Boolean::class.java, "succeedsSponsor", "adapter(...)")

    @Volatile
    private var constructorRef: Constructor<MatchHeadToHeadStatsPostCard>? = null

    /**
     * If a key appears twice, its last value wins, and unknown keys are skipped.
     */
    override fun fromJson(reader: JsonReader): MatchHeadToHeadStatsPostCard {
        var data: MatchHeadToHeadStatsPostCard.Data? = null
        var id: String? = null
        // For the nullable properties, a flag tells an explicit JSON null apart from a missing
        // key. Only the explicit null overwrites the card's default.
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
        var succeedsSponsor: Boolean? = null
        var precedesAction: Boolean? = null
        var succeedsSameType: Boolean? = null
        // Each bit that is set means "use the default for this constructor parameter". Starting at
        // -1 (all bits set) assumes every parameter is missing.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    // Clearing bit 0 marks `data` as supplied. After this, `mask0` equals
                    // `0xfffffffe`.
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
                    // A "theme" key with a null value is rejected. Leaving the key out keeps the
                    // card's own default theme.
                    theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme",
                            "theme", reader)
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
                    // Null is rejected, but leaving the key out is allowed; the local then stays
                    // null and the default is kept later.
                    succeedsSponsor = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("succeedsSponsor", "succeedsSponsor", reader)

                }
                10 -> {
                    precedesAction = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("precedesAction", "precedesAction", reader)

                }
                11 -> {
                    succeedsSameType = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("succeedsSameType", "succeedsSameType", reader)

                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, JSON without "data" leaves `mask0` at -1, so the reflective branch runs.
        // There, bit 0 tells the defaults constructor to use the default value for `data`.
        return (if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            MatchHeadToHeadStatsPostCard(
                data = data
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<MatchHeadToHeadStatsPostCard> = constructorRef ?:
                    MatchHeadToHeadStatsPostCard::class.java.getDeclaredConstructor(MatchHeadToHeadStatsPostCard.Data::class.java, kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
                    it }
            // The arguments are the parameter value, the bitmask, and null for the marker
            // parameter that gives the defaults constructor its distinct signature.
            localConstructor.newInstance(
                data,
                mask0,
                null
            )
        }).apply {
            // This runs on the instance from either branch, so the inherited properties are filled
            // in the same way whichever constructor was used.
            if (idSet) this.id = id
            if (actionSet) this.action = action
            if (alertActionSet) this.alertAction = alertAction
            if (sizeSet) this.size = size
            // `theme` is only null here if the key was absent, and in that case the value set at
            // construction stays.
            this.theme = theme ?: this.theme
            if (typeSet) this.type = type
            if (positionSet) this.position = position
            if (showShareSet) this.showShare = showShare
            // The same rule applies to all three booleans: a missing key keeps the current value,
            // and a value that was read replaces it.
            this.succeedsSponsor = succeedsSponsor ?: this.succeedsSponsor
            this.precedesAction = precedesAction ?: this.precedesAction
            this.succeedsSameType = succeedsSameType ?: this.succeedsSameType
        }
    }

    /**
     * A null card throws, and `nullSafe()` is needed to write null. Every key is written, in the
     * order of `options`.
     */
    override fun toJson(writer: JsonWriter, value_: MatchHeadToHeadStatsPostCard?) {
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
        // The three flag keys are written as-is, without the snake_case used for the other keys,
        // and they match the names in `options`.
        writer.name("succeedsSponsor")
        booleanAdapter.toJson(writer, value_.succeedsSponsor)
        writer.name("precedesAction")
        booleanAdapter.toJson(writer, value_.precedesAction)
        writer.name("succeedsSameType")
        booleanAdapter.toJson(writer, value_.succeedsSameType)
        writer.endObject()
    }

    /**
     * The capacity of 50 only pre-sizes the builder.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("MatchHeadToHeadStatsPostCard").append(')') }
}
