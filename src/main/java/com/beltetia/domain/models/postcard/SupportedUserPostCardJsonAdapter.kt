/*
 * Reads and writes SupportedUserPostCard as JSON with Moshi, keeping the defaults of any property
 * the JSON leaves out. Each key is matched by its index in options and decoded with the field
 * adapter built for its type. The card is built from data alone, and every other property is
 * assigned afterwards. Presence flags tell a missing key apart from an explicit null. toJson
 * always names all ten keys in a fixed order.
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

@Suppress("ConstructorParameterNaming", "FunctionName")
class SupportedUserPostCardJsonAdapter(moshi: Moshi) : JsonAdapter<SupportedUserPostCard>() {
    /**
     * The position of each name is the index that selectName returns, so it must match the branch
     * numbers in fromJson. Unknown names return -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "id", "card_action",
        "alert_action", "size", "theme", "type", "position", "requestViewRefresh",
        "displayContext")

    /**
     * The last argument is only the property name Moshi reports when it cannot find an adapter for
     * the type.
     */
    private val nullableDataAdapter: JsonAdapter<SupportedUserPostCard.Data?> =
        moshi.adapter<SupportedUserPostCard.Data?>(SupportedUserPostCard.Data::class.java,
            emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "id")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
        moshi.adapter<CtaAction?>(CtaAction::class.java, emptySet(), "action")

    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
        moshi.adapter<AlertAction?>(AlertAction::class.java, emptySet(), "alertAction")

    /**
     * Non-null adapter: a JSON null for size throws in fromJson instead of being stored.
     */
    private val sizeAdapter: JsonAdapter<PostCard.Size> =
        moshi.adapter<PostCard.Size>(PostCard.Size::class.java, emptySet(), "size")

    private val themeAdapter: JsonAdapter<PostCard.Theme> =
        moshi.adapter<PostCard.Theme>(PostCard.Theme::class.java, emptySet(), "theme")

    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
        moshi.adapter<PostCardType?>(PostCardType::class.java, emptySet(), "type")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "position")

    /**
     * Non-null primitive adapter, so a JSON null for requestViewRefresh is rejected rather than
     * turned into false.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "requestViewRefresh")

    private val nullableDisplayContextAdapter: JsonAdapter<PostCard.DisplayContext?> =
        moshi.adapter<PostCard.DisplayContext?>(PostCard.DisplayContext::class.java, emptySet(),
            "displayContext")

    /**
     * A repeated key is decoded again, and its last value wins.
     */
    override fun fromJson(reader: JsonReader): SupportedUserPostCard {
        var data: SupportedUserPostCard.Data? = null

        var id: String? = null
        var action: CtaAction? = null
        var alertAction: AlertAction? = null
        var size: PostCard.Size? = null
        var theme: PostCard.Theme? = null
        var type: PostCardType? = null
        var position: Int? = null
        var requestViewRefresh: Boolean? = null
        var displayContext: PostCard.DisplayContext? = null
        // A flag is needed only for nullable properties, where a null local cannot show whether
        // the key was present. For example, {"id":null} sets id to null, while {} keeps the
        // default id.
        var idIsPresent = false
        var actionIsPresent = false
        var alertActionIsPresent = false
        var typeIsPresent = false
        var positionIsPresent = false
        var displayContextIsPresent = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned for the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = this.nullableDataAdapter.fromJson(reader)
                }
                1 -> {
                    id = this.nullableStringAdapter.fromJson(reader)
                    idIsPresent = true
                }
                2 -> {
                    action = this.nullableCtaActionAdapter.fromJson(reader)
                    actionIsPresent = true
                }
                3 -> {
                    alertAction = this.nullableAlertActionAdapter.fromJson(reader)
                    alertActionIsPresent = true
                }
                4 -> {
                    // Because null is rejected here, size stays null only when the key is absent,
                    // which the fallback after endObject relies on.
                    size = this.sizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size",
                        "size", reader)
                }
                5 -> {
                    theme = this.themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme",
                        "theme", reader)
                }
                6 -> {
                    type = this.nullablePostCardTypeAdapter.fromJson(reader)
                    typeIsPresent = true
                }
                7 -> {
                    position = this.nullableIntAdapter.fromJson(reader)
                    positionIsPresent = true
                }
                8 -> {
                    requestViewRefresh =
                        this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "requestViewRefresh", "requestViewRefresh", reader)
                }
                9 -> {
                    displayContext = this.nullableDisplayContextAdapter.fromJson(reader)
                    displayContextIsPresent = true
                }
            }
        }
        reader.endObject()
        // Only data goes through the constructor, so every other property must be mutable for
        // these assignments to compile.
        return SupportedUserPostCard(data).also {
            if (idIsPresent) it.id = id
            if (actionIsPresent) it.action = action
            if (alertActionIsPresent) {
                it.alertAction = alertAction
            }
            // A null local here can only mean the key was absent, so the constructor default is
            // kept. The same holds for theme and requestViewRefresh.
            it.size = size ?: it.size
            it.theme = theme ?: it.theme
            if (typeIsPresent) it.type = type
            if (positionIsPresent) it.position = position
            it.requestViewRefresh = requestViewRefresh ?: it.requestViewRefresh
            if (displayContextIsPresent) it.displayContext = displayContext
        }
    }

    /**
     * Moshi calls this only for non-null values when the adapter is wrapped with nullSafe, and a
     * bare null is rejected.
     */
    override fun toJson(writer: JsonWriter, value_: SupportedUserPostCard?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null-valued properties are written with their key only if the writer's serializeNulls
        // setting is on.
        writer.beginObject()
        writer.name("data")
        this.nullableDataAdapter.toJson(writer, value_.data)
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value_.id)
        // The property action is written under card_action, the same key fromJson reads.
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

    override fun toString(): String {
        // The 45 is only an initial capacity hint for the builder.
        return buildString(45) {
            append("GeneratedJsonAdapter(").append("SupportedUserPostCard")
            append(')')
        }
    }
}
