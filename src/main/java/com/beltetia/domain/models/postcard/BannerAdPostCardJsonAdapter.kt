/*
 * Converts BannerAdPostCard objects to and from JSON objects with Moshi, and hands each field to
 * the Moshi adapter for its type. Reading collects each recognised key into a local variable. It
 * then builds the card through a constructor that takes only data and assigns the remaining
 * properties onto the new object. Writing emits all twelve keys in a fixed order, nulls included.
 * The key list in options, the branch numbers in fromJson and the key names in toJson must stay in
 * step.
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

class BannerAdPostCardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BannerAdPostCard>() {
    /**
     * Holds the defaults constructor after its first reflective lookup, so later reads that lack
     * "data" skip the lookup; volatile makes the cached reference visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<BannerAdPostCard>? = null

    /**
     * selectName returns a key's position in this list, so 0 is "data" and 11 is
     * "succeedsSameType"; reordering names without renumbering the fromJson branches would route
     * values to the wrong properties. The keys "card_action", "alert_action" and "show_share" feed
     * action, alertAction and showShare.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data","id","card_action","alert_action",
        "size","theme","type","position","show_share","succeedsSponsor","precedesAction","succeedsSameType")

    private val nullableDataAdapter: JsonAdapter<BannerAdPostCard.Data?> =
        moshi.adapter(BannerAdPostCard.Data::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
        moshi.adapter(CtaAction::class.java, emptySet(), "action")

    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
        moshi.adapter(AlertAction::class.java, emptySet(), "alertAction")

    private val nullableSizeAdapter: JsonAdapter<PostCard.Size?> =
        moshi.adapter(PostCard.Size::class.java, emptySet(), "size")

    /**
     * Non-nullable, unlike the adapters above, so a JSON null for "theme" makes fromJson throw
     * instead of storing null.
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
     * Shared by succeedsSponsor, precedesAction and succeedsSameType, so all three reject JSON
     * null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "succeedsSponsor")

    /**
     * Keys may arrive in any order, and a repeated key overwrites the earlier value because each
     * branch just reassigns its local.
     */
    override fun fromJson(reader: JsonReader): BannerAdPostCard {
        var data: BannerAdPostCard.Data? = null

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
        // Bit 0 stays set while "data" is absent, so the constructor default is used
        var mask = -1
        // These flags separate a key present with null from an absent key: "id": null sets idSet
        // and later writes null into result.id, while a missing "id" leaves the constructor's
        // value.
        var idSet = false
        var actionSet = false
        var alertActionSet = false
        var sizeSet = false
        var typeSet = false
        var positionSet = false
        var showShareSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects included, so the loop
                    // resumes at the next key.
                    reader.skipValue()
                }
                0 -> {
                    data = this.nullableDataAdapter.fromJson(reader)
                    // Clearing bit 0 turns -1 into 1.inv(), the exact value checked after the
                    // loop.
                    mask = mask and 1.inv()
                }
                1 -> {
                    id = this.nullableStringAdapter.fromJson(reader)
                    idSet = true
                }
                2 -> {
                    action = this.nullableCtaActionAdapter.fromJson(reader)
                    actionSet = true
                }
                3 -> {
                    alertAction = this.nullableAlertActionAdapter.fromJson(reader)
                    alertActionSet = true
                }
                4 -> {
                    size = this.nullableSizeAdapter.fromJson(reader)
                    sizeSet = true
                }
                5 -> {
                    theme = this.themeAdapter.fromJson(reader)
                    if (theme == null) {
                        throw Util.unexpectedNull(
                            "theme",
                            "theme",
                            reader
                        )
                    }
                }
                6 -> {
                    type = this.nullablePostCardTypeAdapter.fromJson(reader)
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
                9 -> {
                    succeedsSponsor = this.booleanAdapter.fromJson(reader)
                    if (succeedsSponsor == null) {
                        throw Util.unexpectedNull(
                            "succeedsSponsor",
                            "succeedsSponsor",
                            reader
                        )
                    }
                }
                10 -> {
                    precedesAction = booleanAdapter.fromJson(reader)
                    if (precedesAction == null) {
                        throw Util.unexpectedNull(
                            "precedesAction",
                            "precedesAction",
                            reader
                        )
                    }
                }
                11 -> {
                    succeedsSameType = booleanAdapter.fromJson(reader)
                    if (succeedsSameType == null) {
                        throw Util.unexpectedNull(
                            "succeedsSameType",
                            "succeedsSameType",
                            reader
                        )
                    }
                }
            }
        }
        reader.endObject()
        val result: BannerAdPostCard
        // If "data" was read, even as null, mask equals 1.inv() and data goes straight to the
        // plain constructor. If it was absent, mask stays -1 and the reflective path lets the
        // class apply its own default.
        if (mask == 1.inv()) {
            result = BannerAdPostCard(
                data = data
            )
        } else {
            // Invoke the synthetic defaults constructor so missing values keep their defaults
            val localConstructor: Constructor<BannerAdPostCard> = this.constructorRef
                ?: BannerAdPostCard::class.java.getDeclaredConstructor(
                    BannerAdPostCard.Data::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Bit 0 set in mask makes the defaults constructor ignore the passed data and use the
            // declared default; the trailing null fills the marker parameter.
            result = localConstructor.newInstance(data, mask, null)
        }
        // Properties outside the constructor are assigned only when their key appeared, so absent
        // keys keep the values the object was created with.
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
        if (typeSet) {
            result.type = type
        }
        if (positionSet) {
            result.position = position
        }
        if (showShareSet) {
            result.showShare = showShare
        }
        // These four have no set flag. Their branches throw on null, so a local is null only when
        // its key was absent, and ?: then keeps the object's current value. Example: no
        // "succeedsSponsor" key leaves the local null, so result.succeedsSponsor is unchanged.
        result.succeedsSponsor = succeedsSponsor ?: result.succeedsSponsor
        result.precedesAction =  precedesAction ?: result.precedesAction
        result.succeedsSameType =  succeedsSameType ?: result.succeedsSameType
        result.theme = theme ?: result.theme
        return result
    }

    /**
     * Writes every property, so a null id produces "id": null rather than dropping the key; a null
     * card throws NullPointerException unless the adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: BannerAdPostCard?) {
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

    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(BannerAdPostCard)") }
}
