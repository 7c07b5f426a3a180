/*
 * Reads and writes a SponsorPostCard as a JSON object with Moshi, handing each field to a per-type
 * adapter obtained through MoshiAdapters when the adapter is built. fromJson walks the keys once,
 * storing each value with a flag that records whether its key appeared. It then builds the card
 * either directly or through a cached reflective constructor. Finally it overwrites the inherited
 * PostCard properties only for keys that were present. toJson writes all twelve keys back in a
 * fixed order, and the only state shared across calls is the cached constructor.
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

class SponsorPostCardJsonAdapter(moshi: Moshi) : JsonAdapter<SponsorPostCard>() {
    /**
     * Key order fixes the indices matched in fromJson, from "data" at 0 to "succeedsSameType" at
     * 11; inserting or reordering a name shifts every branch below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data", "id", "card_action", "alert_action",
        "size", "theme", "type", "position", "show_share", "succeedsSponsor",
        "precedesAction", "succeedsSameType"
    )

    private val nullableDataAdapter: JsonAdapter<SponsorPostCard.Data?> = MoshiAdapters.adapter(moshi, SponsorPostCard.Data::class.java,
        "data", "adapter(...)")

    private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapters.adapter(moshi, String::class.java,
        "id", "adapter(...)")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = MoshiAdapters.adapter(moshi, CtaAction::class.java,
        "action", "adapter(...)")

    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> = MoshiAdapters.adapter(moshi, AlertAction::class.java,
        "alertAction", "adapter(...)")

    private val nullableSizeAdapter: JsonAdapter<PostCard.Size?> = MoshiAdapters.adapter(moshi, PostCard.Size::class.java,
        "size", "adapter(...)")
    /**
     * Unlike the nullable adapters, a JSON null read through this one is rejected in fromJson.
     */
    private val themeAdapter: JsonAdapter<PostCard.Theme> = MoshiAdapters.adapter(moshi, PostCard.Theme::class.java,
        "theme", "adapter(...)")

    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> = MoshiAdapters.adapter(moshi, PostCardType::class.java,
        "type", "adapter(...)")

    private val nullableIntAdapter: JsonAdapter<Int?> = MoshiAdapters.adapter(moshi, Integer::class.java,
        "position", "adapter(...)")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = MoshiAdapters.adapter(moshi, Boolean::class.javaObjectType,
        "showShare", "adapter(...)")

    /**
     * One adapter serves succeedsSponsor, precedesAction and succeedsSameType, and fromJson
     * rejects a null from each of those reads.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = MoshiAdapters.adapter(moshi, Boolean::class.java,
        "succeedsSponsor", "adapter(...)")

    @Volatile
    private var constructorRef: Constructor<SponsorPostCard>? = null
    override fun fromJson(reader: JsonReader): SponsorPostCard {
        var data: SponsorPostCard.Data? = null
        // -1: constructor defaults apply; -2: "data" was read from the JSON
        var bitShift = -1
        // Each flag becomes 1 once its key is seen, even when the value is null, so {"id": null}
        // clears id while an absent id keeps the card's default.
        var hasNullableId = 0
        var hasNullableCardAction = 0
        var hasNullableAlertAction = 0
        var hasNullableSize = 0
        var hasNullableType = 0
        var hasNullablePosition = 0
        var hasNullableShowShare = 0
        // secondarySponsor holds the "id" value; postSponsor, preCta and preSponsor hold
        // succeedsSponsor, precedesAction and succeedsSameType respectively.
        var secondarySponsor: String? = null
        var cardAction: CtaAction? = null
        var alertAction: AlertAction? = null
        var size: PostCard.Size? = null
        var theme: PostCard.Theme? = null
        var type: PostCardType? = null
        var position: Int? = null
        var showShare: Boolean? = null
        var postSponsor: Boolean? = null
        var preCta: Boolean? = null
        var preSponsor: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its whole value, so extra fields do
                    // not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Even a JSON null here counts as present and selects the direct-constructor
                    // path.
                    data = nullableDataAdapter.fromJson(reader)
                    bitShift = -2
                }
                1 -> {
                    secondarySponsor = nullableStringAdapter.fromJson(reader)
                    hasNullableId = 0x1
                }
                2 -> {
                    cardAction = nullableCtaActionAdapter.fromJson(reader)
                    hasNullableCardAction = 0x1
                }
                3 -> {
                    alertAction = nullableAlertActionAdapter.fromJson(reader)
                    hasNullableAlertAction = 0x1
                }
                4 -> {
                    size = nullableSizeAdapter.fromJson(reader)
                    hasNullableSize = 0x1
                }
                5 -> {
                    // theme has no presence flag: a null value throws the exception built by
                    // Util.unexpectedNull, and absence is detected later by theme still being
                    // null.
                    theme = themeAdapter.fromJson(reader)
                    if (theme == null) {
                        throw Util.unexpectedNull("theme", "theme", reader)
                    }
                }
                6 -> {
                    type = nullablePostCardTypeAdapter.fromJson(reader)
                    hasNullableType = 0x1
                }
                7 -> {
                    position = nullableIntAdapter.fromJson(reader)
                    hasNullablePosition = 0x1
                }
                8 -> {
                    showShare = nullableBooleanAdapter.fromJson(reader)
                    hasNullableShowShare = 0x1
                }
                9 -> {
                    postSponsor = booleanAdapter.fromJson(reader)
                    if (postSponsor == null) {
                        throw Util.unexpectedNull("succeedsSponsor", "succeedsSponsor", reader)
                    }
                }
                10 -> {
                    preCta = booleanAdapter.fromJson(reader)
                    if (preCta == null) {
                        throw Util.unexpectedNull("precedesAction", "precedesAction", reader)
                    }
                }
                11 -> {
                    preSponsor = booleanAdapter.fromJson(reader)
                    if (preSponsor == null) {
                        throw Util.unexpectedNull("succeedsSameType", "succeedsSameType", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Example: {"data": {...}} gives -2 and calls SponsorPostCard(data), while {"id": "x"}
        // leaves -1, so the reflective constructor gets mask -1, every parameter takes its default
        // and data stays null.
        val result = if (bitShift == -2) {
            SponsorPostCard(data)
        } else {
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // The parameters are data, the Int bit mask of defaulted parameters and Moshi's
                // default-constructor marker, which together select the defaults-aware
                // constructor.
                val cs = arrayOf(SponsorPostCard.Data::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = SponsorPostCard::class.java.getDeclaredConstructor(*cs)
                this.constructorRef = constructorRef
            }
            // The trailing null fills the marker slot.
            constructorRef.newInstance(data, bitShift, null)
        }
        // Properties inherited from PostCard are not constructor parameters, so they are assigned
        // after construction, and the flags leave defaults in place for absent keys.
        return result.apply {
            if (hasNullableId == 1) {
                id = secondarySponsor
            }
            if (hasNullableCardAction == 1) {
                this.action = cardAction
            }
            if (hasNullableAlertAction == 1) {
                this.alertAction = alertAction
            }
            if (hasNullableSize == 1) {
                this.size = size
            }
            // A null here can only mean the theme key was missing, so the card keeps its own
            // theme.
            this.theme = theme ?: this.theme
            if (hasNullableType == 1) {
                this.type = type
            }
            if (hasNullablePosition == 1) {
                this.position = position
            }
            if (hasNullableShowShare == 1) {
                this.showShare = showShare
            }
            // Absent booleans keep their defaults; present ones were already checked as non-null
            // while reading.
            this.succeedsSponsor = postSponsor ?: succeedsSponsor
            this.precedesAction = preCta ?: precedesAction
            this.succeedsSameType = preSponsor ?: succeedsSameType
        }
    }

    override fun toJson(writer: JsonWriter, value_: SponsorPostCard?) {
        // Writing a null card is refused; callers that need null output must wrap this adapter in
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; fromJson matches keys by name, so this
        // order does not affect reading.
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
     * Capacity 37 is the exact length of "GeneratedJsonAdapter(SponsorPostCard)": 21 + 15 + 1
     * characters.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("SponsorPostCard").append(')')
    }
}
