/*
 * Converts JSON objects to InformationListPostCard.Entry values and back, with Moshi adapters for
 * the string fields and for UrlType and LogoType. fromJson reads keys in any order and records in
 * a bit mask which optional fields appeared. It then calls either the ordinary constructor or a
 * cached reflective constructor that fills in defaults. toJson writes the six fields under the
 * same names that the options table matches. The cached constructor is the only mutable state kept
 * between calls.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InformationListPostCard_EntryJsonAdapter(moshi: Moshi) :
        JsonAdapter<InformationListPostCard.Entry>() {

  /**
   * selectName returns the index in this list, so the when branches in fromJson must keep the same
   * order: title_text is 0 and logo_type is 5.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("title_text", "subtitle_text", "url", "url_type", "logo_url",
      "logo_type")

  /**
   * One adapter serves the title_text, subtitle_text, url and logo_url reads and writes.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "titleText")

  private val nullableUrlTypeAdapter: JsonAdapter<InformationListPostCard.UrlType?> =
      moshi.adapter(InformationListPostCard.UrlType::class.java, emptySet(), "urlType")

  private val nullableLogoTypeAdapter: JsonAdapter<InformationListPostCard.LogoType?> =
      moshi.adapter(InformationListPostCard.LogoType::class.java, emptySet(), "logoType")

  @Volatile
  private var constructorRef: Constructor<InformationListPostCard.Entry>? = null

  override fun fromJson(reader: JsonReader): InformationListPostCard.Entry {
    var titleText: String? = null
    var subtitleText: String? = null
    var url: String? = null
    var urlType: InformationListPostCard.UrlType? = null
    var logoUrl: String? = null
    var logoType: InformationListPostCard.LogoType? = null
    // All bits start set, and bits 1 to 5 are cleared when subtitle_text, url, url_type, logo_url
    // or logo_type appear; bit 0 is never cleared here. A bit still set tells the synthetic
    // constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped with their values, so extra fields do not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> titleText = nullableStringAdapter.fromJson(reader)
        1 -> {
          subtitleText = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null replaces the
          // default instead of falling back to it.
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
        3 -> {
          urlType = nullableUrlTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFF7.toInt()
        }
        4 -> {
          logoUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFEF.toInt()
        }
        5 -> {
          logoType = nullableLogoTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFDF.toInt()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFC1 is -1 with bits 1 to 5 cleared, meaning all five optional keys were present. If
    // only url is given, mask0 is 0xFFFFFFFB, so the test fails and the reflective path runs.
    return if (mask0 == 0xFFFFFFC1.toInt()) {
      InformationListPostCard.Entry(
        titleText = titleText,
        subtitleText = subtitleText,
        url = url,
        urlType = urlType,
        logoUrl = logoUrl,
        logoType = logoType
      )
    } else {
      // Kotlin's synthetic constructor takes the six values, then the mask, then a marker that is
      // passed as null.
      val localConstructor: Constructor<InformationListPostCard.Entry> = this.constructorRef ?:
          InformationListPostCard.Entry::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, InformationListPostCard.UrlType::class.java,
          String::class.java, InformationListPostCard.LogoType::class.java,
          Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      localConstructor.newInstance(
          titleText,
          subtitleText,
          url,
          urlType,
          logoUrl,
          logoType,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all six keys in a fixed order. A null value_ throws instead of writing JSON null; the
   * nullSafe() wrapper exists for that case.
   */
  override fun toJson(writer: JsonWriter, value_: InformationListPostCard.Entry?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title_text")
    nullableStringAdapter.toJson(writer, value_.titleText)
    writer.name("subtitle_text")
    nullableStringAdapter.toJson(writer, value_.subtitleText)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("url_type")
    nullableUrlTypeAdapter.toJson(writer, value_.urlType)
    writer.name("logo_url")
    nullableStringAdapter.toJson(writer, value_.logoUrl)
    writer.name("logo_type")
    nullableLogoTypeAdapter.toJson(writer, value_.logoType)
    writer.endObject()
  }

  /**
   * 51 is only the builder's starting capacity.
   */
  override fun toString(): String =
      buildString(51) {
        append("GeneratedJsonAdapter(").append("InformationListPostCard.Entry").append(')')
      }
}
