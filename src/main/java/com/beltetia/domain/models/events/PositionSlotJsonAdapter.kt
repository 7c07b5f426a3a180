/*
 * Converts PositionSlot to and from JSON. fromJson reads keys in any order, demands a non-null id
 * and rejects a null number_of_available_slots, while mask0 bits 1 to 4 record which of the
 * defaulted fields appeared. id has no bit because it has no default, so a missing id is caught
 * only after the object ends. A full mask calls the constructor directly; otherwise the cached
 * synthetic defaults constructor fills in absent values, and toJson writes all five keys in a
 * fixed order.
 */
package com.beltetia.domain.models.events

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.beltetia.domain.models.staticdata.Position
import java.lang.reflect.Constructor

class PositionSlotJsonAdapter(moshi: Moshi) : JsonAdapter<PositionSlot>() {
    /**
     * Each name's index here is the branch number in fromJson, so the order must stay matched.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "number_of_available_slots",
			"number_of_slots", "position", "suggested_for_user")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
			"id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
			"numberOfAvailableSlots")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
			"numberOfSlots")

    private val nullablePositionAdapter: JsonAdapter<Position?> = moshi.adapter(Position::class.java,
			emptySet(), "position")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
			emptySet(), "suggestedForUser")

    /**
     * Cached after the first reflective lookup; volatile so other threads see the stored
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PositionSlot>? = null

    override fun toString(): String = buildString(44) {
			append("GeneratedJsonAdapter(").append("PositionSlot")
			append(')') }

    override fun fromJson(reader: JsonReader): PositionSlot {


			var id: String? = null
			// Starts at 0 like the declared default, but when the key is absent the defaults
			// constructor chooses the value because bit 1 stays set.
			var numberOfAvailableSlots: Int? = 0
			var numberOfSlots: Int? = null
			var position: Position? = null
			var suggestedForUser: Boolean? = null

			var mask0 = -1
			reader.beginObject()
			while (reader.hasNext()) {
				when (reader.selectName(options)) {
						// A JSON null id throws at once through unexpectedNull, naming both the
						// property and the JSON key; no mask bit is touched, since id has no
						// default.
						0 -> {
							// id (required, non-null)
								id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id",
										reader)

							}

						// An explicit null throws instead of falling back to 0; only a missing key
						// gets the default.
						1 -> {
							// number_of_available_slots (non-null)
								numberOfAvailableSlots = intAdapter.fromJson(reader) ?: throw unexpectedNull("numberOfAvailableSlots",
										"number_of_available_slots", reader)

								mask0 = mask0 and (1 shl 1).inv()
						}

						2 -> {
							// numberOfSlots (nullable)

								numberOfSlots = nullableIntAdapter.fromJson(reader)
								mask0 = mask0 and (1 shl 2).inv()
						}

						3 -> {
							// position (nullable)

								position = nullablePositionAdapter.fromJson(reader)
								mask0 = mask0 and (1 shl 3).inv()
						}

						4 -> {
							// suggestedForUser (nullable)

								suggestedForUser = nullableBooleanAdapter.fromJson(reader)
								mask0 = mask0 and (1 shl 4).inv()
						}

						-1 -> {
							// Unknown name, skip it.
								reader.skipName()
								reader.skipValue()
						}
				}
			}
			reader.endObject()
			// 0xffffffe1 has bits 1 to 4 cleared and bit 0 still set, because id never clears it.
			// For example, JSON with only id and number_of_available_slots leaves mask0 at
			// 0xfffffffd, so the reflective branch runs.
			return if (mask0 == 0xffffffe1.toInt()) {
				// All parameters with defaults are provided, invoke the constructor.
				PositionSlot(
					id ?: throw missingProperty("id", "id", reader),
					numberOfAvailableSlots!!,
					numberOfSlots,
					position,
					suggestedForUser
				)
			} else {
				// Reflectively invoke the synthetic defaults constructor.
					val localConstructor = (constructorRef ?:
								Util.DEFAULT_CONSTRUCTOR_MARKER.let { cls ->
									PositionSlot::class.java.getDeclaredConstructor(String::class.java,
											Int::class.javaPrimitiveType, Int::class.javaObjectType, Position::class.java,
											Boolean::class.javaObjectType, Int::class.javaPrimitiveType, cls)
									.also { constructorRef = it } })
					// A missing id still throws before invocation on this path; mask0 marks the
					// defaulted parameters, and null fills the marker argument.
					localConstructor.newInstance(
							id ?: throw missingProperty("id", "id", reader),
							numberOfAvailableSlots,
							numberOfSlots,
							position,
							suggestedForUser,
							mask0,
							null)
			}
    }

    override fun toJson(writer: JsonWriter, value_: PositionSlot?) {
			// A null instance is rejected, so writing null needs the nullSafe wrapper.
			if (value_ == null) {
					throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
			}
			writer.beginObject()
			writer.name("id")
			stringAdapter.toJson(writer, value_.id)

			writer.name("number_of_available_slots")
			intAdapter.toJson(writer, value_.numberOfAvailableSlots)

			writer.name("number_of_slots")
			nullableIntAdapter.toJson(writer, value_.numberOfSlots)

			writer.name("position")
			nullablePositionAdapter.toJson(writer, value_.position)

			writer.name("suggested_for_user")
			nullableBooleanAdapter.toJson(writer, value_.suggestedForUser)

			writer.endObject()
    }
}
