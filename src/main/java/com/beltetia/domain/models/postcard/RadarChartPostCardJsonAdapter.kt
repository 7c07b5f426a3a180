/*
 * Converts a RadarChartPostCard to and from a JSON object, resolving one delegate adapter per
 * property type once at construction and reusing it for every call. fromJson reads keys in any
 * order and passes only `data` to a constructor. It then assigns the other eleven values onto the
 * built object, so that keys missing from the JSON keep the object's own defaults. toJson writes
 * all twelve keys in a fixed order through the same delegates. The nested Data object is handled
 * by the adapter resolved for RadarChartPostCard.Data.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.base.MoshiAdapters
import com.beltetia.domain.models.card.AlertAction
import com.beltetia.domain.models.card.CtaAction
import java.lang.reflect.Constructor

class RadarChartPostCardJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RadarChartPostCard>() {
  /**
   * selectName returns the position of a key in this list, so the order here must stay in step
   * with the numbered branches in fromJson. For example, "theme" is index 5, which maps to branch
   * 5; "card_action" fills `action` and "show_share" fills `showShare`. A key not in the list
   * yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data",
      "id",
      "card_action",
      "alert_action",
      "size",
      "theme",
      "type",
      "position",
      "show_share",
      "succeedsSponsor",
      "precedesAction",
      "succeedsSameType")

  private val nullableDataAdapter: JsonAdapter<RadarChartPostCard.Data?> =
      MoshiAdapters.adapter(moshi, RadarChartPostCard.Data::class.java, "data", "adapter(...)")

  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapters.adapter(moshi,
      String::class.java, "id", "adapter(...)")

  private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
      MoshiAdapters.adapter(moshi, CtaAction::class.java, "action", "adapter(...)")

  private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
      MoshiAdapters.adapter(moshi, AlertAction::class.java, "alertAction", "adapter(...)")

  private val nullableSizeAdapter: JsonAdapter<PostCard.Size?> =
      MoshiAdapters.adapter(moshi, PostCard.Size::class.java, "size", "adapter(...)")

  private val themeAdapter: JsonAdapter<PostCard.Theme> = MoshiAdapters.adapter(moshi,
      PostCard.Theme::class.java, "theme", "adapter(...)")

  private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
      MoshiAdapters.adapter(moshi, PostCardType::class.java, "type", "adapter(...)")

  private val nullableIntAdapter: JsonAdapter<Int?> = MoshiAdapters.adapter(moshi, Int::class.javaObjectType,
      "position", "adapter(...)")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      MoshiAdapters.adapter(moshi, Boolean::class.javaObjectType, "showShare", "adapter(...)")

  /**
   * This one instance serves succeedsSponsor, precedesAction and succeedsSameType, the three
   * non-null booleans; showShare uses the nullable boxed adapter instead.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = MoshiAdapters.adapter(moshi,
      Boolean::class.java, "succeedsSponsor", "adapter(...)")

  /**
   * Caches the reflective lookup of the defaults constructor so it happens at most once in normal
   * use. Volatile makes a cached value visible across threads; two threads racing may each look it
   * up, but they store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<RadarChartPostCard>? = null

  override fun toString(): String = "GeneratedJsonAdapter(RadarChartPostCard)"

  override fun fromJson(reader: JsonReader): RadarChartPostCard {
    // Each nullable property pairs a value with a Set flag so an explicit JSON null can be told
    // apart from a missing key. With `"id": null`, idSet becomes true and id is overwritten with
    // null. With no "id" key, the object's own default is left alone.
    var data: RadarChartPostCard.Data? = null
    var id: String? = null
    var idSet: Boolean = false
    var action: CtaAction? = null
    var actionSet: Boolean = false
    var alertAction: AlertAction? = null
    var alertActionSet: Boolean = false
    var size: PostCard.Size? = null
    var sizeSet: Boolean = false
    var theme: PostCard.Theme? = null
    var type: PostCardType? = null
    var typeSet: Boolean = false
    var position: Int? = null
    var positionSet: Boolean = false
    var showShare: Boolean? = null
    var showShareSet: Boolean = false
    var succeedsSponsor: Boolean? = null
    var precedesAction: Boolean? = null
    var succeedsSameType: Boolean? = null
    // Bit 0 of mask0 tracks `data`. It starts as -1 (all bits set), and reading the "data" key
    // clears bit 0 even when the value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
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
        // theme, succeedsSponsor, precedesAction and succeedsSameType reject an explicit null with
        // an exception, but a missing key leaves the local null. A null local later keeps the
        // property's existing value.
        5 -> {
          theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme", "theme",
              reader)
        }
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
        9 -> {
          succeedsSponsor = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("succeedsSponsor", "succeedsSponsor", reader)
        }
        10 -> {
          precedesAction = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("precedesAction", "precedesAction", reader)
        }
        11 -> {
          succeedsSameType = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("succeedsSameType", "succeedsSameType", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result: RadarChartPostCard
    // If "data" was read, -1 AND 0xfffffffe gives 0xfffffffe (-2), so the plain constructor is
    // used with the parsed value, possibly null. If "data" never appeared, mask0 stays -1 and the
    // other branch runs.
    if (mask0 == 0xfffffffe.toInt()) {
      result = RadarChartPostCard(
          data = data
      )
    } else {
      // Some constructor parameters were absent; use the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?: RadarChartPostCard::class.java.getDeclaredConstructor(
          RadarChartPostCard.Data::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { constructorRef = it }
      // mask0 is passed as the int argument with bit 0 still set, and null fills the marker
      // parameter, so the class applies its own default for `data`.
      result = localConstructor.newInstance(
          data,
          mask0,
          null)
    }
    // Every property except data is assigned after construction, so these properties must stay
    // mutable. The Set flags decide whether a nullable value, including null, overrides the
    // default.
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
   * A null card is refused rather than written; wrapping the adapter with nullSafe() is the route
   * for nullable values. Every key is written on each call, and whether null values appear in the
   * output depends on the writer's null handling.
   */
  override fun toJson(writer: JsonWriter, value_: RadarChartPostCard?) {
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
}
