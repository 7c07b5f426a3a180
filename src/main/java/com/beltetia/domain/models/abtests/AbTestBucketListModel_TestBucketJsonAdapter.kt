/*
 * Converts AbTestBucketListModel.TestBucket to and from a JSON object with the keys name, id and
 * current_user_group using Moshi. fromJson matches keys in any order through the options table,
 * skips unknown keys and requires all three values to be present and non-null. toJson writes the
 * three keys back in a fixed order.
 */
package com.beltetia.domain.models.abtests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AbTestBucketListModel_TestBucketJsonAdapter(moshi: Moshi) :
	JsonAdapter<AbTestBucketListModel.TestBucket>() {
	/**
	 * selectName returns a key's index in this list, so the order here must match the when
	 * branches below.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("name", "id",
			"current_user_group")

	/**
	 * Shared by both string fields, name and current_user_group.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
			"name")

	private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

	override fun fromJson(reader: JsonReader): AbTestBucketListModel.TestBucket {
		reader.beginObject()
		var name: String? = null
		var id: Int? = null
		var currentUserGroup: String? = null
		while (reader.hasNext()) {
			// An explicit JSON null for any known key throws right away, before the object is
			// finished.
			when (reader.selectName(options)) {
				0 -> {
					name = stringAdapter.fromJson(reader)
					if (name == null) {
						throw Util.unexpectedNull("name", "name", reader)
					}
				}
				1 -> {
					id = intAdapter.fromJson(reader)
					if (id == null) {
						throw Util.unexpectedNull("id", "id", reader)
					}
				}
				2 -> {
					currentUserGroup = stringAdapter.fromJson(reader)
					if (currentUserGroup == null) {
						throw Util.unexpectedNull("currentUserGroup", "current_user_group", reader)
					}
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// A key that never appeared leaves its variable null, and that throws a missing-property
		// error here.
		return AbTestBucketListModel.TestBucket(
				name = name ?: throw Util.missingProperty("name", "name", reader),
				id = id ?: throw Util.missingProperty("id", "id", reader),
				currentUserGroup = currentUserGroup
						?: throw Util.missingProperty("currentUserGroup",
								"current_user_group", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value_: AbTestBucketListModel.TestBucket?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("name")
		stringAdapter.toJson(writer, value_.name)
		writer.name("id")
		intAdapter.toJson(writer, value_.id)
		writer.name("current_user_group")
		stringAdapter.toJson(writer, value_.currentUserGroup)
		writer.endObject()
	}

	override fun toString(): String = "GeneratedJsonAdapter(AbTestBucketListModel.TestBucket)"
}
