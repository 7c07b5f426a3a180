/*
 * Converts RequestHighlightPostCard to and from JSON objects with Moshi, handing each field's
 * value to a per-type adapter fetched from the Moshi instance when this adapter is built. Reading
 * builds the object from "data" alone through its constructor, then assigns the remaining
 * properties afterward, but only those whose keys appeared in the input, so absent keys keep the
 * instance's own values. Writing always emits all ten keys in one fixed order. The cached
 * constructor reference is the only mutable state shared between calls.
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

class RequestHighlightPostCardJsonAdapter(moshi: Moshi) : JsonAdapter<RequestHighlightPostCard>() {
    /**
     * Each name's position in this list is the case number selectName returns in fromJson, so
     * reordering it requires renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "id",
        "card_action", "alert_action", "size", "theme", "type", "position",
        "requestViewRefresh", "displayContext")

    private val nullableDataAdapter: JsonAdapter<RequestHighlightPostCard.Data?> = moshi.adapter(
        RequestHighlightPostCard.Data::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
        moshi.adapter(CtaAction::class.java, emptySet(), "action")

    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
        moshi.adapter(AlertAction::class.java, emptySet(), "alertAction")

    /**
     * Non-null adapter: a JSON null for "size" makes fromJson throw through Util.unexpectedNull
     * instead of storing null, and the same holds for theme and requestViewRefresh.
     */
    private val sizeAdapter: JsonAdapter<PostCard.Size> =
        moshi.adapter(PostCard.Size::class.java, emptySet(), "size")

    private val themeAdapter: JsonAdapter<PostCard.Theme> =
        moshi.adapter(PostCard.Theme::class.java, emptySet(), "theme")

    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
        moshi.adapter(PostCardType::class.java, emptySet(), "type")

    /**
     * The boxed Integer class lets a JSON null map to a null position instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "position")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "requestViewRefresh")

    private val nullableDisplayContextAdapter: JsonAdapter<PostCard.DisplayContext?> =
        moshi.adapter(PostCard.DisplayContext::class.java, emptySet(), "displayContext")

    @Volatile
    private var constructorRef: Constructor<RequestHighlightPostCard>? = null

    override fun fromJson(reader: JsonReader): RequestHighlightPostCard {

        reader.beginObject()

        // These flags record that a key was present even when its value was null, so a present
        // null overwrites the property while an absent key leaves it untouched.
        var idSet = false
        var actionSet = false
        var alertActionSet = false
        var typeSet = false
        var positionSet = false
        var displayContextSet = false

        var data: RequestHighlightPostCard.Data? = null
        var id: String? = null
        var action: CtaAction? = null
        var alertAction: AlertAction? = null
        // size, theme and requestViewRefresh need no flag, because their adapters reject null, so
        // a non-null local already proves the key was present.
        var size: PostCard.Size? = null
        var theme: PostCard.Theme? = null
        var type: PostCardType? = null
        var position: Int? = null
        var requestViewRefresh: Boolean? = null
        var displayContext: PostCard.DisplayContext? = null
        // Bit 0 is cleared once "data" has been read; otherwise the default is used.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    // Example: mask0 starts at -1 with every bit set, and reading "data" makes it
                    // -2, whatever order the keys arrive in.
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
                    size = sizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "size", "size", reader)
                }
                5 -> {
                    theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "theme", "theme", reader)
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
                        ?: throw Util.unexpectedNull("requestViewRefresh",
                            "requestViewRefresh", reader)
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

        // -2 means only bit 0 is cleared, so "data" was supplied and the one-argument constructor
        // is enough; otherwise mask0 is still -1 and Kotlin's default-argument constructor is
        // used, with the mask telling it to supply data's default.
        val postCardMain: RequestHighlightPostCard = if (mask0 == -2) {
            RequestHighlightPostCard(data)
        } else {
            val localConstructor: Constructor<RequestHighlightPostCard> = constructorRef
                ?: RequestHighlightPostCard::class.java.getDeclaredConstructor(RequestHighlightPostCard.Data::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            // The trailing null fills the marker parameter, and because bit 0 of the mask is set,
            // the data argument passed here is replaced by the default.
            localConstructor.newInstance(data, mask0, null)
        }
        // Properties are assigned after construction, so this order depends on them being settable
        // vars on the instance.
        if (idSet) {
            postCardMain.id = id
        }
        if (actionSet) {
            postCardMain.action = action
        }
        if (alertActionSet) {
            postCardMain.alertAction = alertAction
        }
        // If "size" was absent, the local is null and the property keeps whatever value the
        // constructor gave it.
        postCardMain.size = size ?: postCardMain.size
        postCardMain.theme = theme ?: postCardMain.theme
        if (typeSet) {
            postCardMain.type = type
        }
        if (positionSet) {
            postCardMain.position = position
        }
        postCardMain.requestViewRefresh =
            requestViewRefresh ?: postCardMain.requestViewRefresh
        if (displayContextSet) {
            postCardMain.displayContext = displayContext
        }
        return postCardMain
    }

    /**
     * Accepts only non-null values; callers that need JSON null must wrap this adapter with
     * nullSafe(). The keys written are the same names listed in options, so the output reads back
     * through fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: RequestHighlightPostCard?) {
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

    override fun toString(): String {
        return "GeneratedJsonAdapter(RequestHighlightPostCard)"
    }
}
