/*
 * Converts between JSON objects and EventPostCard, where data is the only constructor parameter
 * and nine more values are mutable properties assigned after construction. fromJson reads each
 * known name with its own type adapter. It tracks data through an int mask and the other values
 * through set flags or nulls. It then builds the card, either directly or through a cached
 * reflective defaults constructor, and copies in only the properties the JSON supplied. toJson
 * passes every property to its adapter under its JSON name, in options order.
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

@Suppress("FoldInitializerAndIfToElvis", "RedundantExplicitType", "LocalVariableName")
class EventPostCardJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EventPostCard>() {
    /**
     * Index positions here must line up with the when branches in fromJson; card_action and
     * alert_action feed the action and alertAction properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data",
            "id", "card_action", "alert_action", "size", "theme", "type", "position",
            "requestViewRefresh", "displayContext")

    private val nullableDataAdapter: JsonAdapter<EventPostCard.Data?> =
            moshi.adapter(EventPostCard.Data::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
            moshi.adapter(CtaAction::class.java, emptySet(), "action")

    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
            moshi.adapter(AlertAction::class.java, emptySet(), "alertAction")

    /**
     * Size, theme and the boolean use non-null adapters, so fromJson turns an explicit JSON null
     * for them into an error instead of storing it.
     */
    private val sizeAdapter: JsonAdapter<PostCard.Size> = moshi.adapter(PostCard.Size::class.java,
            emptySet(), "size")

    private val themeAdapter: JsonAdapter<PostCard.Theme> = moshi.adapter(PostCard.Theme::class.java,
            emptySet(), "theme")

    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
            moshi.adapter(PostCardType::class.java, emptySet(), "type")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "position")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "requestViewRefresh")

    private val nullableDisplayContextAdapter: JsonAdapter<PostCard.DisplayContext?> =
            moshi.adapter(PostCard.DisplayContext::class.java, emptySet(), "displayContext")

    @Volatile
    private var constructorRef: Constructor<EventPostCard>? = null

    override fun fromJson(reader: JsonReader): EventPostCard {
        // Only bit 0, for data, is ever cleared; the other values are not constructor parameters,
        // so the Set flags below track their presence instead.
        var mask0 = -1
        var data: EventPostCard.Data? = null
        var id: String? = null
        // Each Set flag separates a name that was absent from one given explicitly as null: both
        // leave the variable null, but only the explicit null later overwrites the property.
        var idSet = false
        var action: CtaAction? = null
        var actionSet = false
        var alertAction: AlertAction? = null
        var alertActionSet = false
        var size: PostCard.Size? = null
        var theme: PostCard.Theme? = null
        var type: PostCardType? = null
        var typeSet = false
        var position: Int? = null
        var positionSet = false
        var requestViewRefresh: Boolean? = null
        var displayContext: PostCard.DisplayContext? = null
        var displayContextSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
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
                    // Util.unexpectedNull builds the exception thrown for a null size, naming the
                    // JSON key and the reader's location; an absent size is no error and is
                    // handled after construction.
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
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If data appeared, mask0 is -1 with bit 1 cleared, that is 0xfffffffe, and the
        // constructor is called directly; if not, mask0 stays -1, and the defaults constructor
        // sees bit 0 set and gives data its declared default of null.
        val result: EventPostCard = if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            EventPostCard(
                    data
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = this.constructorRef ?: EventPostCard::class.java.getDeclaredConstructor(EventPostCard.Data::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The mask and the null marker are the extra arguments the synthetic constructor takes
            // after the real parameter.
            localConstructor.newInstance(
                    data,
                    mask0,
                    null
            )
        }
        // Properties are applied after construction so that absent names keep whatever the
        // constructed card already holds; JSON with "id": null sets id to null, while JSON with no
        // id key leaves the existing id.
        @Suppress("IfThenToSafeAccess")
        return result.apply {
            if (idSet) {
                this.id = id
            }
            if (actionSet) {
                this.action = action
            }
            if (alertActionSet) {
                this.alertAction = alertAction
            }
            // These three have no Set flags because an explicit null already threw while reading,
            // so null here can only mean absent, and the elvis keeps the current value.
            this.size = size ?: this.size
            this.theme = theme ?: this.theme
            if (typeSet) {
                this.type = type
            }
            if (positionSet) {
                this.position = position
            }
            this.requestViewRefresh = requestViewRefresh ?: this.requestViewRefresh
            if (displayContextSet) {
                this.displayContext = displayContext
            }
        }
    }

    /**
     * Throws instead of writing null because this adapter is not null-safe; nullable properties go
     * through their nullable adapters, while size, theme and requestViewRefresh use the non-null
     * ones.
     */
    override fun toJson(writer: JsonWriter, value: EventPostCard?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("EventPostCard").append(')')
    }
}
