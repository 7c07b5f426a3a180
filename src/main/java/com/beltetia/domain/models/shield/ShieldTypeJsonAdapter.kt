/*
 * Converts ShieldType to and from a JSON object with eight keys, using Moshi. fromJson reads the
 * object in one pass, keeping each property in a nullable local that stays null until its key is
 * seen, and builds ShieldType only after the object ends, so key order in the input does not
 * matter. Six properties are required and the two image URLs are optional. toJson writes all eight
 * keys in the order options lists them.
 */
package com.beltetia.domain.models.shield

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShieldTypeJsonAdapter(moshi: Moshi) : JsonAdapter<ShieldType>() {

    /**
     * Position in this list is the index selectName returns and the when in fromJson branches on,
     * so adding a key means adding a branch with the matching number.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("name", "tracking_name", "id", "type", "enabled", "selected",
                    "image_url", "picker_image_url")

    /**
     * One non-null string adapter serves name, tracking_name and id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val typeAdapter: JsonAdapter<PlayerShield.Type> = moshi.adapter(PlayerShield.Type::class.java,
            emptySet(), "type")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "enabled")

    /**
     * Used for image_url and picker_image_url, which may be null or absent.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "imageUrl")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ShieldType").append(')')
    }

    /**
     * A repeated key overwrites the earlier value, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): ShieldType {
        var name: String? = null
        var trackingName: String? = null
        var id: String? = null
        var type: PlayerShield.Type? = null
        var enabled: Boolean? = null
        var selected: Boolean? = null
        var imageUrl: String? = null
        var pickerImageUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    // For required keys, an explicit JSON null fails at once with unexpectedNull,
                    // while an absent key fails after the loop with missingProperty; e.g.
                    // "selected": null throws inside the loop, but omitting selected throws only
                    // when the constructor arguments are built.
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                1 -> {
                    trackingName = stringAdapter.fromJson(reader)
                    if (trackingName == null) {
                        throw Util.unexpectedNull("trackingName", "tracking_name", reader)
                    }
                }
                2 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                3 -> {
                    type = typeAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                4 -> {
                    enabled = booleanAdapter.fromJson(reader)
                    if (enabled == null) {
                        throw Util.unexpectedNull("enabled", "enabled", reader)
                    }
                }
                5 -> {
                    selected = booleanAdapter.fromJson(reader)
                    if (selected == null) {
                        throw Util.unexpectedNull("selected", "selected", reader)
                    }
                }
                // No null check here, so a JSON null and an absent key both leave the URL null.
                6 -> imageUrl = nullableStringAdapter.fromJson(reader)
                7 -> pickerImageUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed, name and value, so extra fields are ignored
                    // instead of failing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required properties are checked in argument order, so when several are absent the
        // exception names the first one, e.g. name before id.
        return ShieldType(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                trackingName = trackingName ?: throw Util.missingProperty("trackingName",
                        "tracking_name", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
                selected = selected ?: throw Util.missingProperty("selected", "selected", reader),
                imageUrl = imageUrl,
                pickerImageUrl = pickerImageUrl
        )
    }

    override fun toJson(writer: JsonWriter, value_: ShieldType?) {
        // Only non-null values are accepted; a nullable ShieldType needs this adapter wrapped with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key, including the two optional URLs, is written under its @Json name in options
        // order.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("tracking_name")
        stringAdapter.toJson(writer, value_.trackingName)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("selected")
        booleanAdapter.toJson(writer, value_.selected)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("picker_image_url")
        nullableStringAdapter.toJson(writer, value_.pickerImageUrl)
        writer.endObject()
    }
}
