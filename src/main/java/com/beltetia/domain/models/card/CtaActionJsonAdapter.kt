/*
 * A Moshi adapter that reads and writes CtaAction as a JSON object with the keys title, url,
 * tracking and dismiss_action. The two nested types are handled by adapters looked up from the
 * given Moshi instance. fromJson matches each key by its index in options. The app-set fields
 * queries and superwallPlacement are never read or written, so they are null on every parsed
 * instance.
 */
package com.beltetia.domain.models.card

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.beltetia.domain.utils.analytics.events.Tracking

class CtaActionJsonAdapter(moshi: Moshi) : JsonAdapter<CtaAction>() {
    /**
     * The position of each name is the index that selectName returns in fromJson, so this order
     * must match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "url", "tracking", "dismiss_action")

    /**
     * One nullable string adapter serves both title and url.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val nullableTrackingAdapter: JsonAdapter<Tracking?> = moshi.adapter(Tracking::class.java,
            emptySet(), "tracking")

    private val nullableDismissActionAdapter:
            JsonAdapter<CtaAction.DismissAction?> = moshi.adapter(CtaAction.DismissAction::class.java,
            emptySet(), "dismissAction")

    override fun toString(): String = "GeneratedJsonAdapter(CtaAction)"

    /**
     * Every key is optional: an absent key or a JSON null leaves the field null. A repeated key
     * keeps its last value, so {"url":"a","url":"b"} yields url "b".
     */
    override fun fromJson(reader: JsonReader): CtaAction {
        var title: String? = null
        var url: String? = null
        var tracking: Tracking? = null
        var dismissAction: CtaAction.DismissAction? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> url = nullableStringAdapter.fromJson(reader)
                2 -> tracking = nullableTrackingAdapter.fromJson(reader)
                3 -> dismissAction = nullableDismissActionAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CtaAction(title, url, tracking, dismissAction)
    }

    /**
     * All four names are written even for null fields. Whether a null value actually appears in
     * the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: CtaAction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("tracking")
        nullableTrackingAdapter.toJson(writer, value_.tracking)
        writer.name("dismiss_action")
        nullableDismissActionAdapter.toJson(writer, value_.dismissAction)
        writer.endObject()
    }
}
