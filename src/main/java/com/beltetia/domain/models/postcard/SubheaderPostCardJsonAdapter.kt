/*
 * Reads and writes SubheaderPostCard as a JSON object with Moshi, handing each field to a per-type
 * adapter fetched once from the Moshi instance. fromJson reads keys in any order and builds the
 * card through its constructor with only data. It then assigns the other properties, so absent
 * keys keep the card's own defaults. Two bitmasks record which keys appeared: one drives the
 * constructor's default-argument call, the other decides which nullable properties to overwrite.
 * toJson writes all twelve keys in a fixed order.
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

@Suppress("unused")
class SubheaderPostCardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubheaderPostCard>() {
    /**
     * Each name's position is the index selectName returns, and the when branches and mask bits in
     * fromJson rely on it, so reordering or inserting a name means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data",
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
        "succeedsSameType",
    )

    private val nullableDataAdapter: JsonAdapter<SubheaderPostCard.Data?> =
        moshi.adapter(SubheaderPostCard.Data::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Backs the card_action key, which maps onto the action property.
     */
    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
        moshi.adapter(CtaAction::class.java, emptySet(), "action")

    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
        moshi.adapter(AlertAction::class.java, emptySet(), "alertAction")

    private val nullableSizeAdapter: JsonAdapter<PostCard.Size?> =
        moshi.adapter(PostCard.Size::class.java, emptySet(), "size")

    /**
     * Not nullable: fromJson throws when theme is an explicit JSON null instead of storing it.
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
     * Primitive boolean adapter shared by succeedsSponsor, precedesAction and succeedsSameType;
     * each of those rejects a JSON null with unexpectedNull.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "succeedsSponsor")

    @Volatile
    private var constructorRef: Constructor<SubheaderPostCard>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SubheaderPostCard)"

    override fun fromJson(reader: JsonReader): SubheaderPostCard {
        // Constructor default mask: a cleared bit means the parameter was read.
        var mask0 = -1
        // Property mask: a cleared bit means the property was present in the JSON.
        var mask1 = 0xfff

        // Each local stays null until its key is read; because a key can hold an explicit null,
        // presence is tracked in mask1 rather than inferred from these values.
        var data: SubheaderPostCard.Data? = null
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

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    // Clearing bit 0 marks data as supplied, so the constructor's default for data
                    // is not used.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // Bit n of mask1 stands for option index n; reading id clears 0x1, so 0xfff
                    // becomes 0xffe.
                    mask1 = mask1 and 0xfffffffe.toInt()
                }

                2 -> {
                    action = nullableCtaActionAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }

                3 -> {
                    alertAction = nullableAlertActionAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffb.toInt()
                }

                4 -> {
                    size = nullableSizeAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffff7.toInt()
                }

                // A present theme must be non-null; no mask bit is cleared because the later ?:
                // assignment already keeps the card's value when the key is absent.
                5 -> {
                    theme = themeAdapter.fromJson(reader)
                    if (theme == null) {
                        throw Util.unexpectedNull("theme", "theme", reader)
                    }
                }

                6 -> {
                    type = nullablePostCardTypeAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffbf.toInt()
                }

                7 -> {
                    position = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffff7f.toInt()
                }

                8 -> {
                    showShare = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffeff.toInt()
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
                        throw Util.unexpectedNull(
                            "succeedsSameType",
                            "succeedsSameType",
                            reader
                        )
                    }
                }

                -1 -> {
                    // Any key not in options is skipped along with its whole value, nested objects
                    // included, so extra fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        val result: SubheaderPostCard
        // mask0 equals 0xfffffffe exactly when data was read, so the plain constructor can take
        // it; otherwise mask0 stays -1 and the default-argument path supplies the declared default
        // for data.
        if (mask0 == 0xfffffffe.toInt()) {
            result = SubheaderPostCard(
                data = data
            )
        } else {
            // Looks up the constructor taking data, the default mask and the marker parameter; a
            // set bit in the mask tells it to substitute the default for that argument.
            val localConstructor: Constructor<SubheaderPostCard> =
                this.constructorRef ?: SubheaderPostCard::class.java.getDeclaredConstructor(
                    SubheaderPostCard.Data::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            result = localConstructor.newInstance(
                data,
                mask0,
                null
            )
        }
        // Nullable properties are assigned only when their mask1 bit was cleared, so an explicit
        // null overwrites a default while an absent key leaves it. For {"id":null,"position":3},
        // mask1 is 0xf7e, id becomes null, position becomes 3 and everything else keeps its
        // constructed value.
        return result.apply {
            if ((mask1 and 0x1) == 0) this.id = id
            if ((mask1 and 0x2) == 0) this.action = action
            if ((mask1 and 0x4) == 0) this.alertAction = alertAction
            if ((mask1 and 0x8) == 0) this.size = size
            // Non-null properties use ?: instead of a bit, since a read value cannot be null here;
            // absence falls back to the current value.
            this.theme = theme ?: this.theme
            if ((mask1 and 0x40) == 0) this.type = type
            if ((mask1 and 0x80) == 0) this.position = position
            if ((mask1 and 0x100) == 0) this.showShare = showShare
            this.succeedsSponsor = succeedsSponsor ?: this.succeedsSponsor
            this.precedesAction = precedesAction ?: this.precedesAction
            this.succeedsSameType = succeedsSameType ?: this.succeedsSameType
        }
    }

    /**
     * Names every key in the same spelling fromJson reads; whether null values appear in the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: SubheaderPostCard?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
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
