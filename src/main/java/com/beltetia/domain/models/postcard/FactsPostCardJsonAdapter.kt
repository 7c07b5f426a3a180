/*
 * Converts FactsPostCard to and from JSON, including the properties it inherits from PostCard.
 * fromJson reads each key into a local and builds the card through a constructor. It then assigns
 * the inherited properties, but only for keys that were present, so values the object already
 * holds are kept. A bit mask records whether data's constructor default is needed. When it is, the
 * defaults-aware constructor is found by reflection and cached in constructorRef. toJson always
 * writes all ten keys.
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

class FactsPostCardJsonAdapter(moshi: Moshi) : JsonAdapter<FactsPostCard>() {
    /**
     * Positions 0 to 9 here are the cases in fromJson; "card_action" maps to action and
     * "alert_action" to alertAction.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "id", "card_action",
            "alert_action", "size", "theme", "type", "position", "requestViewRefresh",
            "displayContext")

    private val nullableDataAdapter: JsonAdapter<FactsPostCard.Data?> = moshi.adapter(
            FactsPostCard.Data::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = moshi.adapter(
            CtaAction::class.java, emptySet(), "action")

    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> = moshi.adapter(
            AlertAction::class.java, emptySet(), "alertAction")

    /**
     * size and theme have no nullable local type on the object, so a JSON null for either is
     * rejected in fromJson.
     */
    private val sizeAdapter: JsonAdapter<PostCard.Size> = moshi.adapter(PostCard.Size::class.java, emptySet(), "size")

    private val themeAdapter: JsonAdapter<PostCard.Theme> = moshi.adapter(PostCard.Theme::class.java, emptySet(),
            "theme")

    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
            moshi.adapter(PostCardType::class.java, emptySet(), "type")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "position")

    /**
     * Boolean::class.java is the primitive type, so this adapter does not accept JSON null as a
     * value.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "requestViewRefresh")

    private val nullableDisplayContextAdapter: JsonAdapter<PostCard.DisplayContext?> =
            moshi.adapter(PostCard.DisplayContext::class.java, emptySet(), "displayContext")

    /**
     * Volatile makes a constructor cached by one thread visible to others; threads that race only
     * repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FactsPostCard>? = null

    override fun toString(): String = "GeneratedJsonAdapter(FactsPostCard)"

    override fun fromJson(reader: JsonReader): FactsPostCard {
        // Every bit starts at 1, and a 1 bit tells the defaults-aware constructor to use that
        // parameter's default. Only bit 0, for data, is used. With "data" present the mask is -1
        // and not 1 = -2, so the plain constructor runs; without it the mask stays -1.
        var mask = -1
        reader.beginObject()
        var data: FactsPostCard.Data? = null
        var id: String? = null
        var action: CtaAction? = null
        var alertAction: AlertAction? = null
        var size: PostCard.Size? = null
        var theme: PostCard.Theme? = null
        var type: PostCardType? = null
        var position: Int? = null
        var requestViewRefresh: Boolean? = null
        var displayContext: PostCard.DisplayContext? = null
        // These flags tell an absent key apart from one present with null, since the matching
        // properties accept null; only keys that were present overwrite what the constructor set.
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
                    mask = mask and 0x0001.inv()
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
                // A JSON null for a required field ends here with an unexpectedNull error that
                // names the field and the reader's path.
                4 -> size = sizeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("size", "size", reader)
                5 -> theme = themeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("theme", "theme", reader)
                6 -> {
                    type = nullablePostCardTypeAdapter.fromJson(reader)
                    typeSet = true
                }
                7 -> {
                    position = nullableIntAdapter.fromJson(reader)
                    positionSet = true
                }
                8 -> requestViewRefresh = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("requestViewRefresh", "requestViewRefresh",
                                reader)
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
        val result: FactsPostCard
        // -2 means "data" was read, so no default is needed and the ordinary constructor is used.
        if (mask == -2) {
            result = FactsPostCard(data)
        } else {
            // Not every defaulted parameter was read: call the synthetic default-args constructor.
            val localConstructor: Constructor<FactsPostCard> = this.constructorRef
                    ?: FactsPostCard::class.java.getDeclaredConstructor(FactsPostCard.Data::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // The marker argument is passed as null.
            result = localConstructor.newInstance(data, mask, null)
        }
        if (idSet) {
            result.id = id
        }
        if (actionSet) {
            result.action = action
        }
        if (alertActionSet) {
            result.alertAction = alertAction
        }
        // For non-null properties the elvis keeps the constructed value when the key was absent,
        // so no Set flag is needed.
        result.size = size ?: result.size
        result.theme = theme ?: result.theme
        if (typeSet) {
            result.type = type
        }
        if (positionSet) {
            result.position = position
        }
        // requestViewRefresh follows the same rule: it is assigned only when the key was read.
        result.requestViewRefresh = requestViewRefresh ?: result.requestViewRefresh
        if (displayContextSet) {
            result.displayContext = displayContext
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: FactsPostCard?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as the options list, and inherited values are
        // included even if PostCard's defaults were never changed.
        writer.beginObject()
        writer.name("data")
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
}
