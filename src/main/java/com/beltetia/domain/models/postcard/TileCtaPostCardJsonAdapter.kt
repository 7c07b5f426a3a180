/*
 * Converts TileCtaPostCard to and from a JSON object with Moshi, using one delegate adapter per
 * property type held in fields. fromJson reads known keys into locals, skips unknown ones, builds
 * the card from "data" alone and then assigns the remaining mutable properties only when their key
 * appeared, so absent keys keep the values the class sets. Construction takes one of two paths:
 * the one-argument constructor when "data" was read, otherwise a reflective constructor taking a
 * default-bit mask, which is looked up once and cached in constructorRef. toJson names all ten
 * keys in a fixed order.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.AlertAction
import com.beltetia.domain.models.card.CtaAction
import java.lang.reflect.Constructor

class TileCtaPostCardJsonAdapter(moshi: Moshi) : JsonAdapter<TileCtaPostCard>() {

    /**
     * selectName returns the position of a key in this list, and the when branches in fromJson are
     * numbered by that position, so adding or moving a key means renumbering them; "card_action"
     * and "alert_action" fill the action and alertAction properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "id", "card_action",
            "alert_action", "size", "theme", "type", "position", "requestViewRefresh",
            "displayContext")

    private val nullableDataAdapter: JsonAdapter<TileCtaPostCard.Data?> =
            moshi.adapter(TileCtaPostCard.Data::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
            moshi.adapter(CtaAction::class.java, emptySet(), "action")

    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
            moshi.adapter(AlertAction::class.java, emptySet(), "alertAction")

    private val sizeAdapter: JsonAdapter<PostCard.Size> =
            moshi.adapter(PostCard.Size::class.java, emptySet(), "size")

    private val themeAdapter: JsonAdapter<PostCard.Theme> =
            moshi.adapter(PostCard.Theme::class.java, emptySet(), "theme")

    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
            moshi.adapter(PostCardType::class.java, emptySet(), "type")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "position")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "requestViewRefresh")

    private val nullableDisplayContextAdapter: JsonAdapter<PostCard.DisplayContext?> =
            moshi.adapter(PostCard.DisplayContext::class.java, emptySet(), "displayContext")

    @Volatile
    private var constructorRef: Constructor<TileCtaPostCard>? = null
    override fun toString(): String = "GeneratedJsonAdapter(TileCtaPostCard)"

    override fun fromJson(reader: JsonReader): TileCtaPostCard {
        // Size, theme and requestViewRefresh stay null only when their key is absent, because an
        // explicit JSON null for them throws; the nullable properties need the mask flags to tell
        // absent from null.
        var data: TileCtaPostCard.Data? = null
        var id: String? = null
        var action: CtaAction? = null
        var alertAction: AlertAction? = null
        var size: PostCard.Size? = null
        var theme: PostCard.Theme? = null
        var type: PostCardType? = null
        var position: Int? = null
        var requestViewRefresh: Boolean? = null
        var displayContext: PostCard.DisplayContext? = null

        // Bit 0 of mask0 is cleared once "data" is read; the other flags mark which properties were present
        var mask0 = -1
        // Each flag becomes 1 when its key is read, even if the value is JSON null, so an explicit
        // null overwrites the class default.
        var mask1 = 0
        var mask2 = 0
        var mask3 = 0
        var mask4 = 0
        var mask5 = 0
        var mask6 = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their whole value so the loop can
                    // continue at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    // After this, mask0 is 0xfffffffe, that is -2.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask1 = 1
                }
                2 -> {
                    action = nullableCtaActionAdapter.fromJson(reader)
                    mask2 = 1
                }
                3 -> {
                    alertAction = nullableAlertActionAdapter.fromJson(reader)
                    mask3 = 1
                }
                // A null size, theme or requestViewRefresh value raises JsonDataException through
                // Util.unexpectedNull, while a missing key is not an error.
                4 -> size = sizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size",
                        "size", reader)
                5 -> theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme",
                        "theme", reader)
                6 -> {
                    type = nullablePostCardTypeAdapter.fromJson(reader)
                    mask4 = 1
                }
                7 -> {
                    position = nullableIntAdapter.fromJson(reader)
                    mask5 = 1
                }
                8 -> requestViewRefresh = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("requestViewRefresh", "requestViewRefresh",
                                reader)
                9 -> {
                    displayContext = nullableDisplayContextAdapter.fromJson(reader)
                    mask6 = 1
                }
            }
        }
        reader.endObject()

        // Example: {"data":{"title":"A"}} leaves mask0 at -2 and takes the plain constructor,
        // passing data even if it was JSON null; without "data", mask0 stays -1, and its set bit 0
        // tells the Kotlin default-argument constructor to use the declared default for data.
        val result = if (mask0 == 0xfffffffe.toInt()) {
            TileCtaPostCard(
                    data
            )
        } else {
            val localConstructor: Constructor<TileCtaPostCard> =
                    this.constructorRef ?: TileCtaPostCard::class.java.getDeclaredConstructor(
                            TileCtaPostCard.Data::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // The trailing null fills the Util.DEFAULT_CONSTRUCTOR_MARKER parameter.
            localConstructor.newInstance(
                    data,
                    mask0,
                    null
            )
        }
        // These assignments run after construction, so they replace whatever the constructor set,
        // and only for keys present in the JSON.
        if (mask1 > 0) {
            result.id = id
        }
        if (mask2 > 0) {
            result.action = action
        }
        if (mask3 > 0) {
            result.alertAction = alertAction
        }
        // When the key was absent the property is reassigned its current value, which keeps the
        // default.
        result.size = size ?: result.size
        result.theme = theme ?: result.theme
        if (mask4 > 0) {
            result.type = type
        }
        if (mask5 > 0) {
            result.position = position
        }
        result.requestViewRefresh = requestViewRefresh ?: result.requestViewRefresh
        if (mask6 > 0) {
            result.displayContext = displayContext
        }

        return result
    }

    /**
     * A null card throws NullPointerException, so callers that may pass null need the nullSafe()
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: TileCtaPostCard?) {
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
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
}
