/*
 * Reads and writes the Data payload of AvatarsWithTextPostCard as a JSON object with the keys
 * "users" and "text". "text" is required, while "users" may be omitted and then falls back to its
 * empty-list default through the reflective constructor. An explicit null for either key is an
 * error.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.postcard.AvatarsWithTextPostCard.Data
import com.beltetia.domain.models.postcard.AvatarsWithTextPostCard.UserProfilePicture
import java.lang.reflect.Constructor

class AvatarsWithTextPostCard_DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("users", "text")

  private val listOfUserProfilePictureAdapter: JsonAdapter<List<UserProfilePicture>> =
      moshi.adapter(
          Types.newParameterizedType(List::class.java, UserProfilePicture::class.java),
          emptySet(), "users")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

  @Volatile
  private var constructorRef: Constructor<Data>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"AvatarsWithTextPostCard.Data"})"

  override fun fromJson(reader: JsonReader): Data {
    reader.beginObject()
    var users: List<UserProfilePicture>? = null
    var text: String? = null
    // Bit 0 stands for users; it is cleared only after a non-null list was read, which is what
    // makes the unchecked cast below hold.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          users = listOfUserProfilePictureAdapter.fromJson(reader) ?: throw Util.unexpectedNull("users",
              "users", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"text":"hi"} leaves mask0 at -1, so the cached defaults constructor builds Data
    // with an empty users list and text "hi"; with both keys present, the plain constructor
    // returns directly.
    val localConstructor: Constructor<Data> = if (mask0 == 0xfffffffe.toInt()) {
      return Data(
          users = users as List<UserProfilePicture>,
          text = text ?: throw Util.missingProperty("text", "text", reader)
      )
    } else {
      this.constructorRef ?: Data::class.java.getDeclaredConstructor(List::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
    }
    // Text is checked on both paths, so a missing "text" throws before any constructor runs; users
    // can be null here only when bit 0 tells the constructor to use its default.
    return localConstructor.newInstance(users, text ?: throw Util.missingProperty("text", "text",
        reader), mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("users")
    listOfUserProfilePictureAdapter.toJson(writer, value_.users)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
