/*
 * Converts EventHeaderPostCard to and from JSON objects with Moshi, handing each field to an
 * adapter obtained from the supplied Moshi instance. Reading matches keys against a fixed name
 * table and builds the card from its data field alone. It picks the plain constructor or the
 * synthetic defaults constructor depending on whether data appeared, then assigns the other nine
 * properties onto the new object. Writing emits all ten keys in a fixed order. The only mutable
 * state is a cached reflective constructor that later reads reuse.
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

public class EventHeaderPostCardJsonAdapter(moshi: Moshi) : JsonAdapter<EventHeaderPostCard>() {
  /**
   * The index order here is what selectName returns, and it must match the when branches in
   * fromJson. card_action and alert_action are the JSON names for the action and alertAction
   * properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "id", "card_action",
      "alert_action", "size", "theme", "type", "position", "requestViewRefresh",
      "displayContext")

  private val nullableDataAdapter: JsonAdapter<EventHeaderPostCard.Data?> =
      moshi.adapter<EventHeaderPostCard.Data?>(EventHeaderPostCard.Data::class.java, emptySet(),
      "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "id")

  private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
      moshi.adapter<CtaAction?>(CtaAction::class.java, emptySet(), "action")

  private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
      moshi.adapter<AlertAction?>(AlertAction::class.java, emptySet(), "alertAction")

  private val sizeAdapter: JsonAdapter<PostCard.Size> = moshi.adapter<PostCard.Size>(PostCard.Size::class.java,
      emptySet(), "size")

  private val themeAdapter: JsonAdapter<PostCard.Theme> = moshi.adapter<PostCard.Theme>(PostCard.Theme::class.java,
      emptySet(), "theme")

  private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
      moshi.adapter<PostCardType?>(PostCardType::class.java, emptySet(), "type")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "position")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "requestViewRefresh")

  private val nullableDisplayContextAdapter: JsonAdapter<PostCard.DisplayContext?> =
      moshi.adapter<PostCard.DisplayContext?>(PostCard.DisplayContext::class.java, emptySet(),
      "displayContext")

  /**
   * This is the synthetic constructor that takes data, a default mask and the marker. It is looked
   * up by reflection on the first read that lacks data and then reused. It is volatile so other
   * threads see the cached reference.
   */
  @Volatile
  private var constructorRef: Constructor<EventHeaderPostCard>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("EventHeaderPostCard").append(')')
    }

  override fun fromJson(reader: JsonReader): EventHeaderPostCard {
    var data0: EventHeaderPostCard.Data? = null
    var id1: String? = null
    var action2: CtaAction? = null
    var alertAction3: AlertAction? = null
    var size4: PostCard.Size? = null
    var theme5: PostCard.Theme? = null
    var type6: PostCardType? = null
    var position7: Int? = null
    var requestViewRefresh8: Boolean? = null
    var displayContext9: PostCard.DisplayContext? = null
    reader.beginObject()
    // Bit 0 cleared means data was read; data is the only field passed to the constructor, so it
    // is the only bit tracked. The other nullable fields use the *_set flags instead, so an
    // explicit JSON null can be told apart from a missing key.
    var mask0 = -1
    var id_set = false
    var action_set = false
    var alertAction_set = false
    var type_set = false
    var position_set = false
    var displayContext_set = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // data
        0 -> {
          data0 = nullableDataAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        // id
        1 -> {
          id1 = nullableStringAdapter.fromJson(reader)
          id_set = true
        }
        // action
        2 -> {
          action2 = nullableCtaActionAdapter.fromJson(reader)
          action_set = true
        }
        // alertAction
        3 -> {
          alertAction3 = nullableAlertActionAdapter.fromJson(reader)
          alertAction_set = true
        }
        // size
        4 -> {
          // A key that is present with a null value throws here. A missing key leaves size4 null,
          // so the value the constructor set survives the assignment after construction.
          size4 = sizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
        }
        // theme
        5 -> {
          theme5 = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme", "theme",
              reader)
        }
        // type
        6 -> {
          type6 = nullablePostCardTypeAdapter.fromJson(reader)
          type_set = true
        }
        // position
        7 -> {
          position7 = nullableIntAdapter.fromJson(reader)
          position_set = true
        }
        // requestViewRefresh
        8 -> {
          requestViewRefresh8 = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("requestViewRefresh", "requestViewRefresh", reader)
        }
        // displayContext
        9 -> {
          displayContext9 = nullableDisplayContextAdapter.fromJson(reader)
          displayContext_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result: EventHeaderPostCard
    // Example: with data in the input, mask0 is -1 with bit 0 cleared, which is 0xfffffffe, so the
    // constructor is called directly. Without data, mask0 stays -1 and the synthetic constructor
    // substitutes the default for data.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      result = EventHeaderPostCard(
        data = data0
      )
    } else {
      // Reflection fallback for when parameters with defaults are absent
      val localConstructor: Constructor<EventHeaderPostCard> = this.constructorRef ?:
          EventHeaderPostCard::class.java.getDeclaredConstructor(EventHeaderPostCard.Data::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      result = localConstructor.newInstance(
        data0, // data
      mask0, // $mask
      null // $DefaultConstructorMarker
      ) as EventHeaderPostCard
    }
    // The remaining properties are set after construction. A nullable field is overwritten only
    // when its key appeared, even with a null value, while an absent key keeps whatever the
    // constructor set.
    return result.apply {
      if (id_set) {
        this.id = id1
      }
      if (action_set) {
        this.action = action2
      }
      if (alertAction_set) {
        this.alertAction = alertAction3
      }
      // The elvis keeps the current value when the key was missing. A present key always has a
      // non-null value here, because null was rejected while reading.
      this.size = size4 ?: this.size
      this.theme = theme5 ?: this.theme
      if (type_set) {
        this.type = type6
      }
      if (position_set) {
        this.position = position7
      }
      this.requestViewRefresh = requestViewRefresh8 ?: this.requestViewRefresh
      if (displayContext_set) {
        this.displayContext = displayContext9
      }
    }
  }

  /**
   * Each key is written on every call, even when its value is null, in a fixed order. The key
   * names match the table used for reading, so written output maps back to the same properties.
   */
  override fun toJson(writer: JsonWriter, value_: EventHeaderPostCard?) {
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
    sizeAdapter.toJson(writer, value_.size)
    writer.name("theme")
    themeAdapter.toJson(writer, value_.theme)
    writer.name("type")
    nullablePostCardTypeAdapter.toJson(writer, value_.type)
    writer.name("position")
    nullableIntAdapter.toJson(writer, value_.position)
    writer.name("requestViewRefresh")
    booleanAdapter.toJson(writer, value_.requestViewRefresh)
    writer.name("displayContext")
    nullableDisplayContextAdapter.toJson(writer, value_.displayContext)
    writer.endObject()
  }
}
