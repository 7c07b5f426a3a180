/*
 * Converts MatchCoachInviteCtaElement.Data to and from a JSON object with Moshi, handing each
 * field to a nested adapter taken from the Moshi instance. fromJson reads names in any order and
 * records in a bit mask which of the five constructor fields appeared. It then builds Data either
 * directly or through a reflective defaults constructor. The three remaining fields are assigned
 * afterwards, only if present. toJson writes all eight names, and the cached constructor is shared
 * between calls.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.ImpressionTracking
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.card.elements.MatchCoachInviteCtaElement.Data
import com.beltetia.domain.models.team.Team
import java.lang.reflect.Constructor

class MatchCoachInviteCtaElement_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Data>() {
  /**
   * Order matters: selectName returns the position in this list, and the when branches in fromJson
   * depend on those indexes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "opponent_team", "match_date",
      "cta_action", "element_action", "detail_action", "impression_tracking")

  /**
   * One String adapter serves title, description and match_date.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableTeamAdapter: JsonAdapter<Team?> = moshi.adapter(Team::class.java, emptySet(),
      "opponentTeam")

  private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
      moshi.adapter(CtaAction::class.java, emptySet(), "ctaAction")

  /**
   * Shared by element_action and detail_action.
   */
  private val nullableActionAdapter: JsonAdapter<Action?> = moshi.adapter(Action::class.java,
      emptySet(), "element_action")

  private val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking?> =
      moshi.adapter(ImpressionTracking::class.java, emptySet(), "impression_tracking")

  @Volatile
  private var constructorRef: Constructor<Data>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("MatchCoachInviteCtaElement.Data").append(')')
    }

  override fun fromJson(reader: JsonReader): Data {
    var title: String? = null
    var description: String? = null
    var opponentTeam: Team? = null
    var matchDate: String? = null
    var ctaAction: CtaAction? = null
    var element_action: Action? = null
    var detail_action: Action? = null
    var impression_tracking: ImpressionTracking? = null
    // mask0 starts with every bit set; each constructor field clears its own bit when read, bit 0
    // for title up to bit 4 for cta_action, and a bit still set makes the constructor use that
    // parameter's default. Example: reading only title and match_date gives -1 and 0xfffffffe and
    // 0xfffffff7 = 0xfffffff6.
    var mask0 = -1
    // These flags cover properties set after construction: an absent field keeps whatever value
    // Data gives it, while an explicit JSON null overwrites it with null.
    var mask1_element_action = 0
    var mask1_detail_action = 0
    var mask1_impression_tracking = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          opponentTeam = nullableTeamAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          matchDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          ctaAction = nullableCtaActionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          element_action = nullableActionAdapter.fromJson(reader)
          mask1_element_action = 0x1
        }
        6 -> {
          detail_action = nullableActionAdapter.fromJson(reader)
          mask1_detail_action = 0x1
        }
        7 -> {
          impression_tracking = nullableImpressionTrackingAdapter.fromJson(reader)
          mask1_impression_tracking = 0x1
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader positioned at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result: Data
    // 0xffffffe0 means all five low bits were cleared, so every constructor field appeared in the
    // JSON, even if its value was null.
    if (mask0 == 0xffffffe0.toInt()) {
      // All defaulted parameters were read, so the constructor can be called directly.
      result = Data(
          title,
          description,
          opponentTeam,
          matchDate,
          ctaAction
      )
    } else {
      // The defaults constructor takes the five values, then the mask as an int and a marker
      // parameter, which is passed as null below.
      val localConstructor: Constructor<Data> = this.constructorRef ?:
          Data::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Team::class.java, String::class.java, CtaAction::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      result = localConstructor.newInstance(
          title,
          description,
          opponentTeam,
          matchDate,
          ctaAction,
          mask0,
          null
      )
    }
    // These properties are not constructor parameters, so they are assigned on the built object.
    if (mask1_element_action != 0x0) {
      result.element_action = element_action
    }
    if (mask1_detail_action != 0x0) {
      result.detail_action = detail_action
    }
    if (mask1_impression_tracking != 0x0) {
      result.impression_tracking = impression_tracking
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: Data?) {
    // A null Data cannot be written directly; callers must wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names use the same spellings that fromJson selects, so written output reads back into the
    // same fields.
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("opponent_team")
    nullableTeamAdapter.toJson(writer, value_.opponentTeam)
    writer.name("match_date")
    nullableStringAdapter.toJson(writer, value_.matchDate)
    writer.name("cta_action")
    nullableCtaActionAdapter.toJson(writer, value_.ctaAction)
    writer.name("element_action")
    nullableActionAdapter.toJson(writer, value_.element_action)
    writer.name("detail_action")
    nullableActionAdapter.toJson(writer, value_.detail_action)
    writer.name("impression_tracking")
    nullableImpressionTrackingAdapter.toJson(writer, value_.impression_tracking)
    writer.endObject()
  }
}
