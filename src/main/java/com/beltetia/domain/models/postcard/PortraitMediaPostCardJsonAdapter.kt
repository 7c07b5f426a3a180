/*
 * Converts between JSON objects and PortraitMediaPostCard instances using Moshi. fromJson reads
 * the object key by key, with one delegate adapter per field. It builds the card from data alone,
 * then copies the other fields onto the new instance's mutable properties. A bitmask records
 * whether data was seen, which decides between a direct constructor call and a defaults-aware
 * constructor found by reflection and cached in constructorRef. Boolean flags separate an explicit
 * JSON null from a missing key, so missing keys keep the instance's own values, and toJson writes
 * the same ten keys back in a fixed order.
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
import java.lang.reflect.Constructor

class PortraitMediaPostCardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PortraitMediaPostCard>() {
    /**
     * The order of these names sets the index selectName returns in fromJson, so reordering the
     * list means renumbering the when branches; card_action and alert_action map onto the action
     * and alertAction properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "id", "card_action",
        "alert_action", "size", "theme", "type", "position", "requestViewRefresh",
        "displayContext")

    private val nullableDataAdapter: JsonAdapter<PortraitMediaPostCard.Data?> =
        moshi.adapter(PortraitMediaPostCard.Data::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
        moshi.adapter(CtaAction::class.java, emptySet(), "action")

    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
        moshi.adapter(AlertAction::class.java, emptySet(), "alertAction")

    private val sizeAdapter: JsonAdapter<Size> = moshi.adapter(Size::class.java, emptySet(),
        "size")

    private val themeAdapter: JsonAdapter<Theme> = moshi.adapter(Theme::class.java, emptySet(),
        "theme")

    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
        moshi.adapter(PostCardType::class.java, emptySet(), "type")

    /**
     * Int::class.javaObjectType asks for the boxed Integer adapter, so a JSON null can be read
     * into position instead of being rejected as a primitive int would be.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "position")

    /**
     * Boolean::class.java resolves to the primitive boolean type here, unlike the boxed type used
     * for position.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "requestViewRefresh")

    private val nullableDisplayContextAdapter: JsonAdapter<DisplayContext?> =
        moshi.adapter(DisplayContext::class.java, emptySet(), "displayContext")

    @Volatile
    private var constructorRef: Constructor<PortraitMediaPostCard>? = null

    override fun fromJson(reader: JsonReader): PortraitMediaPostCard {
        var data: PortraitMediaPostCard.Data? = null
        var id: String? = null
        // Each xSet flag records that its key appeared even when the value was null, which the
        // null local alone cannot show.
        var idSet: Boolean = false
        var action: CtaAction? = null
        var actionSet: Boolean = false
        var alertAction: AlertAction? = null
        var alertActionSet: Boolean = false
        var size: Size? = null
        var theme: Theme? = null
        var type: PostCardType? = null
        var typeSet: Boolean = false
        var position: Int? = null
        var positionSet: Boolean = false
        var requestViewRefresh: Boolean? = null
        var displayContext: DisplayContext? = null
        var displayContextSet: Boolean = false
        // All 32 bits start set, and reading data clears bit 0: an object containing "data" ends
        // with -1 and 0xfffffffe = 0xfffffffe, while one without it leaves -1.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching name in options, or -1 for a key not
            // listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so "data": null still
                    // takes the direct constructor path with a null argument.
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
                    size = sizeAdapter.fromJson(reader)
                    // size, theme and requestViewRefresh are non-null, so an explicit JSON null is
                    // rejected here with an exception naming the path; a missing key leaves the
                    // local null and is handled after the loop.
                    if (size == null) {
                        throw Util.unexpectedNull("size", "size", reader)
                    }
                }
                5 -> {
                    theme = themeAdapter.fromJson(reader)
                    if (theme == null) {
                        throw Util.unexpectedNull("theme", "theme", reader)
                    }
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
                    requestViewRefresh = booleanAdapter.fromJson(reader)
                    if (requestViewRefresh == null) {
                        throw Util.unexpectedNull("requestViewRefresh", "requestViewRefresh",
                            reader
                        )
                    }
                }
                9 -> {
                    displayContext = nullableDisplayContextAdapter.fromJson(reader)
                    displayContextSet = true
                }
            }
        }
        reader.endObject()
        val result: PortraitMediaPostCard
        // True only when data was read, so the plain one-argument constructor can take the value
        // as read.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            result = PortraitMediaPostCard(data)
        } else {
            // Reached only when data was absent; the constructor taking Data, an int mask and
            // Kotlin's DefaultConstructorMarker uses the declared default for each parameter whose
            // mask bit is set.
            val localConstructor: Constructor<PortraitMediaPostCard> =
                this.constructorRef
                    ?: PortraitMediaPostCard::class.java.getDeclaredConstructor(
                        PortraitMediaPostCard.Data::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // mask0 is still -1 here, so bit 0 is set and data's default replaces the null passed
            // in; the trailing null fills the marker slot.
            result = localConstructor.newInstance(data, mask0, null)
        }
        // Properties outside the constructor are assigned afterwards: a flag-guarded field takes
        // the JSON value, even null, only when its key appeared, and the elvis forms keep the
        // instance's value when size, theme or requestViewRefresh was missing.
        return result.apply {
            this.id = if (idSet) id else this.id
            this.action = if (actionSet) action else this.action
            this.alertAction = if (alertActionSet) alertAction else this.alertAction
            this.size = size ?: this.size
            this.theme = theme ?: this.theme
            this.type = if (typeSet) type else this.type
            this.position = if (positionSet) position else this.position
            this.requestViewRefresh = requestViewRefresh ?: this.requestViewRefresh
            this.displayContext = if (displayContextSet) displayContext else this.displayContext
        }
    }

    override fun toJson(writer: JsonWriter, value_: PortraitMediaPostCard?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on each call, in the same order and with the same names as options,
        // so the output reads back through fromJson with the same field mapping.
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

    /**
     * 51 is only an initial capacity hint for the builder.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("PortraitMediaPostCard").append(')')
    }
}
