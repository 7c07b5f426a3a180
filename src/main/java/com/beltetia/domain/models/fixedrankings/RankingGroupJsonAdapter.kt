/*
 * Converts RankingGroup to and from a JSON object with snake_case keys for its five fields.
 * fromJson reads each known key into a local, clears that key's bit in a mask, then builds the
 * object. It calls the constructor directly when every key was present, or otherwise calls the
 * Kotlin default-arguments constructor, found by reflection once and cached in constructorRef.
 * toJson writes all five keys in a fixed order.
 */
package com.beltetia.domain.models.fixedrankings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class RankingGroupJsonAdapter(moshi: Moshi) : JsonAdapter<RankingGroup>() {
  /**
   * The index of each name here is the branch number in fromJson's when, so reordering these names
   * changes which field a key fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title_text", "type_text",
      "locked", "revealed_at", "ranked_users")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "titleText")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.java,
      emptySet(), "locked")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "revealedAt")

  private val nullableListOfRankedUserAdapter: JsonAdapter<List<RankedUser>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RankedUser::class.java),
          emptySet(), "rankedUsers")

  /**
   * Volatile makes a constructor looked up on one thread visible to others; two threads racing may
   * each look it up once.
   */
  @Volatile
  private var constructorRef: Constructor<RankingGroup>? = null

  override fun fromJson(reader: JsonReader): RankingGroup {
    // All bits start set; a set bit tells the defaults constructor to use that parameter's
    // declared default.
    var mask0 = -1
    var titleText: String? = null
    var typeText: String? = null
    var locked: Boolean? = null
    var revealedAt: Date? = null
    var rankedUsers: List<RankedUser>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed and ignored rather than raising an error.
          reader.skipValue()
        }
        0 -> {
          titleText = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null replaces any
          // default.
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          typeText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          locked = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          revealedAt = nullableDateAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          rankedUsers = nullableListOfRankedUserAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
      }
    }
    reader.endObject()

    // 0xffffffe0 means the low five bits are all cleared. Example: with only title_text and locked
    // present, the mask is 0xfffffffa, so bits 1, 3 and 4 stay set and those three fields take
    // their defaults.
    return if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      RankingGroup(
          titleText,
          typeText,
          locked,
          revealedAt,
          rankedUsers
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<RankingGroup> = this.constructorRef
          ?: RankingGroup::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              Boolean::class.javaObjectType, Date::class.java, List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask and a null marker fill the trailing Int and DEFAULT_CONSTRUCTOR_MARKER
      // parameters.
      localConstructor.newInstance(
          titleText,
          typeText,
          locked,
          revealedAt,
          rankedUsers,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RankingGroup?) {
    if (value_ == null) {
      // Null values must be handled by wrapping the adapter with nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title_text")
    nullableStringAdapter.toJson(writer, value_.titleText)
    writer.name("type_text")
    nullableStringAdapter.toJson(writer, value_.typeText)
    writer.name("locked")
    nullableBooleanAdapter.toJson(writer, value_.locked)
    writer.name("revealed_at")
    nullableDateAdapter.toJson(writer, value_.revealedAt)
    writer.name("ranked_users")
    nullableListOfRankedUserAdapter.toJson(writer, value_.rankedUsers)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("RankingGroup").append(')')
  }
}
