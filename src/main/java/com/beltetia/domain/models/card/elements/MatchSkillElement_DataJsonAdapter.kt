/*
 * Reads and writes MatchSkillElement.Data. A bitmask tracks which of the four constructor
 * parameters appeared in the JSON. If all four did, the ordinary constructor runs; otherwise
 * Kotlin's defaults-filling constructor runs, taking the mask and a marker so it can supply
 * declared defaults for the missing ones. That constructor is looked up by reflection once and
 * cached in a volatile field shared across calls. element_action, detail_action and
 * impression_tracking are not constructor parameters, so they are assigned afterwards, and only
 * when their key was present.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.ImpressionTracking
import com.beltetia.domain.models.card.Action
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "unused")
class MatchSkillElement_DataJsonAdapter(moshi: Moshi) : JsonAdapter<MatchSkillElement.Data>() {

    /**
     * The order here fixes the branch numbers in fromJson. The first four keys are constructor
     * parameters; the last three are set after construction.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("skill_id",
            "points", "endorsers", "endorsers_count", "element_action", "detail_action",
            "impression_tracking")

  /**
   * Serves skillId, points and endorsersCount. The boxed Int type lets a JSON null become a null
   * value.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, setOf(), "skillId")

  /**
   * A parameterized type keeps String as the list's element type, which List::class.java alone
   * would not carry.
   */
  private  val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java), setOf(), "endorsers")

  /**
   * Shared by element_action and detail_action.
   */
  private val nullableActionAdapter: JsonAdapter<Action?> = moshi.adapter<Action?>(Action::class.java, setOf(), "element_action")

  private  val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking?> = moshi.adapter<ImpressionTracking?>(ImpressionTracking::class.java, setOf(), "impression_tracking")

  /**
   * Volatile so a constructor cached by one thread is visible to others. Simultaneous first calls
   * may each look it up, and the last write wins.
   */
  @Volatile
  private var constructorRef: Constructor<MatchSkillElement.Data>? = null

  override fun fromJson(reader: JsonReader): MatchSkillElement.Data {
    var skillId: Int? = null
    var points: Int? = null
    var endorsers: List<String>? = null
    var endorsersCount: Int? = null
    var elementAction: Action? = null
    var elementActionSet = false
    var detailAction: Action? = null
    var detailActionSet = false
    var impressionTracking: ImpressionTracking? = null
    var impressionTrackingSet = false
    reader.beginObject()
    // Every bit starts set; a set bit tells the defaults constructor to use the declared default
    // for that parameter.
    var mask = 0xffffffff.toInt()
    while (reader.hasNext()) {
        when (reader.selectName(options)) {
            0 -> {
                skillId = nullableIntAdapter.fromJson(reader)
                // Each parameter clears its own bit: skill_id bit 0, points bit 1, endorsers bit
                // 2, endorsers_count bit 3. A JSON null still clears the bit, so an explicit null
                // replaces the default.
                mask = mask and 0x1.inv()
            }
            1 -> {
                points = nullableIntAdapter.fromJson(reader)
                mask = mask and 0x2.inv()
            }
            2 -> {
                endorsers = nullableListOfStringAdapter.fromJson(reader)
                mask = mask and 0x4.inv()
            }
            3 -> {
                endorsersCount = nullableIntAdapter.fromJson(reader)
                mask = mask and 0x8.inv()
            }
              // Not a constructor parameter, so presence is tracked with a flag instead of a mask
              // bit.
              4 -> {
                  elementAction = nullableActionAdapter.fromJson(reader)
                  elementActionSet = true
            }
              5 -> {
                  detailAction = nullableActionAdapter.fromJson(reader)
                  detailActionSet = true
            }
              6 -> {
                  impressionTracking = nullableImpressionTrackingAdapter.fromJson(reader)
                  impressionTrackingSet = true
            }
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
        }
    }
    reader.endObject()
      val result:MatchSkillElement.Data
      // 0xfffffff0 means all four low bits were cleared, so every constructor argument came from
      // the JSON.
      if (mask == 0xfffffff0.toInt()) {
          result =  MatchSkillElement.Data(
                  skillId = skillId,
                  points = points,
                  endorsers = endorsers,
                  endorsersCount = endorsersCount
          )
      } else {
          // Example: if only skill_id and points are present, mask ends as 0xfffffffc. Bits 2 and
          // 3 are still set, so endorsers and endorsersCount get their declared defaults.
          var constructorRef : Constructor<MatchSkillElement.Data>? = this.constructorRef
          if (constructorRef == null) {
              // The parameter types must match the defaults constructor exactly: the four boxed
              // property types, a primitive int for the mask, and the marker class.
              constructorRef = MatchSkillElement.Data::class.java.getDeclaredConstructor(Int::class.javaObjectType, Int::class.javaObjectType, List::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              this.constructorRef = constructorRef
          }
          // The trailing null fills the marker parameter.
          result = constructorRef.newInstance(
          skillId,
          points,
          endorsers,
          endorsersCount,
          mask,
          null)
      }
    // Only a present key overwrites, so a missing element_action leaves the constructed object's
    // value in place.
    if (elementActionSet) {
      result.element_action = elementAction
    }
    if (detailActionSet) {
      result.detail_action = detailAction
    }
    if (impressionTrackingSet) {
      result.impression_tracking = impressionTracking
    }

    return result   }

  /**
   * Writes all seven keys in options order; a null argument throws.
   */
  override fun toJson(writer: JsonWriter, value_: MatchSkillElement.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("skill_id")
    nullableIntAdapter.toJson(writer, value_.skillId)
    writer.name("points")
    nullableIntAdapter.toJson(writer, value_.points)
    writer.name("endorsers")
    nullableListOfStringAdapter.toJson(writer, value_.endorsers)
    writer.name("endorsers_count")
    nullableIntAdapter.toJson(writer, value_.endorsersCount)
    writer.name("element_action")
    nullableActionAdapter.toJson(writer, value_.element_action)
    writer.name("detail_action")
    nullableActionAdapter.toJson(writer, value_.detail_action)
    writer.name("impression_tracking")
    nullableImpressionTrackingAdapter.toJson(writer, value_.impression_tracking)
    writer.endObject()
  }

  /**
   * Returns a fixed label; 52 is only the builder's starting capacity.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("MatchSkillElement.Data").append(')')
  }
}
