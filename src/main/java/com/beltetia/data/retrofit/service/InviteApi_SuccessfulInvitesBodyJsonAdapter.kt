/*
 * Serializes SuccessfulInvitesBody for the invite request and parses it back. Each of the five
 * JSON keys maps to one constructor argument through a delegate adapter: one nullable string
 * adapter serves both share_intent_uuid and target_slug, a non-null string adapter serves
 * inviter_slug, and enum and long adapters serve type and invite_send_at. fromJson enforces the
 * class's nullability, and toJson writes all five keys in a fixed order.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.data.retrofit.service.InviteApi.SuccessfulInvitesBody

class InviteApi_SuccessfulInvitesBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<SuccessfulInvitesBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "share_intent_uuid",
      "inviter_slug",
      "target_slug",
      "type",
      "invite_send_at")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uuid")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "inviterSlug")

  private val typeAdapter: JsonAdapter<SuccessfulInvitesBody.Type> =
      moshi.adapter(SuccessfulInvitesBody.Type::class.java, emptySet(), "type")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "inviteSendAt")

  override fun toString(): String = "GeneratedJsonAdapter(InviteApi.SuccessfulInvitesBody)"

  override fun fromJson(reader: JsonReader): SuccessfulInvitesBody {
    var uuid: String? = null
    var inviterSlug: String? = null
    var targetSlug: String? = null
    var type: SuccessfulInvitesBody.Type? = null
    var inviteSendAt: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> uuid = nullableStringAdapter.fromJson(reader)
        // inviter_slug, type and invite_send_at reject an explicit JSON null, while the two
        // nullable strings accept it.
        1 -> inviterSlug = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("inviterSlug", "inviter_slug", reader)
        2 -> targetSlug = nullableStringAdapter.fromJson(reader)
        3 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        4 -> inviteSendAt = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("inviteSendAt", "invite_send_at", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent optional keys leave uuid or targetSlug null; absence of any of the three required
    // keys throws, so a body without type fails even if every other key is present.
    return SuccessfulInvitesBody(
        uuid = uuid,
        inviterSlug = inviterSlug ?: throw Util.missingProperty("inviterSlug", "inviter_slug",
            reader),
        targetSlug = targetSlug,
        type = type ?: throw Util.missingProperty("type", "type", reader),
        inviteSendAt = inviteSendAt ?: throw Util.missingProperty("inviteSendAt", "invite_send_at",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SuccessfulInvitesBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("share_intent_uuid")
    nullableStringAdapter.toJson(writer, value.uuid)
    writer.name("inviter_slug")
    stringAdapter.toJson(writer, value.inviterSlug)
    writer.name("target_slug")
    nullableStringAdapter.toJson(writer, value.targetSlug)
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.name("invite_send_at")
    // inviteSendAt passes through unchanged as a JSON number.
    longAdapter.toJson(writer, value.inviteSendAt)
    writer.endObject()
  }
}
