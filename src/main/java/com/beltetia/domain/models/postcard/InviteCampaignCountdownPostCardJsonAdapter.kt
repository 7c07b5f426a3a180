/*
 * Converts an InviteCampaignCountdownPostCard to and from a JSON object with Moshi. Each property
 * goes through its own per-type adapter, built once in the constructor and reused on every call.
 * Reading accepts the keys in any order and collects their values in locals. It then builds the
 * card from the required data value and copies the other values onto it, so properties missing
 * from the JSON keep whatever the card starts with. Writing emits all twelve keys in a fixed
 * order, and the nested Data object goes through the adapter obtained for data.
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

import java.io.IOException

class InviteCampaignCountdownPostCardJsonAdapter(moshi: Moshi) : JsonAdapter<InviteCampaignCountdownPostCard>() {
    /**
     * The position of each name in this list is the number selectName returns, so the when
     * branches in fromJson depend on this order, and adding or moving a key means renumbering
     * them. Keys mix snake_case and camelCase, and card_action feeds the action property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "id", "card_action", "alert_action", "size", "theme", "type", "position",
            "show_share", "succeedsSponsor", "precedesAction", "succeedsSameType")
    private val dataAdapter: JsonAdapter<com.beltetia.domain.models.postcard.InviteCampaignCountdownPostCard.Data> = MoshiAdapters.adapter(moshi, com.beltetia.domain.models.postcard.InviteCampaignCountdownPostCard.Data::class.java!!, "data", "adapter(...)")
    private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapters.adapter(moshi, String::class.java, "id", "adapter(...)")
    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = MoshiAdapters.adapter(moshi, CtaAction::class.java, "action", "adapter(...)")
    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> = MoshiAdapters.adapter(moshi, AlertAction::class.java, "alertAction", "adapter(...)")
    private val nullableSizeAdapter: JsonAdapter<com.beltetia.domain.models.postcard.PostCard.Size?> = MoshiAdapters.adapter(moshi, com.beltetia.domain.models.postcard.PostCard.Size::class.java, "size", "adapter(...)")
    private val themeAdapter: JsonAdapter<com.beltetia.domain.models.postcard.PostCard.Theme> = MoshiAdapters.adapter(moshi, com.beltetia.domain.models.postcard.PostCard.Theme::class.java, "theme", "adapter(...)")
    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> = MoshiAdapters.adapter(moshi, PostCardType::class.java, "type", "adapter(...)")
    private val nullableIntAdapter: JsonAdapter<Int?> = MoshiAdapters.adapter(moshi, Int::class.javaObjectType, "position", "adapter(...)")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = MoshiAdapters.adapter(moshi, Boolean::class.javaObjectType, "showShare", "adapter(...)")
    /**
     * This one primitive boolean adapter serves succeedsSponsor, precedesAction and
     * succeedsSameType, for both reading and writing.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = MoshiAdapters.adapter(moshi, Boolean::class.javaPrimitiveType!!, "succeedsSponsor", "adapter(...)")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): InviteCampaignCountdownPostCard {
        reader.beginObject()
        var data: com.beltetia.domain.models.postcard.InviteCampaignCountdownPostCard.Data? = null
        var id: String? = null
        var action: CtaAction? = null
        var alertAction: AlertAction? = null
        var size: com.beltetia.domain.models.postcard.PostCard.Size? = null
        var theme: com.beltetia.domain.models.postcard.PostCard.Theme? = null
        var type: PostCardType? = null
        var position: Int? = null
        var showShare: Boolean? = null
        var succeedsSponsor: Boolean? = null
        var precedesAction: Boolean? = null
        var succeedsSameType: Boolean? = null
        // These flags tell an absent key apart from one present with an explicit null, since both
        // leave the local null. For example, {"data":{},"id":null} sets idSet and later assigns
        // null to id, while {"data":{}} leaves id as the card had it.
        var idSet = false
        var actionSet = false
        var alertActionSet = false
        var sizeSet = false
        var typeSet = false
        var positionSet = false
        var showShareSet = false
        while (reader.hasNext()) {
            // Keys may arrive in any order, and a repeated key is read again, so the last value
            // wins.
            when (reader.selectName(options)) {
                // data, theme and the three boolean keys reject an explicit null with an
                // unexpected-null error. A non-null local afterwards therefore means the key was
                // present, which is why these need no flag.
                0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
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
                5 -> theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme", "theme", reader)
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
                9 -> succeedsSponsor = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("succeedsSponsor", "succeedsSponsor", reader)
                10 -> precedesAction = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("precedesAction", "precedesAction", reader)
                11 -> succeedsSameType = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("succeedsSameType", "succeedsSameType", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name leaves the reader at the next key,
                    // whatever shape the ignored value has, so extra fields never fail the read.
                    reader.skipValue()
                }
            }
        }
        // The loop has consumed every key, so this closes the object and leaves the reader past
        // its closing brace for the caller.
        reader.endObject()
        // data is the only constructor argument, so a JSON object without it fails with a
        // missing-property error instead of producing a card. The other values are then assigned
        // inside apply on the new instance.
        return InviteCampaignCountdownPostCard(data ?: throw Util.missingProperty("data_", "data", reader)).apply {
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
            // theme is assigned only when the key was present, and an absent key keeps the card's
            // own theme.
            if (theme != null) {
                this.theme = theme!!
            }
            if (typeSet) {
                this.type = type
            }
            if (positionSet) {
                this.position = position
            }
            if (showShareSet) {
                this.showShare = showShare
            }
            // Each boolean is copied only when its key appeared, so an absent flag keeps the
            // card's default value.
            if (succeedsSponsor != null) {
                this.succeedsSponsor = succeedsSponsor!!
            }
            if (precedesAction != null) {
                this.precedesAction = precedesAction!!
            }
            if (succeedsSameType != null) {
                this.succeedsSameType = succeedsSameType!!
            }
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: InviteCampaignCountdownPostCard?) {
        // A null card cannot be written as an object here, so nullable writes must go through a
        // nullSafe wrapper around this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on each call, including nullable ones holding null. Whether those
        // null entries reach the output depends on the writer's serializeNulls setting.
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
     * The printed name carries only the handled type, which tells this adapter apart from those
     * for other card types.
     */
    override fun toString(): String {
        return ("GeneratedJsonAdapter(" + "InviteCampaignCountdownPostCard" + ")")
    }
}
