/*
 * Reads and writes LatestMatchInfo as JSON with Moshi. fromJson records in a bit mask which keys
 * appeared. When both did, it calls the constructor directly. Otherwise it calls the synthetic
 * defaults constructor through reflection, so absent keys take the class defaults. That
 * constructor is looked up once and cached in a field shared by all calls.
 */
package com.beltetia.domain.models.activity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LatestMatchInfoJsonAdapter(moshi: Moshi) : JsonAdapter<LatestMatchInfo>() {
	private val options: JsonReader.Options = JsonReader.Options.of("latest_match_slug", "team_slug")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
			emptySet(), "latestMatchSlug")

	@Volatile
	private var constructorRef: Constructor<LatestMatchInfo>? = null

	override fun fromJson(reader: JsonReader): LatestMatchInfo {
		var latestMatchSlug: String? = null
		var teamSlug: String? = null
		// All bits start set, and reading a key clears its bit: bit 0 for latest_match_slug and
		// bit 1 for team_slug. This happens even when the value is JSON null.
		var mask0 = -1
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					latestMatchSlug = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffffe.toInt()
				}
				1 -> {
					teamSlug = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffffd.toInt()
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Both bits cleared gives 0xfffffffc. If only team_slug was read, the mask is 0xfffffffd,
		// bit 0 stays set, and the constructor uses the default for latestMatchSlug.
		return if (mask0 == 0xfffffffc.toInt()) {
			LatestMatchInfo(
					latestMatchSlug = latestMatchSlug,
					teamSlug = teamSlug
			)
		} else {
			val localConstructor: Constructor<LatestMatchInfo> = this.constructorRef ?:
					LatestMatchInfo::class.java.getDeclaredConstructor(String::class.java,
							String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
			localConstructor.newInstance(
					latestMatchSlug,
					teamSlug,
					mask0,
					null
			)
		}
	}

	override fun toJson(writer: JsonWriter, value_: LatestMatchInfo?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("latest_match_slug")
		nullableStringAdapter.toJson(writer, value_.latestMatchSlug)
		writer.name("team_slug")
		nullableStringAdapter.toJson(writer, value_.teamSlug)
		writer.endObject()
	}

	override fun toString(): String = "GeneratedJsonAdapter(LatestMatchInfo)"
}
