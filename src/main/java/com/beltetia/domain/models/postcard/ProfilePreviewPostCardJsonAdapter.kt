/*
 * Converts ProfilePreviewPostCard to and from a JSON object holding its own data member plus nine
 * card properties that it inherits as mutable fields. fromJson streams each known key into a
 * local, builds the card through a constructor that takes only data, then copies the other values
 * onto the result. A bit mask and per-field set flags record which keys appeared, so absent keys
 * keep the card's defaults while explicit JSON nulls overwrite them. toJson writes all ten keys in
 * a fixed order.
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

class ProfilePreviewPostCardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProfilePreviewPostCard>() {

    /**
     * Two JSON names differ from their properties: card_action fills action and alert_action fills
     * alertAction. The when branches in fromJson follow this index order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "id", "card_action", "alert_action", "size",
        "theme", "type", "position", "requestViewRefresh", "displayContext")
    private val nullableDataAdapter: JsonAdapter<ProfilePreviewPostCard.Data?> =
        moshi.adapter(ProfilePreviewPostCard.Data::class.java, emptySet(), "data")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")
    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
        moshi.adapter(CtaAction::class.java, emptySet(), "action")
    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
        moshi.adapter(AlertAction::class.java, emptySet(), "alertAction")
    /**
     * Size, Theme and Boolean use non-null adapters, so a JSON null for size, theme or
     * requestViewRefresh throws instead of being stored.
     */
    private val sizeAdapter: JsonAdapter<PostCard.Size> =
        moshi.adapter(PostCard.Size::class.java, emptySet(), "size")
    private val themeAdapter: JsonAdapter<PostCard.Theme> =
        moshi.adapter(PostCard.Theme::class.java, emptySet(), "theme")
    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
        moshi.adapter(PostCardType::class.java, emptySet(), "type")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "position")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "requestViewRefresh")
    private val nullableDisplayContextAdapter: JsonAdapter<PostCard.DisplayContext?> =
        moshi.adapter(PostCard.DisplayContext::class.java, emptySet(), "displayContext")

    @Volatile
    private var constructorRef: Constructor<ProfilePreviewPostCard>? = null

    override fun fromJson(reader: JsonReader): ProfilePreviewPostCard {
        var data: ProfilePreviewPostCard.Data? = null
        var id: String? = null
        var action: CtaAction? = null
        var alertAction: AlertAction? = null
        var size: PostCard.Size? = null
        var theme: PostCard.Theme? = null
        var type: PostCardType? = null
        var position: Int? = null
        var requestViewRefresh: Boolean? = null
        var displayContext: PostCard.DisplayContext? = null
        reader.beginObject()
        // Every bit starts set, meaning "use the default"; only bit 0 is used, and it stands for
        // data, the sole constructor parameter with a default.
        var mask: Int = -1
        // Set flags tell an absent key from one present with JSON null, since both leave the local
        // null.
        var id_set: Byte = 0
        var action_set: Byte = 0
        var alertAction_set: Byte = 0
        var type_set: Byte = 0
        var position_set: Byte = 0
        var displayContext_set: Byte = 0
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    // Bit 0 is cleared even when data is JSON null, so an explicit null still
                    // selects the plain constructor below.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    id_set = 1
                }
                2 -> {
                    action = nullableCtaActionAdapter.fromJson(reader)
                    action_set = 1
                }
                3 -> {
                    alertAction = nullableAlertActionAdapter.fromJson(reader)
                    alertAction_set = 1
                }
                4 -> size = sizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size",
                    reader)
                5 -> theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme",
                    "theme", reader)
                6 -> {
                    type = nullablePostCardTypeAdapter.fromJson(reader)
                    type_set = 1
                }
                7 -> {
                    position = nullableIntAdapter.fromJson(reader)
                    position_set = 1
                }
                8 -> requestViewRefresh = booleanAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("requestViewRefresh", "requestViewRefresh", reader)
                9 -> {
                    displayContext = nullableDisplayContextAdapter.fromJson(reader)
                    displayContext_set = 1
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: ProfilePreviewPostCard
        // Example: with data present, mask is 0xfffffffe and the plain constructor runs; with data
        // absent, mask stays -1 (0xffffffff) and the reflective branch runs.
        if (mask == 0xfffffffe.toInt()) {
            // All parameters with defaults were present, so the primary constructor can be used.
            result = ProfilePreviewPostCard(data = data)
        } else {
            // The Int parameter carries the mask and the marker parameter selects the
            // default-argument constructor; with bit 0 still set, that constructor applies data's
            // declared default.
            val localConstructor: Constructor<ProfilePreviewPostCard> = constructorRef ?:
            ProfilePreviewPostCard::class.java.getDeclaredConstructor(ProfilePreviewPostCard.Data::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            result = localConstructor.newInstance(data, mask, null)
        }
        // Each property is assigned only when its key appeared, so a missing id keeps whatever
        // value the card already holds, while "id":null clears it.
        if (id_set.toInt() != 0) {
            result.id = id
        }
        if (action_set.toInt() != 0) {
            result.action = action
        }
        if (alertAction_set.toInt() != 0) {
            result.alertAction = alertAction
        }
        // A null local here can only mean the key was absent, because a JSON null already threw,
        // so the card's current value is kept.
        result.size = size ?: result.size
        result.theme = theme ?: result.theme
        if (type_set.toInt() != 0) {
            result.type = type
        }
        if (position_set.toInt() != 0) {
            result.position = position
        }
        result.requestViewRefresh = requestViewRefresh ?: result.requestViewRefresh
        if (displayContext_set.toInt() != 0) {
            result.displayContext = displayContext
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ProfilePreviewPostCard?) {
        // Rejects a null card instead of writing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, nullable ones included; whether a null value keeps its key in the
        // output depends on the writer's serializeNulls setting.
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

    /**
     * 52 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("ProfilePreviewPostCard").append(')')
    }
}
