/*
 * Converts TeamAPI.PeerAssessmentsBody to and from a JSON object whose only recognised key is
 * "peer_assessments". The user list is handled by an adapter taken from the Moshi instance passed
 * in, which is looked up once when this adapter is created. Reading fails on a null or missing
 * list and skips unknown keys; writing fails on a null body.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.data.retrofit.service.TeamAPI.PeerAssessmentsBody
import com.beltetia.data.retrofit.service.TeamAPI.PeerAssessmentsBody.User

/**
 * Provides an adapter for converting JSON and an instance of
 *
 * [TeamAPI.PeerAssessmentsBody].
 */
public class TeamAPI_PeerAssessmentsBodyJsonAdapter(moshi: Moshi) : JsonAdapter<PeerAssessmentsBody>() {
  /**
   * selectName returns 0 for "peer_assessments" and -1 for any other key, which drives the when
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("peer_assessments")

  private val listOfUserAdapter: JsonAdapter<List<User>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, User::class.java), emptySet(),
      "users")

  public override fun fromJson(reader: JsonReader): PeerAssessmentsBody {
    var users: List<User>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If "peer_assessments" appears twice, the later value replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> users = listOfUserAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("users", "peer_assessments", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key makes Util.missingProperty throw, so a body with no list can never be built.
    return PeerAssessmentsBody(
        users = users ?: throw Util.missingProperty("users", "peer_assessments", reader)
    )
  }

  /**
   * A non-null body always writes the key, so an empty list comes out as "peer_assessments":[].
   */
  public override fun toJson(writer: JsonWriter, value_: PeerAssessmentsBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("peer_assessments")
    listOfUserAdapter.toJson(writer, value_.users)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(TeamAPI.PeerAssessmentsBody)"
}
