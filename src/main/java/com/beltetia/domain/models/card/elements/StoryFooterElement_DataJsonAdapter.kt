/*
 * Converts StoryFooterElement.Data to and from JSON. The snake_case keys map to the constructor
 * parameters views, sharing and hashtags, and to the mutable properties element_action,
 * detail_action and impression_tracking. Reading records which constructor parameters were present
 * in a bit mask. When all three appear, the primary constructor is called directly; otherwise a
 * defaults constructor, found by reflection, fills the missing ones with their Kotlin defaults.
 * The three body properties are assigned afterwards only when their keys appeared, and writing
 * emits all six keys in a fixed order.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.ImpressionTracking
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.card.Sharing
import com.beltetia.domain.models.card.elements.StoryFooterElement.Data
import com.beltetia.domain.models.social.Hashtag
import com.beltetia.domain.models.social.Views
import java.lang.reflect.Constructor

class StoryFooterElement_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("views", "sharing", "hashtags",
      "element_action", "detail_action", "impression_tracking")

  private val nullableViewsAdapter: JsonAdapter<Views?> = moshi.adapter(Views::class.java,
      emptySet(), "views")

  private val nullableSharingAdapter: JsonAdapter<Sharing?> = moshi.adapter(Sharing::class.java,
      emptySet(), "sharing")

  private val nullableListOfHashtagAdapter: JsonAdapter<List<Hashtag>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Hashtag::class.java), emptySet(),
      "hashtags")

  /**
   * Shared by element_action and detail_action, since both hold an Action.
   */
  private val nullableActionAdapter: JsonAdapter<Action?> = moshi.adapter(Action::class.java,
      emptySet(), "element_action")

  private val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking?> =
      moshi.adapter(ImpressionTracking::class.java, emptySet(), "impression_tracking")

  override fun toString(): String = "GeneratedJsonAdapter(StoryFooterElement.Data)"

  @Volatile
  private var constructorRef: Constructor<Data>? = null

  override fun fromJson(reader: JsonReader): Data {
    // All bits start set, and reading constructor parameter i clears bit i, so a bit still set
    // means that parameter was absent and must take its default.
    var constructorDonePropertiesMask: Int = -1
    var elementActionSet: Boolean = false
    var detailActionSet: Boolean = false
    var impressionTrackingSet: Boolean = false
    reader.beginObject()
    var views: Views? = null
    var sharing: Sharing? = null
    var hashtags: List<Hashtag>? = null
    var elementAction: Action? = null
    var detailAction: Action? = null
    var impressionTracking: ImpressionTracking? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          views = nullableViewsAdapter.fromJson(reader)
          constructorDonePropertiesMask = constructorDonePropertiesMask and 1.inv()
        }
        1 -> {
          sharing = nullableSharingAdapter.fromJson(reader)
          constructorDonePropertiesMask = constructorDonePropertiesMask and 2.inv()
        }
        2 -> {
          hashtags = nullableListOfHashtagAdapter.fromJson(reader)
          constructorDonePropertiesMask = constructorDonePropertiesMask and 4.inv()
        }
        3 -> {
          elementAction = nullableActionAdapter.fromJson(reader)
          elementActionSet = true
        }
        4 -> {
          detailAction = nullableActionAdapter.fromJson(reader)
          detailActionSet = true
        }
        5 -> {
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
    val result: Data
    // 7.inv() is -8, every bit set except the low three, meaning views, sharing and hashtags were
    // all read and no defaults are needed.
    if (constructorDonePropertiesMask == 7.inv()) {
      result = Data(
          views = views,
          sharing = sharing,
          hashtags = hashtags
      )
    } else {
      var localConstructor: Constructor<Data>? = this.constructorRef
      if (localConstructor == null) {
        // The Kotlin-generated defaults constructor takes the three values, the mask and a marker
        // parameter, which is passed as null below.
        localConstructor = Data::class.java.getDeclaredConstructor(Views::class.java,
            Sharing::class.java, List::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // Example: a body with only views and hashtags clears bits 0 and 2, giving mask -6; bit 1
      // stays set, so sharing gets its declared default even though null is passed in its slot.
      result = localConstructor.newInstance(
          views, // 0
          sharing, // 1
          hashtags, // 2
          constructorDonePropertiesMask, // 3
          null
      )
    }
    // Assigned after construction and only when present, so an absent key keeps the value Data
    // starts with, while an explicit null overwrites it.
    if (elementActionSet) result.element_action = elementAction
    if (detailActionSet) result.detail_action = detailAction
    if (impressionTrackingSet) result.impression_tracking = impressionTracking
    return result
  }

  /**
   * Null Data is refused; wrap this adapter with nullSafe() to allow it.
   */
  override fun toJson(writer: JsonWriter, value_: Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("views")
    nullableViewsAdapter.toJson(writer, value_.views)

    writer.name("sharing")
    nullableSharingAdapter.toJson(writer, value_.sharing)

    writer.name("hashtags")
    nullableListOfHashtagAdapter.toJson(writer, value_.hashtags)

    writer.name("element_action")
    nullableActionAdapter.toJson(writer, value_.element_action)

    writer.name("detail_action")
    nullableActionAdapter.toJson(writer, value_.detail_action)

    writer.name("impression_tracking")
    nullableImpressionTrackingAdapter.toJson(writer, value_.impression_tracking)

    writer.endObject()
  }
}
