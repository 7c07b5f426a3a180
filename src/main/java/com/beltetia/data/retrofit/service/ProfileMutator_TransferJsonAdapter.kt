/*
 * Converts ProfileMutator.Transfer to and from a flat JSON object of eight optional keys covering
 * agent, contract, grade, parents' heights and trials. Boolean, String and Int values each go
 * through one shared adapter. Several JSON keys carry different property names: agent and contract
 * fill hasAgent and hasContract, and mothersHeightInCms and fatherHeightInCms fill mothersHeight
 * and fatherHeight. Reading accepts any subset of the keys and skips unknown ones, and writing
 * emits all eight keys under the same JSON names.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ProfileMutator_TransferJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProfileMutator.Transfer>() {
  /**
   * Indexes 0 to 7 here match the when branches in fromJson, so agent is 0 and attendedTrials is
   * 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("agent", "contract", "grade",
    "mothersHeightInCms", "fatherHeightInCms", "agentPhoneNumber", "agentName", "attendedTrials")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasAgent")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "grade")

  /**
   * This adapter is used for both height keys, so a value such as 172 is read, while 172.5 fails
   * the Int read instead of being rounded.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "mothersHeight")

  public override fun fromJson(reader: JsonReader): ProfileMutator.Transfer {
    var hasAgent: Boolean? = null
    var hasContract: Boolean? = null
    var grade: String? = null
    var mothersHeight: Int? = null
    var fatherHeight: Int? = null
    var agentPhoneNumber: String? = null
    var agentName: String? = null
    var attendedTrials: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unmatched name returns -1 without being consumed, so the name and then its value have
      // to be skipped separately.
      when (reader.selectName(options)) {
        0 -> hasAgent = nullableBooleanAdapter.fromJson(reader)
        1 -> hasContract = nullableBooleanAdapter.fromJson(reader)
        2 -> grade = nullableStringAdapter.fromJson(reader)
        3 -> mothersHeight = nullableIntAdapter.fromJson(reader)
        4 -> fatherHeight = nullableIntAdapter.fromJson(reader)
        5 -> agentPhoneNumber = nullableStringAdapter.fromJson(reader)
        6 -> agentName = nullableStringAdapter.fromJson(reader)
        7 -> attendedTrials = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProfileMutator.Transfer(
        hasAgent = hasAgent,
        hasContract = hasContract,
        grade = grade,
        mothersHeight = mothersHeight,
        fatherHeight = fatherHeight,
        agentPhoneNumber = agentPhoneNumber,
        agentName = agentName,
        attendedTrials = attendedTrials
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ProfileMutator.Transfer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The cm suffix exists only on the JSON keys, and the Int values are written through the Int
    // adapter unchanged.
    writer.beginObject()
    writer.name("agent")
    nullableBooleanAdapter.toJson(writer, value_.hasAgent)
    writer.name("contract")
    nullableBooleanAdapter.toJson(writer, value_.hasContract)
    writer.name("grade")
    nullableStringAdapter.toJson(writer, value_.grade)
    writer.name("mothersHeightInCms")
    nullableIntAdapter.toJson(writer, value_.mothersHeight)
    writer.name("fatherHeightInCms")
    nullableIntAdapter.toJson(writer, value_.fatherHeight)
    writer.name("agentPhoneNumber")
    nullableStringAdapter.toJson(writer, value_.agentPhoneNumber)
    writer.name("agentName")
    nullableStringAdapter.toJson(writer, value_.agentName)
    writer.name("attendedTrials")
    nullableStringAdapter.toJson(writer, value_.attendedTrials)
    writer.endObject()
  }

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ProfileMutator.Transfer").append(')') }
}
