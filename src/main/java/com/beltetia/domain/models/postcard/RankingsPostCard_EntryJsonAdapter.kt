/*
 * Converts RankingsPostCard.Entry to and from a JSON object with twelve keys. While reading,
 * fromJson keeps an int bitmask, _flag, recording which of the first seven keys (title_text
 * through value) were seen. Once the object ends, that mask chooses how to build the entry. If all
 * seven keys were seen, the plain constructor is called. Otherwise the Kotlin defaults constructor
 * is called through reflection with the mask, so each missing parameter takes its declared
 * default. That constructor is looked up once and then cached.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.CtaAction
import java.lang.reflect.Constructor

class RankingsPostCard_EntryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RankingsPostCard.Entry>() {
  /**
   * Indexes 0 to 6 here match bits 0 to 6 of _flag in fromJson. Indexes 7 to 11 are not tracked in
   * the mask.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title_text", "title",
      "subtitle_text", "subtitle", "profile_picture", "current_user", "value", "rank", "progression",
      "in_form", "element_action", "deeplink")

  /**
   * This one nullable String adapter is shared by all seven string properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "titleText")

  private val booleanAdapter: JsonAdapter<Boolean> =
    moshi.adapter(Boolean::class.java, emptySet(), "currentUser")

  private val nullableIntAdapter: JsonAdapter<Int?> =
    moshi.adapter(Int::class.javaObjectType, emptySet(), "rank")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
    moshi.adapter(Boolean::class.javaObjectType, emptySet(), "inForm")

  private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
    moshi.adapter(CtaAction::class.java, emptySet(), "_action")

  // Cached defaults constructor, looked up on first use.
  @Volatile
  private var constructorRef: Constructor<RankingsPostCard.Entry>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("RankingsPostCard.Entry").append(')')
    }

  override fun fromJson(reader: JsonReader): RankingsPostCard.Entry {
    var titleText: String? = null
    var _title: String? = null
    var subtitleText: String? = null
    var _subtitle: String? = null
    var profilePicture: String? = null
    // The initial false is only a placeholder. If "current_user" is absent, its bit stays set and
    // the defaults constructor supplies the declared value instead.
    var currentUser: Boolean? = false
    var value: String? = null
    var rank: Int? = null
    var progression: Int? = null
    var inForm: Boolean? = null
    var _action: CtaAction? = null
    var deeplink: String? = null
    // The mask starts at -1, which means every bit is set. Each tracked key clears its own bit
    // once it is read. Bits 7 and above are never cleared.
    var _flag = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          titleText = nullableStringAdapter.fromJson(reader)
          // Clearing bit 0 marks that "title_text" was present. For example, -1 and 0xfffffffe
          // gives 0xfffffffe.
          _flag = _flag and 0xfffffffe.toInt()
        }
        1 -> {
          _title = nullableStringAdapter.fromJson(reader)
          _flag = _flag and 0xfffffffd.toInt()
        }
        2 -> {
          subtitleText = nullableStringAdapter.fromJson(reader)
          _flag = _flag and 0xfffffffb.toInt()
        }
        3 -> {
          _subtitle = nullableStringAdapter.fromJson(reader)
          _flag = _flag and 0xfffffff7.toInt()
        }
        4 -> {
          profilePicture = nullableStringAdapter.fromJson(reader)
          _flag = _flag and 0xffffffef.toInt()
        }
        5 -> {
          currentUser = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("currentUser", "current_user", reader)
          // current_user is read with the non-null Boolean adapter. A JSON null throws, and only a
          // real boolean clears bit 5.
          _flag = _flag and 0xffffffdf.toInt()
        }
        6 -> {
          value = nullableStringAdapter.fromJson(reader)
          _flag = _flag and 0xffffffbf.toInt()
        }
        // Keys 7 to 11 leave the mask unchanged. Their values are passed as read on both
        // construction paths.
        7 -> rank = nullableIntAdapter.fromJson(reader)
        8 -> progression = nullableIntAdapter.fromJson(reader)
        9 -> inForm = nullableBooleanAdapter.fromJson(reader)
        10 -> _action = nullableCtaActionAdapter.fromJson(reader)
        11 -> deeplink = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // 0xffffff80 means bits 0 to 6 are all clear, so all seven tracked keys were present. For
    // example, if only "profile_picture" is missing, bit 4 stays set, the mask is 0xffffff90, and
    // the reflective path runs.
    if (_flag == 0xffffff80.toInt()) {
      return RankingsPostCard.Entry(
          titleText = titleText,
          _title = _title,
          subtitleText = subtitleText,
          _subtitle = _subtitle,
          profilePicture = profilePicture,
          currentUser = currentUser as Boolean,
          value = value,
          rank = rank,
          progression = progression,
          inForm = inForm,
          _action = _action,
          deeplink = deeplink
      )
    } else {
      // The constructor is found by its exact parameter list: the twelve property types, an Int
      // mask and Util.DEFAULT_CONSTRUCTOR_MARKER. It is stored in the volatile constructorRef so
      // later calls skip the lookup. If two first calls race, both find the same constructor and
      // the last write stands.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RankingsPostCard.Entry> =
          constructorRef ?: (RankingsPostCard.Entry::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType,
          CtaAction::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it })
      // _flag is passed as the mask, and any parameter whose bit is set is replaced by its
      // declared default. The final null fills the marker slot. Any exception the constructor
      // throws reaches the caller wrapped in InvocationTargetException.
      return localConstructor.newInstance(
          titleText,
          _title,
          subtitleText,
          _subtitle,
          profilePicture,
          currentUser,
          value,
          rank,
          progression,
          inForm,
          _action,
          deeplink,
          _flag,
          null
      )
    }
  }

  /**
   * Null entries are refused here. Wrapping the adapter with nullSafe() writes a JSON null
   * instead.
   */
  override fun toJson(writer: JsonWriter, value_: RankingsPostCard.Entry?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All twelve keys are written in the same order they are read. current_user always has a
    // boolean value, since the property goes through the non-null adapter.
    writer.beginObject()
    writer.name("title_text")
    nullableStringAdapter.toJson(writer, value_.titleText)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_._title)
    writer.name("subtitle_text")
    nullableStringAdapter.toJson(writer, value_.subtitleText)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_._subtitle)
    writer.name("profile_picture")
    nullableStringAdapter.toJson(writer, value_.profilePicture)
    writer.name("current_user")
    booleanAdapter.toJson(writer, value_.currentUser)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("rank")
    nullableIntAdapter.toJson(writer, value_.rank)
    writer.name("progression")
    nullableIntAdapter.toJson(writer, value_.progression)
    writer.name("in_form")
    nullableBooleanAdapter.toJson(writer, value_.inForm)
    writer.name("element_action")
    nullableCtaActionAdapter.toJson(writer, value_._action)
    writer.name("deeplink")
    nullableStringAdapter.toJson(writer, value_.deeplink)
    writer.endObject()
  }
}
