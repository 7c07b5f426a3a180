/*
 * Converts ElementPostCard.Data to and from a JSON object whose only known key is element_card,
 * passing that value to a Moshi ElementCard adapter. Reading skips all other keys and always
 * builds a Data, with elementCard null when the key is absent or null. Writing always emits the
 * key and refuses a null Data.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.beltetia.domain.models.card.ElementCard

/**
 * @see com.beltetia.domain.models.postcard.ElementPostCard.Data
 */
class ElementPostCard_DataJsonAdapter(moshi: Moshi): JsonAdapter<ElementPostCard.Data>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("element_card")
    private val nullableElementCardAdapter: JsonAdapter<ElementCard?> =
        moshi.adapter<ElementCard?>(
            ElementCard::class.java,
            emptySet(), "elementCard"
        )

    override fun fromJson(reader: JsonReader): ElementPostCard.Data {

        reader.beginObject()
        // Stays null if element_card never appears; a repeated key keeps its last value.
        var elementCup:ElementCard? = null
        while (reader.hasNext()) {
            // selectName returns 0 for element_card and -1 for any other name.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> { elementCup = nullableElementCardAdapter.fromJson(reader) }
            }
        }
        reader.endObject()
        return ElementPostCard.Data(elementCup)
    }
    override fun toJson(
        writer: JsonWriter,
        value: ElementPostCard.Data?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("element_card")
        nullableElementCardAdapter.toJson(writer, value.elementCard)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ElementPostCard.Data)"
}
