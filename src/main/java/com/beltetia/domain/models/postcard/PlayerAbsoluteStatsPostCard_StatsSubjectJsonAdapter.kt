/*
 * Maps PlayerAbsoluteStatsPostCard.StatsSubject to and from a JSON object with a required "title"
 * and the optional keys "subtitle", "logo_url" and "cta_action". While reading, bits 1 to 3 of a
 * mask record which optional keys appeared. If all three appeared, the plain constructor is
 * called. Otherwise a cached default-argument constructor, found by reflection, fills the absent
 * ones with their declared defaults. Subtitle and logo share one nullable string adapter.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.CtaAction
import java.lang.reflect.Constructor

@Suppress("NullableBooleanElvis", "DEPRECATION")
class PlayerAbsoluteStatsPostCard_StatsSubjectJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlayerAbsoluteStatsPostCard.StatsSubject>() {
  /**
   * Option index i matches the when branch i, and for i from 1 to 3 it also matches the mask bit
   * that branch clears.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("title", "subtitle", "logo_url", "cta_action")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "titleText")

  /**
   * Used for both subtitle and logo_url, since both are nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "subtitleText")

  private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
      moshi.adapter(CtaAction::class.java, emptySet(), "ctaAction")

  @Volatile
  private var constructorRef: Constructor<PlayerAbsoluteStatsPostCard.StatsSubject>? = null

  override fun toString(): String = buildString(78) {
      append("GeneratedJsonAdapter(").append("PlayerAbsoluteStatsPostCard.StatsSubject").append(')')
      }

  override fun fromJson(reader: JsonReader): PlayerAbsoluteStatsPostCard.StatsSubject {
    var _reader = reader
    var titleTextValue: String? = null
    var subtitleTextValue: String? = null
    var logoUrlValue: String? = null
    var ctaActionValue: CtaAction? = null
    // Bits 1, 2 and 3 (0x2, 0x4 and 0x8) stand for subtitleText, logoUrl and ctaAction. Bit 0
    // stays set because title has no default.
    var _mask = 0xffffffff.toInt()
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 ->
            titleTextValue = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("titleText",
                "title", _reader)
        1 -> {
            subtitleTextValue = nullableStringAdapter.fromJson(_reader)
            _mask = _mask and 0xfffffffd.toInt()
        }
        2 -> {
            logoUrlValue = nullableStringAdapter.fromJson(_reader)
            _mask = _mask and 0xfffffffb.toInt()
        }
        3 -> {
            ctaActionValue = nullableCtaActionAdapter.fromJson(_reader)
            _mask = _mask and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // 0xfffffff1 means all three optional keys were present, even if they were null. For example,
    // {"title":"A","logo_url":"u"} clears only bit 2 and leaves 0xfffffffb, so control goes to the
    // else branch, where subtitleText and ctaAction take their defaults.
    if (_mask == 0xfffffff1.toInt()) {
      return PlayerAbsoluteStatsPostCard.StatsSubject(
          titleText = titleTextValue ?: throw Util.missingProperty("titleText", "title", _reader),
          subtitleText = subtitleTextValue,
          logoUrl = logoUrlValue,
          ctaAction = ctaActionValue
      )
    } else {
      // The parameter list is the four properties in declaration order, then the mask and the
      // marker. The lookup is stored in constructorRef, so later partial objects skip the
      // reflection.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PlayerAbsoluteStatsPostCard.StatsSubject> =
          this.constructorRef ?:
          PlayerAbsoluteStatsPostCard.StatsSubject::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, CtaAction::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          titleTextValue ?: throw Util.missingProperty("titleText", "title", _reader),
          subtitleTextValue,
          logoUrlValue,
          ctaActionValue,
          _mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PlayerAbsoluteStatsPostCard.StatsSubject?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.titleText)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitleText)
    writer.name("logo_url")
    nullableStringAdapter.toJson(writer, value_.logoUrl)
    writer.name("cta_action")
    nullableCtaActionAdapter.toJson(writer, value_.ctaAction)
    writer.endObject()
  }
}
