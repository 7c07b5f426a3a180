/*
 * Converts InlineTextPostCard to and from a JSON object with Moshi, mapping keys such as
 * "card_action" and "show_share" to the properties action and showShare. fromJson reads keys in
 * any order into locals and builds the card from data alone. It then assigns the other properties
 * on the new instance, so a key that is absent leaves whatever the constructor set. The delegate
 * adapters come from the Moshi instance once, at construction, and are reused. The only mutable
 * shared state is the cached reflective constructor.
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

internal class InlineTextPostCardJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InlineTextPostCard>() {
    /**
     * The key order here fixes the indices that selectName returns in fromJson; reordering it
     * requires renumbering the when branches.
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

    private val nullableDataAdapter: JsonAdapter<InlineTextPostCard.Data?> =
        moshi.adapter(
            InlineTextPostCard.Data::class.java,
            emptySet(),
            "data",
        )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    /**
     * The last argument is the property name Moshi uses in error messages, which is why it reads
     * "action" while the JSON key is "card_action".
     */
    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = moshi.adapter(
        CtaAction::class.java,
        emptySet(),
        "action",
    )

    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> = moshi.adapter(
        AlertAction::class.java,
        emptySet(),
        "alertAction",
    )

    private val nullableSizeAdapter: JsonAdapter<PostCard.Size?> = moshi.adapter(
        PostCard.Size::class.java,
        emptySet(),
        "size",
    )

    private val themeAdapter: JsonAdapter<PostCard.Theme> = moshi.adapter(
        PostCard.Theme::class.java,
        emptySet(),
        "theme",
    )

    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
        moshi.adapter(
            PostCardType::class.java,
            emptySet(),
            "type",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "position",
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "showShare",
    )

    /**
     * This one non-null Boolean adapter serves succeedsSponsor, precedesAction and
     * succeedsSameType alike.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "succeedsSponsor",
    )

    @Volatile
    private var constructorRef: Constructor<InlineTextPostCard>? = null

    override fun fromJson(reader: JsonReader): InlineTextPostCard {
        reader.beginObject()

        var data: InlineTextPostCard.Data? = null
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
        // Bit 0 set means "use the default for data"; reading "data" clears it, so -1 means the
        // key was absent and 0xfffffffe means it was present.
        var mask0 = -1
        // Each NeedsSet flag tells "key absent" apart from "key present with null", so an explicit
        // null still overwrites the property below while an absent key keeps the constructor's
        // value.
        var idNeedsSet = false
        var actionNeedsSet = false
        var alertActionNeedsSet = false
        var sizeNeedsSet = false
        var typeNeedsSet = false
        var positionNeedsSet = false
        var showShareNeedsSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed, name and value, so the reader stays positioned at
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    idNeedsSet = true
                }

                2 -> {
                    action = nullableCtaActionAdapter.fromJson(reader)
                    actionNeedsSet = true
                }

                3 -> {
                    alertAction = nullableAlertActionAdapter.fromJson(reader)
                    alertActionNeedsSet = true
                }

                4 -> {
                    size = nullableSizeAdapter.fromJson(reader)
                    sizeNeedsSet = true
                }

                5 -> {
                    // theme may be omitted but not null: a JSON null throws a JsonDataException
                    // naming the property and the reader's path.
                    theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "theme",
                        "theme",
                        reader,
                    )
                }

                6 -> {
                    type = nullablePostCardTypeAdapter.fromJson(reader)
                    typeNeedsSet = true
                }

                7 -> {
                    position = nullableIntAdapter.fromJson(reader)
                    positionNeedsSet = true
                }

                8 -> {
                    showShare = nullableBooleanAdapter.fromJson(reader)
                    showShareNeedsSet = true
                }

                9 -> {
                    succeedsSponsor = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "succeedsSponsor",
                        "succeedsSponsor",
                        reader,
                    )
                }

                10 -> {
                    precedesAction = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "precedesAction",
                        "precedesAction",
                        reader,
                    )
                }

                11 -> {
                    succeedsSameType = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "succeedsSameType",
                        "succeedsSameType",
                        reader,
                    )
                }
            }
        }
        reader.endObject()
        // Without "data" in the input, the defaults-aware synthetic constructor is needed
        val result = if (mask0 == 0xfffffffe.toInt()) {
            // Example: {"data":null} still clears bit 0, leaving mask0 at 0xfffffffe, so the plain
            // one-argument constructor receives null.
            InlineTextPostCard(data)
        } else {
            val localConstructor: Constructor<InlineTextPostCard> = this.constructorRef
                ?: InlineTextPostCard::class.java.getDeclaredConstructor(
                    InlineTextPostCard.Data::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Example: {"id":"a"} leaves mask0 at -1; the set bit tells this constructor to ignore
            // the null data argument and apply its own default instead.
            localConstructor.newInstance(data, mask0, null)
        }
        if (idNeedsSet) {
            result.id = id
        }
        if (actionNeedsSet) {
            result.action = action
        }
        if (alertActionNeedsSet) {
            result.alertAction = alertAction
        }
        if (sizeNeedsSet) {
            result.size = size
        }
        // theme and the three Booleans need no flag, because their locals stay null only when the
        // key was absent; the elvis then keeps the constructor's value.
        result.theme = theme ?: result.theme
        if (typeNeedsSet) {
            result.type = type
        }
        if (positionNeedsSet) {
            result.position = position
        }
        if (showShareNeedsSet) {
            result.showShare = showShare
        }
        result.succeedsSponsor = succeedsSponsor ?: result.succeedsSponsor
        result.precedesAction = precedesAction ?: result.precedesAction
        result.succeedsSameType = succeedsSameType ?: result.succeedsSameType
        return result
    }

    override fun toJson(writer: JsonWriter, value_: InlineTextPostCard?) {
        // Writing a null card throws IllegalArgumentException instead of emitting JSON null.
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        // Every key is written in this fixed order; Moshi drops a name whose value is null unless
        // the writer has serializeNulls enabled.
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
     * The 40 is only the initial StringBuilder capacity.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(")
        append("InlineTextPostCard")
        append(')')
    }
}
