/*
 * Reads and writes TileLeaguePostcard objects as JSON through Moshi, handing each field to a
 * per-type adapter built once in the constructor. fromJson first gathers every known key into
 * locals. It then builds the object from data alone, using either the plain constructor or a
 * cached reflective one that applies defaults. Only after that does it assign the remaining
 * mutable properties. toJson writes the same ten keys in a fixed order, so fromJson can read back
 * what it produces.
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

class TileLeaguePostcardJsonAdapter(moshi: Moshi) : JsonAdapter<TileLeaguePostcard>() {
    /**
     * Key order fixes the index that selectName returns: "data" is 0 and "displayContext" is 9,
     * matching the when branches in fromJson; "card_action" and "alert_action" fill the action and
     * alertAction properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data","id","card_action",
            "alert_action","size","theme","type","position","requestViewRefresh","displayContext")

    private val nullableDataAdapter: JsonAdapter<TileLeaguePostcard.Data?> =
            moshi.adapter(TileLeaguePostcard.Data::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
            moshi.adapter(CtaAction::class.java, emptySet(), "action")

    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
            moshi.adapter(AlertAction::class.java, emptySet(), "alertAction")

    private val sizeAdapter: JsonAdapter<PostCard.Size> = moshi.adapter(PostCard.Size::class.java,
            emptySet(), "size")

    private val themeAdapter: JsonAdapter<PostCard.Theme> =
            moshi.adapter(PostCard.Theme::class.java, emptySet(), "theme")

    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
            moshi.adapter(PostCardType::class.java, emptySet(), "type")

    /**
     * javaObjectType selects the boxed Integer adapter rather than the primitive int one, so a
     * JSON null for position can be carried as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "position")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "requestViewRefresh")

    private val nullableDisplayContextAdapter: JsonAdapter<PostCard.DisplayContext?> =
            moshi.adapter(PostCard.DisplayContext::class.java, emptySet(), "displayContext")

    @Volatile
    private var constructorRef: Constructor<TileLeaguePostcard>? = null

    override fun fromJson(reader: JsonReader): TileLeaguePostcard {
        var data: TileLeaguePostcard.Data? = null
        var id: String? = null
        // Each *Set flag separates an absent key from an explicit JSON null: only when the key
        // appeared is the decoded value, null included, copied onto the result.
        var idSet = false
        var action: CtaAction? = null
        var actionSet = false
        var alertAction: AlertAction? = null
        var alertActionSet = false
        // size, theme and requestViewRefresh have no flag because a JSON null for them is
        // rejected, so null here can only mean the key was absent.
        var size: PostCard.Size? = null
        var theme: PostCard.Theme? = null
        var type: PostCardType? = null
        var typeSet = false
        var position: Int? = null
        var positionSet = false
        var requestViewRefresh: Boolean? = null
        var displayContext: PostCard.DisplayContext? = null
        var displayContextSet = false
        // All bits set means every constructor parameter is still missing; clearing a bit marks
        // that parameter as supplied.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped together with their values; a repeated key
            // simply overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    // Bit 0 cleared: "data" was present in the JSON.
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
                    size = sizeAdapter.fromJson(reader)
                    if (size == null) {
                        // An explicit null for a non-null property stops parsing with a
                        // JsonDataException that names the property and the reader path.
                        throw Util.unexpectedNull("size", "size", reader)
                    }
                }
                5 -> {
                    theme = themeAdapter.fromJson(reader)
                    if (theme == null) {
                        throw Util.unexpectedNull("theme", "theme", reader)
                    }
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
                    requestViewRefresh = booleanAdapter.fromJson(reader)
                    if (requestViewRefresh == null) {
                        throw Util.unexpectedNull("requestViewRefresh", "requestViewRefresh", reader)
                    }
                }
                9 -> {
                    displayContext = nullableDisplayContextAdapter.fromJson(reader)
                    displayContextSet = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: TileLeaguePostcard
        // -2 is -1 with only bit 0 cleared, meaning data was present, so the ordinary constructor
        // is enough; for example {"data":{...}} gives -2, while {"id":"x"} leaves -1 and takes the
        // defaults path below.
        if (mask0 == -2) {
            result = TileLeaguePostcard(data = data)
        } else {
            // Missing constructor arguments fall back to their defaults via the synthetic constructor.
            val localConstructor: Constructor<TileLeaguePostcard> = this.constructorRef
                    ?: TileLeaguePostcard::class.java.getDeclaredConstructor(TileLeaguePostcard.Data::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter, and the mask tells the constructor
            // which arguments to replace with their declared defaults.
            result = localConstructor.newInstance(data, mask0, null)
        }
        if (idSet) {
            result.id = id
        }
        if (actionSet) {
            result.action = action
        }
        if (alertActionSet) {
            result.alertAction = alertAction
        }
        // When the key was absent, these non-null properties keep whatever value the constructed
        // object already holds.
        result.size = size ?: result.size
        result.theme = theme ?: result.theme
        if (typeSet) {
            result.type = type
        }
        if (positionSet) {
            result.position = position
        }
        result.requestViewRefresh = requestViewRefresh ?: result.requestViewRefresh
        if (displayContextSet) {
            result.displayContext = displayContext
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: TileLeaguePostcard?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is handed to the writer on each call even when its value is null; whether a
        // null pair is actually emitted depends on the writer's serializeNulls setting.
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
     * The capacity of 47 only presizes the builder and does not change the text.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("TileLeaguePostcard").append(')')
    }
}
