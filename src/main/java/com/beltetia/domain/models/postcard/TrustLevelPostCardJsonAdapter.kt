/*
 * Converts TrustLevelPostCard to and from JSON with Moshi, handing each field to a per-type
 * adapter that it gets from the Moshi instance at construction. Reading first collects every known
 * key into locals. It then builds the card with its only constructor property, data, and assigns
 * the inherited PostCard properties onto the new object. Writing emits the same ten keys in the
 * order listed in options. The reflective default-argument constructor is looked up only when
 * needed and is kept in constructorRef.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.card.CtaAction

import java.lang.reflect.Constructor

class TrustLevelPostCardJsonAdapter(moshi: Moshi) : JsonAdapter<TrustLevelPostCard>() {
    /**
     * Each index here matches a branch in fromJson, and selectName returns -1 for any name not
     * listed. The JSON key "card_action" fills the action property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "card_action", "displayContext", "id", "position", "requestViewRefresh", "size", "source", "theme", "type")

    private val nullableDataAdapter: JsonAdapter<TrustLevelPostCard.Data?> = moshi.adapter(TrustLevelPostCard.Data::class.java, emptySet(), "data")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = moshi.adapter(CtaAction::class.java, emptySet(), "action")

    private val nullableDisplayContextAdapter: JsonAdapter<PostCard.DisplayContext?> = moshi.adapter(PostCard.DisplayContext::class.java, emptySet(), "displayContext")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "position")

    /**
     * This adapter and the three below it are non-nullable, so fromJson treats a JSON null for
     * requestViewRefresh, size, source or theme as an error through Util.unexpectedNull.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "requestViewRefresh")

    private val sizeAdapter: JsonAdapter<PostCard.Size> = moshi.adapter(PostCard.Size::class.java, emptySet(), "size")

    private val originAdapter: JsonAdapter<Origin> = moshi.adapter(Origin::class.java, emptySet(), "source")

    private val themeAdapter: JsonAdapter<PostCard.Theme> = moshi.adapter(PostCard.Theme::class.java, emptySet(), "theme")

    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> = moshi.adapter(PostCardType::class.java, emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<TrustLevelPostCard>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TrustLevelPostCard)"

    override fun toJson(writer: JsonWriter, value_: TrustLevelPostCard?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on each call, including keys whose value is null. Whether those
        // nulls appear in the output depends on the writer's null settings.
        writer.beginObject()
        writer.name("data")
        nullableDataAdapter.toJson(writer, value_.data)
        writer.name("card_action")
        nullableCtaActionAdapter.toJson(writer, value_.action)
        writer.name("displayContext")
        nullableDisplayContextAdapter.toJson(writer, value_.displayContext)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("position")
        nullableIntAdapter.toJson(writer, value_.position)
        writer.name("requestViewRefresh")
        booleanAdapter.toJson(writer, value_.requestViewRefresh)
        writer.name("size")
        sizeAdapter.toJson(writer, value_.size)
        writer.name("source")
        originAdapter.toJson(writer, value_.source)
        writer.name("theme")
        themeAdapter.toJson(writer, value_.theme)
        writer.name("type")
        nullablePostCardTypeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): TrustLevelPostCard {
        // Each *Set flag records that its key was seen even when the value was null. This lets an
        // explicit JSON null overwrite a default, while an absent key leaves the default alone.
        var data: TrustLevelPostCard.Data? = null
        var action: CtaAction? = null
        var actionSet = false
        var displayContext: PostCard.DisplayContext? = null
        var displayContextSet = false
        var id: String? = null
        var idSet = false
        var position: Int? = null
        var positionSet = false
        var requestViewRefresh: Boolean? = null
        var size: PostCard.Size? = null
        var source: Origin? = null
        var theme: PostCard.Theme? = null
        var type: PostCardType? = null
        var typeSet = false
        // Bit mask of constructor parameters that still need their default value. Starting at -1
        // sets every bit, and bit 0 stands for data.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    // Clearing bit 0 marks data as supplied, even when the JSON value was null: -1
                    // and 0xfffffffe gives 0xfffffffe.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    action = nullableCtaActionAdapter.fromJson(reader)
                    actionSet = true
                }
                2 -> {
                    displayContext = nullableDisplayContextAdapter.fromJson(reader)
                    displayContextSet = true
                }
                3 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    idSet = true
                }
                4 -> {
                    position = nullableIntAdapter.fromJson(reader)
                    positionSet = true
                }
                5 -> requestViewRefresh = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("requestViewRefresh", "requestViewRefresh", reader)
                6 -> size = sizeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("size", "size", reader)
                7 -> source = originAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("source", "source", reader)
                8 -> theme = themeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("theme", "theme", reader)
                9 -> {
                    type = nullablePostCardTypeAdapter.fromJson(reader)
                    typeSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val result: TrustLevelPostCard
        // A mask of 0xfffffffe means data was present, so the plain constructor runs. Otherwise
        // bit 0 is still set, and the synthetic constructor fills data with its declared default
        // of null.
        if (mask0 == 0xfffffffe.toInt()) {
            result = TrustLevelPostCard(
                data = data,
            )
        } else {
            val localConstructor: Constructor<TrustLevelPostCard> = this.constructorRef ?:
            TrustLevelPostCard::class.java.getDeclaredConstructor(TrustLevelPostCard.Data::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The synthetic constructor takes the declared parameters, then the mask, then a
            // marker slot that is passed as null.
            result = localConstructor.newInstance(
                data,
                mask0,
                null,
            )
        }
        val r = result
        // Inherited properties are set after construction because the constructor only takes data.
        // Example: {"id": null} sets idSet, so r.id becomes null, while JSON with no "id" key
        // leaves r.id at the value PostCard gives it.
        r.action = if (actionSet) action else r.action
        r.displayContext = if (displayContextSet) displayContext else r.displayContext
        r.id = if (idSet) id else r.id
        r.position = if (positionSet) position else r.position
        // These four locals can only become non-null when their key is present, since a null value
        // throws above. A null here therefore means the key was absent, and the existing value is
        // kept.
        r.requestViewRefresh = if (requestViewRefresh != null) requestViewRefresh else r.requestViewRefresh
        r.size = if (size != null) size else r.size
        r.source = if (source != null) source else r.source
        r.theme = if (theme != null) theme else r.theme
        r.type = if (typeSet) type else r.type
        return result
    }
}
