/*
 * Converts PartnerChannelEventMeasurement to and from a JSON object with five snake_case keys,
 * using one shared String? adapter for the four text fields and a Date? adapter for the timestamp.
 * fromJson reads the keys in any order into locals and clears one bit of mask0 for each key it
 * sees. Once the object ends, the mask decides between calling the constructor directly and
 * calling the synthetic defaults constructor by reflection, so absent fields take their declared
 * defaults. That reflective constructor is looked up once and cached in constructorRef, while
 * toJson writes all five keys in a fixed order.
 */
package com.beltetia.domain.models.events

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class PartnerChannelEventMeasurementJsonAdapter(moshi: Moshi) : JsonAdapter<PartnerChannelEventMeasurement>() {
    /**
     * The index of each name here is the branch number in fromJson's when, so reordering this list
     * means renumbering those branches; selectName returns -1 for any name not listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("property", "value",
			"display_key_text", "display_value_text", "time_of_measurement")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
			"property")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
			"timeOfMeasurement")

    /**
     * Volatile so a constructor cached by one thread is seen by others; two threads racing on the
     * first lookup each store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PartnerChannelEventMeasurement>? = null

    override fun toString(): String = buildString(49) {
			append("GeneratedJsonAdapter(").append("PartnerChannelEventMeasurement")
			append(')') }

    override fun fromJson(reader: JsonReader): PartnerChannelEventMeasurement {


			var property: String? = null
			var `value`: String? = null
			var displayKeyText: String? = null
			var displayValueText: String? = null
			var timeOfMeasurement: Date? = null

			// All bits start set; key i clears bit i, so afterwards a set bit among bits 0 to 4
			// marks a key that was absent from the JSON.
			var mask0 = -1
			reader.beginObject()
			while (reader.hasNext()) {
				when (reader.selectName(options)) {
						0 -> {
							// PROPERTY (nullable)

								property = nullableStringAdapter.fromJson(reader)
								mask0 = mask0 and (1 shl 0).inv()
						}

						1 -> {
							// VALUE (nullable)

								`value` = nullableStringAdapter.fromJson(reader)
								mask0 = mask0 and (1 shl 1).inv()
						}

						2 -> {
							// displayKeyText (nullable)

								displayKeyText = nullableStringAdapter.fromJson(reader)
								mask0 = mask0 and (1 shl 2).inv()
						}

						3 -> {
							// DISPLAY_VALUE_TEXT (nullable)

								displayValueText = nullableStringAdapter.fromJson(reader)
								mask0 = mask0 and (1 shl 3).inv()
						}

						4 -> {
							// TIME_OF_MEASUREMENT (nullable)

								timeOfMeasurement = nullableDateAdapter.fromJson(reader)
								mask0 = mask0 and (1 shl 4).inv()
						}

						-1 -> {
							// Unknown name, skip it.
								reader.skipName()
								// Both the unknown name and its whole value, nested or not, are
								// consumed so the loop resumes at the next key.
								reader.skipValue()
						}
				}
			}
			reader.endObject()
			// 0xffffffe0 is all ones with the low five bits cleared, meaning every key was
			// present; if only time_of_measurement is missing, bit 4 stays set, mask0 is
			// 0xfffffff0 and the reflective branch runs.
			return if (mask0 == 0xffffffe0.toInt()) {
				// All parameters with defaults are provided, invoke the constructor.
				PartnerChannelEventMeasurement(
					property,
					`value`,
					displayKeyText,
					displayValueText,
					timeOfMeasurement
				)
			} else {
				// Reflectively invoke the synthetic defaults constructor.
					val localConstructor = (constructorRef ?:
								Util.DEFAULT_CONSTRUCTOR_MARKER.let { cls ->
									PartnerChannelEventMeasurement::class.java.getDeclaredConstructor(String::class.java,
											String::class.java, String::class.java, String::class.java,
											Date::class.java, Int::class.javaPrimitiveType, cls)
									.also { constructorRef = it } })
					// mask0 tells the synthetic constructor which parameters to replace with
					// defaults, and the trailing null fills its marker parameter.
					localConstructor.newInstance(
							property,
							`value`,
							displayKeyText,
							displayValueText,
							timeOfMeasurement,
							mask0,
							null)
			}
    }

    override fun toJson(writer: JsonWriter, value_: PartnerChannelEventMeasurement?) {
			// A null instance is rejected here, so callers that must write null need the nullSafe
			// wrapper.
			if (value_ == null) {
					throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
			}
			writer.beginObject()
			writer.name("property")
			nullableStringAdapter.toJson(writer, value_.property)

			writer.name("value")
			nullableStringAdapter.toJson(writer, value_.value)

			writer.name("display_key_text")
			nullableStringAdapter.toJson(writer, value_.displayKeyText)

			writer.name("display_value_text")
			nullableStringAdapter.toJson(writer, value_.displayValueText)

			writer.name("time_of_measurement")
			nullableDateAdapter.toJson(writer, value_.timeOfMeasurement)

			writer.endObject()
    }
}
