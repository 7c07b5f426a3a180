/*
 * Reads and writes PlayerGridPostCard.Data, mapping JSON players to items, target to total,
 * extra_label to extraLabel and cta_action to action. Only target is required; the other three
 * keys may be absent or null and then reach the constructor as null. toJson writes all four keys
 * in the order of options.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.postcard.PlayerGridPostCard.Data

class PlayerGridPostCard_DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {
  /**
   * Branch numbers in fromJson follow this name order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("players", "target",
      "extra_label", "cta_action")

  private val nullableListOfPlayerAdapter: JsonAdapter<List<PlayerGridPostCard.Player>?> =
      moshi.adapter<List<PlayerGridPostCard.Player>?>(Types.newParameterizedType(
      List::class.java, PlayerGridPostCard.Player::class.java), emptySet(), "items")

  /**
   * A primitive Int adapter, so "target": null fails instead of becoming zero.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "total")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "extraLabel")

  private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
      moshi.adapter<CtaAction?>(CtaAction::class.java, emptySet(), "action")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("PlayerGridPostCard.Data").append(')') }

  override fun fromJson(reader: JsonReader): Data {
    reader.beginObject()
    var items: List<PlayerGridPostCard.Player>? = null
    var total: Int? = null
    var extraLabel: String? = null
    var action: CtaAction? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> items = nullableListOfPlayerAdapter.fromJson(reader)
        1 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "target",
            reader)
        2 -> extraLabel = nullableStringAdapter.fromJson(reader)
        3 -> action = nullableCtaActionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A body such as {"players": []} arrives here with total still null and fails as a missing
    // target.
    if (total == null) {
      throw Util.missingProperty("total", "target", reader)
    }
    // Arguments are positional, so items, total, extraLabel and action must match the order of
    // Data's constructor parameters.
    return Data(
        items,
        total,
        extraLabel,
        action
    )
  }

  /**
   * A null Data throws; wrap the adapter in nullSafe() to write JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("players")
    nullableListOfPlayerAdapter.toJson(writer, value_.items)
    writer.name("target")
    intAdapter.toJson(writer, value_.total)
    writer.name("extra_label")
    nullableStringAdapter.toJson(writer, value_.extraLabel)
    writer.name("cta_action")
    nullableCtaActionAdapter.toJson(writer, value_.action)
    writer.endObject()
  }
}
