/*
 * Converts OwnerHeaderElement.Data to and from JSON objects with snake_case keys through Moshi.
 * Six of the nine keys feed constructor parameters and are tracked in the bitmask mask0. The other
 * three (element_action, detail_action and impression_tracking) are assigned as properties after
 * construction and tracked with their own flags. When all six constructor keys arrive, the primary
 * constructor is called. Otherwise the Kotlin defaults constructor is found by reflection once,
 * cached in constructorRef, and passed the mask so that missing parameters take their declared
 * defaults; toJson writes all nine keys back out.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.Icon
import com.beltetia.domain.models.ImpressionTracking
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.owner.Owner
import com.beltetia.domain.utils.analytics.events.Tracking
import java.lang.reflect.Constructor
import java.util.Date

class OwnerHeaderElement_DataJsonAdapter(moshi: Moshi) : JsonAdapter<OwnerHeaderElement.Data>() {
    @Volatile
    private var constructorRef: Constructor<OwnerHeaderElement.Data>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
        "title_text",
        "subtitle_text",
        "owner",
        "created_at",
        "icon",
        "tracking",
        "element_action",
        "detail_action",
        "impression_tracking"
    )

    /**
     * Serves both title_text and subtitle_text. Every adapter in this class is nullable, so none
     * of the nine keys rejects a JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableOwnerAdapter: JsonAdapter<Owner?> = moshi.adapter(Owner::class.java, emptySet(), "owner")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "createdAt")

    private val nullableIconAdapter: JsonAdapter<Icon?> = moshi.adapter(Icon::class.java, emptySet(), "icon")

    private val nullableTrackingAdapter: JsonAdapter<Tracking?> = moshi.adapter(Tracking::class.java, emptySet(), "tracking")

    /**
     * Serves both element_action and detail_action.
     */
    private val nullableActionAdapter: JsonAdapter<Action?> = moshi.adapter(Action::class.java, emptySet(), "element_action")

    private val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking?> =
        moshi.adapter(ImpressionTracking::class.java, emptySet(), "impression_tracking")

    override fun fromJson(reader: JsonReader): OwnerHeaderElement.Data {
        var title: String? = null
        var subtitle: String? = null
        var owner: Owner? = null
        var createdAt: Date? = null
        var icon: Icon? = null
        var tracking: Tracking? = null
        var element_action: Action? = null
        var elementActionSet = false
        var detail_action: Action? = null
        var detailActionSet = false
        var impression_tracking: ImpressionTracking? = null
        var impressionTrackingSet = false
        // mask0 starts with every bit set, and keys 0 to 5 clear bits 1, 2, 4, 8, 16 and 32. With
        // all six keys present the result is -1 with its low six bits cleared, which is -64. With
        // only title_text and owner present it is -1 & ~1 & ~4 = -6, so the bits for subtitle,
        // createdAt, icon and tracking stay set and the defaults constructor supplies defaults for
        // those four.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is null, so an explicit JSON null
                    // reaches the constructor as null instead of being replaced by the default.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    owner = nullableOwnerAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    createdAt = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    icon = nullableIconAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    tracking = nullableTrackingAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    element_action = nullableActionAdapter.fromJson(reader)
                    // These three keys are not constructor parameters, so a flag records their
                    // presence. An explicit null is still assigned, while a missing key leaves
                    // whatever value the constructor set.
                    elementActionSet = true
                }
                7 -> {
                    detail_action = nullableActionAdapter.fromJson(reader)
                    detailActionSet = true
                }
                8 -> {
                    impression_tracking = nullableImpressionTrackingAdapter.fromJson(reader)
                    impressionTrackingSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All six constructor values were read: use the primary constructor directly.
        if (mask0 == -64) {
            return OwnerHeaderElement.Data(
                title = title,
                subtitle = subtitle,
                owner = owner,
                createdAt = createdAt,
                icon = icon,
                tracking = tracking
            ).apply {
                // These are the same three assignments as in the other branch, and the two
                // branches must be kept in step.
                if (elementActionSet) {
                    this.element_action = element_action
                }
                if (detailActionSet) {
                    this.detail_action = detail_action
                }
                if (impressionTrackingSet) {
                    this.impression_tracking = impression_tracking
                }
            }
        } else {
            // Some values are missing: use the synthetic defaults constructor with the mask.
            val localConstructor: Constructor<OwnerHeaderElement.Data> = this.constructorRef
                ?: OwnerHeaderElement.Data::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Owner::class.java,
                    Date::class.java,
                    Icon::class.java,
                    Tracking::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask fills the Int parameter and the trailing null fills the
            // DefaultConstructorMarker slot. The argument order must match the parameter types
            // given to getDeclaredConstructor. Failures arrive as reflection exceptions, and an
            // exception thrown by the constructor itself is wrapped in InvocationTargetException.
            return localConstructor.newInstance(
                title,
                subtitle,
                owner,
                createdAt,
                icon,
                tracking,
                mask0,
                null
            ).apply {
                if (elementActionSet) {
                    this.element_action = element_action
                }
                if (detailActionSet) {
                    this.detail_action = detail_action
                }
                if (impressionTrackingSet) {
                    this.impression_tracking = impression_tracking
                }
            }
        }
    }

    /**
     * A null value throws. Otherwise all nine keys are written under the names fromJson matches.
     * If the writer drops nulls, reading the output back gives constructor defaults for those keys
     * instead of null.
     */
    override fun toJson(writer: JsonWriter, value: OwnerHeaderElement.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title_text")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("subtitle_text")
        nullableStringAdapter.toJson(writer, value.subtitle)
        writer.name("owner")
        nullableOwnerAdapter.toJson(writer, value.owner)
        writer.name("created_at")
        nullableDateAdapter.toJson(writer, value.createdAt)
        writer.name("icon")
        nullableIconAdapter.toJson(writer, value.icon)
        writer.name("tracking")
        nullableTrackingAdapter.toJson(writer, value.tracking)
        writer.name("element_action")
        nullableActionAdapter.toJson(writer, value.element_action)
        writer.name("detail_action")
        nullableActionAdapter.toJson(writer, value.detail_action)
        writer.name("impression_tracking")
        nullableImpressionTrackingAdapter.toJson(writer, value.impression_tracking)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(OwnerHeaderElement.Data)"
    }
}
