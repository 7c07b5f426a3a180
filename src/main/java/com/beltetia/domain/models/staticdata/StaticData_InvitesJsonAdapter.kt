/*
 * Converts StaticData.Invites to and from a JSON object holding three optional image URL strings.
 * A missing key and an explicit null both leave a field null, unknown keys are skipped, and no
 * missing-property check runs. One nullable String adapter serves all three fields, and writing
 * names the three keys in a fixed order.
 */
package com.beltetia.domain.models.staticdata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StaticData_InvitesJsonAdapter(moshi: Moshi) : JsonAdapter<StaticData.Invites>() {
  /**
   * selectName returns 0, 1 or 2 for these keys in this order, which maps them to the three URL
   * fields below, and returns -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("team_invite_campaign_branch_image_url",
      "team_invite_onboarding_groupchat_image_url",
      "app_invite_onboarding_contacts_image_url")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "teamInviteCampaignBranchImageUrl")

  override fun fromJson(reader: JsonReader): StaticData.Invites {
    var teamInviteCampaignBranchImageUrl: String? = null
    var teamInviteOnboardingGroupchatImageUrl: String? = null
    var appInviteOnboardingContactsImageUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> teamInviteCampaignBranchImageUrl = nullableStringAdapter.fromJson(reader)
        1 -> teamInviteOnboardingGroupchatImageUrl = nullableStringAdapter.fromJson(reader)
        2 -> appInviteOnboardingContactsImageUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"team_invite_onboarding_groupchat_image_url":"x"} yields an Invites with only
    // that field set and the other two null.
    return StaticData.Invites(
        teamInviteCampaignBranchImageUrl = teamInviteCampaignBranchImageUrl,
        teamInviteOnboardingGroupchatImageUrl = teamInviteOnboardingGroupchatImageUrl,
        appInviteOnboardingContactsImageUrl = appInviteOnboardingContactsImageUrl
    )
  }

  override fun toJson(writer: JsonWriter, value: StaticData.Invites?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("team_invite_campaign_branch_image_url")
    nullableStringAdapter.toJson(writer, value.teamInviteCampaignBranchImageUrl)
    writer.name("team_invite_onboarding_groupchat_image_url")
    nullableStringAdapter.toJson(writer, value.teamInviteOnboardingGroupchatImageUrl)
    writer.name("app_invite_onboarding_contacts_image_url")
    nullableStringAdapter.toJson(writer, value.appInviteOnboardingContactsImageUrl)
    writer.endObject()
  }

  /**
   * The capacity of 40 equals the result length: a 21-character prefix, the 18-character type name
   * and the closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("StaticData.Invites").append(')')
    }
}
