/*
 * Converts MediaPostCard to and from a JSON object with Moshi, handing each field to an adapter
 * obtained from the Moshi instance at construction. Reading gathers values into locals, builds the
 * card from the data field alone, then assigns the card's other mutable properties only for keys
 * that appeared. A bit mask records whether data was read, and it chooses between the plain
 * constructor and Kotlin's default-arguments constructor, which is found by reflection and cached.
 * Writing emits all ten keys in a fixed order.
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

class MediaPostCardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MediaPostCard>() {
    /**
     * The position of each name is the index selectName returns, so the when branches in fromJson
     * depend on this order; adding a key means adding a branch with the matching index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data","id",
            "card_action", "alert_action", "size", "theme", "type",
            "position", "requestViewRefresh", "displayContext")

    private val nullableDataAdapter: JsonAdapter<MediaPostCard.Data?> = moshi.adapter(MediaPostCard.Data::class.java,
            emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
        moshi.adapter(CtaAction::class.java, emptySet(), "action")

    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
        moshi.adapter(AlertAction::class.java, emptySet(), "alertAction")

    private val sizeAdapter: JsonAdapter<PostCard.Size> = moshi.adapter(PostCard.Size::class.java,
            emptySet(), "size")

    private val themeAdapter: JsonAdapter<PostCard.Theme> = moshi.adapter(PostCard.Theme::class.java,
            emptySet(), "theme")

    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> = moshi.adapter(PostCardType::class.java,
            emptySet(), "type")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "position")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "requestViewRefresh")

    private val nullableDisplayContextAdapter: JsonAdapter<PostCard.DisplayContext?> =
        moshi.adapter(PostCard.DisplayContext::class.java, emptySet(), "displayContext")

    @Volatile
    private var constructorRef: Constructor<MediaPostCard>? = null

    override fun toString(): String = "GeneratedJsonAdapter(MediaPostCard)"

    override fun fromJson(reader: JsonReader): MediaPostCard {
        reader.beginObject()
        // Bit 0 stands for the data parameter: while it is set, the default-arguments constructor
        // uses data's default; it is cleared once the key is read, even when its value is null.
        var mask = -1
        var data: MediaPostCard.Data? = null
        var id: String? = null
        var action: CtaAction? = null
        var alertAction: AlertAction? = null
        var size: PostCard.Size? = null
        var theme: PostCard.Theme? = null
        var type: PostCardType? = null
        var position: Int? = null
        var requestViewRefresh: Boolean? = null
        var displayContext: PostCard.DisplayContext? = null
        
        // These flags tell an absent key from one given as null, so an explicit null overwrites
        // the card's value while a missing key leaves it untouched.
        var idSet = false
        var actionSet = false
        var alertActionSet = false
        var typeSet = false
        var positionSet = false
        var displayContextSet = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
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
                    // size, theme and requestViewRefresh may be absent, but an explicit null fails
                    // with a JsonDataException naming the field and the reader's path.
                    size = sizeAdapter.fromJson(reader)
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
                        ?: throw Util.unexpectedNull("requestViewRefresh", "requestViewRefresh", reader)
                }
                9 -> {
                    displayContext = nullableDisplayContextAdapter.fromJson(reader)
                    displayContextSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"data":{...}} clears bit 0, so mask equals 0xfffffffe and the ordinary
        // constructor is called; with no data key, mask stays -1 with every bit set, and the
        // reflective constructor applies data's default.
        val result = if (mask == 0xfffffffe.toInt()) {
            @Suppress("USELESS_CAST")
            MediaPostCard(data) as MediaPostCard
        } else {
            val localConstructor: Constructor<MediaPostCard> =
                this.constructorRef ?: MediaPostCard::class.java.getDeclaredConstructor(
                        MediaPostCard.Data::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // The trailing null fills the marker parameter that this constructor's signature
            // requires.
            localConstructor.newInstance(data, mask, null)
        }
        // These assignments run after construction, so they write to properties of the finished
        // card rather than to constructor arguments.
        if (idSet) result.id = id
        if (actionSet) result.action = action
        if (alertActionSet) result.alertAction = alertAction
        // These three are non-null, so a missing key keeps the value the new card already holds
        // instead of writing null.
        result.size = size ?: result.size
        result.theme = theme ?: result.theme
        if (typeSet) result.type = type
        if (positionSet) result.position = position
        result.requestViewRefresh = requestViewRefresh ?: result.requestViewRefresh
        if (displayContextSet) result.displayContext = displayContext
        return result
    }

    override fun toJson(writer: JsonWriter, value_: MediaPostCard?) {
        if (value_ == null) {
            // Nullable card values must go through nullSafe(), which deals with null before this
            // method is reached.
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
}
