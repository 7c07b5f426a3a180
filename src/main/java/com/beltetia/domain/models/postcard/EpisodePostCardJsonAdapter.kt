/*
 * Converts EpisodePostCard objects to and from JSON objects with Moshi. Each field's value goes
 * through a child adapter built once in the constructor from the shared Moshi instance. fromJson
 * reads the object's keys in any order and matches each one against options by index. Only data is
 * passed to the constructor; the other fields are assigned afterwards, so a key that is absent
 * keeps the value the constructed object already holds. toJson writes the same ten keys in one
 * fixed order, using the JSON names (card_action, alert_action) where they differ from the
 * property names.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.beltetia.domain.models.card.AlertAction
import com.beltetia.domain.models.card.CtaAction

class EpisodePostCardJsonAdapter(moshi: Moshi) : JsonAdapter<EpisodePostCard>() {
    /**
     * selectName returns a position in this list, so this order must match the numbered branches
     * in fromJson; reordering one without the other routes values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "id", "card_action", "alert_action", "size", "theme", "type", "position", "requestViewRefresh", "displayContext")

    private val dataAdapter: JsonAdapter<EpisodePostCard.Data> = moshi.adapter<EpisodePostCard.Data>(EpisodePostCard.Data::class.java, emptySet<Annotation>(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet<Annotation>(), "id")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = moshi.adapter<CtaAction?>(CtaAction::class.java,
            emptySet<Annotation>(), "action")

    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> = moshi.adapter<AlertAction?>(AlertAction::class.java,
            emptySet<Annotation>(), "alertAction")

    private val sizeAdapter: JsonAdapter<com.beltetia.domain.models.postcard.PostCard.Size> = moshi.adapter<com.beltetia.domain.models.postcard.PostCard.Size>(com.beltetia.domain.models.postcard.PostCard.Size::class.java, emptySet<Annotation>(), "size")

    private val themeAdapter: JsonAdapter<com.beltetia.domain.models.postcard.PostCard.Theme> = moshi.adapter<com.beltetia.domain.models.postcard.PostCard.Theme>(com.beltetia.domain.models.postcard.PostCard.Theme::class.java, emptySet<Annotation>(), "theme")

    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> = moshi.adapter<PostCardType?>(PostCardType::class.java, emptySet<Annotation>(), "type")

    /**
     * The boxed Integer type is requested so that this adapter accepts and writes JSON null; the
     * primitive int type would not.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet<Annotation>(), "position")

    /**
     * This is requested as the primitive boolean type, so a JSON null under requestViewRefresh is
     * rejected in fromJson rather than stored.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet<Annotation>(), "requestViewRefresh")

    private val nullableDisplayContextAdapter: JsonAdapter<PostCard.DisplayContext?> = moshi.adapter<PostCard.DisplayContext?>(PostCard.DisplayContext::class.java, emptySet<Annotation>(), "displayContext")

    /**
     * The initial capacity 37 is the exact length of the result: 21 characters for the prefix with
     * its opening parenthesis, 15 for EpisodePostCard and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
                append("GeneratedJsonAdapter(").append("EpisodePostCard").append(')')
            }

    override fun fromJson(reader: JsonReader): EpisodePostCard {
        var data: EpisodePostCard.Data? = null
        var id: String? = null
        var action: CtaAction? = null
        var alertAction: AlertAction? = null
        var size: com.beltetia.domain.models.postcard.PostCard.Size? = null
        var theme: com.beltetia.domain.models.postcard.PostCard.Theme? = null
        var type: PostCardType? = null
        var position: Int? = null
        var requestViewRefresh: Boolean? = null
        var displayContext: PostCard.DisplayContext? = null
        // These flags tell an absent key from an explicit null. For an object holding data plus
        // "id": null, idSet becomes true and result.id is set to null; without an id key,
        // result.id keeps the value the constructor left.
        var idSet: Boolean = false
        var actionSet: Boolean = false
        var alertActionSet: Boolean = false
        var typeSet: Boolean = false
        var positionSet: Boolean = false
        var displayContextSet: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key simply runs its branch again, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    // data_ is the property name and data is the JSON name reported in the error;
                    // a null value fails at once, while a missing key fails only after the loop.
                    data = dataAdapter.fromJson(reader) ?: throw unexpectedNull("data_",
                            "data", reader)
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
                    // size, theme and requestViewRefresh reject null but may be absent, so their
                    // locals stay null only when the key is missing, which the ?: fallbacks below
                    // rely on.
                    size = sizeAdapter.fromJson(reader) ?: throw unexpectedNull("size", "size", reader)
                }
                5 -> {
                    theme = themeAdapter.fromJson(reader) ?: throw unexpectedNull("theme", "theme", reader)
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
                            ?: throw unexpectedNull("requestViewRefresh", "requestViewRefresh", reader)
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
        // data is the only required key: if it never appeared, missingProperty throws instead of
        // building a card.
        val result = EpisodePostCard(
            data = data ?: throw missingProperty("data_", "data", reader)
        )
        if (idSet) result.id = id
        if (actionSet) result.action = action
        if (alertActionSet) result.alertAction = alertAction
        // A null here can only mean the key was absent, so ?: keeps the value the constructed
        // object already holds.
        result.size = size ?: result.size
        result.theme = theme ?: result.theme
        if (typeSet) result.type = type
        if (positionSet) result.position = position
        result.requestViewRefresh = requestViewRefresh ?: result.requestViewRefresh
        if (displayContextSet) result.displayContext = displayContext
        return result
    }

    /**
     * Every key is named even when its value is null; whether those null entries reach the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: EpisodePostCard?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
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
