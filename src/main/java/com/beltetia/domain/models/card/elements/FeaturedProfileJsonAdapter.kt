/*
 * Converts FeaturedProfile to and from JSON with Moshi, handing each field to a nullable adapter
 * obtained from the Moshi instance at construction. toJson writes all seven keys in a fixed order.
 * fromJson matches names through the options table and records in a bitmask which keys appeared.
 * It then builds the object either through the primary constructor or through a cached defaults
 * constructor, so that absent fields take their declared defaults.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.Icon
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.owner.Owner
import com.beltetia.domain.utils.analytics.events.Tracking
import java.lang.reflect.Constructor
import java.util.Date

class FeaturedProfileJsonAdapter(moshi: Moshi) : JsonAdapter<FeaturedProfile>() {

    @Volatile
    private var constructorRef: Constructor<FeaturedProfile>? = null

    /**
     * selectName returns the index of a name in this list, so this order must match the when
     * branches and the mask bits in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title_text",
        "subtitle_text",
        "element_action",
        "owner",
        "created_at",
        "tracking",
        "icon"
    )

    /**
     * Shared by both title_text and subtitle_text when reading and writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "titleText"
    )

    private val nullableActionAdapter: JsonAdapter<Action?> = moshi.adapter(
        Action::class.java,
        emptySet(),
        "elementAction"
    )

    private val nullableOwnerAdapter: JsonAdapter<Owner?> = moshi.adapter(
        Owner::class.java,
        emptySet(),
        "owner"
    )

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(
        Date::class.java,
        emptySet(),
        "createdAt"
    )

    private val nullableTrackingAdapter: JsonAdapter<Tracking?> = moshi.adapter(
        Tracking::class.java,
        emptySet(),
        "tracking"
    )

    private val nullableIconAdapter: JsonAdapter<Icon?> = moshi.adapter(
        Icon::class.java,
        emptySet(),
        "icon"
    )

    override fun toString(): String = "GeneratedJsonAdapter(FeaturedProfile)"

    /**
     * A null FeaturedProfile is rejected rather than written; callers that need JSON null wrap the
     * adapter with nullSafe, as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: FeaturedProfile?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title_text")
        nullableStringAdapter.toJson(writer, value_.titleText)
        writer.name("subtitle_text")
        nullableStringAdapter.toJson(writer, value_.subtitleText)
        writer.name("element_action")
        nullableActionAdapter.toJson(writer, value_.elementAction)
        writer.name("owner")
        nullableOwnerAdapter.toJson(writer, value_.owner)
        writer.name("created_at")
        nullableDateAdapter.toJson(writer, value_.createdAt)
        writer.name("tracking")
        nullableTrackingAdapter.toJson(writer, value_.tracking)
        writer.name("icon")
        nullableIconAdapter.toJson(writer, value_.icon)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): FeaturedProfile {
        // All bits start set, and each key found clears its own bit, so the bits still set mark
        // the fields the constructor must default. Example: with only title_text and owner
        // present, -1 loses 0x01 and 0x08 and ends as -10.
        var mask = -1
        reader.beginObject()
        var titleText: String? = null
        var subtitleText: String? = null
        var elementAction: Action? = null
        var owner: Owner? = null
        var createdAt: Date? = null
        var tracking: Tracking? = null
        var icon: Icon? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If a key appears twice, the later value overwrites the earlier one and the
                    // bit stays cleared.
                    titleText = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x01.inv() // title_text
                }
                1 -> {
                    subtitleText = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x02.inv() // subtitle_text
                }
                2 -> {
                    elementAction = nullableActionAdapter.fromJson(reader)
                    mask = mask and 0x04.inv() // element_action
                }
                3 -> {
                    owner = nullableOwnerAdapter.fromJson(reader)
                    mask = mask and 0x08.inv() // owner
                }
                4 -> {
                    createdAt = nullableDateAdapter.fromJson(reader)
                    mask = mask and 0x10.inv() // created_at
                }
                5 -> {
                    tracking = nullableTrackingAdapter.fromJson(reader)
                    mask = mask and 0x20.inv() // tracking
                }
                6 -> {
                    icon = nullableIconAdapter.fromJson(reader)
                    mask = mask and 0x40.inv() // icon
                }
            }
        }
        reader.endObject()
        // -128 is -1 with the seven low bits 0x01 through 0x40 cleared, so every key appeared,
        // even if some held null.
        if (mask == -128) {
            // Every property was present, so the primary constructor is enough
            return FeaturedProfile(
                titleText = titleText,
                subtitleText = subtitleText,
                elementAction = elementAction,
                owner = owner,
                createdAt = createdAt,
                tracking = tracking,
                icon = icon
            )
        } else {
            // Reflection with cache
            var localConstructor: Constructor<FeaturedProfile>? = constructorRef
            // Signature of the Kotlin defaults constructor: the seven fields, an int mask, then
            // the marker type; the result is kept in constructorRef for later calls.
            if (localConstructor == null) {
                localConstructor = FeaturedProfile::class.java.getDeclaredConstructor(
                    java.lang.String::class.java, java.lang.String::class.java, Action::class.java,
                    Owner::class.java, Date::class.java, Tracking::class.java, Icon::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }
            // The mask tells the constructor which arguments to replace with their declared
            // defaults, and the trailing null fills the marker slot.
            return localConstructor.newInstance(
                titleText, subtitleText, elementAction, owner, createdAt, tracking, icon, mask, null
            )
        }
    }
}
