/*
 * Converts ComparePlayers.ComparedUser to and from JSON, requiring user and stats while rating and
 * top_skill_ids may be absent. fromJson records which optional keys were read in a bitmask. When
 * both were read, it calls the ordinary constructor. Otherwise it calls the Kotlin synthetic
 * defaults constructor through reflection, passing the mask so that the class's own defaults fill
 * the gaps. That constructor is looked up on first need and cached in a volatile field shared by
 * all calls on this adapter.
 */
package com.beltetia.domain.models.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.user.User
import java.lang.reflect.Constructor

class ComparePlayers_ComparedUserJsonAdapter(moshi: Moshi) :
    JsonAdapter<ComparePlayers.ComparedUser>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user", "rating", "stats",
      "top_skill_ids")

  private val userAdapter: JsonAdapter<User> = moshi.adapter(User::class.java, emptySet(), "user")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "rating")

  private val statsAdapter: JsonAdapter<ComparePlayers.ComparedUser.Stats> =
      moshi.adapter(ComparePlayers.ComparedUser.Stats::class.java, emptySet(), "stats")

  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "topSkillIds")

  /**
   * Concurrent first calls may each look the constructor up and store it; any of the stored
   * results works, so volatile only has to publish the reference safely.
   */
  @Volatile
  private var constructorRef: Constructor<ComparePlayers.ComparedUser>? = null

  override fun fromJson(reader: JsonReader): ComparePlayers.ComparedUser {
    var user: User? = null
    var stats: ComparePlayers.ComparedUser.Stats? = null
    var rating: Float? = null
    var topSkillIds: List<Int>? = null
    // Starts with every bit set, and a cleared bit means the key was read; bit 1 belongs to rating
    // and bit 3 to topSkillIds, matching their parameter positions in the constructor (user 0,
    // rating 1, stats 2, topSkillIds 3).
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user",
            reader)
        1 -> {
          // An explicit null still clears the bit, so a JSON null replaces the class default with
          // null instead of counting as absent.
          rating = nullableFloatAdapter.fromJson(reader)
          // Marks "rating" as present
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> stats = statsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stats", "stats",
            reader)
        3 -> {
          // Unlike rating, a JSON null here throws, so the bit is cleared only after a non-null
          // list has been stored.
          topSkillIds = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topSkillIds",
              "top_skill_ids", reader)
          // Marks "topSkillIds" as present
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
    
    // Worked value: -1 with bits 1 and 3 cleared is 0xfffffff5, so this branch is taken only when
    // both rating and top_skill_ids were read; a missing user or stats throws on either branch.
    if (mask0 == 0xfffffff5.toInt()) {
      return ComparePlayers.ComparedUser(
          user = user ?: throw Util.missingProperty("user", "user", reader),
          rating = rating,
          stats = stats ?: throw Util.missingProperty("stats", "stats", reader),
          topSkillIds = topSkillIds ?: throw NullPointerException("null cannot be cast to non-null type kotlin.collections.List<kotlin.Int>")
      )
    }
    // Some defaulted properties are missing, so the synthetic defaults constructor is used
    val localConstructorRef = this.constructorRef ?: ComparePlayers.ComparedUser::class.java.getDeclaredConstructor(User::class.java, Float::class.javaObjectType, ComparePlayers.ComparedUser.Stats::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask and the trailing null marker are the extra arguments of the defaults constructor;
    // while bit 3 is still set, the null passed for topSkillIds gives way to the declared default.
    return localConstructorRef.newInstance(user ?: throw Util.missingProperty("user", "user", reader), rating, stats ?: throw Util.missingProperty("stats", "stats", reader), topSkillIds, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: ComparePlayers.ComparedUser?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four keys are written in options order, and a null rating follows the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("user")
    userAdapter.toJson(writer, value_.user)
    writer.name("rating")
    nullableFloatAdapter.toJson(writer, value_.rating)
    writer.name("stats")
    statsAdapter.toJson(writer, value_.stats)
    writer.name("top_skill_ids")
    listOfIntAdapter.toJson(writer, value_.topSkillIds)
    writer.endObject()
  }

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("ComparePlayers.ComparedUser").append(')')
    }
}
