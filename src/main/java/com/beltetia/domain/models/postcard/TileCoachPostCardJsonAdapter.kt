/*
 * Converts TileCoachPostCard objects to and from JSON with Moshi. Reading matches each key by its
 * index in options and decodes the value with a delegate adapter for that property's type. It also
 * records which keys actually appeared. The object is then built with only data passed to the
 * constructor. Other properties are assigned afterwards only when their key was present, so absent
 * keys keep the constructor's values. Writing emits all ten keys in a fixed order.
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

class TileCoachPostCardJsonAdapter(
        moshi: Moshi
) : JsonAdapter<TileCoachPostCard>() {
    @Volatile
    private var constructorRef: Constructor<TileCoachPostCard>? = null

    /**
     * The position of each name here is the case number used in fromJson's when, so reordering
     * this list means reordering those cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "id", "card_action",
            "alert_action", "size", "theme", "type", "position", "requestViewRefresh",
            "displayContext")

    private val nullableDataAdapter: JsonAdapter<TileCoachPostCard.Data?> = moshi.adapter(TileCoachPostCard.Data::class.java,
            emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = moshi.adapter(CtaAction::class.java,
            emptySet(), "action")

    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> = moshi.adapter(AlertAction::class.java,
            emptySet(), "alertAction")

    /**
     * The size, theme and boolean adapters are non-nullable, so an explicit JSON null for these
     * keys makes fromJson throw rather than keep a default.
     */
    private val sizeAdapter: JsonAdapter<PostCard.Size> = moshi.adapter(PostCard.Size::class.java,
            emptySet(), "size")

    private val themeAdapter: JsonAdapter<PostCard.Theme> = moshi.adapter(PostCard.Theme::class.java,
            emptySet(), "theme")

    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> = moshi.adapter(PostCardType::class.java,
            emptySet(), "type")

    /**
     * javaObjectType asks for the boxed Integer, so position can decode to null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "position")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "requestViewRefresh")

    private val nullableDisplayContextAdapter: JsonAdapter<PostCard.DisplayContext?> = moshi.adapter(PostCard.DisplayContext::class.java,
            emptySet(), "displayContext")

    override fun fromJson(reader: JsonReader): TileCoachPostCard {
        var data: TileCoachPostCard.Data? = null
        var id: String? = null
        var action: CtaAction? = null
        var alertAction: AlertAction? = null
        var size: PostCard.Size? = null
        var theme: PostCard.Theme? = null
        var type: PostCardType? = null
        var position: Int? = null
        var requestViewRefresh: Boolean? = null
        var displayContext: PostCard.DisplayContext? = null
        // These flags tell an absent key from an explicit null: "id": null sets id to null, while
        // a missing "id" leaves the constructor's value.
        var idIsSet = false
        var actionIsSet = false
        var alertActionIsSet = false
        var typeIsSet = false
        var positionIsSet = false
        var displayContextIsSet = false
        // Bit 0 is cleared once "data" was read, so its constructor default is not used.
        var mask0 = -1
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    // mask0 starts as -1 (all bits set), and and-ing with 0xfffffffe clears bit 0,
                    // giving -2.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    idIsSet = true
                }

                2 -> {
                    action = nullableCtaActionAdapter.fromJson(reader)
                    actionIsSet = true
                }

                3 -> {
                    alertAction = nullableAlertActionAdapter.fromJson(reader)
                    alertActionIsSet = true
                }

                4 -> {
                    size = sizeAdapter.fromJson(reader)
                    // A present null is rejected here, so after the loop a null size can only mean
                    // the key was absent.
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
                    typeIsSet = true
                }

                7 -> {
                    position = nullableIntAdapter.fromJson(reader)
                    positionIsSet = true
                }

                8 -> {
                    requestViewRefresh = booleanAdapter.fromJson(reader)
                    if (requestViewRefresh == null) {
                        throw Util.unexpectedNull("requestViewRefresh", "requestViewRefresh",
                                reader)
                    }
                }

                9 -> {
                    displayContext = nullableDisplayContextAdapter.fromJson(reader)
                    displayContextIsSet = true
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be consumed too, or the next hasNext/selectName would read it
                    // as a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: TileCoachPostCard
        // For example, {"data":{}} leaves mask0 at -2 and takes this branch, while {"size":...}
        // alone leaves -1 and takes the reflective path.
        if (mask0 == 0xfffffffe.toInt()) {
            result = TileCoachPostCard(
                data = data
            )
        } else {
            // Synthetic constructor fills in defaults for the parameters marked in mask0.
            val localConstructor: Constructor<TileCoachPostCard> = this.constructorRef
                    ?: TileCoachPostCard::class.java.getDeclaredConstructor(TileCoachPostCard.Data::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // When data is absent, the data argument is null and bit 0 still set tells the
            // constructor to use its own default; the final null fills the marker parameter.
            result = localConstructor.newInstance(data, mask0, null)
        }
        // If a key repeats in the input, the last value read wins, since each case simply
        // overwrites its local.
        if (idIsSet) {
            result.id = id
        }
        if (actionIsSet) {
            result.action = action
        }
        if (alertActionIsSet) {
            result.alertAction = alertAction
        }
        // Null here means "size" was never read, so the constructor's value is kept; the same
        // holds for theme and requestViewRefresh.
        result.size = size ?: result.size
        result.theme = theme ?: result.theme
        if (typeIsSet) {
            result.type = type
        }
        if (positionIsSet) {
            result.position = position
        }
        result.requestViewRefresh = requestViewRefresh ?: result.requestViewRefresh
        if (displayContextIsSet) {
            result.displayContext = displayContext
        }
        return result
    }

    /**
     * Every property is written, even null ones, so missing keys read earlier come back as
     * explicit keys on output.
     */
    override fun toJson(writer: JsonWriter, value_: TileCoachPostCard?) {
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
     * Capacity 44 is only an initial buffer size for the builder.
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("TileCoachPostCard").append(')')
        }
}
