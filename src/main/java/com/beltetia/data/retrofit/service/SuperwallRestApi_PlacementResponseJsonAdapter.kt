/*
 * Converts a JSON object with a single "sw_placement" field to and from PlacementResponse, handing
 * the nested value to the adapter Moshi supplies for SuperwallPlacement. Reading walks every name
 * in the object, keeps the value of the known field and skips all others. Writing always emits the
 * field, including when the placement is null.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.beltetia.data.retrofit.service.SuperwallRestApi.PlacementResponse
import com.beltetia.domain.models.sw.SuperwallPlacement

internal class SuperwallRestApi_PlacementResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PlacementResponse>() {
    /**
     * selectName returns 0 for "sw_placement" and -1 for any other name, which is what the
     * branches in fromJson switch on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sw_placement")

    private val nullableSuperwallPlacementAdapter: JsonAdapter<SuperwallPlacement?> =
        moshi.adapter(SuperwallPlacement::class.java, emptySet(), "placement")

    public override fun fromJson(reader: JsonReader): PlacementResponse {
        // Stays null when the field is absent or explicitly null, so a response without a
        // placement is not an error.
        var placement: SuperwallPlacement? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the name repeats, the last occurrence wins because each read overwrites the
                // variable.
                0 -> placement = nullableSuperwallPlacementAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PlacementResponse(
            placement = placement,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PlacementResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sw_placement")
        // The nested adapter is declared nullable, so a null placement is passed to it as is.
        nullableSuperwallPlacementAdapter.toJson(writer, value_.placement)
        writer.endObject()
    }

    public override fun toString(): String = buildString(56) {
            append("GeneratedJsonAdapter(").append("SuperwallRestApi.PlacementResponse").append(')')
        }
}
