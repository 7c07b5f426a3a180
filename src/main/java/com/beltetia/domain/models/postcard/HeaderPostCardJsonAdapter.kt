/*
 * Converts HeaderPostCard to and from JSON objects through Moshi, handing each field to an adapter
 * taken from the Moshi instance at construction. fromJson reads keys in any order and builds the
 * card from data alone. It uses the primary constructor when data was present and a cached
 * reflective default-argument constructor when it was not. It then copies over only the properties
 * whose keys appeared. toJson writes all ten keys in a fixed order, and the cached constructorRef
 * is the only state kept between calls.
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

class HeaderPostCardJsonAdapter(moshi: Moshi) : JsonAdapter<HeaderPostCard>() {
    /**
     * selectName returns the index of the matched name in this list, so this order must match the
     * when branches in fromJson; indexes 2 and 3 carry the JSON names card_action and alert_action
     * for the properties action and alertAction.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data",
            "id",
            "card_action",
            "alert_action",
            "size",
            "theme",
            "type",
            "position",
            "requestViewRefresh",
            "displayContext")

    private val nullableDataAdapter: JsonAdapter<HeaderPostCard.Data?> =
            moshi.adapter<HeaderPostCard.Data?>(HeaderPostCard.Data::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "id")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
            moshi.adapter<CtaAction?>(CtaAction::class.java, emptySet(), "action")

    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
            moshi.adapter<AlertAction?>(AlertAction::class.java, emptySet(), "alertAction")

    /**
     * size, theme and requestViewRefresh use non-nullable adapters, and fromJson rejects an
     * explicit JSON null for any of them.
     */
    private val sizeAdapter: JsonAdapter<PostCard.Size> =
            moshi.adapter<PostCard.Size>(PostCard.Size::class.java, emptySet(), "size")

    private val themeAdapter: JsonAdapter<PostCard.Theme> =
            moshi.adapter<PostCard.Theme>(PostCard.Theme::class.java, emptySet(), "theme")

    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
            moshi.adapter<PostCardType?>(PostCardType::class.java, emptySet(), "type")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "position")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "requestViewRefresh")

    private val nullableDisplayContextAdapter: JsonAdapter<PostCard.DisplayContext?> =
            moshi.adapter<PostCard.DisplayContext?>(PostCard.DisplayContext::class.java, emptySet(), "displayContext")

    @Volatile
    private var constructorRef: Constructor<HeaderPostCard>? = null

    override fun toString(): kotlin.String = "GeneratedJsonAdapter(HeaderPostCard)"

    override fun fromJson(reader: JsonReader): HeaderPostCard {
        // Each nullable property has a paired Set flag, so a key given as null (flag true, value
        // null) is told apart from a missing key (flag false), which leaves the card's own value.
        var data: HeaderPostCard.Data? = null
        var id: String? = null
        var idSet: Boolean = false
        var action: CtaAction? = null
        var actionSet: Boolean = false
        var alertAction: AlertAction? = null
        var alertActionSet: Boolean = false
        var size: PostCard.Size? = null
        var theme: PostCard.Theme? = null
        var type: PostCardType? = null
        var typeSet: Boolean = false
        var position: Int? = null
        var positionSet: Boolean = false
        var requestViewRefresh: Boolean? = null
        var displayContext: PostCard.DisplayContext? = null
        var displayContextSet: Boolean = false
        // All bits start set; bit 0 is cleared only when data is read, so the final value tells
        // whether the constructor must fall back to data's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    // 0x00000001.inv() is 0xfffffffe (-2), so -1 and -2 gives -2, the value tested
                    // after the loop.
                    mask0 = mask0 and 0x00000001.inv()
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
                    if (size == null) {
                        // Util.unexpectedNull builds a JsonDataException naming the property and
                        // the reader's path, so a JSON null is reported instead of assigned.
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
                        throw Util.unexpectedNull("requestViewRefresh",
                                "requestViewRefresh",
                                reader)
                    }
                }
                9 -> {
                    displayContext = nullableDisplayContextAdapter.fromJson(reader)
                    displayContextSet = true
                }
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields in the payload
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only data goes through the constructor; the other properties are assigned afterwards.
        val result: HeaderPostCard
        // Equal to -2 only when data was read, so the parsed data is passed straight in, even if
        // the JSON held null for it.
        if (mask0 == 0xfffffffe.toInt()) {
            result = HeaderPostCard(
                    data = data
            )
        } else {
            // Here mask0 is still -1, and passing it with a null marker makes the default-argument
            // constructor use data's declared default instead of the null local.
            val localConstructor: Constructor<HeaderPostCard> = this.constructorRef ?:
                    HeaderPostCard::class.java.getDeclaredConstructor(
                    HeaderPostCard.Data::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            result = localConstructor.newInstance(
                    data,
                    mask0,
                    null
            )
        }
        // Only keys that appeared are assigned, so absent keys keep what the constructor set.
        if (idSet) {
            result.id = id
        }
        if (actionSet) {
            result.action = action
        }
        if (alertActionSet) {
            result.alertAction = alertAction
        }
        // size can be null here only when the key was absent, since a JSON null already threw, so
        // the elvis keeps the constructed value; theme and requestViewRefresh below work the same
        // way.
        result.size = size ?: result.size
        result.theme = theme ?: result.theme
        if (typeSet) {
            result.type = type
        }
        if (positionSet) {
            result.position = position
        }
        result.requestViewRefresh = requestViewRefresh ?: result.requestViewRefresh
        if (displayContextSet) {
            result.displayContext = displayContext
        }
        return result
    }

    /**
     * Writes every property under its JSON key, using the same adapters as fromJson; callers that
     * must write a null card need to wrap this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, `value`: HeaderPostCard?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableDataAdapter.toJson(writer, `value`.data)
        writer.name("id")
        nullableStringAdapter.toJson(writer, `value`.id)
        writer.name("card_action")
        nullableCtaActionAdapter.toJson(writer, `value`.action)
        writer.name("alert_action")
        nullableAlertActionAdapter.toJson(writer, `value`.alertAction)
        writer.name("size")
        sizeAdapter.toJson(writer, `value`.size)
        writer.name("theme")
        themeAdapter.toJson(writer, `value`.theme)
        writer.name("type")
        nullablePostCardTypeAdapter.toJson(writer, `value`.type)
        writer.name("position")
        nullableIntAdapter.toJson(writer, `value`.position)
        writer.name("requestViewRefresh")
        booleanAdapter.toJson(writer, `value`.requestViewRefresh)
        writer.name("displayContext")
        nullableDisplayContextAdapter.toJson(writer, `value`.displayContext)
        writer.endObject()
    }
}
