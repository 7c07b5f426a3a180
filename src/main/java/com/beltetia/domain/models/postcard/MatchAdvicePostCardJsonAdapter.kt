/*
 * Converts MatchAdvicePostCard to and from JSON with Moshi, handing each property to a per-type
 * adapter taken from the Moshi instance at construction. Reading builds the card from its only
 * constructor argument, data, and then assigns the other eleven properties, so a key absent from
 * the JSON leaves the card's own initial value in place. Per-field flags and a bit mask record
 * which keys were seen, which separates an explicit JSON null from a missing key. Writing always
 * emits all twelve keys in a fixed order.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.AlertAction
import com.beltetia.domain.models.card.CtaAction
import java.lang.reflect.Constructor

class MatchAdvicePostCardJsonAdapter(moshi: Moshi) : JsonAdapter<MatchAdvicePostCard>() {
  /**
   * Key names in the order selectName reports them; each index must match the when branch of the
   * same number in fromJson, so reordering this list without the branches would route values into
   * the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "id",
      "card_action", "alert_action", "size", "theme", "type", "position", "show_share",
      "succeedsSponsor", "precedesAction", "succeedsSameType")

  private val nullableDataAdapter: JsonAdapter<MatchAdvicePostCard.Data?> =
      moshi.adapter(MatchAdvicePostCard.Data::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
      moshi.adapter(CtaAction::class.java, emptySet(), "action")

  private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
      moshi.adapter(AlertAction::class.java, emptySet(), "alertAction")

  private val nullableSizeAdapter: JsonAdapter<PostCard.Size?> =
      moshi.adapter(PostCard.Size::class.java, emptySet(), "size")

  private val themeAdapter: JsonAdapter<PostCard.Theme> =
      moshi.adapter(PostCard.Theme::class.java, emptySet(), "theme")

  private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> = moshi.adapter(
      PostCardType::class.java, emptySet(), "type")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "position")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
      Boolean::class.javaObjectType, emptySet(), "showShare")

  /**
   * Shared by succeedsSponsor, precedesAction and succeedsSameType; unlike the nullable adapters,
   * a null it returns is turned into an error by fromJson.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "succeedsSponsor")

  /**
   * Defaults constructor found by reflection on first use and reused afterwards; volatile so a
   * reference stored by one thread is seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<MatchAdvicePostCard>? = null

  override fun fromJson(reader: JsonReader): MatchAdvicePostCard {
    reader.beginObject()
    // The Set flags let an explicit null overwrite a property: {"id": null} sets idSet and assigns
    // null, while a missing id leaves the card's initial id untouched.
    var idSet = false
    var actionSet = false
    var alertActionSet = false
    var sizeSet = false
    var typeSet = false
    var positionSet = false
    var showShareSet = false
    // -2 once "data" was read, -1 while it is still missing
    var mask0 = -1

    var data: MatchAdvicePostCard.Data? = null
    var id: String? = null
    var action: CtaAction? = null
    var alertAction: AlertAction? = null
    var size: PostCard.Size? = null
    var theme: PostCard.Theme? = null
    var type: PostCardType? = null
    var position: Int? = null
    var showShare: Boolean? = null
    var succeedsSponsor: Boolean? = null
    var precedesAction: Boolean? = null
    var succeedsSameType: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableDataAdapter.fromJson(reader)
          mask0 = -2
        }
        1 -> {
          id = nullableStringAdapter.fromJson(reader)
          idSet = true
        }
        2 -> {
          action = nullableCtaActionAdapter.fromJson(reader)
          actionSet = true
        }
        3 -> {
          alertAction = nullableAlertActionAdapter.fromJson(reader)
          alertActionSet = true
        }
        4 -> {
          size = nullableSizeAdapter.fromJson(reader)
          sizeSet = true
        }
        // Theme may not be null: {"theme": null} fails through unexpectedNull, which names the
        // JSON key, while an absent theme keeps the card's initial theme.
        5 -> theme = themeAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("theme", "theme", reader)
        6 -> {
          type = nullablePostCardTypeAdapter.fromJson(reader)
          typeSet = true
        }
        7 -> {
          position = nullableIntAdapter.fromJson(reader)
          positionSet = true
        }
        8 -> {
          showShare = nullableBooleanAdapter.fromJson(reader)
          showShareSet = true
        }
        9 -> succeedsSponsor = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("succeedsSponsor", "succeedsSponsor",
                reader)
        10 -> precedesAction = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("precedesAction", "precedesAction", reader)
        11 -> succeedsSameType = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("succeedsSameType", "succeedsSameType",
                reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result: MatchAdvicePostCard
    // Bit 0 of the mask stands for the data parameter, and a cleared bit tells the defaults
    // constructor a value was given; so once data was read the plain constructor is used, even if
    // data read as null.
    if (mask0 == -2) {
      result = MatchAdvicePostCard(data)
    } else {
      // Let the synthetic defaults constructor fill in the missing data.
      val localConstructor: Constructor<MatchAdvicePostCard> = this.constructorRef
          ?: MatchAdvicePostCard::class.java.getDeclaredConstructor(
              MatchAdvicePostCard.Data::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // With mask -1, bit 0 is set, so the constructor takes data's default instead of the passed
      // null; the trailing null fills the marker parameter.
      result = localConstructor.newInstance(data, mask0, null)
    }
    // Properties other than data are assigned after construction, so they must stay mutable on
    // MatchAdvicePostCard for this to compile.
    return result.apply {
      if (idSet) {
        this.id = id
      }
      if (actionSet) {
        this.action = action
      }
      if (alertActionSet) {
        this.alertAction = alertAction
      }
      if (sizeSet) {
        this.size = size
      }
      // Non-null fields have no Set flag: a null local can only mean the key was absent, because
      // an explicit null already threw, so the elvis keeps the existing value.
      this.theme = theme ?: this.theme
      if (typeSet) {
        this.type = type
      }
      if (positionSet) {
        this.position = position
      }
      if (showShareSet) {
        this.showShare = showShare
      }
      this.succeedsSponsor = succeedsSponsor ?: this.succeedsSponsor
      this.precedesAction = precedesAction ?: this.precedesAction
      this.succeedsSameType = succeedsSameType ?: this.succeedsSameType
    }
  }

  /**
   * Emits all twelve keys in options order, passing null values to the nullable adapters rather
   * than skipping the key.
   */
  override fun toJson(writer: JsonWriter, value_: MatchAdvicePostCard?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableDataAdapter.toJson(writer, value_.data)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("card_action")
    nullableCtaActionAdapter.toJson(writer, value_.action)
    writer.name("alert_action")
    nullableAlertActionAdapter.toJson(writer, value_.alertAction)
    writer.name("size")
    nullableSizeAdapter.toJson(writer, value_.size)
    writer.name("theme")
    themeAdapter.toJson(writer, value_.theme)
    writer.name("type")
    nullablePostCardTypeAdapter.toJson(writer, value_.type)
    writer.name("position")
    nullableIntAdapter.toJson(writer, value_.position)
    writer.name("show_share")
    nullableBooleanAdapter.toJson(writer, value_.showShare)
    writer.name("succeedsSponsor")
    booleanAdapter.toJson(writer, value_.succeedsSponsor)
    writer.name("precedesAction")
    booleanAdapter.toJson(writer, value_.precedesAction)
    writer.name("succeedsSameType")
    booleanAdapter.toJson(writer, value_.succeedsSameType)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(")
    append("MatchAdvicePostCard")
    append(')')
  }
}
