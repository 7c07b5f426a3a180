/*
 * Converts a UserViewsInsight to and from a JSON object with the keys icon_urls,
 * total_views_last_thirty_days and views_difference_in_percentage. Each value is handed to an
 * adapter taken from the Moshi instance at construction. Reading gathers each field into a
 * nullable local and builds the object only after the JSON object closes. Writing emits all three
 * keys in a fixed order.
 */
package com.beltetia.domain.models.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UserViewsInsightJsonAdapter(moshi: Moshi) : JsonAdapter<UserViewsInsight>() {
  /**
   * The key order fixes the indexes that selectName returns: 0 is icon_urls, 1 is the view total
   * and 2 is the percentage string.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("icon_urls",
      "total_views_last_thirty_days", "views_difference_in_percentage")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "iconUrls")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "totalViewsLastThirtyDays")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "viewsDifferenceInPercentage")

  override fun toString(): String = "GeneratedJsonAdapter(UserViewsInsight)"

  /**
   * All three fields are nullable, so a missing key or a JSON null yields null rather than an
   * error. A repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): UserViewsInsight {

    var iconUrls: List<String>? = null
    var totalViewsLastThirtyDays: Int? = null
    var viewsDifferenceInPercentage: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> iconUrls = nullableListOfStringAdapter.fromJson(reader)
        1 -> totalViewsLastThirtyDays = nullableIntAdapter.fromJson(reader)
        2 -> viewsDifferenceInPercentage = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // An unknown key such as "extra": 5 has both its name and its value skipped, so the
          // reader lands on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserViewsInsight(
        iconUrls = iconUrls,
        totalViewsLastThirtyDays = totalViewsLastThirtyDays,
        viewsDifferenceInPercentage = viewsDifferenceInPercentage
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserViewsInsight?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("icon_urls")
    // Null properties are still passed to the delegate adapters, which decide how a null value is
    // written.
    nullableListOfStringAdapter.toJson(writer, value_.iconUrls)
    writer.name("total_views_last_thirty_days")
    nullableIntAdapter.toJson(writer, value_.totalViewsLastThirtyDays)
    writer.name("views_difference_in_percentage")
    nullableStringAdapter.toJson(writer, value_.viewsDifferenceInPercentage)
    writer.endObject()
  }
}
