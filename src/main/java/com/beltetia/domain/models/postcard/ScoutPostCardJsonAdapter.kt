/*
 * Converts a ScoutPostCard to and from a JSON object with Moshi. fromJson walks the object's keys,
 * matches each against a fixed name list and hands the value to a delegate adapter for its type,
 * all obtained from the Moshi instance at construction. Only "data" goes to the constructor; the
 * other nine values are assigned to properties of the new object afterwards. toJson reverses this
 * and writes all ten keys through the same delegates. The cached constructor field is the only
 * state kept between calls.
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

class ScoutPostCardJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ScoutPostCard>() {

    override fun toString(): String = "GeneratedJsonAdapter(ScoutPostCard)"

    /**
     * selectName returns the position of the matched name in this list, so the order here fixes
     * the numbered branches in fromJson. The keys "card_action" and "alert_action" land in the
     * action and alertAction properties.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("data", "id", "card_action", "alert_action", "size", "theme",
            "type", "position", "requestViewRefresh", "displayContext")

    private val nullableDataAdapter: JsonAdapter<ScoutPostCard.Data?> =
        moshi.adapter<ScoutPostCard.Data>(ScoutPostCard.Data::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
        moshi.adapter<CtaAction>(CtaAction::class.java, emptySet(), "action")

    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
        moshi.adapter<AlertAction>(AlertAction::class.java, emptySet(), "alertAction")

    private val sizeAdapter: JsonAdapter<PostCard.Size> =
        moshi.adapter<PostCard.Size>(PostCard.Size::class.java, emptySet(), "size")

    private val themeAdapter: JsonAdapter<PostCard.Theme> =
        moshi.adapter<PostCard.Theme>(PostCard.Theme::class.java, emptySet(), "theme")

    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
        moshi.adapter<PostCardType>(PostCardType::class.java, emptySet(), "type")

    /**
     * Uses the boxed Integer type, so a JSON null position decodes to null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int>(Int::class.javaObjectType,
            emptySet(), "position")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "requestViewRefresh")

    private val nullableDisplayContextAdapter: JsonAdapter<PostCard.DisplayContext?> =
        moshi.adapter<PostCard.DisplayContext>(PostCard.DisplayContext::class.java, emptySet(),
            "displayContext")

    @Volatile
    private var constructorRef: Constructor<ScoutPostCard>? = null

    override fun fromJson(reader: JsonReader): ScoutPostCard {
        var data: ScoutPostCard.Data? = null
        var id: String? = null
        var action: CtaAction? = null
        var alertAction: AlertAction? = null
        var size: PostCard.Size? = null
        var theme: PostCard.Theme? = null
        var type: PostCardType? = null
        var position: Int? = null
        var requestViewRefresh: Boolean? = null
        var displayContext: PostCard.DisplayContext? = null
        // Bit 0 is cleared once "data" has been read; a set bit makes the constructor use its default.
        var mask0 = -1
        // These flags tell an absent key from an explicit null. Only keys that appeared overwrite
        // the object's values after construction, so "id": null clears id, while a missing id
        // keeps whatever value the object starts with.
        var idSet = false
        var actionSet = false
        var alertActionSet = false
        var typeSet = false
        var positionSet = false
        var displayContextSet = false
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
                    // The bit is cleared even when the value is JSON null, so an explicit null is
                    // passed to the constructor instead of the parameter default.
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
                    // size, theme and requestViewRefresh reject an explicit null with an error
                    // that names the key. When the key is missing they stay null here, and the
                    // constructed object keeps its own value.
                    size = sizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size",
                            reader)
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

        // Worked mask: mask0 starts at -1 (0xffffffff). Reading "data" clears bit 0 and gives -2,
        // which equals 0xfffffffe.toInt(), so the plain one-argument constructor runs. If "data"
        // never appeared, the mask stays -1 and is handed to the reflective constructor, so data
        // takes its declared default.
        return if (mask0 == 0xfffffffe.toInt()) {
            ScoutPostCard(data)
        } else {
            val localConstructor: Constructor<ScoutPostCard> = this.constructorRef ?:
            ScoutPostCard::class.java.getDeclaredConstructor(ScoutPostCard.Data::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }

            // Passes data, the mask whose set bits mark defaulted parameters, and null for the
            // marker parameter.
            localConstructor.newInstance(data, mask0, null)
        }.also {
            if (idSet) it.id = id
            if (actionSet) it.action = action
            if (alertActionSet) it.alertAction = alertAction
            // A null here can only mean the key was absent, since a JSON null already threw above,
            // so the existing value is kept.
            it.size = size ?: it.size
            it.theme = theme ?: it.theme
            if (typeSet) it.type = type
            if (positionSet) it.position = position
            it.requestViewRefresh = requestViewRefresh ?: it.requestViewRefresh
            if (displayContextSet) it.displayContext = displayContext
        }
    }

    override fun toJson(writer: JsonWriter, value_: ScoutPostCard?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written under its JSON key in one fixed order. For null values,
        // Moshi's JsonWriter drops both the name and the value unless serializeNulls is enabled.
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
