/*
 * Reads and writes TrainingGqlApi.UpdateTrainingResponse, an object whose single key
 * update_training carries a MutationSuccessData. That value is handled by the adapter Moshi
 * supplies, and reading and writing use the same key name.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TrainingGqlApi_UpdateTrainingResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TrainingGqlApi.UpdateTrainingResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("update_training")

  private val nullableMutationSuccessDataAdapter:
      JsonAdapter<TrainingGqlApi.MutationSuccessData?> =
      moshi.adapter(TrainingGqlApi.MutationSuccessData::class.java, emptySet(), "updateTraining")

  override fun toString(): String = "GeneratedJsonAdapter(TrainingGqlApi.UpdateTrainingResponse)"

  override fun fromJson(reader: JsonReader): TrainingGqlApi.UpdateTrainingResponse {
    // Holds the last update_training value seen. If the key never appears, updateTraining is built
    // as null.
    var result0: TrainingGqlApi.MutationSuccessData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> result0 = nullableMutationSuccessDataAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TrainingGqlApi.UpdateTrainingResponse(
        updateTraining = result0,
    )
  }

  /**
   * Passing null throws instead of writing JSON null. The key is written even when updateTraining
   * is null.
   */
  override fun toJson(writer: JsonWriter, value_: TrainingGqlApi.UpdateTrainingResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("update_training")
    nullableMutationSuccessDataAdapter.toJson(writer, value_.updateTraining)
    writer.endObject()
  }
}
