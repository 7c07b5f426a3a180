/*
 * Converts IntercomApiModels.AdminMessage to and from JSON with the keys user_id, body, type,
 * message_type and admin_id. fromJson reads the keys in any order. For the three properties that
 * have defaults, it clears one mask bit each as they are read. If all three were present, the
 * object is built directly; otherwise a cached, reflectively found defaults-aware constructor
 * receives the mask and fills in the missing ones. body is required on both paths. toJson writes
 * all five keys in a fixed order.
 */
package com.beltetia.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IntercomApiModels_AdminMessageJsonAdapter(moshi: Moshi) :
  JsonAdapter<IntercomApiModels.AdminMessage>() {
  private val options: JsonReader.Options =
    JsonReader.Options.of("user_id", "body", "type", "message_type", "admin_id")

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "userId")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "body")

  @Volatile
  private var constructorRef: Constructor<IntercomApiModels.AdminMessage>? = null

  override fun fromJson(reader: JsonReader): IntercomApiModels.AdminMessage {
    reader.beginObject()
    // Bits 2, 3 and 4 stand for type, message_type and admin_id. user_id and body have no bit.
    var mask0 = -1
    var userId: String? = null
    var body: String? = null
    var type: String? = null
    var messageType: String? = null
    var adminId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null and an absent user_id both leave userId null.
        0 -> userId = nullableStringAdapter.fromJson(reader)
        // An explicit null body fails here. An absent body fails later with missingProperty,
        // whichever branch runs.
        1 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
            reader)

        2 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }

        3 -> {
          messageType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageType",
              "message_type", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }

        4 -> {
          adminId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adminId",
              "admin_id", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property that has a default value was read, so the primary constructor is enough.
    if (mask0 == 0xffffffe3.toInt()) {
      return IntercomApiModels.AdminMessage(
          userId = userId,
          body = body ?: throw Util.missingProperty("body", "body", reader),
          type = type as String,
          messageType = messageType as String,
          adminId = adminId as String
      )
    } else {
      // Concurrent first calls may each do the reflective lookup. The volatile field publishes
      // whichever constructor is stored last.
      val localConstructor: Constructor<IntercomApiModels.AdminMessage> = this.constructorRef
          ?: IntercomApiModels.AdminMessage::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The mask argument marks which of the last three parameters take defaults, and the trailing
      // null fills the marker parameter.
      return localConstructor.newInstance(
          userId,
          body ?: throw Util.missingProperty("body", "body", reader),
          type,
          messageType,
          adminId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: IntercomApiModels.AdminMessage?) {
    // Throws on a null value instead of writing JSON null, which leaves null handling to a
    // nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    nullableStringAdapter.toJson(writer, value_.userId)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("message_type")
    stringAdapter.toJson(writer, value_.messageType)
    writer.name("admin_id")
    stringAdapter.toJson(writer, value_.adminId)
    writer.endObject()
  }

  /**
   * The capacity of 53 is enough for the 52-character result, so the builder never grows.
   */
  override fun toString(): String = buildString(53) {
    append("GeneratedJsonAdapter(").append("IntercomApiModels.AdminMessage").append(')')
  }
}
