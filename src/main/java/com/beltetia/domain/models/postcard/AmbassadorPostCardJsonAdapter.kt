/*
 * Converts AmbassadorPostCard to and from JSON with Moshi, passing each field to an adapter taken
 * from the Moshi instance at construction. fromJson reads keys in any order. It then builds the
 * card through either the primary constructor or Kotlin's default-argument constructor, chosen by
 * a bit mask of which constructor parameters appeared. Properties inherited from PostCard are
 * assigned after construction, and only for keys that were present, so absent keys keep whatever
 * value the new card already holds. toJson writes all ten keys in a fixed order under the same
 * names fromJson accepts.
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

class AmbassadorPostCardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AmbassadorPostCard>() {
    /**
     * Key order fixes the index that selectName returns, so entry 0 is data and entry 9 is
     * displayContext; reordering or inserting names requires renumbering the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "id", "card_action",
        "alert_action", "size", "theme", "type", "position", "requestViewRefresh",
        "displayContext")

    private val nullableDataAdapter: JsonAdapter<AmbassadorPostCard.Data?> =
        moshi.adapter(AmbassadorPostCard.Data::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
        moshi.adapter(CtaAction::class.java, emptySet(), "action")

    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
        moshi.adapter(AlertAction::class.java, emptySet(), "alertAction")

    /**
     * Unlike the nullable adapters, size, theme and requestViewRefresh use adapters whose null
     * result fromJson rejects by throwing Util.unexpectedNull.
     */
    private val sizeAdapter: JsonAdapter<PostCard.Size> = moshi.adapter(PostCard.Size::class.java,
        emptySet(), "size")

    private val themeAdapter: JsonAdapter<PostCard.Theme> =
        moshi.adapter(PostCard.Theme::class.java, emptySet(), "theme")

    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
        moshi.adapter(PostCardType::class.java, emptySet(), "type")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "position")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "requestViewRefresh")

    private val nullableDisplayContextAdapter: JsonAdapter<PostCard.DisplayContext?> =
        moshi.adapter(PostCard.DisplayContext::class.java, emptySet(), "displayContext")

    /**
     * Caches the reflective default-argument constructor after first use. Volatile makes a stored
     * reference visible to other threads, and concurrent first calls may each look it up, with the
     * last write kept.
     */
    @Volatile
    private var constructorRef: Constructor<AmbassadorPostCard>? = null

    override fun fromJson(reader: JsonReader): AmbassadorPostCard {
        var data: AmbassadorPostCard.Data? = null
        var id: String? = null
        // Each Set flag separates an absent key from one that was explicitly null, since both
        // leave the value variable null.
        var idSet = false
        var action: CtaAction? = null
        var actionSet = false
        var alertAction: AlertAction? = null
        var alertActionSet = false
        var size: PostCard.Size? = null
        var theme: PostCard.Theme? = null
        var type: PostCardType? = null
        var typeSet = false
        var position: Int? = null
        var positionSet = false
        var requestViewRefresh: Boolean? = null
        var displayContext: PostCard.DisplayContext? = null
        var displayContextSet = false
        // All bits start set. Bit 0 stands for the data parameter and is cleared once the data key
        // is read, so if it is still set, that parameter is filled from its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    // Cleared even when the JSON value is null, so an explicit null reaches the
                    // constructor as null instead of the default.
                    mask = mask and 0x00000001.inv()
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
                    // A present key with a null value throws here, while an absent key leaves size
                    // null so the card's existing value is kept later.
                    size = sizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size",
                            "size", reader)
                }
                5 -> {
                    theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme",
                            "theme", reader)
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
                            ?: throw Util.unexpectedNull("requestViewRefresh", "requestViewRefresh",
                                    reader)
                }
                9 -> {
                    displayContext = nullableDisplayContextAdapter.fromJson(reader)
                    displayContextSet = true
                }
            }
        }
        reader.endObject()
        // Every constructor parameter was read, so the primary constructor can be used directly
        if (mask == 0xfffffffe.toInt()) {
            val result = AmbassadorPostCard(data)
            // Worked case: {"data":{...},"id":null} clears bit 0, so mask equals 0xfffffffe, and
            // idSet makes id null on the result even if PostCard set another value.
            if (idSet) {
                result.id = id
            }
            if (actionSet) {
                result.action = action
            }
            if (alertActionSet) {
                result.alertAction = alertAction
            }
            // The elvis keeps the value the card was constructed with when the size key was
            // missing.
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
        } else {
            // Reached when data was absent: mask stays -1, and the extra int argument tells
            // Kotlin's default-argument constructor to substitute data's default; the trailing
            // null fills the marker parameter.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AmbassadorPostCard> =
                this.constructorRef ?: AmbassadorPostCard::class.java.getDeclaredConstructor(
                    AmbassadorPostCard.Data::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            val result = localConstructor.newInstance(
                data, mask, null)
            if (idSet) {
                result.id = id
            }
            if (actionSet) {
                result.action = action
            }
            if (alertActionSet) {
                result.alertAction = alertAction
            }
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
    }

    override fun toJson(writer: JsonWriter, value_: AmbassadorPostCard?) {
        // A null card throws instead of being written as JSON null; the message points callers to
        // nullSafe().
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
     * Fixed label naming the adapter's target type, with 47 as the builder's initial capacity.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("AmbassadorPostCard").append(')')
    }
}
