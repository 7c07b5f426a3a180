/*
 * Converts CtaMatchInputPostCard objects to and from JSON objects with Moshi, handing each of ten
 * keys to a child adapter that is resolved from the Moshi instance when this adapter is built.
 * Reading walks the object once. It stores each known value in a local and records whether its key
 * appeared. It then builds the card through the one-argument constructor when "data" was present,
 * or otherwise through a cached reflective constructor that lets the Kotlin default for data
 * apply, and finally copies only the present values onto the new instance. Writing emits all ten
 * keys under the same JSON names the reader accepts.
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

class CtaMatchInputPostCardJsonAdapter(moshi: Moshi) : JsonAdapter<CtaMatchInputPostCard>() {
    /**
     * selectName returns a key's position in this list, so this order must match the branch
     * numbers in fromJson; "card_action" and "alert_action" are the JSON names of the action and
     * alertAction properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "id",
            "card_action", "alert_action", "size", "theme", "type", "position",
            "requestViewRefresh", "displayContext")

    private val nullableDataAdapter: JsonAdapter<CtaMatchInputPostCard.Data?> =
            moshi.adapter(CtaMatchInputPostCard.Data::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * The name argument is the Kotlin property (action), not the JSON key (card_action).
     */
    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
            moshi.adapter(CtaAction::class.java, emptySet(), "action")

    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
            moshi.adapter(AlertAction::class.java, emptySet(), "alertAction")

    /**
     * Size and theme use non-null adapters, so a JSON null for either makes fromJson throw instead
     * of storing null.
     */
    private val sizeAdapter: JsonAdapter<PostCard.Size> =
            moshi.adapter(PostCard.Size::class.java, emptySet(), "size")

    private val themeAdapter: JsonAdapter<PostCard.Theme> =
            moshi.adapter(PostCard.Theme::class.java, emptySet(), "theme")

    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
            moshi.adapter(PostCardType::class.java, emptySet(), "type")

    /**
     * The boxed Integer type lets a JSON null be read as a null position.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "position")

    /**
     * A primitive boolean cannot hold null, so fromJson rejects a JSON null for
     * requestViewRefresh.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "requestViewRefresh")

    private val nullableDisplayContextAdapter: JsonAdapter<PostCard.DisplayContext?> =
            moshi.adapter(PostCard.DisplayContext::class.java, emptySet(), "displayContext")

    /**
     * Holds the reflective defaults constructor after the first read that lacks "data"; Volatile
     * makes the stored reference visible across threads, and two threads racing here only repeat
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CtaMatchInputPostCard>? = null

    override fun fromJson(reader: JsonReader): CtaMatchInputPostCard {
        // These locals stay null for absent keys, so only the Set flags below tell an absent key
        // apart from an explicit JSON null.
        var data: CtaMatchInputPostCard.Data? = null
        var id: String? = null
        var action: CtaAction? = null
        var alertAction: AlertAction? = null
        var size: PostCard.Size? = null
        var theme: PostCard.Theme? = null
        var type: PostCardType? = null
        var position: Int? = null
        var requestViewRefresh: Boolean? = null
        var displayContext: PostCard.DisplayContext? = null
        // Bit 0 is cleared once "data" has been read; -2 means the default constructor argument is not needed
        var mask0 = -1
        reader.beginObject()
        // Only nullable properties need flags; size, theme and requestViewRefresh reject null on
        // read, so for them non-null already means present.
        var idSet = false
        var actionSet = false
        var alertActionSet = false
        var typeSet = false
        var positionSet = false
        var displayContextSet = false
        // A key repeated in the object is read each time, and the last value wins.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unknown key is skipped together with its value, so extra fields do not
                    // fail the read.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    data = this.nullableDataAdapter.fromJson(reader)
                    // This also runs when the value is JSON null, so {"data": null} still takes
                    // the direct constructor, with data set to null.
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    id = this.nullableStringAdapter.fromJson(reader)
                    idSet = true
                }

                2 -> {
                    action = this.nullableCtaActionAdapter.fromJson(reader)
                    actionSet = true
                }

                3 -> {
                    alertAction = this.nullableAlertActionAdapter.fromJson(reader)
                    alertActionSet = true
                }

                4 -> {
                    size = this.sizeAdapter.fromJson(reader)
                    if (size == null) {
                        // unexpectedNull builds an exception naming the property and the JSON
                        // path, so one null size fails the whole card.
                        throw Util.unexpectedNull("size", "size", reader)
                    }
                }

                5 -> {
                    theme = this.themeAdapter.fromJson(reader)
                    if (theme == null) {
                        throw Util.unexpectedNull("theme", "theme", reader)
                    }
                }

                6 -> {
                    type = this.nullablePostCardTypeAdapter.fromJson(reader)
                    typeSet = true
                }

                7 -> {
                    position = this.nullableIntAdapter.fromJson(reader)
                    positionSet = true
                }

                8 -> {
                    requestViewRefresh = this.booleanAdapter.fromJson(reader)
                    if (requestViewRefresh == null) {
                        throw Util.unexpectedNull("requestViewRefresh",
                                "requestViewRefresh", reader)
                    }
                }

                9 -> {
                    displayContext = this.nullableDisplayContextAdapter.fromJson(reader)
                    displayContextSet = true
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<CtaMatchInputPostCard>
        // Example: {"data":{},"size":...} leaves mask0 at -2 and takes this branch; {"id":"x"}
        // leaves it at -1, so the defaults constructor below supplies data.
        if (mask0 == -2) {
            // Properties are assigned after construction, so they must be mutable; absent keys
            // keep whatever value the constructor set.
            return CtaMatchInputPostCard(data).apply {
                if (idSet) {
                    this.id = id
                }
                if (actionSet) {
                    this.action = action
                }
                if (alertActionSet) {
                    this.alertAction = alertAction
                }
                if (typeSet) {
                    this.type = type
                }
                if (positionSet) {
                    this.position = position
                }
                if (displayContextSet) {
                    this.displayContext = displayContext
                }
                if (size != null) {
                    this.size = size
                }
                if (theme != null) {
                    this.theme = theme
                }
                if (requestViewRefresh != null) {
                    this.requestViewRefresh = requestViewRefresh
                }

            }
        }

        // Looks up the Kotlin defaults constructor (Data, Int mask, marker) only on first use;
        // with mask0 = -1, bit 0 is set, so the constructor ignores the data argument and uses its
        // declared default.
        localConstructor = this.constructorRef ?: CtaMatchInputPostCard::class.java.getDeclaredConstructor(
                CtaMatchInputPostCard.Data::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // The trailing null fills the marker parameter. These property copies mirror the branch
        // above, so a new property has to be added to both.
        return localConstructor.newInstance(data, mask0, null).apply {
                    if (idSet) {
                        this.id = id
                    }
                    if (actionSet) {
                        this.action = action
                    }
                    if (alertActionSet) {
                        this.alertAction = alertAction
                    }
                    if (typeSet) {
                        this.type = type
                    }
                    if (positionSet) {
                        this.position = position
                    }
                    if (displayContextSet) {
                        this.displayContext = displayContext
                    }
                    if (size != null) {
                        this.size = size
                    }
                    if (theme != null) {
                        this.theme = theme
                    }
                    if (requestViewRefresh != null) {
                        this.requestViewRefresh = requestViewRefresh
                    }
                }
    }

    override fun toJson(writer: JsonWriter, value_: CtaMatchInputPostCard?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in the same order as options; for a null value, the writer's
        // serializeNulls setting decides whether the key is kept.
        writer.beginObject()
        writer.name("data")
        this.nullableDataAdapter.toJson(writer, value_.data)
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value_.id)
        writer.name("card_action")
        this.nullableCtaActionAdapter.toJson(writer, value_.action)
        writer.name("alert_action")
        this.nullableAlertActionAdapter.toJson(writer, value_.alertAction)
        writer.name("size")
        this.sizeAdapter.toJson(writer, value_.size)
        writer.name("theme")
        this.themeAdapter.toJson(writer, value_.theme)
        writer.name("type")
        this.nullablePostCardTypeAdapter.toJson(writer, value_.type)
        writer.name("position")
        this.nullableIntAdapter.toJson(writer, value_.position)
        writer.name("requestViewRefresh")
        this.booleanAdapter.toJson(writer, value_.requestViewRefresh)
        writer.name("displayContext")
        this.nullableDisplayContextAdapter.toJson(writer, value_.displayContext)
        writer.endObject()
    }

    /**
     * Label shown when this adapter is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(CtaMatchInputPostCard)"
    }
}
