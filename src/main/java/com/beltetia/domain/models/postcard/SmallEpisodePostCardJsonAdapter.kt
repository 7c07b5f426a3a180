/*
 * Reads and writes SmallEpisodePostCard as a JSON object through Moshi, handing each field to an
 * adapter fetched from the Moshi instance once at construction. fromJson matches each key against
 * a fixed name list and keeps every value in a local, along with a flag for whether the key was
 * present. It then builds the card, either directly or through a cached defaults constructor
 * depending on whether "data" was read. After that it assigns only the mutable properties that
 * appeared. toJson writes all ten keys in a fixed order, and unknown keys are skipped when
 * reading.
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

@Suppress("unused")
class SmallEpisodePostCardJsonAdapter(moshi: Moshi) : JsonAdapter<SmallEpisodePostCard>() {
    /**
     * selectName returns the index of the matched name in this list, and the when branches in
     * fromJson depend on that order, so reordering or inserting names shifts every branch;
     * "card_action" and "alert_action" feed the properties action and alertAction.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "id", "card_action", "alert_action", "size", "theme", "type", "position", "requestViewRefresh", "displayContext")
    private val nullableDataAdapter: JsonAdapter<SmallEpisodePostCard.Data?> =
        moshi.adapter(SmallEpisodePostCard.Data::class.java, emptySet(), "data")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
        moshi.adapter(CtaAction::class.java, emptySet(), "action")
    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
        moshi.adapter(AlertAction::class.java, emptySet(), "alertAction")
    /**
     * sizeAdapter, themeAdapter and booleanAdapter are typed non-null, so fromJson throws
     * unexpectedNull when the JSON holds an explicit null for size, theme or requestViewRefresh.
     */
    private val sizeAdapter: JsonAdapter<PostCard.Size> =
        moshi.adapter(PostCard.Size::class.java, emptySet(), "size")
    private val themeAdapter: JsonAdapter<PostCard.Theme> =
        moshi.adapter(PostCard.Theme::class.java, emptySet(), "theme")
    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
        moshi.adapter(PostCardType::class.java, emptySet(), "type")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "position")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "requestViewRefresh")
    private val nullableDisplayContextAdapter: JsonAdapter<PostCard.DisplayContext?> =
        moshi.adapter(PostCard.DisplayContext::class.java, emptySet(), "displayContext")

    @Volatile
    private var constructorRef: Constructor<SmallEpisodePostCard>? = null

    override fun fromJson(reader: JsonReader): SmallEpisodePostCard {
        var data: SmallEpisodePostCard.Data? = null
        var id: String? = null
        // The *Set flags separate an absent key, which keeps the object's own value, from a key
        // given as null, which overwrites it with null; a repeated key simply lets the last value
        // win.
        var idSet = false
        var action: CtaAction? = null
        var actionSet = false
        var alertAction: AlertAction? = null
        var alertActionSet = false
        // size, theme and requestViewRefresh need no flag because an explicit null throws, so null
        // here can only mean the key was absent.
        var size: PostCard.Size? = null
        var theme: PostCard.Theme? = null
        var type: PostCardType? = null
        var typeSet = false
        var position: Int? = null
        var positionSet = false
        var requestViewRefresh: Boolean? = null
        var displayContext: PostCard.DisplayContext? = null
        var displayContextSet = false
        reader.beginObject()
        // Every bit starts set, meaning "use the default"; reading "data" clears bit 0, so -1 and
        // 0x1.inv() gives 0xFFFFFFFE.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    mask0 = mask0 and 0x1.inv()
                    data = nullableDataAdapter.fromJson(reader)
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
                4 -> size = sizeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("size", "size", reader)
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
                8 -> requestViewRefresh = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("requestViewRefresh", "requestViewRefresh", reader)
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
        // A mask of 0xFFFFFFFE means data was read, so the plain constructor gets it, even if
        // null; with no "data" key the mask stays -1 and the defaults constructor applies the
        // class's default for data.
        val result = if (mask0 == 0xFFFFFFFE.toInt()) {
            @Suppress("UNCHECKED_CAST")
            SmallEpisodePostCard(
                data = data
            )
        } else {
            // This signature, taking Data, an int mask and the marker type, is Kotlin's synthetic
            // constructor for default arguments; the marker slot is filled with null at the call
            // below.
            val localConstructor: Constructor<SmallEpisodePostCard> = this.constructorRef
                ?: SmallEpisodePostCard::class.java.getDeclaredConstructor(SmallEpisodePostCard.Data::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            localConstructor.newInstance(
                data,
                mask0,
                null
            )
        }
        // These properties are not constructor parameters, so they are set on the built object,
        // and only when their key was present.
        if (idSet) {
            result.id = id
        }
        if (actionSet) {
            result.action = action
        }
        if (alertActionSet) {
            result.alertAction = alertAction
        }
        // When the key was absent, the elvis operator writes back the value the object already
        // holds.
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

    /**
     * A null card is rejected rather than written; nullable fields are passed to their adapters as
     * they are, so their keys are still emitted.
     */
    override fun toJson(writer: JsonWriter, value: SmallEpisodePostCard?) {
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

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("SmallEpisodePostCard").append(')')
    }
}
