/*
 * Reads and writes InviteCampaignCountdownPostCard.Data, an object holding a label string and a
 * deadline Date, each through its own nullable adapter from the shared Moshi instance. Both
 * properties are optional: a missing key and an explicit null both give null, and unknown keys are
 * skipped.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.beltetia.base.MoshiAdapters

import java.io.IOException
import java.util.Date

class InviteCampaignCountdownPostCard_DataJsonAdapter(moshi: Moshi) : JsonAdapter<InviteCampaignCountdownPostCard.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("label", "deadline")
    private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapters.adapter(moshi, String::class.java, "label", "adapter(...)")
    /**
     * How a deadline value becomes a Date, and which text format it must have, depends on the Date
     * adapter registered on the Moshi instance.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = MoshiAdapters.adapter(moshi, Date::class.java, "deadline", "adapter(...)")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): InviteCampaignCountdownPostCard.Data {
        reader.beginObject()
        var label: String? = null
        var deadline: Date? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> label = nullableStringAdapter.fromJson(reader)
                1 -> deadline = nullableDateAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A Data is always built, even from an empty object, which gives Data(null, null).
        return InviteCampaignCountdownPostCard.Data(label, deadline)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: InviteCampaignCountdownPostCard.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are written on every call, label first and then deadline, even when their
        // values are null.
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("deadline")
        nullableDateAdapter.toJson(writer, value_.deadline)
        writer.endObject()
    }

    override fun toString(): String {
        return ("GeneratedJsonAdapter(" + "InviteCampaignCountdownPostCard.Data" + ")")
    }
}
