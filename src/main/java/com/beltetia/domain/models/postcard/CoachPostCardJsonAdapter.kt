/*
 * Converts CoachPostCard to and from a JSON object with Moshi, handing each property to a per-type
 * adapter that is fetched once from the Moshi instance. Reading collects every recognised key into
 * locals. It then builds the card through its constructor with only data, and assigns the
 * remaining properties on the new instance, so keys absent from the JSON keep the constructor's
 * values. Writing emits all ten keys in a fixed order. The only shared state is a lazily cached
 * reflective constructor, which is used when data is missing from the input.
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

/**
 * A [JsonAdapter] for [CoachPostCard].
 */
class CoachPostCardJsonAdapter(moshi: Moshi) : JsonAdapter<CoachPostCard>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson must follow this exact order; card_action and alert_action map to the action and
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
     * Each adapter is resolved once per adapter instance; the last argument only labels the
     * property for Moshi's diagnostics and is not the JSON key.
     */
    private val nullableDataAdapter: JsonAdapter<CoachPostCard.Data?> =
        moshi.adapter(CoachPostCard.Data::class.java, emptySet(), "data")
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
    /**
     * The boxed Int type lets a JSON null come back as null, so position can be cleared
     * explicitly.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "position")
    /**
     * Primitive boolean type; a JSON null for requestViewRefresh ends in an exception, either from
     * this adapter or from the unexpectedNull check in fromJson.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
            "requestViewRefresh")
    private val nullableDisplayContextAdapter: JsonAdapter<PostCard.DisplayContext?> =
        moshi.adapter(PostCard.DisplayContext::class.java, emptySet(), "displayContext")

    @Volatile
    private var constructorRef: Constructor<CoachPostCard>? = null

    override fun fromJson(reader: JsonReader): CoachPostCard {
        // Bit 0 is cleared when "data" is present; otherwise the default-arguments constructor is used
        var mask0 = -1
        var data: CoachPostCard.Data? = null
        var id: String? = null
        var action: CtaAction? = null
        var alertAction: AlertAction? = null
        var size: PostCard.Size? = null
        var theme: PostCard.Theme? = null
        var type: PostCardType? = null
        var position: Int? = null
        var requestViewRefresh: Boolean? = null
        var displayContext: PostCard.DisplayContext? = null

        // These flags record that a key appeared even when its value was JSON null, so an explicit
        // null overwrites the property while an absent key leaves the constructor's value; for
        // example {"id":null} sets id to null.
        var _idSet = false
        var _actionSet = false
        var _alertActionSet = false
        var _typeSet = false
        var _positionSet = false
        var _displayContextSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    // Clearing bit 0 turns the mask from -1 into -2, which is the value tested
                    // after the loop.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    _idSet = true
                }
                2 -> {
                    action = nullableCtaActionAdapter.fromJson(reader)
                    _actionSet = true
                }
                3 -> {
                    alertAction = nullableAlertActionAdapter.fromJson(reader)
                    _alertActionSet = true
                }
                // size, theme and requestViewRefresh are non-nullable: a JSON null throws right
                // away, while a missing key leaves the local null and the property untouched
                // later.
                4 -> {
                    size = sizeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("size", "size", reader)
                }
                5 -> {
                    theme = themeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("theme", "theme", reader)
                }
                6 -> {
                    type = nullablePostCardTypeAdapter.fromJson(reader)
                    _typeSet = true
                }
                7 -> {
                    position = nullableIntAdapter.fromJson(reader)
                    _positionSet = true
                }
                8 -> {
                    requestViewRefresh = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("requestViewRefresh",
                            "requestViewRefresh", reader)
                }
                9 -> {
                    displayContext = nullableDisplayContextAdapter.fromJson(reader)
                    _displayContextSet = true
                }
            }
        }
        reader.endObject()

        val result: CoachPostCard
        // A mask of -2 means data was read, so the plain constructor can take it; without data the
        // mask stays -1, telling the reflective constructor below that every defaultable parameter
        // is missing.
        if (mask0 == 0xfffffffe.toInt()) {
            result = CoachPostCard(
                data = data
            )
        } else {
            val localConstructor: Constructor<CoachPostCard> = this.constructorRef
                ?: CoachPostCard::class.java.getDeclaredConstructor(CoachPostCard.Data::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Because bit 0 is set, the constructor uses its own default instead of the null
            // passed for data; the trailing null fills the marker parameter.
            result = localConstructor.newInstance(
                data,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }

        // Properties are assigned after construction, so they must be mutable on CoachPostCard;
        // each flagged one is written only when its key was seen.
        if (_idSet) {
            result.id = id
        }
        if (_actionSet) {
            result.action = action
        }
        if (_alertActionSet) {
            result.alertAction = alertAction
        }
        // The Elvis operator falls back to the instance's current value, so a missing size or
        // theme keeps whatever the constructor set.
        result.size = size ?: result.size
        result.theme = theme ?: result.theme
        if (_typeSet) {
            result.type = type
        }
        if (_positionSet) {
            result.position = position
        }
        // Same fallback as size: a missing requestViewRefresh keeps the constructor's value.
        result.requestViewRefresh = requestViewRefresh ?: result.requestViewRefresh
        if (_displayContextSet) {
            result.displayContext = displayContext
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: CoachPostCard?) {
        // This adapter cannot write a null card; callers wrap it with nullSafe() to emit JSON
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written with the same spelling as options, so output from toJson reads back
        // through fromJson into the same properties.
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

    override fun toString(): String = "GeneratedJsonAdapter(CoachPostCard)"
}
