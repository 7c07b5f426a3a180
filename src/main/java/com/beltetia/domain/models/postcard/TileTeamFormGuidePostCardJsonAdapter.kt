/*
 * Reads and writes TileTeamFormGuidePostCard as a JSON object through Moshi. fromJson matches each
 * key against a fixed name list and decodes it with a delegate adapter for that type. It records
 * which keys appeared in two bit masks, builds the card, then assigns the remaining card
 * properties afterwards. toJson writes all ten keys in the same order as the name list.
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

class TileTeamFormGuidePostCardJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TileTeamFormGuidePostCard>() {
  /**
   * selectName returns a key's index in this list, so the branch numbers in fromJson depend on
   * this exact order; a key not in the list yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "id", "card_action",
      "alert_action", "size", "theme", "type", "position", "requestViewRefresh",
      "displayContext")

  private val nullableDataAdapter: JsonAdapter<TeamFormGuidePostCard.Data?> =
      moshi.adapter<TeamFormGuidePostCard.Data>(TeamFormGuidePostCard.Data::class.java, emptySet(),
      "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
      moshi.adapter(CtaAction::class.java, emptySet(), "action")

  private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
      moshi.adapter(AlertAction::class.java, emptySet(), "alertAction")

  private val sizeAdapter: JsonAdapter<PostCard.Size> =
      moshi.adapter(PostCard.Size::class.java, emptySet(), "size")

  private val themeAdapter: JsonAdapter<PostCard.Theme> =
      moshi.adapter(PostCard.Theme::class.java, emptySet(), "theme")

  private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
      moshi.adapter(PostCardType::class.java, emptySet(), "type")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "position")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "requestViewRefresh")

  private val nullableDisplayContextAdapter: JsonAdapter<PostCard.DisplayContext?> =
      moshi.adapter(PostCard.DisplayContext::class.java, emptySet(), "displayContext")

  /**
   * The defaults constructor is looked up by reflection the first time it is needed and then
   * reused; volatile makes the stored reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<TileTeamFormGuidePostCard>? = null

  override fun fromJson(reader: JsonReader): TileTeamFormGuidePostCard {
    var result: TileTeamFormGuidePostCard?
    var mask = -1
    var data: TeamFormGuidePostCard.Data? = null
    var id: String? = null
    var action: CtaAction? = null
    var alertAction: AlertAction? = null
    var size: PostCard.Size? = null
    var theme: PostCard.Theme? = null
    var type: PostCardType? = null
    var position: Int? = null
    var requestViewRefresh: Boolean? = null
    var displayContext: PostCard.DisplayContext? = null
    // mask0 covers the nullable non-constructor keys, with bit n for the key at index n in
    // options: id is index 1 and clears 0x2, and displayContext is index 9 and clears 0x200.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableDataAdapter.fromJson(reader)
          // Clearing bit 0 marks data as present even when its JSON value is null; while the bit
          // stays set, the defaults constructor uses the declared default for data instead of the
          // passed value.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          action = nullableCtaActionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          alertAction = nullableAlertActionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // size, theme and requestViewRefresh get no mask bit. A JSON null for them throws a
          // JsonDataException naming the key, and an absent key leaves the local null so the value
          // from construction stays.
          size = sizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
        }
        5 -> {
          theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme", "theme",
              reader)
        }
        6 -> {
          type = nullablePostCardTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          position = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          requestViewRefresh = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("requestViewRefresh", "requestViewRefresh", reader)
        }
        9 -> {
          displayContext = nullableDisplayContextAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The primary constructor is used only when data was read, which makes mask exactly
    // 0xfffffffe; otherwise the synthetic constructor receives the mask so Kotlin supplies the
    // default for data.
    if (mask == 0xfffffffe.toInt()) {
      result = TileTeamFormGuidePostCard(data)
    } else {
      val localConstructor: Constructor<TileTeamFormGuidePostCard> = this.constructorRef ?:
          TileTeamFormGuidePostCard::class.java.getDeclaredConstructor(TeamFormGuidePostCard.Data::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The trailing null fills the DefaultConstructorMarker parameter of the synthetic
      // constructor.
      result = localConstructor.newInstance(data,
          mask,
          null)
    }
    // A cleared bit means the key appeared, so an explicit null still overwrites the property. For
    // {"id": null}, mask0 becomes 0xfffffffd, mask0 and 0x2 is 0, and id is set to null; a missing
    // key keeps what construction produced.
    if (mask0 and 0x2 == 0) {
      result.id = id
    }
    if (mask0 and 0x4 == 0) {
      result.action = action
    }
    if (mask0 and 0x8 == 0) {
      result.alertAction = alertAction
    }
    result.size = size ?: result.size
    result.theme = theme ?: result.theme
    if (mask0 and 0x40 == 0) {
      result.type = type
    }
    if (mask0 and 0x80 == 0) {
      result.position = position
    }
    result.requestViewRefresh = requestViewRefresh ?: result.requestViewRefresh
    if (mask0 and 0x200 == 0) {
      result.displayContext = displayContext
    }
    return result
  }

  /**
   * Writes all ten properties under the same names that fromJson reads, including "card_action"
   * and "alert_action" for action and alertAction; null values go through the nullable delegates,
   * and whether their names are emitted depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: TileTeamFormGuidePostCard?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableDataAdapter.toJson(writer, value.data)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("card_action")
    nullableCtaActionAdapter.toJson(writer, value.action)
    writer.name("alert_action")
    nullableAlertActionAdapter.toJson(writer, value.alertAction)
    writer.name("size")
    sizeAdapter.toJson(writer, value.size)
    writer.name("theme")
    themeAdapter.toJson(writer, value.theme)
    writer.name("type")
    nullablePostCardTypeAdapter.toJson(writer, value.type)
    writer.name("position")
    nullableIntAdapter.toJson(writer, value.position)
    writer.name("requestViewRefresh")
    booleanAdapter.toJson(writer, value.requestViewRefresh)
    writer.name("displayContext")
    nullableDisplayContextAdapter.toJson(writer, value.displayContext)
    writer.endObject()
  }

  /**
   * The builder size is only an initial capacity, and the text is fixed for every call.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("TileTeamFormGuidePostCard").append(')') }
}
