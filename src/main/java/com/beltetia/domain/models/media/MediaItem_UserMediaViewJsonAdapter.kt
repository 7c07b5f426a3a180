/*
 * Reads and writes MediaItem.UserMediaView as a JSON object with an optional, nullable user key.
 * When the key is present, the class is built directly. When it is absent, a cached reflective
 * call to the Kotlin default-argument constructor lets the class's own default for user apply.
 * toJson always writes the key.
 */
package com.beltetia.domain.models.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.user.User
import java.lang.reflect.Constructor

/**
 * ```kotlin
 * // JsonAdapter to/from the following type
 * data class UserMediaView(val user: User?)
 * ```
 */
class MediaItem_UserMediaViewJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MediaItem.UserMediaView>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user")

  private val nullableUserAdapter: JsonAdapter<User?> = moshi.adapter(User::class.java, emptySet(),
      "user")

  @Volatile
  private var constructorRef: Constructor<MediaItem.UserMediaView>? = null

  override fun fromJson(reader: JsonReader): MediaItem.UserMediaView {
    var user: User? = null
    // mask0 starts with every bit set. Clearing bit 0 records that user came from JSON, so its
    // default must not be used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          user = nullableUserAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -1 with only bit 0 cleared, meaning the key was present, so the plain
    // constructor is enough.
    if (mask0 == 0xfffffffe.toInt()) {
      return MediaItem.UserMediaView(
        user = user,
      )
    }
    // The constructor is looked up once and cached. Concurrent first calls may each look it up and
    // store an equivalent result.
    val localConstructor: Constructor<MediaItem.UserMediaView>? = constructorRef
    val constructorToUse =
        if (localConstructor == null) {
          val paramTypes = arrayOfNulls<Class<*>?>(3)
          paramTypes[0] = User::class.java
          paramTypes[1] = Int::class.javaPrimitiveType
          paramTypes[2] = Util.DEFAULT_CONSTRUCTOR_MARKER
          val it =
              MediaItem.UserMediaView::class.java.getDeclaredConstructor(*paramTypes)
              .apply {
            constructorRef = this
          }
          it
        } else {
          localConstructor
        }
    // With mask0 still -1, the user value passed here is ignored and the default fills it. The
    // trailing null fills the marker slot.
    return constructorToUse.newInstance(
      user,
      mask0,
      null,
    )
  }

  override fun toJson(writer: JsonWriter, value_: MediaItem.UserMediaView?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user")
    nullableUserAdapter.toJson(writer, value_.user)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("MediaItem.UserMediaView").append(')') }
}
