/*
 * Reads and writes AvatarsWithTextPostCard as a JSON object, covering its own "data" field plus
 * the PostCard fields it inherits. fromJson reads every key into locals, builds the card from its
 * single constructor parameter "data", and then assigns the inherited properties on the new
 * instance. The delegate adapters for each field type are obtained from the Moshi instance once,
 * at construction, and both directions reuse them. A bitmask records which constructor parameters
 * were absent so that Kotlin's default values apply. Per-field flags leave inherited defaults
 * untouched when a key is missing.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.AlertAction
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.postcard.AvatarsWithTextPostCard.Data
import com.beltetia.domain.models.postcard.PostCard.Size
import com.beltetia.domain.models.postcard.PostCard.Theme
import java.lang.reflect.Constructor

class AvatarsWithTextPostCardJsonAdapter(moshi: Moshi) :
    JsonAdapter<AvatarsWithTextPostCard>() {
    /**
     * The key order here fixes the index that selectName returns in fromJson: "data" is 0,
     * "succeedsSameType" is 11, and an unknown key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "id", "card_action",
        "alert_action", "size", "theme", "type", "position", "show_share", "succeedsSponsor",
        "precedesAction", "succeedsSameType")

    private val nullableDataAdapter: JsonAdapter<Data?> = moshi.adapter(Data::class.java,
        emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
        moshi.adapter(CtaAction::class.java,
            emptySet(), "action")

    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
        moshi.adapter(AlertAction::class.java,
            emptySet(), "alertAction")

    private val nullableSizeAdapter: JsonAdapter<Size?> =
        moshi.adapter(Size::class.java,
            emptySet(), "size")

    /**
     * Non-null adapter: a JSON null for "theme" is rejected in fromJson rather than stored.
     */
    private val themeAdapter: JsonAdapter<Theme> = moshi.adapter(Theme::class.java,
        emptySet(), "theme")

    private val nullableTypeAdapter: JsonAdapter<PostCardType?> =
        moshi.adapter(PostCardType::class.java,
            emptySet(), "type")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType,
            emptySet(), "position")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "showShare")

    /**
     * One non-null Boolean adapter serves all three flags, succeedsSponsor, precedesAction and
     * succeedsSameType, so a null for any of them throws in fromJson.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "succeedsSponsor")

    @Volatile
    private var constructorRef: Constructor<AvatarsWithTextPostCard>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"AvatarsWithTextPostCard"})"

    override fun fromJson(reader: JsonReader): AvatarsWithTextPostCard {
        reader.beginObject()
        var data: Data? = null
        var id: String? = null
        var action: CtaAction? = null
        var alertAction: AlertAction? = null
        var size: Size? = null
        var theme: Theme? = null
        var type: PostCardType? = null
        var position: Int? = null
        var showShare: Boolean? = null
        var succeedsSponsor_: Boolean? = null
        var precedesAction_: Boolean? = null
        var succeedsSameType_: Boolean? = null
        // Each setN flag records that its key appeared, even with a null value, so an explicit
        // null can overwrite the property's default while an absent key leaves it alone.
        var set0 = 0
        var set1 = 0
        var set2 = 0
        var set3 = 0
        var set4 = 0
        var set5 = 0
        var set6 = 0
        // Bit 0 of mask0 stands for the "data" parameter; it starts set (meaning use the default)
        // and is cleared once "data" is read.
        var mask0 = -1
        // A key repeated in the input is read again, and the later value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    set0 = 1
                }
                2 -> {
                    action = nullableCtaActionAdapter.fromJson(reader)
                    set1 = 1
                }
                3 -> {
                    alertAction = nullableAlertActionAdapter.fromJson(reader)
                    set2 = 1
                }
                4 -> {
                    size = nullableSizeAdapter.fromJson(reader)
                    set3 = 1
                }
                // Theme, succeedsSponsor, precedesAction and succeedsSameType need no set flag:
                // null is refused for them, so a non-null local already means the key was present.
                5 -> theme =
                    themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme",
                        "theme", reader)
                6 -> {
                    type = nullableTypeAdapter.fromJson(reader)
                    set4 = 1
                }
                7 -> {
                    position = nullableIntAdapter.fromJson(reader)
                    set5 = 1
                }
                8 -> {
                    showShare = nullableBooleanAdapter.fromJson(reader)
                    set6 = 1
                }
                9 -> succeedsSponsor_ =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("succeedsSponsor",
                        "succeedsSponsor", reader)
                10 -> precedesAction_ =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("precedesAction",
                        "precedesAction", reader)
                11 -> succeedsSameType_ =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("succeedsSameType",
                        "succeedsSameType", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: input with "data" leaves mask0 at 0xfffffffe, so the ordinary constructor gets
        // the parsed value; input without it leaves mask0 at -1 and takes the reflective path.
        val result: AvatarsWithTextPostCard = if (mask0 == 0xfffffffe.toInt()) {
            AvatarsWithTextPostCard(
                data
            )
        } else {
            // The Kotlin defaults constructor takes the parameters, then the mask, then a marker
            // passed as null; with bit 0 set it uses data's default of null.
            val localConstructor: Constructor<AvatarsWithTextPostCard> = this.constructorRef ?:
                    AvatarsWithTextPostCard::class.java.getDeclaredConstructor(Data::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            localConstructor.newInstance(data, mask0, null)
        }
        // Inherited properties are not constructor parameters, so they are assigned after
        // construction, and a property whose key was missing keeps whatever value the object
        // already holds.
        result.apply {
            if (set0 == 1) {
                this.id = id
            }
            if (set1 == 1) {
                this.action = action
            }
            if (set2 == 1) {
                this.alertAction = alertAction
            }
            if (set3 == 1) {
                this.size = size
            }
            // A null local here means "theme" was absent, so the instance's current theme is kept.
            this.theme = theme ?: this.theme
            if (set4 == 1) {
                this.type = type
            }
            if (set5 == 1) {
                this.position = position
            }
            if (set6 == 1) {
                this.showShare = showShare
            }
            this.succeedsSponsor = succeedsSponsor_ ?: this.succeedsSponsor
            this.precedesAction = precedesAction_ ?: this.precedesAction
            this.succeedsSameType = succeedsSameType_ ?: this.succeedsSameType
        }
        return result
    }

    /**
     * Writes every key in a fixed order, mapping action to "card_action" and showShare to
     * "show_share"; whether null values appear in the output depends on the writer's settings.
     */
    override fun toJson(writer: JsonWriter, value_: AvatarsWithTextPostCard?) {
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
        nullableTypeAdapter.toJson(writer, value_.type)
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
