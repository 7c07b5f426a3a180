/*
 * Converts GridPostCard objects to and from JSON objects through Moshi, handing each property to a
 * delegate adapter that is obtained once when this adapter is built. fromJson reads fields in any
 * order, skips unknown names, and records which properties appeared. It then builds the card with
 * the one-argument constructor, or with a reflective constructor that takes a default mask when
 * "data" was absent. Finally it assigns only the properties that were present, so the instance's
 * own defaults survive for missing ones. toJson writes all ten names in a fixed order.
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

class GridPostCardJsonAdapter(
        moshi: Moshi
) : JsonAdapter<GridPostCard>() {
    /**
     * The position of each name here is the index selectName returns, so this order must match the
     * when branches in fromJson; for example, "card_action" is index 2 and fills action.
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

    private val nullableDataAdapter: JsonAdapter<GridPostCard.Data?> = moshi.adapter<GridPostCard.Data?>(GridPostCard.Data::class.java, emptySet(),
            "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
            "id")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = moshi.adapter<CtaAction?>(CtaAction::class.java,
            emptySet(), "action")

    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> = moshi.adapter<AlertAction?>(AlertAction::class.java,
            emptySet(), "alertAction")

    /**
     * The size, theme and boolean adapters are treated as non-null: fromJson turns a JSON null for
     * these into a JsonDataException through Util.unexpectedNull.
     */
    private val sizeAdapter: JsonAdapter<PostCard.Size> = moshi.adapter<PostCard.Size>(PostCard.Size::class.java,
            emptySet(), "size")

    private val themeAdapter: JsonAdapter<PostCard.Theme> = moshi.adapter<PostCard.Theme>(PostCard.Theme::class.java,
            emptySet(), "theme")

    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> = moshi.adapter<PostCardType?>(PostCardType::class.java,
            emptySet(), "type")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "position")

    /**
     * Boolean::class.javaPrimitiveType asks Moshi for the primitive boolean type, so
     * requestViewRefresh cannot carry null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
            emptySet(), "requestViewRefresh")

    private val nullableDisplayContextAdapter: JsonAdapter<PostCard.DisplayContext?> = moshi.adapter<PostCard.DisplayContext?>(PostCard.DisplayContext::class.java,
            emptySet(), "displayContext")

    @Volatile
    private var constructorRef: Constructor<GridPostCard>? = null

    override fun fromJson(reader: JsonReader): GridPostCard {
        var data: GridPostCard.Data? = null
        var id: String? = null
        var action: CtaAction? = null
        var alertAction: AlertAction? = null
        var size: PostCard.Size? = null
        var theme: PostCard.Theme? = null
        var type: PostCardType? = null
        var position: Int? = null
        var requestViewRefresh: Boolean? = null
        var displayContext: PostCard.DisplayContext? = null
        // Bit 0 is cleared once "data" has been read; the synthetic constructor uses the mask for defaults
        var mask = -1
        // These flags separate "absent" from "explicitly null" for the nullable properties, so a
        // JSON null overwrites the default while a missing key keeps it.
        var id_set = false
        var action_set = false
        var alertAction_set = false
        var type_set = false
        var position_set = false
        var displayContext_set = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present but null "data" still counts as supplied and clears the mask bit.
                    data = nullableDataAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    id_set = true
                }
                2 -> {
                    action = nullableCtaActionAdapter.fromJson(reader)
                    action_set = true
                }
                3 -> {
                    alertAction = nullableAlertActionAdapter.fromJson(reader)
                    alertAction_set = true
                }
                // Unlike the nullable branches, a null here is an error: "size": null throws
                // JsonDataException naming size.
                4 -> size = sizeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("size", "size", reader)
                5 -> theme = themeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("theme", "theme", reader)
                6 -> {
                    type = nullablePostCardTypeAdapter.fromJson(reader)
                    type_set = true
                }
                7 -> {
                    position = nullableIntAdapter.fromJson(reader)
                    position_set = true
                }
                8 -> requestViewRefresh = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("requestViewRefresh", "requestViewRefresh", reader)
                9 -> {
                    displayContext = nullableDisplayContextAdapter.fromJson(reader)
                    displayContext_set = true
                }
            }
        }
        reader.endObject()
        val instance: GridPostCard
        // 0xfffffffe.toInt() is -2, so the mask equals it only when "data" was read. For example,
        // {"data":{...}} gives -2 and calls the public constructor, while {"id":"x"} leaves -1 and
        // takes the reflective path so the constructor's default for data applies.
        if (mask == 0xfffffffe.toInt()) {
            instance = GridPostCard(data)
        } else {
            val localConstructor: Constructor<GridPostCard> = this.constructorRef
                    ?: GridPostCard::class.java.getDeclaredConstructor(GridPostCard.Data::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            instance = localConstructor.newInstance(data, mask, null)
        }

        // Properties are assigned after construction. For size, theme and requestViewRefresh, a
        // read value is never null, so the elvis keeps the instance default only when the key was
        // absent.
        return instance.apply {
            if (id_set) this.id = id
            if (action_set) this.action = action
            if (alertAction_set) this.alertAction = alertAction
            this.size = size ?: this.size
            this.theme = theme ?: this.theme
            if (type_set) this.type = type
            if (position_set) this.position = position
            this.requestViewRefresh = requestViewRefresh ?: this.requestViewRefresh
            if (displayContext_set) this.displayContext = displayContext
        }
    }

    /**
     * A null top-level value is rejected; callers wanting null output must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: GridPostCard?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, even when it equals its default; whether null values appear
        // in the output depends on the writer's serializeNulls setting.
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

    override fun toString(): String = "GeneratedJsonAdapter(GridPostCard)"
}
