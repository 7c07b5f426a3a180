/*
 * Reads and writes AbTestBucketListModel as a JSON object with one "ab_tests" key, handing the
 * array to a Moshi list adapter that parses each TestBucket in turn. Unknown keys are skipped, and
 * a missing or null "ab_tests" yields a model whose list is null.
 */
package com.beltetia.domain.models.abtests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * ```kotlin
 * val moshi = Moshi.Builder().build()
 * val jsonAdapter = AbTestBucketListModelJsonAdapter(moshi)
 * ```
 */
internal class AbTestBucketListModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AbTestBucketListModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ab_tests")

  /**
   * The parameterized List<TestBucket> type lets Moshi pick a collection adapter that delegates
   * each element to the TestBucket adapter.
   */
  private val nullableListOfTestBucketAdapter: JsonAdapter<List<AbTestBucketListModel.TestBucket>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      AbTestBucketListModel.TestBucket::class.java), emptySet(), "abTests")

  public override fun fromJson(reader: JsonReader): AbTestBucketListModel {
    var abTests: List<AbTestBucketListModel.TestBucket>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated "ab_tests" key overwrites the earlier list, so the last occurrence wins.
        0 -> abTests = nullableListOfTestBucketAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AbTestBucketListModel(
        abTests = abTests
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AbTestBucketListModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ab_tests")
    nullableListOfTestBucketAdapter.toJson(writer, value_.abTests)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(AbTestBucketListModel)"
}
