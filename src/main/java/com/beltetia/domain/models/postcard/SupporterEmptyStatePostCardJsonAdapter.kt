/*
 * Converts JSON objects to SupporterEmptyStatePostCard and back with Moshi. fromJson matches each
 * key by its index in options and reads it with a per-type adapter. It then builds the card from
 * the single constructor argument nothing and sets the other fields afterwards. toJson writes
 * every field under the same keys. Separate flags record which nullable keys were present, so an
 * absent key keeps the card's current value while an explicit null overwrites it.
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

class SupporterEmptyStatePostCardJsonAdapter(moshi: Moshi) : JsonAdapter<SupporterEmptyStatePostCard>() {
    /**
     * Position in this list is the index selectName returns in fromJson, so any reordering must be
     * matched in the when branches; the keys card_action and alert_action feed the action and
     * alertAction properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nothing", "id", "card_action",
            "alert_action", "size", "theme", "type", "position", "requestViewRefresh", "displayContext")

    /**
     * Shared by the nothing and id fields; the last argument only names the field in error
     * messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "nothing")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = moshi.adapter(CtaAction::class.java, emptySet(),
            "action")

    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> = moshi.adapter(AlertAction::class.java,
            emptySet(), "alertAction")

    private val sizeAdapter: JsonAdapter<PostCard.Size> = moshi.adapter(PostCard.Size::class.java, emptySet(), "size")

    private val themeAdapter: JsonAdapter<PostCard.Theme> = moshi.adapter(PostCard.Theme::class.java, emptySet(),
            "theme")

    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> = moshi.adapter(PostCardType::class.java,
            emptySet(), "type")

    /**
     * Boxed Int type, so a JSON null can be read into position.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "position")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
            "requestViewRefresh")

    private val nullableDisplayContextAdapter: JsonAdapter<PostCard.DisplayContext?> = moshi.adapter(PostCard.DisplayContext::class.java,
            emptySet(), "displayContext")

    @Volatile
    private var constructorRef: Constructor<SupporterEmptyStatePostCard>? = null

    override fun fromJson(reader: JsonReader): SupporterEmptyStatePostCard {
        var nothing: String? = null
        var id: String? = null
        var action: CtaAction? = null
        var alertAction: AlertAction? = null
        var size: PostCard.Size? = null
        var theme: PostCard.Theme? = null
        var type: PostCardType? = null
        var position: Int? = null
        var requestViewRefresh: kotlin.Boolean? = null
        var displayContext: PostCard.DisplayContext? = null
        // Starts with every bit set and bit 0 is cleared when nothing is read; a set bit tells the
        // defaults constructor to use that parameter's declared default.
        var mask0 = -1
        // mask1 to mask6 are presence flags for id, action, alertAction, type, position and
        // displayContext, so a read null can be told apart from an absent key.
        var mask1 = 0
        var mask2 = 0
        var mask3 = 0
        var mask4 = 0
        var mask5 = 0
        var mask6 = 0

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    nothing = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask1 = 0x00000001
                }
                2 -> {
                    action = nullableCtaActionAdapter.fromJson(reader)
                    mask2 = 0x00000001
                }
                3 -> {
                    alertAction = nullableAlertActionAdapter.fromJson(reader)
                    mask3 = 0x00000001
                }
                4 -> {
                    // Size may be absent but never null: a JSON null throws here, and absence
                    // keeps the constructed card's value.
                    size = sizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
                }
                5 -> {
                    theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme", "theme", reader)
                }
                6 -> {
                    type = nullablePostCardTypeAdapter.fromJson(reader)
                    mask4 = 0x00000001
                }
                7 -> {
                    position = nullableIntAdapter.fromJson(reader)
                    mask5 = 0x00000001
                }
                8 -> {
                    requestViewRefresh = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("requestViewRefresh", "requestViewRefresh", reader)
                }
                9 -> {
                    displayContext = nullableDisplayContextAdapter.fromJson(reader)
                    mask6 = 0x00000001
                }
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    // The value must be skipped too, or the next selectName would land on a value
                    // instead of a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"nothing":"x"} leaves mask0 at 0xfffffffe and takes the plain constructor; {}
        // leaves it at -1, so the reflective constructor runs and nothing gets its declared
        // default.
        val result = if (mask0 == 0xfffffffe.toInt()) {
            SupporterEmptyStatePostCard(nothing)
        } else {
            val localConstructorRef = constructorRef
            val constructor: Constructor<SupporterEmptyStatePostCard> = localConstructorRef ?: SupporterEmptyStatePostCard::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            // The trailing null fills the marker parameter that the defaults constructor requires.
            constructor.newInstance(nothing, mask0, null)
        }
        // Assigning only when the key was seen keeps the constructor's default for absent keys.
        if (mask1 != 0) {
            result.id = id
        }
        if (mask2 != 0) {
            result.action = action
        }
        if (mask3 != 0) {
            result.alertAction = alertAction
        }
        // size is null here only when the key was absent, since a read null already threw above.
        result.size = size ?: result.size
        result.theme = theme ?: result.theme
        if (mask4 != 0) {
            result.type = type
        }
        if (mask5 != 0) {
            result.position = position
        }
        result.requestViewRefresh = requestViewRefresh ?: result.requestViewRefresh
        if (mask6 != 0) {
            result.displayContext = displayContext
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: SupporterEmptyStatePostCard?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, nullable ones included; whether nulls reach the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("nothing")
        nullableStringAdapter.toJson(writer, value.nothing)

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

    override fun toString(): String {
        // Label shown when the adapter is printed, for example in logs.
        return "GeneratedJsonAdapter(SupporterEmptyStatePostCard)"
    }
}
