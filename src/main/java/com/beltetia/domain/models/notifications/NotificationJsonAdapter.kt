/*
 * Converts Notification to and from JSON objects for Moshi, using one delegate adapter per
 * property type. Reading walks the object's keys, stores each value in a local and clears that
 * key's bit in a mask. When all ten keys were seen, the primary constructor is called. Otherwise
 * the synthetic constructor generated for default arguments is found by reflection, cached, and
 * given the mask so that absent properties take their declared defaults. Writing emits every
 * property in a fixed order under the same key names.
 */
package com.beltetia.domain.models.notifications

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.Icon
import com.beltetia.domain.models.card.Action
import java.lang.reflect.Constructor
import java.util.Date

class NotificationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Notification>() {

    /**
     * The position of each name here is the index selectName returns, so this order must stay in
     * step with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "created_at",
            "has_read", "has_viewed", "title_text", "subtitle_text", "icons", "tracking_id",
            "notification_action", "type")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "id")
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
            "createdAt")
    /**
     * Shared by has_read and has_viewed; the string adapters are likewise shared, with the
     * non-null one kept for type alone.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "hasRead")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "titleText")
    private val nullableListOfIconAdapter: JsonAdapter<List<Icon>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Icon::class.java), emptySet(), "icons")
    private val nullableActionAdapter: JsonAdapter<Action?> = moshi.adapter(Action::class.java,
            emptySet(), "notificationAction")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "_type")

    /**
     * Caches the reflective constructor lookup; concurrent first calls may each perform the
     * lookup, which only repeats the same work.
     */
    @Volatile
    private var constructorRef: Constructor<Notification>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Notification)"

    override fun fromJson(reader: JsonReader): Notification {
        var id: Long? = null
        var createdAt: Date? = null
        // Placeholder: if the key is absent, the mask bit stays set and the defaults constructor
        // ignores this value in favour of the declared default.
        var hasRead: Boolean? = false
        var hasViewed: Boolean? = false
        var titleText: String? = null
        var subtitleText: String? = null
        var icons: List<Icon>? = null
        var trackingId: String? = null
        var notificationAction: Action? = null
        var type: String? = null
        // Starts with all bits set; bit i is cleared when option i is read, so a set bit among the
        // low ten marks a missing key.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    createdAt = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    // A JSON null here throws rather than falling back to false, unlike an absent
                    // key.
                    hasRead = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasRead",
                            "has_read", reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    hasViewed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasViewed",
                            "has_viewed", reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    titleText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    subtitleText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    icons = nullableListOfIconAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    trackingId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    notificationAction = nullableActionAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    // Likewise, a null type throws, while a missing one falls back to an empty
                    // string.
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_type",
                            "type", reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                -1 -> {
                    // Unknown keys are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffc00 has only the low ten bits clear, meaning every key was read; if, say, icons
        // was absent, bit 6 stays set, the mask is 0xfffffc40 and the defaults path runs.
        return if (mask0 == 0xfffffc00.toInt()) {
            @Suppress("UNCHECKED_CAST")
            Notification(
                id = id,
                createdAt = createdAt,
                hasRead = hasRead as Boolean,
                hasViewed = hasViewed as Boolean,
                titleText = titleText,
                subtitleText = subtitleText,
                icons = icons,
                trackingId = trackingId,
                notificationAction = notificationAction,
                _type = type as String
            )
        } else {
            // Some properties were missing: use the synthetic defaults constructor with the mask
            val localConstructor: Constructor<Notification> = this.constructorRef
                    ?: Notification::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                            Date::class.java, Boolean::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                            List::class.java, String::class.java, Action::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // Absent values arrive here as their null or false placeholders; the mask tells the
            // constructor to replace them, and the final null fills the marker parameter.
            localConstructor.newInstance(id, createdAt, hasRead, hasViewed,
                    titleText, subtitleText, icons, trackingId, notificationAction,
                    type, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Notification?) {
        // Refuses null values; callers that need them must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        with(writer) {
            beginObject()
            name("id")
            nullableLongAdapter.toJson(writer, value.id)
            name("created_at")
            nullableDateAdapter.toJson(writer, value.createdAt)
            name("has_read")
            booleanAdapter.toJson(writer, value.hasRead)
            name("has_viewed")
            booleanAdapter.toJson(writer, value.hasViewed)
            name("title_text")
            nullableStringAdapter.toJson(writer, value.titleText)
            name("subtitle_text")
            nullableStringAdapter.toJson(writer, value.subtitleText)
            name("icons")
            nullableListOfIconAdapter.toJson(writer, value.icons)
            name("tracking_id")
            nullableStringAdapter.toJson(writer, value.trackingId)
            name("notification_action")
            nullableActionAdapter.toJson(writer, value.notificationAction)
            name("type")
            // Writes the raw _type string, not the derived Type value, so reading it back restores
            // the same type.
            stringAdapter.toJson(writer, value._type)
            endObject()
        }
    }
}
