/*
 * Converts MatchTrendingSkillsPostCard to and from JSON objects through Moshi. fromJson reads each
 * key once, matches it by index against the options table, hands the value to a per-type adapter
 * fetched from Moshi at construction, and records which keys it saw. It builds the card from the
 * data key alone, then assigns the other fields afterwards, and only those whose keys were read.
 * toJson writes all twelve keys in one fixed order, nulls included. The only state kept between
 * calls is the cached reflective constructor.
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

class MatchTrendingSkillsPostCardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MatchTrendingSkillsPostCard>() {
    /**
     * selectName returns the position of the matched key in this list, so the when branches in
     * fromJson must keep the same order. "card_action" feeds action and "show_share" feeds
     * showShare, while the other keys match their property names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "id", "card_action",
            "alert_action", "size", "theme", "type", "position", "show_share", "succeedsSponsor",
            "precedesAction", "succeedsSameType")

    private val nullableDataAdapter: JsonAdapter<com.beltetia.domain.models.postcard.MatchTrendingSkillsPostCard.Data?> =
            moshi.adapter(com.beltetia.domain.models.postcard.MatchTrendingSkillsPostCard.Data::class.java,
            emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = moshi.adapter(CtaAction::class.java,
            emptySet(), "action")

    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
            moshi.adapter(AlertAction::class.java, emptySet(), "alertAction")

    private val nullableSizeAdapter: JsonAdapter<PostCard.Size?> = moshi.adapter(PostCard.Size::class.java, emptySet(),
            "size")

    /**
     * Non-nullable adapter: a JSON null for theme is rejected in fromJson rather than stored.
     */
    private val themeAdapter: JsonAdapter<PostCard.Theme> = moshi.adapter(PostCard.Theme::class.java, emptySet(), "theme")

    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
            moshi.adapter(PostCardType::class.java, emptySet(), "type")

    /**
     * javaObjectType gives the boxed Integer, so this adapter can yield null; the primitive
     * Int::class.java could not.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "position")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "showShare")

    /**
     * One non-nullable Boolean adapter is shared by succeedsSponsor, precedesAction and
     * succeedsSameType, so each of them rejects a JSON null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "succeedsSponsor")

    @Volatile
    private var constructorRef: Constructor<MatchTrendingSkillsPostCard>? = null

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("MatchTrendingSkillsPostCard").append(')')
    }

    override fun fromJson(reader: JsonReader): MatchTrendingSkillsPostCard {
        var data: com.beltetia.domain.models.postcard.MatchTrendingSkillsPostCard.Data? =
                null
        var id: String? = null
        // Each Set flag tells an absent key apart from one present with null. An explicit null
        // overwrites the card's default value, while an absent key leaves the default in place.
        var idSet: Boolean = false
        var action: CtaAction? = null
        var actionSet: Boolean = false
        var alertAction: AlertAction? = null
        var alertActionSet: Boolean = false
        var size: PostCard.Size? = null
        var sizeSet: Boolean = false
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
        // Starts with every bit set. Bit 0 stands for the data parameter and is cleared when
        // "data" is read. With "data" present the mask becomes 0xfffffffe; without it the mask
        // stays -1, which tells the defaults constructor to supply data itself.
        var mask0 = 0.inv()// mask bits for property presence

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data =
                            nullableDataAdapter.fromJson(reader)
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
                    // Fields read through non-nullable adapters need no Set flag, because a null
                    // value throws; a non-null local alone therefore shows that the key was
                    // present.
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
            }
        }
        reader.endObject()
        // The mask equals 0xfffffffe only when the data key was read, so the plain constructor can
        // receive every parameter.
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            MatchTrendingSkillsPostCard(
                    data = data
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MatchTrendingSkillsPostCard> =
                this.constructorRef ?:
                MatchTrendingSkillsPostCard::class.java.getDeclaredConstructor(
                        com.beltetia.domain.models.postcard.MatchTrendingSkillsPostCard.Data::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Argument order must match the looked-up signature: data, then the mask, then null
            // for the marker.
            localConstructor.newInstance(
                    data,
                    mask0,
            null)
        }.apply {
            if (idSet) {
                this.id = id
            }
            if (actionSet) {
                this.action = action
            }
            if (alertActionSet) {
                this.alertAction = alertAction
            }
            if (sizeSet) {
                this.size = size
            }
            // When the theme key was absent the local is null, and the card keeps the theme it was
            // constructed with.
            this.theme = theme ?: this.theme
            if (typeSet) {
                this.type = type
            }
            if (positionSet) {
                this.position = position
            }
            if (showShareSet) {
                this.showShare = showShare
            }
            // As with theme, a missing key keeps the constructed value, because a present key
            // could never leave the local null.
            this.succeedsSponsor = succeedsSponsor ?: this.succeedsSponsor
            this.precedesAction = precedesAction ?: this.precedesAction
            this.succeedsSameType = succeedsSameType ?: this.succeedsSameType
        }
    }

    /**
     * Every property is written, nulls included, under the same key names as options, so the
     * output can be read back by fromJson.
     */
    override fun toJson(writer: JsonWriter, value: MatchTrendingSkillsPostCard?) {
        if (value == null) {
            throw NullPointerException("value_" +
                    " was null! Wrap in .nullSafe() to write nullable values.")
        }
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
        nullableSizeAdapter.toJson(writer, value.size)
        writer.name("theme")
        themeAdapter.toJson(writer, value.theme)
        writer.name("type")
        nullablePostCardTypeAdapter.toJson(writer, value.type)
        writer.name("position")
        nullableIntAdapter.toJson(writer, value.position)
        writer.name("show_share")
        nullableBooleanAdapter.toJson(writer, value.showShare)
        writer.name("succeedsSponsor")
        booleanAdapter.toJson(writer, value.succeedsSponsor)
        writer.name("precedesAction")
        booleanAdapter.toJson(writer, value.precedesAction)
        writer.name("succeedsSameType")
        booleanAdapter.toJson(writer, value.succeedsSameType)
        writer.endObject()
    }
}
