/*
 * Converts ArticleElement.Data to and from JSON with snake_case keys. Four keys map to constructor
 * parameters and are tracked in a bit mask, while element_action, detail_action and
 * impression_tracking are properties set after construction, and only when their keys appeared.
 * When all four constructor keys are present the plain constructor is called; otherwise a defaults
 * constructor is found by reflection and cached. Writing emits all seven keys.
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
import com.beltetia.domain.models.social.Hashtag
import java.lang.reflect.Constructor

class ArticleElement_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ArticleElement.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("image_url", "title",
      "description", "hashtags", "element_action", "detail_action", "impression_tracking")

  /**
   * Shared by the image_url, title and description keys.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "imageUrl")

  private val listOfHashtagAdapter: JsonAdapter<List<Hashtag>> =
      moshi.adapter<List<Hashtag>>(Types.newParameterizedType(List::class.java, Hashtag::class.java),
      emptySet(), "hashtags")

  /**
   * Shared by element_action and detail_action.
   */
  private val actionAdapter: JsonAdapter<Action> =
      moshi.adapter<Action>(Action::class.java, emptySet(), "element_action")

  private val impressionTrackingAdapter: JsonAdapter<ImpressionTracking> =
      moshi.adapter<ImpressionTracking>(ImpressionTracking::class.java, emptySet(), "impression_tracking")

  @Volatile
  private var constructorRef: Constructor<ArticleElement.Data>? = null

  override fun fromJson(reader: JsonReader): ArticleElement.Data {
    // Starts with every bit set; each constructor key that is read clears one bit: bit 0
    // image_url, bit 1 title, bit 2 description, bit 3 hashtags. With only title and hashtags
    // present the mask ends as 0xfffffff5.
    var mask0 = -1
    var imageUrl: String? = null
    var title: String? = null
    var description: String? = null
    var hashtags: List<Hashtag>? = null
    var elementAction: Action? = null
    // Without these flags an absent action or tracking key would overwrite the property's initial
    // value with null.
    var elementAction_set = false
    var detailAction: Action? = null
    var detailAction_set = false
    var impressionTracking: ImpressionTracking? = null
    var impressionTracking_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          imageUrl = stringAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so an explicit null replaces the
          // constructor default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          title = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          description = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          hashtags = listOfHashtagAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          elementAction = actionAdapter.fromJson(reader)
          elementAction_set = true
        }
        5 -> {
          detailAction = actionAdapter.fromJson(reader)
          detailAction_set = true
        }
        6 -> {
          impressionTracking = impressionTrackingAdapter.fromJson(reader)
          impressionTracking_set = true
        }
      }
    }
    reader.endObject()
    val result: ArticleElement.Data
    // All four constructor fields present: call the constructor directly, otherwise use the defaults constructor.
    if (mask0 == 0xfffffff0.toInt()) {
      result = ArticleElement.Data(
          imageUrl = imageUrl,
          title = title,
          description = description,
          hashtags = hashtags
      )
    } else {
      // The lookup takes the four parameter types plus an int mask and the marker type. The Kotlin
      // default-arguments constructor gives each parameter whose bit is still set its declared
      // default. With 0xfffffff5, image_url and description take defaults, and the read title and
      // hashtags are used.
      val localConstructor: Constructor<ArticleElement.Data>? = this.constructorRef
          ?: ArticleElement.Data::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The trailing null fills the marker parameter, which only makes this constructor's
      // signature distinct.
      result = localConstructor!!.newInstance(
          imageUrl, 
          title, 
          description, 
          hashtags, 
          mask0, 
          null
      )
    }
    // These fields are not constructor parameters, so they are assigned on the built object
    // afterwards.
    if (elementAction_set) {
      result.element_action = elementAction
    }
    if (detailAction_set) {
      result.detail_action = detailAction
    }
    if (impressionTracking_set) {
      result.impression_tracking = impressionTracking
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: ArticleElement.Data?) {
    if (value_ == null) {
      // A null top-level value is refused; wrap the adapter with nullSafe() to write nulls.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image_url")
    // All seven keys are written, including null values, subject to the writer's serializeNulls
    // setting.
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("hashtags")
    listOfHashtagAdapter.toJson(writer, value_.hashtags)
    writer.name("element_action")
    actionAdapter.toJson(writer, value_.element_action)
    writer.name("detail_action")
    actionAdapter.toJson(writer, value_.detail_action)
    writer.name("impression_tracking")
    impressionTrackingAdapter.toJson(writer, value_.impression_tracking)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(ArticleElement.Data)"
  }
}
