/*
 * Converts SaturationStoryPostCard to and from JSON with Moshi, handing each field to a per-type
 * adapter fetched from the Moshi instance once, at construction. Reading matches keys against a
 * fixed options table and collects the values into locals. It builds the card from data alone,
 * then copies the other fields onto the mutable properties of the result. Flags record which
 * nullable keys appeared, so an explicit JSON null replaces a default while an absent key keeps
 * it. Writing emits all ten keys in a fixed order, and the writer's settings decide whether null
 * values are kept.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.AlertAction
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.postcard.PostCard.DisplayContext
import com.beltetia.domain.models.postcard.PostCard.Size
import com.beltetia.domain.models.postcard.PostCard.Theme
import com.beltetia.domain.models.postcard.SaturationStoryPostCard.Data
import java.lang.reflect.Constructor

class SaturationStoryPostCardJsonAdapter(moshi: Moshi) : JsonAdapter<SaturationStoryPostCard>() {
    /**
     * The position of each name is the number selectName returns, so this order must match the
     * branches in fromJson; card_action and alert_action are the JSON spellings of the action and
     * alertAction properties.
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
        "requestViewRefresh",
        "displayContext"
    )

    /**
     * The empty set means no qualifier annotations take part in choosing the adapter, and the last
     * argument only labels the property in the message shown when no adapter can be found.
     */
    private val nullableDataAdapter = moshi.adapter<Data>(
        Data::class.java,
        kotlin.collections.emptySet(), "data"
    )


    private val nullableStringAdapter = moshi.adapter<kotlin.String?>(
        String::class.java,
        kotlin.collections.emptySet(),
        "id"
    )

    private val nullableCtaActionAdapter = moshi.adapter<CtaAction?>(
        CtaAction::class.java,
        kotlin.collections.emptySet(),
        "action"
    )

    private val nullableAlertActionAdapter = moshi.adapter<AlertAction?>(
        AlertAction::class.java,
        kotlin.collections.emptySet(),
        "alertAction"
    )

    private val sizeAdapter = moshi.adapter<Size>(
        Size::class.java,
        kotlin.collections.emptySet(),
        "size"
    )

    private val themeAdapter = moshi.adapter<Theme>(
        Theme::class.java,
        kotlin.collections.emptySet(),
        "theme"
    )

    private val nullablePostCardTypeAdapter = moshi.adapter<PostCardType?>(
        PostCardType::class.java,
        kotlin.collections.emptySet(),
        "type"
    )

    private val nullableIntAdapter = moshi.adapter<kotlin.Int?>(
        kotlin.Int::class.java,
        kotlin.collections.emptySet(),
        "position"
    )

    /**
     * Passing the primitive boolean type selects Moshi's built-in adapter for plain booleans
     * rather than a boxed one.
     */
    private val booleanAdapter = moshi.adapter<kotlin.Boolean>(
        kotlin.Boolean::class.javaPrimitiveType!!,
        kotlin.collections.emptySet(),
        "requestViewRefresh"
    )

    private val nullableDisplayContextAdapter = moshi.adapter<DisplayContext?>(
        DisplayContext::class.java,
        kotlin.collections.emptySet(),
        "displayContext"
    )

    @Volatile
    private var constructorRef: Constructor<SaturationStoryPostCard>? = null

    override fun fromJson(reader: JsonReader): SaturationStoryPostCard {

        var id: kotlin.String? = null
        var action: CtaAction? = null
        var alertAction: AlertAction? = null
        var size: Size? = null
        var theme: Theme? = null
        var type: PostCardType? = null
        var position: kotlin.Int? = null
        var requestViewRefresh: kotlin.Boolean? = null
        var displayContext: DisplayContext? = null
        var data: Data? = null

        // A null local alone cannot tell a key sent as null from a missing key; these flags record
        // presence, so only keys that were actually sent overwrite the defaults on the result.
        var idMarkedNull = false
        var actionMarkedNull = false
        var alertActionMarkedNull = false
        var typeMarkedNull = false
        var positionMarkedNull = false
        var displayContextMarkedNull = false

        reader.beginObject()
        // Bit 0 stands for the data parameter: a cleared bit means the value was supplied, and a
        // set bit tells the defaults constructor to use the declared default; starting at -1 marks
        // every parameter as defaulted.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    // Clears bit 0 even when the value read is null, so -1 becomes 0xfffffffe (-2)
                    // and an explicit null is passed on instead of the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    idMarkedNull = true
                }
                2 -> {
                    action = nullableCtaActionAdapter.fromJson(reader)
                    actionMarkedNull = true
                }
                3 -> {
                    alertAction = nullableAlertActionAdapter.fromJson(reader)
                    alertActionMarkedNull = true
                }
                4 -> {
                    size = sizeAdapter.fromJson(reader)
                    // size cannot be null on the card, so an explicit JSON null fails the parse
                    // with an error naming the key instead of storing null.
                    if (size == null)
                        throw Util.unexpectedNull(
                            "size",
                            "size",
                            reader
                        )
                }
                5 -> {
                    theme = themeAdapter.fromJson(reader)
                    if (theme == null)
                        throw Util.unexpectedNull(
                            "theme",
                            "theme",
                            reader
                        )
                }
                6 -> {
                    type = nullablePostCardTypeAdapter.fromJson(reader)
                    typeMarkedNull = true
                }
                7 -> {
                    position = nullableIntAdapter.fromJson(reader)
                    positionMarkedNull = true
                }
                8 -> {
                    requestViewRefresh = booleanAdapter.fromJson(reader)
                    if (requestViewRefresh == null)
                        throw Util.unexpectedNull(
                            "requestViewRefresh",
                            "requestViewRefresh",
                            reader
                        )
                }
                9 -> {
                    displayContext = nullableDisplayContextAdapter.fromJson(reader)
                    displayContextMarkedNull = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The mask equals 0xfffffffe only when data was present, and then the plain constructor
        // runs; if data was absent the mask stays -1, bit 0 is set, and the defaults constructor
        // fills in data's default.
        val result = if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            SaturationStoryPostCard(data)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<SaturationStoryPostCard> = this.constructorRef ?:
            SaturationStoryPostCard::class.java.getDeclaredConstructor(Data::class.java, kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The mask tells the constructor which arguments to replace with defaults; the
            // trailing null fills the marker parameter that only tells the defaults constructor's
            // signature apart.
            localConstructor.newInstance(
                    data,
                    mask0,
                    null
            )
        }
        // Properties outside the constructor can only be set after the object exists, which is why
        // all this assignment comes after construction.
        if (idMarkedNull) {
            result.id = id
        }
        if (actionMarkedNull) {
            result.action = action
        }
        if (alertActionMarkedNull) {
            result.alertAction = alertAction
        }
        // size and theme were null-checked while reading, so a null here can only mean the key was
        // absent, and the value the constructor set is kept.
        result.size = size ?: result.size
        result.theme = theme ?: result.theme
        if (typeMarkedNull) {
            result.type = type
        }
        if (positionMarkedNull) {
            result.position = position
        }
        // The same rule applies as for size: an absent requestViewRefresh key leaves the
        // constructed value in place.
        result.requestViewRefresh = requestViewRefresh ?: result.requestViewRefresh
        if (displayContextMarkedNull) {
            result.displayContext = displayContext
        }

        return result
    }

    override fun toJson(writer: JsonWriter,
            value_: SaturationStoryPostCard?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The key names match the options table, so output from this method reads back through
        // fromJson into the same properties.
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
        sizeAdapter.toJson(writer, value_.size)
        writer.name("theme")
        themeAdapter.toJson(writer, value_.theme)
        writer.name("type")
        nullablePostCardTypeAdapter.toJson(writer, value_.type)
        writer.name("position")
        nullableIntAdapter.toJson(writer, value_.position)
        writer.name("requestViewRefresh")
        booleanAdapter.toJson(writer, value_.requestViewRefresh)
        writer.name("displayContext")
        nullableDisplayContextAdapter.toJson(writer, value_.displayContext)
        writer.endObject()
    }

    override fun toString(): String = buildString {
            append("GeneratedJsonAdapter(").append("SaturationStoryPostCard").append(')')
        }
}
