/*
 * Converts a PreMatchSkillsPostCard to and from a JSON object with Moshi. fromJson reads keys in
 * any order and matches each one to its index in options. It builds the card from "data" alone and
 * then assigns every other field onto the new object as a mutable property. toJson writes the same
 * twelve keys in options order. Each field adapter is created once per instance from the supplied
 * Moshi, and the defaults constructor is looked up on first need and kept in constructorRef.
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

class PreMatchSkillsPostCardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PreMatchSkillsPostCard>() {

    /**
     * This holds the cached reflective constructor. Concurrent first calls may each look it up,
     * and either result is usable, so the field only needs visibility across threads.
     */
    @Volatile
    private var constructorRef: Constructor<PreMatchSkillsPostCard>? = null

    /**
     * A name's position in this list is the number selectName returns in fromJson. Reordering or
     * inserting a name means renumbering the when branches to match. These are JSON names, so for
     * example card_action feeds the action property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data", "id", "card_action", "alert_action", "size", "theme", "type", "position", "show_share", "succeedsSponsor", "precedesAction", "succeedsSameType"
    )

    private val nullableDataAdapter: JsonAdapter<PreMatchSkillsPostCard.Data?> = MoshiAdapters.adapter(moshi, PreMatchSkillsPostCard.Data::class.java, "data", "adapter(...)")
    private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapters.adapter(moshi, String::class.java, "id", "adapter(...)")
    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = MoshiAdapters.adapter(moshi, CtaAction::class.java, "action", "adapter(...)")
    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> = MoshiAdapters.adapter(moshi, AlertAction::class.java, "alertAction", "adapter(...)")
    private val nullableSizeAdapter: JsonAdapter<PostCard.Size?> = MoshiAdapters.adapter(moshi, PostCard.Size::class.java, "size", "adapter(...)")
    /**
     * theme uses a non-null adapter, so an explicit JSON null for it throws in fromJson, unlike
     * the nullable fields around it.
     */
    private val themeAdapter: JsonAdapter<PostCard.Theme> = MoshiAdapters.adapter(moshi, PostCard.Theme::class.java, "theme", "adapter(...)")
    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> = MoshiAdapters.adapter(moshi, PostCardType::class.java, "type", "adapter(...)")
    private val nullableIntAdapter: JsonAdapter<Int?> = MoshiAdapters.adapter(moshi, Int::class.javaObjectType, "position", "adapter(...)")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = MoshiAdapters.adapter(moshi, Boolean::class.javaObjectType, "showShare", "adapter(...)")
    /**
     * This single non-null adapter is shared by succeedsSponsor, precedesAction and
     * succeedsSameType. A JSON null for any of them throws rather than being stored.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = MoshiAdapters.adapter(moshi, Boolean::class.java, "succeedsSponsor", "adapter(...)")

    override fun fromJson(reader: JsonReader): PreMatchSkillsPostCard {
        // Bit 0 is cleared once "data" has been read; otherwise the constructor default is used.
        var mask = -1
        var data: PreMatchSkillsPostCard.Data? = null
        var id: String? = null
        // The isXSet flags tell an absent key apart from one explicitly set to null. An explicit
        // null overwrites the constructed value, while an absent key leaves that value untouched.
        var isIdSet = false
        var action: CtaAction? = null
        var isActionSet = false
        var alertAction: AlertAction? = null
        var isAlertActionSet = false
        var size: PostCard.Size? = null
        var isSizeSet = false
        // theme and the three booleans further down have no flag because their adapters throw on
        // null. A null still held here can therefore only mean the key was absent.
        var theme: PostCard.Theme? = null
        var type: PostCardType? = null
        var isTypeSet = false
        var position: Int? = null
        var isPositionSet = false
        var showShare: Boolean? = null
        var isShowShareSet = false
        var succeedsSponsor: Boolean? = null
        var precedesAction: Boolean? = null
        var succeedsSameType: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = this.nullableDataAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    id = this.nullableStringAdapter.fromJson(reader)
                    isIdSet = true
                }
                2 -> {
                    action = this.nullableCtaActionAdapter.fromJson(reader)
                    isActionSet = true
                }
                3 -> {
                    alertAction = this.nullableAlertActionAdapter.fromJson(reader)
                    isAlertActionSet = true
                }
                4 -> {
                    size = this.nullableSizeAdapter.fromJson(reader)
                    isSizeSet = true
                }
                5 -> {
                    theme = this.themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme", "theme", reader)
                }
                6 -> {
                    type = this.nullablePostCardTypeAdapter.fromJson(reader)
                    isTypeSet = true
                }
                7 -> {
                    position = this.nullableIntAdapter.fromJson(reader)
                    isPositionSet = true
                }
                8 -> {
                    showShare = this.nullableBooleanAdapter.fromJson(reader)
                    isShowShareSet = true
                }
                9 -> {
                    succeedsSponsor = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("succeedsSponsor", "succeedsSponsor", reader)
                }
                10 -> {
                    precedesAction = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("precedesAction", "precedesAction", reader)
                }
                11 -> {
                    succeedsSameType = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("succeedsSameType", "succeedsSameType", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: PreMatchSkillsPostCard
        // Only "data" has a default bit, so -2 (-1 with bit 0 cleared) means it was present and
        // the plain constructor can take it directly. For example, {"data":{...}} gives -1 and ~1
        // = -2.
        if (mask == -2) {
            result = PreMatchSkillsPostCard(
                data = data,
            )
        } else {
            // Use the synthetic defaults constructor so unset parameters get their declared defaults.
            val localConstructor: Constructor<PreMatchSkillsPostCard> = this.constructorRef
                ?: PreMatchSkillsPostCard::class.java.getDeclaredConstructor(
                    PreMatchSkillsPostCard.Data::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Here mask is still -1, so the declared default of data replaces the null passed in.
            // The trailing null fills the marker slot.
            result = localConstructor.newInstance(data, mask, null)
        }
        // Every other property is assigned after construction and overwrites whatever the
        // constructor set. For example, {"id":null} sets id to null, while omitting "id" keeps the
        // constructed value.
        return result.apply {
            if (isIdSet) {
                this.id = id
            }
            if (isActionSet) {
                this.action = action
            }
            if (isAlertActionSet) {
                this.alertAction = alertAction
            }
            if (isSizeSet) {
                this.size = size
            }
            // This keeps the constructed theme when the key was absent; a present key always
            // yields a non-null value by this point.
            this.theme = theme ?: this.theme
            if (isTypeSet) {
                this.type = type
            }
            if (isPositionSet) {
                this.position = position
            }
            if (isShowShareSet) {
                this.showShare = showShare
            }
            this.succeedsSponsor = succeedsSponsor ?: this.succeedsSponsor
            this.precedesAction = precedesAction ?: this.precedesAction
            this.succeedsSameType = succeedsSameType ?: this.succeedsSameType
        }
    }

    /**
     * Writes all twelve properties in options order, using the same adapters as fromJson. A null
     * card is refused, so callers holding possibly-null values must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PreMatchSkillsPostCard?) {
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
     * The capacity of 44 is exactly the length of the resulting text, so the builder never has to
     * grow.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(")
        append("PreMatchSkillsPostCard")
        append(')')
    }
}
