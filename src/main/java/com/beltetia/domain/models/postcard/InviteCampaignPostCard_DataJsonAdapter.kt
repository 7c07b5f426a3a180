/*
 * Converts InviteCampaignPostCard.Data to and from JSON objects, with every field optional.
 * fromJson reads matching keys through three child adapters, skips unknown keys, and passes all
 * six values straight to the constructor. As a result, an absent key and an explicit null both
 * become null, and no constructor default is ever used. toJson writes the six keys back in the
 * same order, passing nulls to the writer as they are.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.user.User

@Suppress("unused")
class InviteCampaignPostCard_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<InviteCampaignPostCard.Data>() {
  /**
   * Index 0 is background_image_url through index 5 for cta_action, matching the when branches in
   * fromJson. Reordering this list requires changing both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("background_image_url", "title",
      "status_label", "players", "player_label", "cta_action")

  /**
   * One string adapter serves backgroundImageUrl, title, statusLabel and playerLabel. The
   * "backgroundImageUrl" label here only affects error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.javaObjectType,
      emptySet(), "backgroundImageUrl")

  /**
   * The list type is built with Types.newParameterizedType because List::class.java alone would
   * lose the User element type.
   */
  private val nullableListOfUserAdapter: JsonAdapter<List<User>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, User::class.java),
      emptySet(), "players")

  private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
      moshi.adapter(CtaAction::class.java, emptySet(), "ctaAction")

  /**
   * No Set flags are kept. If a key repeats, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): InviteCampaignPostCard.Data {
    var backgroundImageUrl: String? = null
    var title: String? = null
    var statusLabel: String? = null
    var players: List<User>? = null
    var playerLabel: String? = null
    var ctaAction: CtaAction? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> backgroundImageUrl = nullableStringAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> statusLabel = nullableStringAdapter.fromJson(reader)
        3 -> players = nullableListOfUserAdapter.fromJson(reader)
        4 -> playerLabel = nullableStringAdapter.fromJson(reader)
        5 -> ctaAction = nullableCtaActionAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return InviteCampaignPostCard.Data(
        backgroundImageUrl = backgroundImageUrl,
        title = title,
        statusLabel = statusLabel,
        players = players,
        playerLabel = playerLabel,
        ctaAction = ctaAction
    )
  }

  /**
   * A null Data is rejected here. Writing a null requires wrapping this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: InviteCampaignPostCard.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("background_image_url")
    nullableStringAdapter.toJson(writer, value_.backgroundImageUrl)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("status_label")
    nullableStringAdapter.toJson(writer, value_.statusLabel)
    writer.name("players")
    nullableListOfUserAdapter.toJson(writer, value_.players)
    writer.name("player_label")
    nullableStringAdapter.toJson(writer, value_.playerLabel)
    writer.name("cta_action")
    nullableCtaActionAdapter.toJson(writer, value_.ctaAction)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(InviteCampaignPostCard.Data)"
}
