/*
 * Moshi adapter that reads and writes UserAPI.MatchEndorseBody, mapping "skill_ids" to a nullable
 * list of Int. While reading, a bit mask records whether the key was seen. If it was, the adapter
 * calls the normal constructor; if not, it calls Kotlin's synthetic defaults constructor through
 * reflection and caches that constructor for later calls.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class UserAPI_MatchEndorseBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserAPI.MatchEndorseBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("skill_ids")

  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "skillIds")

  @Volatile
  private var constructorRef: Constructor<UserAPI.MatchEndorseBody>? = null

  override fun fromJson(reader: JsonReader): UserAPI.MatchEndorseBody {
    // Bit 0 set means skillIds was not read, so its default applies; -1 starts with every bit set.
    var mask0 = -1
    var skillIds: List<Int>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          skillIds = nullableListOfIntAdapter.fromJson(reader)
          // Clears bit 0 once the key is read; for example, -1 and 0xfffffffe gives -2.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A mask of -2 means skill_ids was present. For input {}, the mask stays -1, so the else
    // branch calls the synthetic constructor, which applies the default null.
    return if (mask0 == 0xfffffffe.toInt()) {
      UserAPI.MatchEndorseBody(
          skillIds = skillIds
          )
    } else {
      // Missing values are filled in by the synthetic constructor with defaults.
      val localConstructor: Constructor<UserAPI.MatchEndorseBody> = this.constructorRef
          ?: UserAPI.MatchEndorseBody::class.java.getDeclaredConstructor(List::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // The mask tells the synthetic constructor which parameters take defaults; the final null
      // fills its marker parameter.
      localConstructor.newInstance(
          skillIds,
          mask0,
          null
          )}
  }

  override fun toJson(writer: JsonWriter, value: UserAPI.MatchEndorseBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("skill_ids")
    nullableListOfIntAdapter.toJson(writer, value.skillIds)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(UserAPI.MatchEndorseBody)"
}
