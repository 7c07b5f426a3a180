/*
 * Reads and writes SupporterEmptyStateElement.Data as a JSON object whose keys are snake_case,
 * such as "background_image_url". Five values are passed to the constructor, and the other three
 * are assigned afterwards, and only when their key appeared, so an absent key leaves whatever the
 * class starts them with. All eight values accept JSON null, and unknown keys are skipped.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.beltetia.domain.models.ImpressionTracking
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.card.CtaAction

public class SupporterEmptyStateElement_DataJsonAdapter(moshi: Moshi) : JsonAdapter<SupporterEmptyStateElement.Data>() {
  /**
   * The position of each name must match the when branches: index 4 is "cta_action" and 7 is
   * "impression_tracking".
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "title",
      "subtitle",
      "background_image_url",
      "button_theme",
      "cta_action",
      "element_action",
      "detail_action",
      "impression_tracking")

  /**
   * This one nullable String adapter decodes all four text fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = moshi.adapter(CtaAction::class.java,
      emptySet(), "ctaAction")

  /**
   * Both element_action and detail_action are decoded with this adapter.
   */
  private val nullableActionAdapter: JsonAdapter<Action?> = moshi.adapter(Action::class.java,
      emptySet(), "element_action")

  private val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking?> =
      moshi.adapter(ImpressionTracking::class.java, emptySet(), "impression_tracking")

  public override fun fromJson(reader: JsonReader): SupporterEmptyStateElement.Data {
    var title: String? = null
    var subtitle: String? = null
    var backgroundImageUrl: String? = null
    var buttonTheme: String? = null
    var ctaAction: CtaAction? = null
    var elementAction: Action? = null
    var detailAction: Action? = null
    var impressionTracking: ImpressionTracking? = null
    // Only the three properties assigned after construction need flags, because for them null
    // alone cannot tell a missing key from an explicit null.
    var elementActionSet: Boolean = false
    var detailActionSet: Boolean = false
    var impressionTrackingSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing key and an explicit null both leave the local null, and the constructor
        // receives that null either way; for example, {"subtitle":"x"} yields title null.
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> subtitle = nullableStringAdapter.fromJson(reader)
        2 -> backgroundImageUrl = nullableStringAdapter.fromJson(reader)
        3 -> buttonTheme = nullableStringAdapter.fromJson(reader)
        4 -> ctaAction = nullableCtaActionAdapter.fromJson(reader)
        5 -> {
          elementAction = nullableActionAdapter.fromJson(reader)
          elementActionSet = true
        }
        6 -> {
          detailAction = nullableActionAdapter.fromJson(reader)
          detailActionSet = true
        }
        7 -> {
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
    // The constructor takes only the first five fields; the remaining three are set in the apply
    // block.
    return SupporterEmptyStateElement.Data(
        title = title,
        subtitle = subtitle,
        backgroundImageUrl = backgroundImageUrl,
        buttonTheme = buttonTheme,
        ctaAction = ctaAction
    ).apply {
      // An explicit JSON null assigns null here and overrides any initial value, while a missing
      // key keeps that value.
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
  }

  /**
   * Writes all eight keys in options order, reading the last three properties by their snake_case
   * Kotlin names.
   */
  public override fun toJson(writer: JsonWriter, value_: SupporterEmptyStateElement.Data?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("background_image_url")
    nullableStringAdapter.toJson(writer, value_.backgroundImageUrl)
    writer.name("button_theme")
    nullableStringAdapter.toJson(writer, value_.buttonTheme)
    writer.name("cta_action")
    nullableCtaActionAdapter.toJson(writer, value_.ctaAction)
    writer.name("element_action")
    nullableActionAdapter.toJson(writer, value_.element_action)
    writer.name("detail_action")
    nullableActionAdapter.toJson(writer, value_.detail_action)
    writer.name("impression_tracking")
    nullableImpressionTrackingAdapter.toJson(writer, value_.impression_tracking)
    writer.endObject()
  }

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("SupporterEmptyStateElement.Data").append(')') }
}
