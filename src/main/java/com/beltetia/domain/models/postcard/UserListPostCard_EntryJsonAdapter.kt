/*
 * Converts UserListPostCard.Entry to and from a JSON object with snake_case keys, using one Moshi
 * string adapter for the three text fields and a CtaAction adapter for cta_action. fromJson
 * records in a bit mask which defaulted parameters appeared, then picks the plain constructor or
 * the cached synthetic defaults constructor. toJson writes the four keys in fixed order.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.CtaAction
import java.lang.reflect.Constructor

class UserListPostCard_EntryJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserListPostCard.Entry>() {

  /**
   * selectName returns the index in this list, so the order must match when branches 0 to 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title_text",
      "subtitle_text", "profile_picture", "cta_action")

  private val nullableStringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "titleText")

  private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
      moshi.adapter(CtaAction::class.java, emptySet(), "ctaAction")

  /**
   * Volatile so a constructor looked up on one thread is seen by others; concurrent first calls
   * may each look it up.
   */
  @Volatile
  private var constructorRef: Constructor<UserListPostCard.Entry>? = null

  override fun fromJson(reader: JsonReader): UserListPostCard.Entry {
    reader.beginObject()
    var titleText: String? = null
    var subtitleText: String? = null
    var profilePicture: String? = null
    var ctaAction: CtaAction? = null
       // Starts with every bit set; clearing bit 1 marks subtitle_text as read, and clearing bit 2
       // marks profile_picture as read.
       var mask0 = -1
        while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // No bit is cleared here or for cta_action, so those keys stay null when absent.
          titleText = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          subtitleText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          profilePicture = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          ctaAction = nullableCtaActionAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff9 is -1 with bits 1 and 2 cleared, meaning both defaulted keys were read. If only
    // subtitle_text came, mask0 is 0xfffffffb and the reflective path runs.
    return if (mask0 == 0xfffffff9.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      UserListPostCard.Entry(
          titleText = titleText,
          subtitleText = subtitleText,
          profilePicture = profilePicture,
          ctaAction = ctaAction
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<UserListPostCard.Entry> = this.constructorRef ?:
          UserListPostCard.Entry::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, CtaAction::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Set bits in mask0 tell the synthetic constructor which arguments to replace with defaults;
      // the trailing null fills the marker parameter.
      localConstructor.newInstance(
          titleText,
          subtitleText,
          profilePicture,
          ctaAction,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UserListPostCard.Entry?) {
     // Null entries are only accepted when this adapter is wrapped with nullSafe.
     if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("title_text")
    nullableStringAdapter.toJson(writer, value_.titleText)
    writer.name("subtitle_text")
    nullableStringAdapter.toJson(writer, value_.subtitleText)
    writer.name("profile_picture")
    nullableStringAdapter.toJson(writer, value_.profilePicture)
    writer.name("cta_action")
    nullableCtaActionAdapter.toJson(writer, value_.ctaAction)
    writer.endObject()
  }

  override fun toString(): String = buildString(52) {
    append("GeneratedJsonAdapter(").append("UserListPostCard.Entry").append(')')
  }
}
