/*
 * Reads and writes SupportConnection as a JSON object with keys id, state, supporter and player.
 * It reuses one Moshi adapter for Long, one for State, and one nullable User adapter for both user
 * fields. fromJson gathers values in nullable locals while scanning keys in any order, then builds
 * the object once the object ends. toJson writes all four keys in a fixed order and emits null for
 * an absent user.
 */
package com.beltetia.domain.models.supporters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.user.User

class SupportConnectionJsonAdapter(moshi: Moshi) : JsonAdapter<SupportConnection>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "state", "supporter",
      "player")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stateAdapter: JsonAdapter<SupportConnection.State> =
      moshi.adapter(SupportConnection.State::class.java, emptySet(), "state")

  private val nullableUserAdapter: JsonAdapter<User?> = moshi.adapter(User::class.java, emptySet(),
      "supporter")

  override fun fromJson(reader: JsonReader): SupportConnection {
    var id: Long? = null
    var state: SupportConnection.State? = null
    var supporter: User? = null
    var player: User? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any key not listed there, whose
      // name and value are then skipped.
      when (reader.selectName(options)) {
        // An explicit JSON null for id or state throws at once, while a missing key is caught only
        // after endObject.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> state = stateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state",
            reader)
        2 -> supporter = nullableUserAdapter.fromJson(reader)
        3 -> player = nullableUserAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SupportConnection(
        id ?: throw Util.missingProperty("id", "id", reader),
        state ?: throw Util.missingProperty("state", "state", reader),
        supporter,
        player
    )
  }

  override fun toJson(writer: JsonWriter, value_: SupportConnection?) {
    // Only a non-null value can be written here; wrapping the adapter with nullSafe() allows null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("state")
    stateAdapter.toJson(writer, value_.state)
    writer.name("supporter")
    nullableUserAdapter.toJson(writer, value_.supporter)
    writer.name("player")
    nullableUserAdapter.toJson(writer, value_.player)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {

      append("GeneratedJsonAdapter(").append("SupportConnection").append(')') }
}
