/*
 * Turns a JSON object holding one required email string into AuthAPI.MockSignInParameters and
 * back, using Moshi's streaming reader and writer. Reading walks the object's keys once, matches
 * them against a fixed option list, and builds the value only after the object closes.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AuthAPI_MockSignInParametersJsonAdapter(moshi: Moshi) :
    JsonAdapter<AuthAPI.MockSignInParameters>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "email")

  public override fun fromJson(reader: JsonReader): AuthAPI.MockSignInParameters {
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for email and -1 for any other key. Unknown keys are skipped together
      // with their values, and a repeated email key overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
              "email", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent email fails here with missingProperty, while an explicit JSON null already failed
    // above with unexpectedNull.
    return AuthAPI.MockSignInParameters(
        email = email ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AuthAPI.MockSignInParameters?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("AuthAPI.MockSignInParameters").append(')') }
}
