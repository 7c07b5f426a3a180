/*
 * Converts MatchChecklistInputPostCard to and from JSON with Moshi. fromJson matches each key
 * against a fixed option list, decodes its value with a per-type delegate adapter and notes which
 * keys appeared. It then builds the card from data alone and afterwards assigns each inherited
 * property, so absent keys leave the values the new card already has. toJson passes every property
 * to its delegate adapter under fixed key names in a fixed order.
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

class MatchChecklistInputPostCardJsonAdapter(
        moshi: Moshi,
) : JsonAdapter<MatchChecklistInputPostCard>() {
    /**
     * The index of each name here is the branch number in fromJson's when, so reordering this list
     * changes which branch decodes each key; "card_action" feeds the action property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "id", "card_action",
            "alert_action", "size", "theme", "type", "position", "requestViewRefresh", "displayContext")

    private val nullableDataAdapter: JsonAdapter<MatchChecklistInputPostCard.Data?> =
            moshi.adapter<MatchChecklistInputPostCard.Data>(MatchChecklistInputPostCard.Data::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
            moshi.adapter<CtaAction>(CtaAction::class.java, emptySet(), "action")

    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
            moshi.adapter<AlertAction>(AlertAction::class.java, emptySet(), "alertAction")

    /**
     * The size and theme adapters are non-nullable, so fromJson throws on a JSON null for these
     * keys instead of clearing the value.
     */
    private val sizeAdapter: JsonAdapter<PostCard.Size> = moshi.adapter(PostCard.Size::class.java, emptySet(), "size")

    private val themeAdapter: JsonAdapter<PostCard.Theme> = moshi.adapter(PostCard.Theme::class.java, emptySet(), "theme")

    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
            moshi.adapter<PostCardType>(PostCardType::class.java, emptySet(), "type")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "position")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
            "requestViewRefresh")

    private val nullableDisplayContextAdapter: JsonAdapter<PostCard.DisplayContext?> =
            moshi.adapter<PostCard.DisplayContext>(PostCard.DisplayContext::class.java, emptySet(), "displayContext")

    /**
     * Holds the constructor that takes a default mask, looked up once and reused; if two threads
     * race, each does the lookup and one result is kept, with the same effect.
     */
    @Volatile
    private var constructorRef: Constructor<MatchChecklistInputPostCard>? = null

    override fun fromJson(reader: JsonReader): MatchChecklistInputPostCard {
        // The *Set flags separate a key that is absent from a key that is present with null, so an
        // explicit null overwrites the inherited value while an absent key leaves it untouched.
        var idSet = 0
        var actionSet = 0
        var alertActionSet = 0
        var typeSet = 0
        var positionSet = 0
        var displayContextSet = 0
        var data: MatchChecklistInputPostCard.Data? = null
        var id: String?= null
        var action: CtaAction?= null
        var alertAction: AlertAction?= null
        var size: PostCard.Size?= null
        var theme: PostCard.Theme?= null
        var type: PostCardType?= null
        var position: Int?= null
        var requestViewRefresh: Boolean?= null
        var displayContext: PostCard.DisplayContext?= null
        // All bits start set; clearing bit 0 marks the data parameter as supplied, so its default
        // must not be applied.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    idSet = 1
                }
                2 -> {
                    action = nullableCtaActionAdapter.fromJson(reader)
                    actionSet = 1
                }
                3 -> {
                    alertAction = nullableAlertActionAdapter.fromJson(reader)
                    alertActionSet = 1
                }
                // These three need no flag, because a null read throws, so a null local can only
                // mean the key never appeared.
                4 -> size = sizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
                5 -> theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme", "theme", reader)
                6 -> {
                    type = nullablePostCardTypeAdapter.fromJson(reader)
                    typeSet = 1
                }
                7 -> {
                    position = nullableIntAdapter.fromJson(reader)
                    positionSet = 1
                }
                8 ->
                    requestViewRefresh = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("requestViewRefresh", "requestViewRefresh", reader)
                9 -> {
                    displayContext = nullableDisplayContextAdapter.fromJson(reader)
                    displayContextSet = 1
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe is -1 with only bit 0 cleared, meaning "data" was read, so the plain
        // constructor is called. With no "data" key the mask stays -1, and the mask-taking
        // constructor fills in data's default of null.
        val cardPostCard = if (mask0 == 0xfffffffe.toInt()) {
            MatchChecklistInputPostCard(
                data,
            )
        } else {
            val localConstructor: Constructor<MatchChecklistInputPostCard> =
                this.constructorRef ?: MatchChecklistInputPostCard::class.java.getDeclaredConstructor(MatchChecklistInputPostCard.Data::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                data,
                mask0,
                null)
        }
        // The constructor takes only data, so the inherited properties are assigned afterwards,
        // one at a time and only when their key appeared.
        if (idSet != 0) {
            cardPostCard.id = id
        }
        if (actionSet != 0) {
            cardPostCard.action = action
        }
        if (alertActionSet != 0) {
            cardPostCard.alertAction = alertAction
        }
        // A missing "size" leaves size null here, so the card keeps the value it already has.
        cardPostCard.size = size ?: cardPostCard.size
        cardPostCard.theme = theme ?: cardPostCard.theme
        if (typeSet != 0) {
            cardPostCard.type = type
        }
        if (positionSet != 0) {
            cardPostCard.position = position
        }
        cardPostCard.requestViewRefresh = requestViewRefresh ?: cardPostCard.requestViewRefresh
        if (displayContextSet != 0) {
            cardPostCard.displayContext = displayContext
        }
        return cardPostCard
    }

    /**
     * A null card is rejected outright; callers that may pass null need the adapter wrapped with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: MatchChecklistInputPostCard?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Key names match those that fromJson accepts, so this output can be read back by
        // fromJson.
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

    override fun toString(): String = buildString(72) {
  append("GeneratedJsonAdapter(").append("MatchChecklistInputPostCard").append(')')
 }
}
