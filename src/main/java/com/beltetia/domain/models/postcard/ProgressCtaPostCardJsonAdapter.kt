/*
 * Converts ProgressCtaPostCard to and from a JSON object that holds its data plus the base card
 * properties id, card_action, alert_action, size, theme, type, position, requestViewRefresh and
 * displayContext. fromJson first collects every key into local variables. It then builds the card
 * with data as the only constructor argument and afterwards assigns only those other properties
 * whose keys were present. A bit mask records whether data was supplied, and if it was not, the
 * Kotlin default-argument constructor is looked up by reflection and cached. toJson writes all ten
 * keys in a fixed order through delegate adapters built once from the given Moshi.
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

/**
 * GENERATED CODE
 */
class ProgressCtaPostCardJsonAdapter(moshi: Moshi) : JsonAdapter<ProgressCtaPostCard>() {
    /**
     * selectName returns indices in this order, which match the when branches 0 to 9 in fromJson.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("data", "id", "card_action", "alert_action", "size", "theme", "type", "position", "requestViewRefresh", "displayContext")

    private val nullableDataAdapter: JsonAdapter<ProgressCtaPostCard.Data?> =
            moshi.adapter(ProgressCtaPostCard.Data::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = moshi.adapter(CtaAction::class.java, emptySet(), "action")

    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> = moshi.adapter(AlertAction::class.java, emptySet(), "alertAction")

    private val sizeAdapter: JsonAdapter<PostCard.Size> = moshi.adapter(PostCard.Size::class.java, emptySet(), "size")

    private val themeAdapter: JsonAdapter<PostCard.Theme> = moshi.adapter(PostCard.Theme::class.java, emptySet(), "theme")

    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> = moshi.adapter(PostCardType::class.java, emptySet(), "type")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "position")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "requestViewRefresh")

    private val nullableDisplayContextAdapter: JsonAdapter<PostCard.DisplayContext?> =
            moshi.adapter(PostCard.DisplayContext::class.java, emptySet(), "displayContext")

    /**
     * Holds the reflected default-argument constructor after its first lookup; volatile so a
     * reference stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<ProgressCtaPostCard>? = null

    override fun fromJson(reader: JsonReader): ProgressCtaPostCard {
        var data: ProgressCtaPostCard.Data? = null

        // Each Set flag tells a key present with a null value apart from an absent key, so only
        // keys that appeared overwrite the property later.
        var idSet = false
        var id: String? = null

        var actionSet = false
        var action: CtaAction? = null

        var alertActionSet = false
        var alertAction: AlertAction? = null

        var size: PostCard.Size? = null

        var theme: PostCard.Theme? = null

        var typeSet = false
        var type: PostCardType? = null

        var positionSet = false
        var position: Int? = null

        var requestViewRefresh: Boolean? = null

        var displayContextSet = false
        var displayContext: PostCard.DisplayContext? = null

        // Bit 0 stands for the data parameter, and a set bit means use its default. JSON with a
        // "data" key clears the bit to 0xfffffffe even when the value is null, while JSON without
        // it leaves 0xffffffff; no other bit is ever cleared.
        var mask: Int = 0xffffffff.toInt()

        reader.beginObject()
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
                    size = sizeAdapter.fromJson(reader)
                    // size, theme and requestViewRefresh cannot be null: an explicit JSON null
                    // throws a JsonDataException that names the property and the reader path,
                    // while an absent key is accepted.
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
                    requestViewRefresh = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "requestViewRefresh", "requestViewRefresh", reader)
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
        val result: ProgressCtaPostCard
        // Since data is the only constructor parameter, this match means its key was present, and
        // its value, even null, is passed as is.
        if (mask == 0xfffffffe.toInt()) {
            // All defaulted parameters were present, so the primary constructor can be called directly.
            result = ProgressCtaPostCard(data = data)
        } else {
            // The constructor takes data, the mask as an int and a marker argument; it is
            // reflected once and then reused from constructorRef.
            val localConstructor: Constructor<ProgressCtaPostCard> = this.constructorRef
                ?: ProgressCtaPostCard::class.java.getDeclaredConstructor(ProgressCtaPostCard.Data::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Passing the mask lets the constructor put in data's declared default, null, where
            // bit 0 is set; the marker argument itself is null.
            result = localConstructor.newInstance(data, mask, null)
        }
        // Properties outside the constructor are assigned only when their key appeared, so an
        // absent key keeps whatever value construction gave.
        if (idSet) {
            result.id = id
        }
        if (actionSet) {
            result.action = action
        }
        if (alertActionSet) {
            result.alertAction = alertAction
        }
        // For the non-null properties, a null local can only mean the key was absent, so the value
        // from construction is kept.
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
     * A null card is rejected rather than written as JSON null; wrap the adapter with nullSafe()
     * to allow null.
     */
    override fun toJson(writer: JsonWriter, value: ProgressCtaPostCard?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        // Null values are named too; Moshi's writer drops such a pair unless serializeNulls is on.
        nullableDataAdapter.toJson(writer, value.data)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("card_action")
        nullableCtaActionAdapter.toJson(writer, value.action)
        writer.name("alert_action")
        nullableAlertActionAdapter.toJson(writer, value.alertAction)
        writer.name("size")
        sizeAdapter.toJson(writer, value.size)
        writer.name("theme")
        themeAdapter.toJson(writer, value.theme)
        writer.name("type")
        nullablePostCardTypeAdapter.toJson(writer, value.type)
        writer.name("position")
        nullableIntAdapter.toJson(writer, value.position)
        writer.name("requestViewRefresh")
        booleanAdapter.toJson(writer, value.requestViewRefresh)
        writer.name("displayContext")
        nullableDisplayContextAdapter.toJson(writer, value.displayContext)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ProgressCtaPostCard)"
    }
}
