/*
 * Reads and writes MatchResultPostCard, which pairs its required "data" payload with eleven
 * properties inherited from PostCard that the constructor does not take. fromJson collects every
 * value in locals, builds the card from data alone, and then assigns the inherited properties
 * inside apply. Each nullable property has an _isSet flag, so an explicit JSON null overwrites the
 * PostCard default while a missing key keeps it. Theme and the three flags cannot be null: a null
 * value is rejected on read, and a missing key falls back to the existing value through the elvis
 * operator. toJson writes all twelve keys in the same order as the options list.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.AlertAction
import com.beltetia.domain.models.card.CtaAction

class MatchResultPostCardJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MatchResultPostCard>() {
    /**
     * Indices 0 to 11 follow this order and select the branches in fromJson; "card_action" feeds
     * the action property, and the last three keys are camelCase in the JSON itself.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "id", "card_action","alert_action",
        "size", "theme", "type", "position", "show_share", "succeedsSponsor", "precedesAction", "succeedsSameType")

    private val dataAdapter: JsonAdapter<MatchResultPostCard.Data> =
        moshi.adapter<MatchResultPostCard.Data>(MatchResultPostCard.Data::class.java, emptySet(), "data")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "id")

    private val ctaActionAdapter: JsonAdapter<CtaAction?> =
        moshi.adapter<CtaAction?>(CtaAction::class.java, emptySet(), "action")

    private val alertActionAdapter: JsonAdapter<AlertAction?> =
        moshi.adapter<AlertAction?>(AlertAction::class.java, emptySet(), "alertAction")

    private val sizeAdapter: JsonAdapter<PostCard.Size?> =
        moshi.adapter<PostCard.Size?>(PostCard.Size::class.java, emptySet(), "size")

    private val themeAdapter: JsonAdapter<PostCard.Theme> =
        moshi.adapter<PostCard.Theme>(PostCard.Theme::class.java, emptySet(), "theme")

    private val postCardTypeAdapter: JsonAdapter<PostCardType?> =
        moshi.adapter<PostCardType?>(PostCardType::class.java, emptySet(), "type")

    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "position")

    /**
     * A nullable Boolean adapter for show_share, kept separate from booleanAdapter below, which
     * serves the non-null primitive flags.
     */
    private val showShareAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "showShare")

    /**
     * Requested for the primitive boolean type and shared by succeedsSponsor, precedesAction and
     * succeedsSameType.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "succeedsSponsor")

    override fun fromJson(reader: JsonReader): MatchResultPostCard {
        var data: MatchResultPostCard.Data? = null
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
        // These flags are needed because null is a valid value for these properties, so a null
        // local alone cannot tell a missing key from an explicit null.
        var id_isSet = false
        var action_isSet = false
        var alertAction_isSet = false
        var size_isSet = false
        var type_isSet = false
        var position_isSet = false
        var showShare_isSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                
                0 -> {
                    data = dataAdapter.fromJson(reader)
                    // A "data" key holding null fails here, and a missing "data" key fails later
                    // with missingProperty, so both cases throw.
                    if (data == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
                
                1 -> {
                    id = stringAdapter.fromJson(reader)
                    id_isSet = true
                }
                
                2 -> {
                    action = ctaActionAdapter.fromJson(reader)
                    action_isSet = true
                }

                3 -> {
                    alertAction = alertActionAdapter.fromJson(reader)
                    alertAction_isSet = true
                }
                
                4 -> {
                    size = sizeAdapter.fromJson(reader)
                    size_isSet = true
                }
                
                5 -> {
                    theme = themeAdapter.fromJson(reader)
                    // Theme cannot be null on the card, so a JSON null stops parsing instead of
                    // being stored.
                    if (theme == null) {
                        throw Util.unexpectedNull("theme", "theme", reader)
                    }
                }
                
                6 -> {
                    type = postCardTypeAdapter.fromJson(reader)
                    type_isSet = true
                }
                
                7 -> {
                    position = intAdapter.fromJson(reader)
                    position_isSet = true
                }
                
                8 -> {
                    showShare = showShareAdapter.fromJson(reader)
                    showShare_isSet = true
                }
                
                9 -> {
                    // The same rule applies to all three flags: an explicit null throws, and a
                    // missing key leaves the PostCard default in place.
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
        @Suppress("USELESS_CAST")
        return MatchResultPostCard(data ?: throw Util.missingProperty("data_", "data", reader)).apply {
            if (id_isSet) {
                this.id = id
            }
            if (action_isSet) {
                this.action = action
            }
            if (alertAction_isSet) {
                this.alertAction = alertAction
            }
            if (size_isSet) {
                this.size = size
            }
            // Theme and the flags need no _isSet flag, because their locals can only be null when
            // the key was missing.
            this.theme = theme ?: this.theme
            if (type_isSet) {
                this.type = type
            }
            if (position_isSet) {
                this.position = position
            }
            if (showShare_isSet) {
                this.showShare = showShare
            }
            this.succeedsSponsor = succeedsSponsor ?: this.succeedsSponsor
            this.precedesAction = precedesAction ?: this.precedesAction
            this.succeedsSameType = succeedsSameType ?: this.succeedsSameType
        } as MatchResultPostCard
    }

    override fun toJson(writer: JsonWriter, value_: MatchResultPostCard?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; whether those nulls appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("card_action")
        ctaActionAdapter.toJson(writer, value_.action)
        writer.name("alert_action")
        alertActionAdapter.toJson(writer, value_.alertAction)
        writer.name("size")
        sizeAdapter.toJson(writer, value_.size)
        writer.name("theme")
        themeAdapter.toJson(writer, value_.theme)
        writer.name("type")
        postCardTypeAdapter.toJson(writer, value_.type)
        writer.name("position")
        intAdapter.toJson(writer, value_.position)
        writer.name("show_share")
        showShareAdapter.toJson(writer, value_.showShare)
        writer.name("succeedsSponsor")
        booleanAdapter.toJson(writer, value_.succeedsSponsor)
        writer.name("precedesAction")
        booleanAdapter.toJson(writer, value_.precedesAction)
        writer.name("succeedsSameType")
        booleanAdapter.toJson(writer, value_.succeedsSameType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MatchResultPostCard)"
}
