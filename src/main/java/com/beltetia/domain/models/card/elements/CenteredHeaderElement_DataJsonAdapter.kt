/*
 * Converts CenteredHeaderElement.Data to and from JSON using snake_case keys. fromJson reads the
 * two constructor values and three further properties. It then builds the object through either
 * the plain constructor or Kotlin's default-argument constructor, depending on which constructor
 * values were present. Finally it assigns the other three properties, but only when their keys
 * appeared. toJson writes all five keys in a fixed order, unknown keys are skipped on read, and
 * every value here is nullable, so explicit nulls are accepted.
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
internal class CenteredHeaderElement_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CenteredHeaderElement.Data>() {
  /**
   * Indices 0 and 1 feed constructor parameters, and 2 to 4 feed properties set after
   * construction; the branch numbers in fromJson follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title_text",
      "subtitle_text",
      "element_action",
      "detail_action",
      "impression_tracking")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "titleText")

  private val nullableActionAdapter: JsonAdapter<Action?> = moshi.adapter(Action::class.java,
      emptySet(), "element_action")

  private val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking?> =
      moshi.adapter(ImpressionTracking::class.java, emptySet(), "impression_tracking")

  @Volatile
  private var constructorRef: Constructor<CenteredHeaderElement.Data>? = null

  public override fun fromJson(reader: JsonReader): CenteredHeaderElement.Data {
    var titleText: String? = null
    var subtitleText: String? = null
    var elementAction: Action? = null
    var detailAction: Action? = null
    var impressionTracking: ImpressionTracking? = null
    var elementAction_isSet = false
    var detailAction_isSet = false
    var impressionTracking_isSet = false
    // All bits start set; bit 0 is cleared when title_text is read and bit 1 when subtitle_text is
    // read, so a bit still set marks a parameter that should take its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          titleText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          subtitleText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          elementAction = nullableActionAdapter.fromJson(reader)
          elementAction_isSet = true
        }
        3 -> {
          detailAction = nullableActionAdapter.fromJson(reader)
          detailAction_isSet = true
        }
        4 -> {
          impressionTracking = nullableImpressionTrackingAdapter.fromJson(reader)
          impressionTracking_isSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    val result = if (mask0 == 0xfffffffc.toInt()) {
      CenteredHeaderElement.Data(
        titleText = titleText,
        subtitleText = subtitleText
      )
    } else {
      // Otherwise the default-argument constructor is needed, found once by its signature of two
      // strings, the int mask and the marker type; for example, with only title_text present the
      // mask is 0xfffffffe, so subtitleText gets its declared default.
      val localConstructor: Constructor<CenteredHeaderElement.Data> = this.constructorRef ?:
          CenteredHeaderElement.Data::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter, which only distinguishes this constructor's
      // signature.
      localConstructor.newInstance(
          titleText,
          subtitleText,
          mask0,
          null
      )
    }
    // These properties are not constructor parameters, so they are assigned afterwards and only
    // when their key appeared; absent keys keep the object's defaults, while an explicit null
    // still overwrites them.
    result.apply {
      if (elementAction_isSet) {
        this.element_action = elementAction
      }
      if (detailAction_isSet) {
        this.detail_action = detailAction
      }
      if (impressionTracking_isSet) {
        this.impression_tracking = impressionTracking
      }
    }
    return result
  }

  /**
   * Throws on a null Data; writing JSON null needs nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: CenteredHeaderElement.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title_text")
    nullableStringAdapter.toJson(writer, value_.titleText)
    writer.name("subtitle_text")
    nullableStringAdapter.toJson(writer, value_.subtitleText)
    writer.name("element_action")
    nullableActionAdapter.toJson(writer, value_.element_action)
    writer.name("detail_action")
    nullableActionAdapter.toJson(writer, value_.detail_action)
    writer.name("impression_tracking")
    nullableImpressionTrackingAdapter.toJson(writer, value_.impression_tracking)
    writer.endObject()
  }

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("CenteredHeaderElement.Data").append(')') }
}
