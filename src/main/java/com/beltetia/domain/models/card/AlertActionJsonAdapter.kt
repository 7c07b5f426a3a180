/*
 * A Moshi adapter for AlertAction that reads a JSON object name by name and writes all four names
 * back. A bitmask records which of the four fields appeared. When all four were present, the
 * primary constructor is used; otherwise the Kotlin defaults constructor is found by reflection,
 * cached, and told which parameters to default.
 */
package com.beltetia.domain.models.card

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.utils.analytics.events.Tracking
import java.lang.reflect.Constructor

class AlertActionJsonAdapter(moshi: Moshi) : JsonAdapter<AlertAction>() {

    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "tracking", "cta_action")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")
    private val nullableTrackingAdapter: JsonAdapter<Tracking?> = moshi.adapter(Tracking::class.java, emptySet(), "tracking")
    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = moshi.adapter(CtaAction::class.java, emptySet(), "ctaAction")

    /**
     * This is looked up at most once per adapter in the normal case. Volatile lets other threads
     * see the cached constructor.
     */
    @Volatile
    private var constructorRef: Constructor<AlertAction>? = null

    override fun fromJson(reader: JsonReader): AlertAction {
        var title: String? = null
        var subtitle: String? = null
        var tracking: Tracking? = null
        var ctaAction: CtaAction? = null
        // All bits start set, and reading a field clears its bit: title bit 0, subtitle bit 1,
        // tracking bit 2, ctaAction bit 3.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    title = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    subtitle = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    tracking = this.nullableTrackingAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    ctaAction = this.nullableCtaActionAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed so that the reader stays on the
                    // next name.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // -16 has bits 0 to 3 cleared, so every field was present. For example, with only title
        // present, the mask is -1 & ~1 = -2, and the other three parameters take their defaults.
        return if (mask0 == -16) {
            AlertAction(
                    title = title,
                    subtitle = subtitle,
                    tracking = tracking,
                    ctaAction = ctaAction
            )
        } else {
            // Parameters follow the constructor order, then the mask int, then the marker, which
            // is passed as null.
            val localConstructor: Constructor<AlertAction> = this.constructorRef ?: AlertAction::class.java.getDeclaredConstructor(String::class.java, String::class.java, Tracking::class.java, CtaAction::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(title, subtitle, tracking, ctaAction, mask0, null)
        }
    }

    /**
     * A null value throws here, and nullSafe() is needed to write nulls. Null fields are written
     * as explicit JSON nulls.
     */
    override fun toJson(writer: JsonWriter, value_: AlertAction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        this.nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("tracking")
        this.nullableTrackingAdapter.toJson(writer, value_.tracking)
        writer.name("cta_action")
        this.nullableCtaActionAdapter.toJson(writer, value_.ctaAction)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AlertAction)"
}
