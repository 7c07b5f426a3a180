/*
 * Reads and writes ElementPostCard as a JSON object with ten named keys, handing each value to a
 * Moshi adapter that is looked up once when this adapter is built. fromJson passes only the data
 * value through a constructor. It uses the plain constructor when data was present and a cached
 * reflective default-argument constructor otherwise, then assigns the other nine properties on the
 * new instance. Nullable properties are tracked with flags, so an explicit JSON null overwrites
 * the default while an absent key keeps it. toJson writes every key in a fixed order and refuses a
 * null card.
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

class ElementPostCardJsonAdapter(moshi: Moshi): JsonAdapter<ElementPostCard>() {

    /**
     * The order of this list fixes the indices that selectName returns, so the branches in
     * fromJson (0 for data through 9 for displayContext) must follow it; the JSON keys card_action
     * and alert_action feed the action and alertAction properties.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("data", "theme", "id", "card_action", "alert_action",
            "size", "type", "position", "requestViewRefresh", "displayContext")
    /**
     * The last argument to each lookup names the property for Moshi's error reporting; nullable
     * adapters pass an explicit JSON null through, while results from the theme, size and Boolean
     * adapters are checked for null in fromJson.
     */
    private val nullableDataAdapter: JsonAdapter<ElementPostCard.Data?> =
        moshi.adapter<ElementPostCard.Data?>(
            ElementPostCard.Data::class.java,
            emptySet(), "data"
        )
    private val themeAdapter: JsonAdapter<PostCard.Theme> =
        moshi.adapter<PostCard.Theme>(PostCard.Theme::class.java,
            emptySet(), "theme")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java,
            emptySet(), "id")
    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
        moshi.adapter<CtaAction?>(CtaAction::class.java,
            emptySet(), "action")
    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
        moshi.adapter<AlertAction?>(AlertAction::class.java,
            emptySet(), "alertAction")
    private val sizeAdapter: JsonAdapter<PostCard.Size> =
        moshi.adapter<PostCard.Size>(PostCard.Size::class.java,
            emptySet(), "size")
    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
        moshi.adapter<PostCardType?>(PostCardType::class.java,
            emptySet(), "type")
    /**
     * Int::class.javaObjectType requests the boxed Integer adapter, so a JSON null can become a
     * null position.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "position")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.java, emptySet(),
            "requestViewRefresh")
    private val nullableDisplayContextAdapter: JsonAdapter<PostCard.DisplayContext?> =
        moshi.adapter<PostCard.DisplayContext?>(
            PostCard.DisplayContext::class.java,
            emptySet(), "displayContext"
        )

    @Volatile
    private var constructorRef: Constructor<ElementPostCard>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ElementPostCard)"

    override fun fromJson(reader: JsonReader): ElementPostCard {


        reader.beginObject()
        // A set bit 0 means the data parameter should take its default; only that bit is ever
        // cleared, so the mask ends as either -1 (data absent) or -2 (data present).
        var mask = -1
        var genreElements: ElementPostCard.Data? = null
        var theme: PostCard.Theme? = null
        var id: String? = null
        var cardAction: CtaAction? = null
        var cardAlertAction: AlertAction? = null
        var size: PostCard.Size? = null
        var cardCardType: PostCardType? = null
        var position: Int? = null
        var requestViewRefresh: Boolean? = null
        var displayContext: PostCard.DisplayContext? = null

        // These flags tell an absent key apart from one explicitly set to null, since both leave
        // the value variable null.
        var idSet = false
        var cardActionSet = false
        var cardAlertActionSet = false
        var cardCardTypeSet = false
        var positionSet = false
        var displayContextSet = false
        while (reader.hasNext()) {
            // A repeated key runs its branch again, so the last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here still counts as provided: data becomes null and bit 0 is
                    // cleared, so the mask goes from -1 (all bits) to -2 and the default for data
                    // is not used.
                    genreElements = nullableDataAdapter.fromJson(reader)

                    // Mark the data parameter as provided in the defaults mask.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    // theme, size and requestViewRefresh have no set flags: an explicit null
                    // throws a JsonDataException through Util.unexpectedNull, while an absent key
                    // leaves the variable null so the constructed default is kept later.
                    theme = themeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("theme", "theme", reader)
                }
                2 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    idSet = true
                }
                3 -> {
                    cardAction = nullableCtaActionAdapter.fromJson(reader)
                    cardActionSet = true
                }
                4 -> {
                    cardAlertAction = nullableAlertActionAdapter.fromJson(reader)
                    cardAlertActionSet = true
                }
                5 -> {
                    size = sizeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("size", "size", reader)
                }
                6 -> {
                    cardCardType = nullablePostCardTypeAdapter.fromJson(reader)
                    cardCardTypeSet = true
                }
                7 -> {
                    position = nullableIntAdapter.fromJson(reader)
                    positionSet = true
                }
                8 -> {
                    requestViewRefresh = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "requestViewRefresh", "requestViewRefresh",
                            reader
                        )
                }
                9 -> {
                    displayContext = nullableDisplayContextAdapter.fromJson(reader)
                    displayContextSet = true
                }
            }
        }
        reader.endObject()
        // With mask -2 the ordinary constructor receives the parsed data.
        val resultInstance: ElementPostCard = when(mask) {
            -2 -> ElementPostCard(data = genreElements)
            else -> {
                // Otherwise Kotlin's synthetic default-argument constructor is used, with the mask
                // passed as its Int argument; set bit 0 makes it ignore the passed data (null
                // here) and compute the default, and the trailing marker is passed as null.
                val localConstructor: Constructor<ElementPostCard> = constructorRef ?: ElementPostCard::class.java.getDeclaredConstructor(ElementPostCard.Data::class.java,  Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
                localConstructor.newInstance(genreElements, mask, null)
            }
        }
        // Non-null properties fall back to the value the constructor already set, so JSON without
        // a theme key keeps the default theme.
        resultInstance.theme= theme ?: resultInstance.theme
        // Nullable properties are written only when their key appeared, so {"id": null} clears id
        // while a missing id keeps whatever the constructor gave it.
        if (idSet) resultInstance.id = id
        if (cardActionSet) resultInstance.action = cardAction
        if (cardAlertActionSet) resultInstance.alertAction = cardAlertAction
        resultInstance.size = size ?: resultInstance.size
        if (cardCardTypeSet) resultInstance.type = cardCardType
        if (positionSet) resultInstance.position = position
        resultInstance.requestViewRefresh = requestViewRefresh ?: resultInstance.requestViewRefresh
        if (displayContextSet) resultInstance.displayContext = displayContext
        return resultInstance
    }

    override fun toJson(
        writer: JsonWriter,
        value: ElementPostCard?
    ) {
        // A null card is refused; a caller that needs null output wraps this adapter with
        // nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including those with null values; whether a null keeps its key in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("data")
        nullableDataAdapter.toJson(writer, value.data)
        writer.name("theme")
        themeAdapter.toJson(writer, value.theme)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("card_action")
        nullableCtaActionAdapter.toJson(writer, value.action)
        writer.name("alert_action")
        nullableAlertActionAdapter.toJson(writer, value.alertAction)
        writer.name("size")
        sizeAdapter.toJson(writer, value.size)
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
}
