/*
 * Reads and writes JoinTeamPostCard as JSON, covering its own data field and nine fields it
 * inherits from PostCard. fromJson first builds the card through a constructor that takes only
 * data. It then assigns the inherited fields on the result, so any key absent from the JSON keeps
 * whatever value PostCard already gave it. Nested Data goes to the Moshi adapter for
 * JoinTeamPostCard.Data, and constructorRef caches the reflective constructor across calls. toJson
 * emits all ten keys in a fixed order.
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

class JoinTeamPostCardJsonAdapter(moshi: Moshi) : JsonAdapter<JoinTeamPostCard>() {
    /**
     * Positions here are the indices selectName returns and must match the when branches, from
     * data at 0 to displayContext at 9; card_action is the JSON name of the action property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "id", "card_action", "alert_action",
            "size", "theme", "type", "position", "requestViewRefresh", "displayContext")

    private val nullableDataAdapter: JsonAdapter<JoinTeamPostCard.Data?> = moshi.adapter(JoinTeamPostCard.Data::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = moshi.adapter(CtaAction::class.java, emptySet(),
            "action")

    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> = moshi.adapter(AlertAction::class.java,
            emptySet(), "alertAction")

    /**
     * The size, theme and boolean adapters have non-null types, so fromJson rejects an explicit
     * JSON null for size, theme and requestViewRefresh instead of storing it.
     */
    private val sizeAdapter: JsonAdapter<PostCard.Size> = moshi.adapter(PostCard.Size::class.java, emptySet(),
            "size")

    private val themeAdapter: JsonAdapter<PostCard.Theme> = moshi.adapter(PostCard.Theme::class.java, emptySet(),
            "theme")

    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> = moshi.adapter(PostCardType::class.java,
            emptySet(), "type")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "position")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
            "requestViewRefresh")

    private val nullableDisplayContextAdapter: JsonAdapter<PostCard.DisplayContext?> = moshi.adapter(PostCard.DisplayContext::class.java,
            emptySet(), "displayContext")

    @Volatile
    private var constructorRef: Constructor<JoinTeamPostCard>? = null

    override fun fromJson(reader: JsonReader): JoinTeamPostCard {
        var data: JoinTeamPostCard.Data? = null
        var id: String? = null
        // Each Set flag tells a key present with a null value apart from a key that was absent, so
        // only keys that were present overwrite the field on the result.
        var idSet = false
        var action: CtaAction? = null
        var actionSet = false
        var alertAction: AlertAction? = null
        var alertActionSet = false
        // No flag is kept for size, theme or requestViewRefresh, because a read value can never be
        // null, so null here can only mean the key was absent.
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
        // Bit 0 is cleared once "data" has been read
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    // Worked example: starting from -1 with all bits set, clearing bit 0 gives
                    // 0xfffffffe, the exact value tested after the loop to choose the primary
                    // constructor.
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
                    // Util.unexpectedNull builds an exception naming the property, the JSON key
                    // and the reader's current path.
                    size = sizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
                }
                5 -> {
                    theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme", "theme", reader)
                }
                6 -> {
                    type = nullablePostCardTypeAdapter.fromJson(reader)
                    typeSet = true
                }
                7 -> {
                    position = nullableIntAdapter.fromJson(reader)
                    positionSet = true
                }
                8 -> requestViewRefresh = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestViewRefresh", "requestViewRefresh", reader)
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
        // If data never appeared, mask stays -1 and every default bit is set, so the reflective
        // path lets the constructor fall back to data's default of null.
        val result: JoinTeamPostCard = if (mask == 0xfffffffe.toInt()) {
            // All parameters with defaults are present, so the primary constructor can be used
            JoinTeamPostCard(data)
        } else {
            // A parameter with a default is absent, so the synthetic defaults constructor is invoked reflectively
            val localConstructor: Constructor<JoinTeamPostCard> = this.constructorRef ?:
            JoinTeamPostCard::class.java.getDeclaredConstructor(JoinTeamPostCard.Data::class.java, Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments are data, the mask telling which parameters take their defaults, and
            // null for the marker parameter.
            localConstructor.newInstance(data, mask, null)
        }
        @Suppress("ASSIGN_PROPERTY_ACCESSED_BEFORE_DEFINED", "DEPRECATION_ERROR")
        if (idSet) {
            result.id = id
        }
        @Suppress("ASSIGN_PROPERTY_ACCESSED_BEFORE_DEFINED", "DEPRECATION_ERROR")
        if (actionSet) {
            result.action = action
        }
        @Suppress("ASSIGN_PROPERTY_ACCESSED_BEFORE_DEFINED", "DEPRECATION_ERROR")
        if (alertActionSet) {
            result.alertAction = alertAction
        }
        // When size was absent, the elvis keeps the current value, which makes this a
        // self-assignment; theme and requestViewRefresh below behave the same way.
        @Suppress("ASSIGN_PROPERTY_ACCESSED_BEFORE_DEFINED")
        result.size = size ?: result.size
        @Suppress("ASSIGN_PROPERTY_ACCESSED_BEFORE_DEFINED")
        result.theme = theme ?: result.theme
        @Suppress("ASSIGN_PROPERTY_ACCESSED_BEFORE_DEFINED", "DEPRECATION_ERROR")
        if (typeSet) {
            result.type = type
        }
        @Suppress("ASSIGN_PROPERTY_ACCESSED_BEFORE_DEFINED", "DEPRECATION_ERROR")
        if (positionSet) {
            result.position = position
        }
        @Suppress("ASSIGN_PROPERTY_ACCESSED_BEFORE_DEFINED")
        result.requestViewRefresh = requestViewRefresh ?: result.requestViewRefresh
        @Suppress("ASSIGN_PROPERTY_ACCESSED_BEFORE_DEFINED", "DEPRECATION_ERROR")
        if (displayContextSet) {
            result.displayContext = displayContext
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: JoinTeamPostCard?) {
        if (value_ == null) {
            // Only non-null cards can be written; wrap the adapter with nullSafe() to allow null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is named even when its value is null; whether those null pairs appear in the
        // output depends on the writer's serializeNulls setting.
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

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("JoinTeamPostCard").append(')')
    }
}
