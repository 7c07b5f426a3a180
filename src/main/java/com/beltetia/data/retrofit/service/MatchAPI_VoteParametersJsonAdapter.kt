/*
 * Maps VoteParameters to a JSON object with the keys slug_first, slug_second, slug_third and
 * votes. The three slugs are nullable strings read and written through one shared adapter, and
 * votes is a list decoded through the adapter resolved for List<Vote>. fromJson clears one mask
 * bit for each key it reads. If all four keys were seen it calls the constructor directly;
 * otherwise it calls the cached default-argument constructor so absent parameters take their
 * defaults.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MatchAPI_VoteParametersJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MatchAPI.VoteParameters>() {
  @Volatile
  private var constructorRef: Constructor<MatchAPI.VoteParameters>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("slug_first", "slug_second",
      "slug_third", "votes")

  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "slugFirst")

  /**
   * Requested with the parameterized type List<Vote>, so each array element goes through whatever
   * adapter Moshi resolves for Vote.
   */
  private val mutableListOfVoteAdapter: JsonAdapter<MutableList<MatchAPI.VoteParameters.Vote>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MatchAPI.VoteParameters.Vote::class.java), emptySet(), "votes")

  override fun toString(): String = "GeneratedJsonAdapter(MatchAPI.VoteParameters)"

  override fun fromJson(reader: JsonReader): MatchAPI.VoteParameters {
    var slugFirst: String? = null
    var slugSecond: String? = null
    var slugThird: String? = null
    var votes: MutableList<MatchAPI.VoteParameters.Vote>? = null
    // Bit i stands for option i: bit 0 is slug_first, 1 slug_second, 2 slug_third and 3 votes.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          slugFirst = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          slugSecond = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          slugThird = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // Unlike the slugs, votes rejects JSON null, so bit 3 is cleared only after a non-null
          // list is held.
          votes = mutableListOfVoteAdapter.fromJson(reader) ?: throw Util.unexpectedNull("votes",
              "votes", reader)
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
    // 0xfffffff0 means bits 0 to 3 are all cleared. If only slug_first and votes appear, mask0 is
    // -1 and 0xfffffffe and 0xfffffff7, which gives 0xfffffff6, so the else branch runs.
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are provided, invoke the constructor directly.
      MatchAPI.VoteParameters(
          slugFirst = slugFirst,
          slugSecond = slugSecond,
          slugThird = slugThird,
          votes = votes as MutableList<MatchAPI.VoteParameters.Vote>
      )
    } else {
      // The argument types must follow the constructor's parameter order: three Strings, the List,
      // the int mask and the marker.
      val localConstructor: Constructor<MatchAPI.VoteParameters> =
          this.constructorRef ?: MatchAPI.VoteParameters::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java,
          List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
      // Call the constructor with all non-optional values,
      localConstructor.newInstance(
          slugFirst,
          slugSecond,
          slugThird,
          votes,
          // optional values that are present,
          mask0,
          // DefaultConstructorMarker
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MatchAPI.VoteParameters?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("slug_first")
    nullableStringAdapter.toJson(writer, value_.slugFirst)
    writer.name("slug_second")
    nullableStringAdapter.toJson(writer, value_.slugSecond)
    writer.name("slug_third")
    nullableStringAdapter.toJson(writer, value_.slugThird)
    writer.name("votes")
    mutableListOfVoteAdapter.toJson(writer, value_.votes)
    writer.endObject()
  }
}
