/*
 * Converts MatchResultBody to and from a JSON object with the keys match and match_before. The
 * match key is required and must be non-null. The match_before key may be absent, in which case
 * the constructor's default applies. A bit mask records whether match_before was read and chooses
 * between a direct constructor call and a reflective one that takes the mask.
 */
package com.beltetia.domain.interactor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MatchInteractor_MatchResultBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<MatchInteractor.MatchResultBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("match", "match_before")

  private val matchAdapter: JsonAdapter<MatchInteractor.MatchResultBody.Match> =
      moshi.adapter(MatchInteractor.MatchResultBody.Match::class.java, emptySet(), "match")

  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "matchBefore")

  /**
   * Caches the reflective constructor after the first lookup so later parses skip
   * getDeclaredConstructor. Volatile makes a stored reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<MatchInteractor.MatchResultBody>? = null

  override fun fromJson(reader: JsonReader): MatchInteractor.MatchResultBody {
    // Starts with every bit set; bit 1 stays set while match_before has not been supplied.
    var mask0 = -1
    var match: MatchInteractor.MatchResultBody.Match? = null
    var matchBefore: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> match = matchAdapter.fromJson(reader) ?: throw Util.unexpectedNull("match", "match",
            reader)
        1 -> {
          matchBefore = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("matchBefore", "match_before", reader)
          // Clearing bit 1 turns the mask from -1 into -3, the value checked after the loop.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equality means match_before was read, so matchBefore is non-null and the plain constructor
    // can be called. Otherwise the reflective path lets the default fill it in.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MatchInteractor.MatchResultBody(
          match = match ?: throw Util.missingProperty("match", "match", reader),
          matchBefore = matchBefore!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MatchInteractor.MatchResultBody> =
          this.constructorRef ?: MatchInteractor.MatchResultBody::class.java.getDeclaredConstructor(
          MatchInteractor.MatchResultBody.Match::class.java, kotlin.collections.Map::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      // Passes the mask with bit 1 still set so the constructor substitutes the default for the
      // null matchBefore. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          match ?: throw Util.missingProperty("match", "match", reader),
          matchBefore,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MatchInteractor.MatchResultBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("match")
    matchAdapter.toJson(writer, value_.match)
    writer.name("match_before")
    mapOfStringStringAdapter.toJson(writer, value_.matchBefore)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(MatchInteractor.MatchResultBody)"
}
