/*
 * Converts TileScoutPostCard objects to and from JSON objects with Moshi. Each property is handled
 * by an adapter that is taken from the Moshi instance when this adapter is built. Reading collects
 * values into locals and tracks which keys appeared. It then builds the card through its only
 * constructor argument, data, and assigns the other properties onto the built object. A bit mask
 * records whether data was present, so the constructor can fall back to its default when it was
 * absent. Writing emits all ten keys under the same names that reading accepts, so the output can
 * be read back.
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

class TileScoutPostCardJsonAdapter(moshi: Moshi) : JsonAdapter<TileScoutPostCard>() {
    /**
     * Key order matters: selectName returns the position in this list, and the when branches in
     * fromJson match on it, so inserting or reordering a name means renumbering those branches;
     * card_action and alert_action feed the action and alertAction properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "id", "card_action",
            "alert_action", "size", "theme", "type", "position", "requestViewRefresh",
            "displayContext")

    private val nullableDataAdapter: JsonAdapter<TileScoutPostCard.Data?> =
            moshi.adapter(TileScoutPostCard.Data::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
            moshi.adapter(CtaAction::class.java, emptySet(), "action")

    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
            moshi.adapter(AlertAction::class.java, emptySet(), "alertAction")

    /**
     * Size, theme and requestViewRefresh use non-nullable adapters, and fromJson turns a JSON null
     * for any of them into a JsonDataException instead of storing it.
     */
    private val sizeAdapter: JsonAdapter<PostCard.Size> =
            moshi.adapter(PostCard.Size::class.java, emptySet(), "size")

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
     * Constructor taking data, an int mask and a marker, looked up only when data is missing and
     * then cached; two threads racing on the first lookup may both perform it, and the last write
     * is kept.
     */
    @Volatile
    private var constructorRef: Constructor<TileScoutPostCard>? = null

    override fun fromJson(reader: JsonReader): TileScoutPostCard {
        // These flags tell an explicit JSON null apart from an absent key: a present null later
        // overwrites the property with null, while an absent key leaves it untouched.
        var idSet = false
        var actionSet = false
        var alertActionSet = false
        var typeSet = false
        var positionSet = false
        var displayContextSet = false
        var data: TileScoutPostCard.Data? = null
        var id: String? = null
        var action: CtaAction? = null
        var alertAction: AlertAction? = null
        var size: PostCard.Size? = null
        var theme: PostCard.Theme? = null
        var type: PostCardType? = null
        var position: Int? = null
        var requestViewRefresh: Boolean? = null
        var displayContext: PostCard.DisplayContext? = null
        // All 32 bits start set; bit 0 stands for the data parameter and is cleared once that key
        // is read, so a body with data ends as 0xFFFFFFFE and one without stays -1.
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, since each branch simply reassigns its
            // local.
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    // This is part of constructor
                    // Clear bit 0 in mask since this has been initialized already
                    mask = mask and 0x0000001.inv()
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
                                reader)
                    }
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

        // Example: a body containing data clears bit 0 and takes the direct call; a body like
        // {"id":"x"} keeps mask at -1, so the reflective path asks the constructor to default
        // data.
        val result: TileScoutPostCard = if (mask == 0xFFFFFFFE.toInt()) {
            // All parameters with reflection defaults are present, invoke the primary
            // constructor directly
            TileScoutPostCard(data)
        } else {
            // Reflection constructor call with optional parameters replaced with defaults
            // (sentinel)
            val localConstructor: Constructor<TileScoutPostCard> = this.constructorRef ?:
                    TileScoutPostCard::class.java.getDeclaredConstructor(TileScoutPostCard.Data::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The mask tells the constructor which parameters to replace with defaults, and null
            // fills the marker slot.
            localConstructor.newInstance(data, mask, null)
        }

        // Properties outside the constructor are assigned after construction, each only when its
        // key was read, so absent keys keep the values the object was built with.
        if (idSet) {
            result.id = id
        }
        if (actionSet) {
            result.action = action
        }
        if (alertActionSet) {
            result.alertAction = alertAction
        }
        // A null local here can only mean the key was absent, because a JSON null was already
        // rejected while reading, so the object's own value is kept.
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

    override fun toJson(writer: JsonWriter, value_: TileScoutPostCard?) {
        // Null cards are refused; callers that need null output must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every call writes the same ten names in the same order, including properties whose value
        // is null.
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
        return "GeneratedJsonAdapter(TileScoutPostCard)"
    }
}
