/*
 * Reads and writes UserListPostCard as JSON through Moshi, handing each field to an adapter
 * obtained from the Moshi instance. fromJson collects values into locals and builds the card
 * through a constructor that takes only data. It then copies the inherited PostCard properties
 * onto the card, touching each one only when its key appeared. A reflected defaults constructor is
 * cached in a volatile field shared by all calls, and toJson writes the same ten keys in the same
 * order as the options list.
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

class UserListPostCardJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserListPostCard>() {

    /**
     * The index of each name here is the branch number in fromJson's when, so any reorder must
     * renumber the branches; card_action and alert_action feed the action and alertAction
     * properties.
     */
    private val options = JsonReader.Options.of(
        "data",
        "id",
        "card_action",
        "alert_action",
        "size",
        "theme",
        "type",
        "position",
        "requestViewRefresh",
        "displayContext",
    )

    private val nullableDataAdapter: JsonAdapter<UserListPostCard.Data?> = moshi.adapter(UserListPostCard.Data::class.java, emptySet(), "data")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = moshi.adapter(CtaAction::class.java, emptySet(), "action")
    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> = moshi.adapter(AlertAction::class.java, emptySet(), "alertAction")
    /**
     * Size, theme and requestViewRefresh use non-null adapters, so fromJson rejects an explicit
     * null for those keys.
     */
    private val sizeAdapter: JsonAdapter<PostCard.Size> = moshi.adapter(PostCard.Size::class.java, emptySet(), "size")
    private val themeAdapter: JsonAdapter<PostCard.Theme> = moshi.adapter(PostCard.Theme::class.java, emptySet(), "theme")
    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> = moshi.adapter(PostCardType::class.java, emptySet(), "type")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "position")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "requestViewRefresh")
    private val nullableDisplayContextAdapter: JsonAdapter<PostCard.DisplayContext?> = moshi.adapter(PostCard.DisplayContext::class.java, emptySet(), "displayContext")

    /**
     * Cached defaults constructor; a race between threads at worst repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<UserListPostCard>? = null

    override fun fromJson(reader: JsonReader): UserListPostCard {
        var data: UserListPostCard.Data? = null
        var id: String? = null
        // Each Set flag separates an absent key from an explicit null, so a JSON null can still
        // clear a property while a missing key keeps the constructor's value.
        var idSet = false
        var action: CtaAction? = null
        var actionSet = false
        var alertAction: AlertAction? = null
        var alertActionSet = false
        var size: PostCard.Size? = null
        var theme: PostCard.Theme? = null
        var type: PostCardType? = null
        var typeSet = false
        var position: Int? = null
        var positionSet = false
        var requestViewRefresh: Boolean? = null
        var displayContext: PostCard.DisplayContext? = null
        var displayContextSet = false

        // Bit 0 set means data was not read and must take its default; all bits start set.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    // Clearing bit 0 turns -1 into -2, the value the check after the loop looks
                    // for.
                    mask0 = mask0 and 0x00000001.inv()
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
                    // A null value here throws, while a missing key leaves size null so the card's
                    // own default survives below.
                    size = sizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)

                }
                5 -> {
                    theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme", "theme", reader)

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
                    requestViewRefresh = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestViewRefresh", "requestViewRefresh", reader)

                }
                9 -> {
                    displayContext = nullableDisplayContextAdapter.fromJson(reader)
                    displayContextSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All constructor parameters present: call the constructor directly, otherwise use the defaults one
        val result: UserListPostCard = if (mask0 == -2) {
            UserListPostCard(data = data)
        } else {
            // Reached when data was absent: the synthetic constructor gets data, the mask (-1, so
            // Kotlin applies data's default) and null for the marker, and is looked up once and
            // then cached.
            val localConstructor = constructorRef ?: UserListPostCard::class.java.getDeclaredConstructor(UserListPostCard.Data::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(
                data, mask0, null)
        }
        // Inherited properties are not constructor parameters, so they are set on the built card;
        // the Set-flagged ones change only when their key appeared.
        return result.apply {
            if (idSet) this.id = id
            if (actionSet) this.action = action
            if (alertActionSet) this.alertAction = alertAction
            // Size, theme and requestViewRefresh cannot hold a parsed null, so null here means the
            // key was absent and the existing value is kept.
            this.size = size ?: this.size
            this.theme = theme ?: this.theme
            if (typeSet) this.type = type
            if (positionSet) this.position = position
            this.requestViewRefresh = requestViewRefresh ?: this.requestViewRefresh
            if (displayContextSet) this.displayContext = displayContext
        }
    }

    /**
     * A null card throws; callers needing null output use the nullSafe wrapper, as the message
     * says.
     */
    override fun toJson(writer: JsonWriter, value_: UserListPostCard?) {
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

    override fun toString(): String {
        return "GeneratedJsonAdapter(UserListPostCard)"
    }
}
