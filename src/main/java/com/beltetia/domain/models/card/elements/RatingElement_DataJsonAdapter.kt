/*
 * Converts RatingElement.Data to and from a JSON object with snake_case keys. rating and
 * last_seen_rating are constructor parameters, so fromJson records in a bit mask which of them
 * appeared and chooses a constructor from that mask. The two action properties and the tracking
 * property are assigned after construction, and only when their keys were present. toJson writes
 * all five keys.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.ImpressionTracking
import com.beltetia.domain.models.card.Action
import java.lang.reflect.Constructor

@Suppress("unused")
class RatingElement_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RatingElement.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rating", "last_seen_rating",
      "element_action", "detail_action", "impression_tracking")

  private val nullableRatingAdapter: JsonAdapter<RatingElement.Rating?> =
      moshi.adapter<RatingElement.Rating?>(RatingElement.Rating::class.java, emptySet(), "rating")

  private val nullableActionAdapter: JsonAdapter<Action?> =
      moshi.adapter<Action?>(Action::class.java, emptySet(), "element_action")

  private val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking?> =
      moshi.adapter<ImpressionTracking?>(ImpressionTracking::class.java, emptySet(),
          "impression_tracking")

  override fun toString(): String = "GeneratedJsonAdapter(RatingElement.Data)"

  @Volatile
  private var constructorRef: Constructor<RatingElement.Data>? = null

  override fun fromJson(reader: JsonReader): RatingElement.Data {
    var rating: RatingElement.Rating? = null
    var lastSeenRating: RatingElement.Rating? = null
    var elementAction: Action? = null
    var elementActionSet = false
    var detailAction: Action? = null
    var detailActionSet = false
    var impressionTracking: ImpressionTracking? = null
    var impressionTrackingSet = false
    // All bits start set. Bit 0 is cleared when "rating" is read and bit 1 when "last_seen_rating"
    // is read, even if the value is null, so a bit that is still set means its key was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          rating = nullableRatingAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          lastSeenRating = nullableRatingAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          elementAction = nullableActionAdapter.fromJson(reader)
          elementActionSet = true
        }
        3 -> {
          detailAction = nullableActionAdapter.fromJson(reader)
          detailActionSet = true
        }
        4 -> {
          impressionTracking = nullableImpressionTrackingAdapter.fromJson(reader)
          impressionTrackingSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is the mask with bits 0 and 1 both cleared, meaning both constructor keys were
    // present, so the plain constructor can take the values that were read.
    val result = if (mask0 == 0xfffffffc.toInt()) {
      RatingElement.Data(
          rating = rating,
          lastSeenRating = lastSeenRating
      )
    } else {
      // Otherwise the defaults constructor is used, taking the two values, the mask and a marker
      // argument; for each set bit, the class uses that parameter's default instead of the value
      // passed. For example, with only "rating" present the mask is 0xfffffffe, so bit 1 stays set
      // and lastSeenRating gets its default rather than null.
      val localConstructor: Constructor<RatingElement.Data> = this.constructorRef ?:
          RatingElement.Data::class.java.getDeclaredConstructor(RatingElement.Rating::class.java,
          RatingElement.Rating::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          rating,
          lastSeenRating,
          mask0,
          null
      )
    }
    // These properties are set after construction and only when their key appeared, so a JSON null
    // clears them while an absent key keeps their default.
    result.apply {
      if (elementActionSet) {
        this.element_action = elementAction
      }
      if (detailActionSet) {
        this.detail_action = detailAction
      }
      if (impressionTrackingSet) {
        this.impression_tracking = impressionTracking
      }
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: RatingElement.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rating")
    nullableRatingAdapter.toJson(writer, value_.rating)
    writer.name("last_seen_rating")
    nullableRatingAdapter.toJson(writer, value_.lastSeenRating)
    writer.name("element_action")
    nullableActionAdapter.toJson(writer, value_.element_action)
    writer.name("detail_action")
    nullableActionAdapter.toJson(writer, value_.detail_action)
    writer.name("impression_tracking")
    nullableImpressionTrackingAdapter.toJson(writer, value_.impression_tracking)
    writer.endObject()
  }
}
