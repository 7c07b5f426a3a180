/*
 * Converts a MatchSkillElement to and from a JSON object, handing each field to a Moshi adapter
 * that is fetched once when this adapter is built. fromJson first reads every value into a local,
 * then creates an empty MatchSkillElement and copies over only what the JSON supplied, so missing
 * keys keep the instance's own starting values. Fields that cannot be null reject an explicit JSON
 * null. ownerSlug, cardId and cardStyle instead carry a Set flag, so an explicit null overwrites
 * the field and a missing key does not. toJson writes all eleven keys in the same order as
 * options.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.ElementType

@Suppress("DEPRECATION", "unused")
class MatchSkillElementJsonAdapter(moshi: Moshi) : JsonAdapter<MatchSkillElement>() {

    /**
     * selectName returns the position of a matched key in this list, or -1. That makes this order
     * the branch numbering in fromJson: for example, "cardStyle" sits at index 9 and is handled by
     * branch 9.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "data",
            "ownerSlug",
            "cardId",
            "isAloneInCard",
            "isFirstInCard", "isMiddleInCard", "isLastInCard", "canStandAlone",
            "cardStyle",
            "theme")

    /**
     * The final argument names the property when Moshi reports an error about this adapter lookup.
     */
    private val elementTypeAdapter: JsonAdapter<ElementType> = moshi.adapter<ElementType>(ElementType::class.java, setOf(), "type")

  private val dataAdapter: JsonAdapter<MatchSkillElement.Data> = moshi.adapter<MatchSkillElement.Data>(MatchSkillElement.Data::class.java, setOf(), "data")

  /**
   * Shared by ownerSlug and cardId, since both hold nullable strings.
   */
  private  val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, setOf(), "ownerSlug")

  /**
   * One adapter serves all five Boolean flags.
   */
  private  val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, setOf(), "isAloneInCard")

  private  val nullableStyleAdapter: JsonAdapter<ElementCard.Style?> = moshi.adapter<ElementCard.Style?>(ElementCard.Style::class.java, setOf(), "cardStyle")

  private val themeAdapter: JsonAdapter<ElementCard.Theme> = moshi.adapter<ElementCard.Theme>(ElementCard.Theme::class.java, setOf(), "theme")

  /**
   * Keys may arrive in any order, and a repeated key keeps its last value. The object is only
   * built after the whole JSON object has been read.
   */
  override fun fromJson(reader: JsonReader): MatchSkillElement {
    var type: ElementType? = null
    var data_: MatchSkillElement.Data? = null
    var ownerSlug: String? = null
    // A nullable local cannot tell an explicit null from a missing key, so this flag records that
    // the key was present.
    var ownerSlugSet = false
    var cardId: String? = null
    var cardIdSet = false
    // Kept nullable so that null means "not seen". The check in its branch keeps a read value from
    // ever being null.
    var isAloneInCard: Boolean? = null
      var isFirstInCard: Boolean? = null
      var isMiddleInCard: Boolean? = null
      var isLastInCard: Boolean? = null
     var canStandAlone:Boolean? = null
    var cardStyle: ElementCard.Style? = null
    var cardStyleSet = false
    var theme: ElementCard.Theme? = null
    reader.beginObject()
    while (reader.hasNext()) {
        when (reader.selectName(options)) {
            0 -> {
                type = elementTypeAdapter.fromJson(reader)
                if (type == null) {
                    // Throws a JsonDataException that names the property, the JSON key and the
                    // reader's path, instead of letting null reach a non-null property.
                    throw Util.unexpectedNull("type", "type", reader)
                }
            }
            1 -> {
                data_ = dataAdapter.fromJson(reader)
                if (data_ == null) {
                    throw Util.unexpectedNull("data_", "data", reader)
                }
            }
            2 -> {
                ownerSlug = nullableStringAdapter.fromJson(reader)
                ownerSlugSet = true
            }
            3 -> {
                cardId = nullableStringAdapter.fromJson(reader)
                cardIdSet = true
            }
            4 -> {
                isAloneInCard = booleanAdapter.fromJson(reader)
                if (isAloneInCard == null) {
                    throw Util.unexpectedNull("isAloneInCard", "isAloneInCard", reader)
                }
            }
              5-> {
                 isFirstInCard = booleanAdapter.fromJson(reader)
                  if (isFirstInCard == null) {
                      throw Util.unexpectedNull("isFirstInCard", "isFirstInCard", reader)
                  }
              }
              6-> {
                  isMiddleInCard = booleanAdapter.fromJson(reader)
                  if (isMiddleInCard == null) {
                      throw Util.unexpectedNull("isMiddleInCard", "isMiddleInCard", reader)
                  }
              }
              7-> {
                  isLastInCard = booleanAdapter.fromJson(reader)
                  if (isLastInCard == null) {
                      throw Util.unexpectedNull("isLastInCard", "isLastInCard", reader)
                  }
              }
              8-> {
                  canStandAlone = booleanAdapter.fromJson(reader)
                  if (canStandAlone == null) {
                      throw Util.unexpectedNull("canStandAlone", "canStandAlone", reader)
                  }
              }
              9 -> {
                cardStyle = nullableStyleAdapter.fromJson(reader)
                cardStyleSet = true
            }
              10 -> {
                theme = themeAdapter.fromJson(reader)
                if (theme == null) {
                    throw Util.unexpectedNull("theme", "theme", reader)
                }
            }
            -1 -> {
                // For an unmatched key, both the name and its value are skipped so the reader
                // stays aligned on the next key.
                reader.skipName()
                reader.skipValue()
            }
        }
    }
    reader.endObject()
      // Built with the no-argument constructor and then filled in, so any field missing from the
      // JSON keeps the value the new instance starts with.
      val result = MatchSkillElement()
      result.type = if (type != null) {
          type
      } else {
          result.type
      }
      result.data = if (data_ != null) {
          data_
      } else {
          result.data
      }
      // Only a present key overwrites this field: {"ownerSlug": null} sets it to null, while
      // leaving out ownerSlug keeps the instance's own value.
      if (ownerSlugSet) {
          result.ownerSlug = ownerSlug
      }
      if (cardIdSet) {
          result.cardId = cardId
      }
      result.isAloneInCard = if (isAloneInCard != null) {
          isAloneInCard
      } else {
          result.isAloneInCard
      }
      result.isFirstInCard = if (isFirstInCard != null) {
          isFirstInCard
      } else {
          result.isFirstInCard
      }
      result.isMiddleInCard = if (isMiddleInCard != null) {
          isMiddleInCard
      } else {
          result.isMiddleInCard
      }
      result.isLastInCard = if (isLastInCard != null) {
          isLastInCard
      } else {
          result.isLastInCard
      }
      result.canStandAlone = if (canStandAlone != null) {
          canStandAlone
      } else {
          result.canStandAlone
      }
      // Same Set-flag rule as ownerSlug: an explicit null clears cardStyle, a missing key leaves
      // it alone.
      if (cardStyleSet) {
          result.cardStyle = cardStyle
      }
      result.theme = if (theme != null) {
          theme
      } else {
          result.theme
      }
    return result   }

  /**
   * Throws on a null argument; callers that need null support wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: MatchSkillElement?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    elementTypeAdapter.toJson(writer, value_.type)
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("ownerSlug")
    // For a null ownerSlug the adapter writes a JSON null. Whether the key then appears depends on
    // the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.ownerSlug)
    writer.name("cardId")
    nullableStringAdapter.toJson(writer, value_.cardId)
      writer.name("isAloneInCard")
      booleanAdapter.toJson(writer, value_.isAloneInCard)
      writer.name("isFirstInCard")
      booleanAdapter.toJson(writer, value_.isFirstInCard)
      writer.name("isMiddleInCard")
      booleanAdapter.toJson(writer, value_.isMiddleInCard)
      writer.name("isLastInCard")
      booleanAdapter.toJson(writer, value_.isLastInCard)
      writer.name("canStandAlone")
      booleanAdapter.toJson(writer, value_.canStandAlone)
    writer.name("cardStyle")
    nullableStyleAdapter.toJson(writer, value_.cardStyle)
    writer.name("theme")
    themeAdapter.toJson(writer, value_.theme)
    writer.endObject()
  }

  /**
   * Returns a fixed label; 49 is only the builder's starting capacity.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("MatchSkillElement").append(')')
  }
}
