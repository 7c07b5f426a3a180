/*
 * Converts SignInResult to and from a JSON object with "token" and "new_user" members, skipping
 * unknown names. fromJson clears one mask bit per member found. If both appear the plain
 * constructor runs; otherwise a cached defaults constructor fills in the missing ones from that
 * mask.
 */
package com.beltetia.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SignInResultJsonAdapter(moshi: Moshi) : JsonAdapter<SignInResult>() {

  private val options: JsonReader.Options = JsonReader.Options.of("token", "new_user")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "token")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "newUser")

  @Volatile
  private var constructorRef: Constructor<SignInResult>? = null

  override fun fromJson(reader: JsonReader): SignInResult {
    var token: String? = null
    // Nullable only to hold the adapter's result; a JSON null for "new_user" throws before it is
    // stored, so the !! below cannot fail.
    var newUser: Boolean? = false
    reader.beginObject()
    var mask0 = -1
    // A repeated name overwrites the earlier value, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          token = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -2
        }
        1 -> {
          newUser = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("newUser", "new_user", reader)
          mask0 = mask0 and -3
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 means bits 0 and 1 were both cleared. If only "token" arrives the mask is -2, bit 1
    // remains set, and the defaults constructor makes newUser false.
    return if (mask0 == -4) {
      SignInResult(
          token = token,
          newUser = newUser!!
      )
    } else {
      var localConstructor: Constructor<SignInResult>? = this.constructorRef
      if (localConstructor == null) {
        localConstructor = SignInResult::class.java.getDeclaredConstructor(String::class.java,
            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      localConstructor.newInstance(
          token,
          newUser,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: SignInResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both members are always written, the token even when it is null.
    writer.beginObject()
    writer.name("token")
    nullableStringAdapter.toJson(writer, value_.token)
    writer.name("new_user")
    booleanAdapter.toJson(writer, value_.newUser)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SignInResult").append(')')
    }
}
