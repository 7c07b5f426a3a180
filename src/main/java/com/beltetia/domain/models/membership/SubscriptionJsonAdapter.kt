/*
 * Converts Subscription to and from a JSON object whose snake_case keys map to the Kotlin
 * properties. fromJson records in a bit mask which of the four keys appeared. If all four did, it
 * calls the normal constructor. Otherwise it calls the Kotlin default-argument constructor, found
 * by reflection and cached, so absent keys take the class defaults. toJson always writes all four
 * keys.
 */
package com.beltetia.domain.models.membership

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.user.User
import java.lang.reflect.Constructor
import java.util.Date

/**
 * ```kotlin
 * // JsonAdapter to/from the following type
 * @JsonClass(generateAdapter = true)
 * data class Subscription(
 *   val expiresAt: Date?,
 *   val expired: Boolean,
 *   val autoRenew: Boolean,
 *   val owner: User?,
 * )
 * ```
 */
class SubscriptionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Subscription>() {
  /**
   * The order here fixes the indices matched in fromJson: 0 is expires_at, 1 is expired, 2 is
   * auto_renew and 3 is user.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("expires_at", "expired",
      "auto_renew", "user")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "expiresAt")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "expired")

  private val nullableUserAdapter: JsonAdapter<User?> = moshi.adapter(User::class.java, emptySet(),
      "owner")

  @Volatile
  private var constructorRef: Constructor<Subscription>? = null

  override fun fromJson(reader: JsonReader): Subscription {
    var expiresAt: Date? = null
    // These false values are only placeholders. When the matching key is absent, its mask bit
    // stays set and the constructor default (false for expired, true for autoRenew) replaces them.
    var expired: Boolean? = false
    var autoRenew: Boolean? = false
    var owner: User? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          expiresAt = nullableDateAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          // A JSON null for a Boolean field throws. Missing keys are allowed, but explicit nulls
          // are not.
          expired = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expired",
              "expired", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          autoRenew = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("autoRenew",
              "auto_renew", reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          owner = nullableUserAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means bits 0 to 3 were all cleared, so every key was present. Example: JSON with
    // only expired gives -1 and not 2, which is 0xfffffffd. That takes the reflective path, where
    // autoRenew becomes true even though the local holds false.
    if (mask0 == 0xfffffff0.toInt()) {
      return Subscription(
        expiresAt = expiresAt,
        expired = expired as Boolean,
        autoRenew = autoRenew as Boolean,
        owner = owner,
      )
    }
    val localConstructor: Constructor<Subscription>? = constructorRef
    val constructorToUse =
        if (localConstructor == null) {
          // Signature of the default-argument constructor: the four properties, then the int mask,
          // then the marker type.
          val paramTypes = arrayOfNulls<Class<*>?>(6)
          paramTypes[0] = Date::class.java
          paramTypes[1] = Boolean::class.javaPrimitiveType
          paramTypes[2] = Boolean::class.javaPrimitiveType
          paramTypes[3] = User::class.java
          paramTypes[4] = Int::class.javaPrimitiveType
          paramTypes[5] = Util.DEFAULT_CONSTRUCTOR_MARKER
          val it =
              Subscription::class.java.getDeclaredConstructor(*paramTypes)
              .apply {
            constructorRef = this
          }
          it
        } else {
          localConstructor
        }
    return constructorToUse.newInstance(
      expiresAt,
      expired,
      autoRenew,
      owner,
      mask0,
      null,
    )
  }

  /**
   * Keys are written in a fixed order. Null dates and owners are handled by the nullable adapters.
   */
  override fun toJson(writer: JsonWriter, value_: Subscription?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("expires_at")
    nullableDateAdapter.toJson(writer, value_.expiresAt)
    writer.name("expired")
    booleanAdapter.toJson(writer, value_.expired)
    writer.name("auto_renew")
    booleanAdapter.toJson(writer, value_.autoRenew)
    writer.name("user")
    nullableUserAdapter.toJson(writer, value_.owner)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("Subscription").append(')') }
}
