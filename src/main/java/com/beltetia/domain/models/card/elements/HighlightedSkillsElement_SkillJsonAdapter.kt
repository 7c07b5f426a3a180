/*
 * Reads and writes a HighlightedSkillsElement.Skill as a JSON object with seven snake_case keys,
 * each optional and nullable. fromJson matches keys against options and decodes each value with
 * one of four delegate adapters. It records which keys appeared in a bit mask. When every key
 * appeared it calls the primary constructor; otherwise it calls the Kotlin default-arguments
 * constructor, found by reflection and cached in constructorRef. toJson writes all seven keys in a
 * fixed order with the same delegates.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.user.User
import java.lang.reflect.Constructor

/**
 * Generated JSON adapter for [HighlightedSkillsElement.Skill].
 */
internal class HighlightedSkillsElement_SkillJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HighlightedSkillsElement.Skill>() {
  /**
   * selectName returns a name's position in this list, so the order must match the when branches
   * in fromJson and the bit each branch clears (index n clears bit 1 shl n).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("videos_count",
      "name",
      "endorsers_total_count",
      "endorsers",
      "thumbnail_url",
      "endorsers_action",
      "skill_action")

  /**
   * One delegate serves both videos_count and endorsers_total_count; likewise the String and
   * CtaAction delegates below each serve two keys.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "videosCount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableListOfUserAdapter: JsonAdapter<List<User>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, User::class.java), emptySet(),
      "endorsers")

  private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = moshi.adapter(CtaAction::class.java,
      emptySet(), "endorsersAction")

  /**
   * Looked up on the first decode that lacks a key and reused afterwards; if two threads race,
   * both look it up and either result is stored.
   */
  @Volatile
  private var constructorRef: Constructor<HighlightedSkillsElement.Skill>? = null

  override fun fromJson(reader: JsonReader): HighlightedSkillsElement.Skill {
    reader.beginObject()
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    var videosCount: Int? = null
    var name: String? = null
    var endorsersTotalCount: Int? = null
    var endorsers: List<User>? = null
    var thumbnailUrl: String? = null
    var endorsersAction: CtaAction? = null
    var skillAction: CtaAction? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          videosCount = nullableIntAdapter.fromJson(reader)
          // A key given as an explicit null still clears its bit, so null replaces the property's
          // default instead of falling back to it.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          endorsersTotalCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          endorsers = nullableListOfUserAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          thumbnailUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          endorsersAction = nullableCtaActionAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          skillAction = nullableCtaActionAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The seven low bits are all cleared only when all seven keys appeared: -1 and not 0x7F is
    // -128. A key repeated in the JSON clears the same bit again, and its last value wins.
    if (mask0 == -128) {
      // All properties were present, so no defaults are needed.
      return HighlightedSkillsElement.Skill(
          videosCount = videosCount,
          name = name,
          endorsersTotalCount = endorsersTotalCount,
          endorsers = endorsers,
          thumbnailUrl = thumbnailUrl,
          endorsersAction = endorsersAction,
          skillAction = skillAction
      )
    }
    // Some properties are missing: the synthetic constructor fills in their defaults.
    val localConstructor: Constructor<HighlightedSkillsElement.Skill> = this.constructorRef
        ?: HighlightedSkillsElement.Skill::class.java.getDeclaredConstructor(
            Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
            List::class.java, String::class.java, CtaAction::class.java, CtaAction::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // Bits still set in mask0 select defaults. For example, with only name and videos_count
    // present mask0 is -4, so the other five parameters take their declared defaults. The trailing
    // null fills the marker parameter.
    return localConstructor.newInstance(videosCount, name, endorsersTotalCount, endorsers,
        thumbnailUrl, endorsersAction, skillAction, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: HighlightedSkillsElement.Skill?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("videos_count")
    // Null properties are passed to the delegates, so whether a key with a null value appears in
    // the output depends on the writer's serializeNulls setting.
    nullableIntAdapter.toJson(writer, value_.videosCount)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("endorsers_total_count")
    nullableIntAdapter.toJson(writer, value_.endorsersTotalCount)
    writer.name("endorsers")
    nullableListOfUserAdapter.toJson(writer, value_.endorsers)
    writer.name("thumbnail_url")
    nullableStringAdapter.toJson(writer, value_.thumbnailUrl)
    writer.name("endorsers_action")
    nullableCtaActionAdapter.toJson(writer, value_.endorsersAction)
    writer.name("skill_action")
    nullableCtaActionAdapter.toJson(writer, value_.skillAction)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(HighlightedSkillsElement.Skill)"
  }
}
