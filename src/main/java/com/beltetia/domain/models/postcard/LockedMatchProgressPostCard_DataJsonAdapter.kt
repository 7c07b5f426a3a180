/*
 * Converts LockedMatchProgressPostCard.Data to and from a JSON object with the keys title,
 * subtitle, cta_action and clubs. fromJson reads the keys into locals and requires title and
 * subtitle. It then calls either the plain constructor or, when clubs was missing, a cached
 * reflective constructor that applies the clubs default. toJson writes the four keys back in the
 * same order.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.CtaAction
import java.lang.reflect.Constructor

internal class LockedMatchProgressPostCard_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LockedMatchProgressPostCard.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "cta_action",
      "clubs")

  /**
   * One non-null String adapter serves both title and subtitle, so a JSON null for either of them
   * throws at once.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = moshi.adapter(CtaAction::class.java,
      emptySet(), "ctaAction")

  private val nullableListOfClubAdapter: JsonAdapter<List<LockedMatchProgressPostCard.Club>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      LockedMatchProgressPostCard.Club::class.java), emptySet(), "clubs")

  @Volatile
  private var constructorRef: Constructor<LockedMatchProgressPostCard.Data>? = null

  override fun fromJson(reader: JsonReader): LockedMatchProgressPostCard.Data {
    var title: String? = null
    var subtitle: String? = null
    var ctaAction: CtaAction? = null
    var clubs: List<LockedMatchProgressPostCard.Club>? = null
    // Only clubs has a default here, at parameter index 3 after title, subtitle and ctaAction, so
    // bit 3 (0x8) is the only bit ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
        }
        1 -> {
          subtitle = stringAdapter.fromJson(reader)
          if (subtitle == null) {
            throw Util.unexpectedNull("subtitle", "subtitle", reader)
          }
        }
        // ctaAction has no default bit, so a missing "cta_action" leaves the local null and that
        // null is passed to the constructor.
        2 -> ctaAction = nullableCtaActionAdapter.fromJson(reader)
        3 -> {
          clubs = nullableListOfClubAdapter.fromJson(reader)
          // Clear the default bit for "clubs".
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with "clubs" present, -1 and 0xfffffff7 gives 0xfffffff7 and the direct call runs;
    // without it mask0 stays -1, and the set bit 3 makes the constructor use the clubs default.
    if (mask0 == 0xfffffff7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return LockedMatchProgressPostCard.Data(
          title = title ?: throw Util.missingProperty("title", "title", reader),
          subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
          ctaAction = ctaAction,
          clubs = clubs
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<LockedMatchProgressPostCard.Data> = this.constructorRef ?:
          LockedMatchProgressPostCard.Data::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, CtaAction::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // A title or subtitle key that never appeared skipped the null checks above, so
      // missingProperty reports it here with the reader's path before any object is built.
      return localConstructor.newInstance(
          title ?: throw Util.missingProperty("title", "title", reader),
          subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
          ctaAction,
          clubs,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LockedMatchProgressPostCard.Data?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("cta_action")
    nullableCtaActionAdapter.toJson(writer, value_.ctaAction)
    writer.name("clubs")
    nullableListOfClubAdapter.toJson(writer, value_.clubs)
    writer.endObject()
  }

  /**
   * 54 = 21 characters for "GeneratedJsonAdapter(" + 32 for the class name + 1 for ")".
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("LockedMatchProgressPostCard.Data").append(')')
  }
}
