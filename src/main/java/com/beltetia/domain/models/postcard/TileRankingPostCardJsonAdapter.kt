/*
 * Converts TileRankingPostCard to and from JSON with Moshi, handing each field to an adapter
 * fetched once from the Moshi instance when this adapter is built. fromJson reads keys in any
 * order, skips unknown ones and records which keys appeared. It then builds the card from "data"
 * alone, using the plain constructor when "data" was present and a cached reflective constructor
 * otherwise. Afterwards it assigns only the properties whose keys were seen. toJson writes all ten
 * keys in a fixed order, and the cached constructor is the only state kept between calls.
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

class TileRankingPostCardJsonAdapter(moshi: Moshi) : JsonAdapter<TileRankingPostCard>() {
    /**
     * selectName returns a key's index in this list, and the when branches in fromJson depend on
     * that order, so adding or reordering names must be mirrored there. The key card_action fills
     * the action property and alert_action fills alertAction.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "id", "card_action",
            "alert_action", "size", "theme", "type", "position", "requestViewRefresh",
            "displayContext")

    /**
     * The last argument to moshi.adapter is the name Moshi shows in error messages for that field.
     */
    private val nullableDataAdapter: JsonAdapter<TileRankingPostCard.Data?> =
            moshi.adapter<TileRankingPostCard.Data?>(TileRankingPostCard.Data::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "id")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = moshi.adapter<CtaAction?>(CtaAction::class.java,
            emptySet(), "action")

    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
            moshi.adapter<AlertAction?>(AlertAction::class.java, emptySet(), "alertAction")

    /**
     * Size, theme and requestViewRefresh use non-null adapter types, so fromJson treats a null
     * from them as an error rather than a value.
     */
    private val sizeAdapter: JsonAdapter<PostCard.Size> = moshi.adapter<PostCard.Size>(PostCard.Size::class.java,
            emptySet(), "size")

    private val themeAdapter: JsonAdapter<PostCard.Theme> = moshi.adapter<PostCard.Theme>(PostCard.Theme::class.java,
            emptySet(), "theme")

    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
            moshi.adapter<PostCardType?>(PostCardType::class.java, emptySet(), "type")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "position")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(),
            "requestViewRefresh")

    private val nullableDisplayContextAdapter: JsonAdapter<PostCard.DisplayContext?> =
            moshi.adapter<PostCard.DisplayContext?>(PostCard.DisplayContext::class.java, emptySet(),
            "displayContext")

    /**
     * Volatile, so a constructor cached by one thread is seen by others; two first calls racing
     * may each look it up, and the later write simply replaces the earlier one.
     */
    @Volatile
    private var constructorRef: Constructor<TileRankingPostCard>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("TileRankingPostCard").append(')')
    }

    override fun fromJson(reader: JsonReader): TileRankingPostCard {
        var data: TileRankingPostCard.Data? = null
        var id: String? = null
        var action: CtaAction? = null
        var alertAction: AlertAction? = null
        var size: PostCard.Size? = null
        var theme: PostCard.Theme? = null
        var type: PostCardType? = null
        var position: Int? = null
        var requestViewRefresh: Boolean? = null
        var displayContext: PostCard.DisplayContext? = null
        // mask0 starts with all bits set, and bit 0 stands for "data": clearing it on read gives
        // 0xfffffffe when the key was present. The other masks are 0/1 flags, so a key sent as
        // explicit null still overwrites the property's default.
        var mask0 = -1
        var mask2 = 0
        var mask3 = 0
        var mask5 = 0
        var mask6 = 0
        var mask7 = 0
        var mask9 = 0
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value wins and its flag stays set.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value, nested or not.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask2 = 0x1
                }
                2 -> {
                    action = nullableCtaActionAdapter.fromJson(reader)
                    mask3 = 0x1
                }
                3 -> {
                    alertAction = nullableAlertActionAdapter.fromJson(reader)
                    mask5 = 0x1
                }
                4 -> {
                    // An explicit null throws a JsonDataException, while an absent key leaves size
                    // null so the default is kept below.
                    size = sizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
                }
                5 -> {
                    theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme", "theme", reader)
                }
                6 -> {
                    type = nullablePostCardTypeAdapter.fromJson(reader)
                    mask6 = 0x1
                }
                7 -> {
                    position = nullableIntAdapter.fromJson(reader)
                    mask7 = 0x1
                }
                8 -> {
                    requestViewRefresh = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("requestViewRefresh", "requestViewRefresh", reader)
                }
                9 -> {
                    displayContext = nullableDisplayContextAdapter.fromJson(reader)
                    mask9 = 0x1
                }
            }
        }
        reader.endObject()
        // Fast path: "data" was read, so the one-argument constructor gets it directly with no
        // reflection.
        if (mask0 == 0xfffffffe.toInt()) {
            return TileRankingPostCard(data).apply {
                if (mask2 == 0x1) this.id = id
                if (mask3 == 0x1) this.action = action
                if (mask5 == 0x1) this.alertAction = alertAction
                // A missing key leaves the local null, so the elvis falls back to the value the
                // constructor already set.
                this.size = size ?: this.size
                this.theme = theme ?: this.theme
                if (mask6 == 0x1) this.type = type
                if (mask7 == 0x1) this.position = position
                this.requestViewRefresh = requestViewRefresh ?: this.requestViewRefresh
                if (mask9 == 0x1) this.displayContext = displayContext
            }
        }

        val localConstructorRef = constructorRef
        val constructor: Constructor<TileRankingPostCard>
        if (localConstructorRef != null) {
            constructor = localConstructorRef
        } else {
            // This signature is Kotlin's default-argument constructor: the Data value, an int
            // bitmask where a set bit means "use the default", and a marker parameter passed as
            // null.
            constructor = TileRankingPostCard::class.java.getDeclaredConstructor(TileRankingPostCard.Data::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
        }
        // Example: for {"id":null,"size":"X"} mask0 stays -1, so bit 0 is set and data takes its
        // default; mask2 is 1, so id is then set to null.
        val instance = constructor.newInstance(data, mask0, null).apply {
            if (mask2 == 0x1) this.id = id
            if (mask3 == 0x1) this.action = action
            if (mask5 == 0x1) this.alertAction = alertAction
            this.size = size ?: this.size
            this.theme = theme ?: this.theme
            if (mask6 == 0x1) this.type = type
            if (mask7 == 0x1) this.position = position
            this.requestViewRefresh = requestViewRefresh ?: this.requestViewRefresh
            if (mask9 == 0x1) this.displayContext = displayContext
        }
        return instance
    }

    /**
     * Nullable card values must go through nullSafe(), which handles null before this method is
     * reached.
     */
    override fun toJson(writer: JsonWriter, value: TileRankingPostCard?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null fields are written through writer.nullValue; whether their names appear depends on
        // the writer's serializeNulls setting.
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
}
