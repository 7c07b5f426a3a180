/*
 * Converts FactsPostCard.Data to and from a JSON object with the keys title, subtitle and entries.
 * On reading, the reader walks the object once and passes each matched value to a nullable String
 * adapter or a nullable adapter for a list of Entry. Moshi supplies the adapter for each Entry
 * element. On writing, all three keys are emitted in a fixed order, even when their values are
 * null.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FactsPostCard_DataJsonAdapter(moshi: Moshi) : JsonAdapter<FactsPostCard.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "entries")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val nullableListOfEntryAdapter: JsonAdapter<List<FactsPostCard.Data.Entry>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            FactsPostCard.Data.Entry::class.java), emptySet(), "entries")

    override fun fromJson(reader: JsonReader): FactsPostCard.Data {
        var title: String? = null
        var subtitle: String? = null
        var entries: List<FactsPostCard.Data.Entry>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options (0 title, 1 subtitle, 2 entries) or
            // -1 for any other key, so the branch numbers must stay in step with the order passed
            // to Options.of.
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> subtitle = nullableStringAdapter.fromJson(reader)
                2 -> entries = nullableListOfEntryAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key missing from the input leaves its field null, so an empty object {} yields Data
        // with all three fields null. A repeated key keeps its last value.
        return FactsPostCard.Data(
                title = title,
                subtitle = subtitle,
                entries = entries
        )
    }

    override fun toJson(writer: JsonWriter, value_: FactsPostCard.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("entries")
        nullableListOfEntryAdapter.toJson(writer, value_.entries)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(FactsPostCard.Data)"
    }
}
