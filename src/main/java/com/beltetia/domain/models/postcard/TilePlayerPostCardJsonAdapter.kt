/*
 * Converts TilePlayerPostCard to and from a JSON object with the ten keys listed in options. Each
 * value is read or written through a delegate adapter that Moshi supplies once, at construction.
 * fromJson records which keys appeared using bit masks and builds the card from data alone. It
 * then assigns the other properties onto that instance only when their key was present. The
 * delegate adapters and the cached constructor are shared by every later call.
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

class TilePlayerPostCardJsonAdapter(moshi: Moshi) : JsonAdapter<TilePlayerPostCard>() {
    /**
     * selectName returns a key's position in this list, and the when branches in fromJson depend
     * on those indices. Reordering the keys means renumbering the branches. Note that
     * "card_action" and "alert_action" fill the properties action and alertAction.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "data", "id", "card_action", "alert_action", "size", "theme", "type", "position",
            "requestViewRefresh", "displayContext"
        )

    private val nullableDataAdapter: JsonAdapter<TilePlayerPostCard.Data?> =
        moshi.adapter(TilePlayerPostCard.Data::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
        moshi.adapter(CtaAction::class.java, emptySet(), "action")

    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
        moshi.adapter(AlertAction::class.java, emptySet(), "alertAction")

    /**
     * The size, theme and boolean adapters are typed non-null. fromJson rejects a JSON null for
     * those keys instead of storing it.
     */
    private val sizeAdapter: JsonAdapter<PostCard.Size> =
        moshi.adapter(PostCard.Size::class.java, emptySet(), "size")

    private val themeAdapter: JsonAdapter<PostCard.Theme> =
        moshi.adapter(PostCard.Theme::class.java, emptySet(), "theme")

    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
        moshi.adapter(PostCardType::class.java, emptySet(), "type")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "position")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "requestViewRefresh")

    private val nullableDisplayContextAdapter: JsonAdapter<PostCard.DisplayContext?> =
        moshi.adapter(PostCard.DisplayContext::class.java, emptySet(), "displayContext")

    @Volatile
    private var constructorRef: Constructor<TilePlayerPostCard>? = null

    override fun fromJson(reader: JsonReader): TilePlayerPostCard {
        var data: TilePlayerPostCard.Data? = null
        var id: String? = null
        var action: CtaAction? = null
        var alertAction: AlertAction? = null
        var size: PostCard.Size? = null
        var theme: PostCard.Theme? = null
        var type: PostCardType? = null
        var position: Int? = null
        var requestViewRefresh: Boolean? = null
        var displayContext: PostCard.DisplayContext? = null
        // mask0 starts with every bit set, and bit 0 stands for the data constructor parameter,
        // cleared once "data" is read. mask1 to mask6 record whether id, card_action,
        // alert_action, type, position and displayContext appeared, so an explicit JSON null can
        // still overwrite a property.
        var mask0 = -1
        var mask1 = 0
        var mask2 = 0
        var mask3 = 0
        var mask4 = 0
        var mask5 = 0
        var mask6 = 0

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask1 = 1 shl 0
                }
                2 -> {
                    action = nullableCtaActionAdapter.fromJson(reader)
                    mask2 = 1 shl 0
                }
                3 -> {
                    alertAction = nullableAlertActionAdapter.fromJson(reader)
                    mask3 = 1 shl 0
                }
                4 -> {
                    size = sizeAdapter.fromJson(reader)
                    // A JSON null for size throws with the reader's path. An absent key leaves
                    // size null here, so the card keeps its own value.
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
                    mask4 = 1 shl 0
                }
                7 -> {
                    position = nullableIntAdapter.fromJson(reader)
                    mask5 = 1 shl 0
                }
                8 -> {
                    requestViewRefresh = booleanAdapter.fromJson(reader)
                    if (requestViewRefresh == null) {
                        throw Util.unexpectedNull(
                            "requestViewRefresh",
                            "requestViewRefresh",
                            reader
                        )
                    }
                }
                9 -> {
                    displayContext = nullableDisplayContextAdapter.fromJson(reader)
                    mask6 = 1 shl 0
                }
                -1 -> {
                    // Unknown keys are consumed, name then value, so extra fields in the payload
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // With a single constructor parameter, mask0 is either 0xFFFFFFFE (data present) or -1
        // (data absent). For example, {"data":{}} gives 0xFFFFFFFE and the plain constructor.
        // {"id":"7"} leaves -1, so the reflective constructor runs and its set bit 0 makes it use
        // the default for data.
        val result: TilePlayerPostCard = if (mask0 == 0xFFFFFFFE.toInt()) {
            TilePlayerPostCard(data)
        } else {
            // The looked-up constructor takes data, an int of default flags and the marker type.
            // The trailing null passed to newInstance fills the marker slot.
            val localConstructorRef = this.constructorRef
                ?: TilePlayerPostCard::class.java.getDeclaredConstructor(
                    TilePlayerPostCard.Data::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

            localConstructorRef.newInstance(data, mask0, null)
        }

        // Properties outside the constructor are assigned after construction, and a zero mask
        // keeps the instance's own value. For example, "position": null sets mask5 to 1, so
        // position becomes null whatever the class starts it at.
        if (mask1 != 0) result.id = id
        if (mask2 != 0) result.action = action
        if (mask3 != 0) result.alertAction = alertAction
        // size, theme and requestViewRefresh can only be null here when their key was absent, so
        // the elvis keeps the constructed value.
        result.size = size ?: result.size
        result.theme = theme ?: result.theme
        if (mask4 != 0) result.type = type
        if (mask5 != 0) result.position = position
        result.requestViewRefresh = requestViewRefresh ?: result.requestViewRefresh
        if (mask6 != 0) result.displayContext = displayContext

        return result
    }

    override fun toJson(writer: JsonWriter, value_: TilePlayerPostCard?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, using the JSON names rather than the
        // property names.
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

    override fun toString(): String = "GeneratedJsonAdapter(TilePlayerPostCard)"
}
