/*
 * Moshi adapter that turns a JSON object into an UnknownPostCard and back. fromJson reads each
 * recognised key through its own delegate adapter into a local variable and records which keys
 * appeared. It builds the card from data alone, using the reflective defaults constructor when
 * data is missing. It then copies every inherited PostCard property that was present onto the new
 * instance. toJson writes all ten keys in a fixed order, and a volatile field caches the
 * reflective constructor across calls.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.AlertAction
import com.beltetia.domain.models.card.CtaAction
import java.lang.reflect.Constructor

@Suppress("unused")
class UnknownPostCardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnknownPostCard>() {

    /**
     * The index of each name here is the branch number in fromJson's when, so their order must
     * stay in step. "card_action" maps to the action property and "alert_action" maps to
     * alertAction.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "id",
        "card_action", "alert_action", "size", "theme", "type", "position", "requestViewRefresh",
        "displayContext")

    private val dataAdapter: JsonAdapter<UnknownPostCard.Data> = moshi.adapter(UnknownPostCard.Data::class.java,
        emptySet(), "data")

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

    /**
     * javaObjectType selects the boxed Integer adapter, so position can be read and written as
     * null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "position")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "requestViewRefresh")

    private val nullableDisplayContextAdapter: JsonAdapter<PostCard.DisplayContext?> =
        moshi.adapter(PostCard.DisplayContext::class.java, emptySet(), "displayContext")

    override fun toString(): String =
        "GeneratedJsonAdapter(UnknownPostCard)"

    override fun fromJson(reader: JsonReader): UnknownPostCard {
        // Each nullable inherited property has a matching Set flag. This tells an absent key,
        // which keeps the PostCard default, apart from an explicit JSON null, which overwrites it
        // with null.
        var data_: UnknownPostCard.Data? = null
        var id: String? = null
        var action: CtaAction? = null
        var alertAction: AlertAction? = null
        var size: PostCard.Size? = null
        var theme: PostCard.Theme? = null
        var type: PostCardType? = null
        var position: Int? = null
        var requestViewRefresh: Boolean? = null
        var displayContext: PostCard.DisplayContext? = null

        var idSet = false
        var actionSet = false
        var alertActionSet = false
        var typeSet = false
        var positionSet = false
        var displayContextSet = false

        // Bit 0 stands for the data constructor parameter: set means "use its default", cleared
        // means a value was read. It starts as -1, with all bits set.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data_ = dataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data_", "data", reader)
                    // Clears bit 0: -1 and 0x01.inv() gives -2 (0xfffffffe), which marks data as
                    // supplied.
                    mask0 = mask0 and (0x01.inv())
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
                // size, theme and requestViewRefresh are non-null. An explicit JSON null throws
                // via unexpectedNull, while a missing key just leaves the local null so the
                // default is kept later.
                4 -> {
                    size = sizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "size",
                        "size",
                        reader
                    )
                }
                5 -> {
                    theme = themeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("theme", "theme", reader)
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
                    requestViewRefresh = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "requestViewRefresh",
                        "requestViewRefresh",
                        reader
                    )
                }
                9 -> {
                    displayContext = nullableDisplayContextAdapter.fromJson(reader)
                    displayContextSet = true
                }
            }
        }
        reader.endObject()
        // With data present the mask is exactly -2, so the plain constructor is called directly.
        // data_ is non-null here because only branch 0 clears the bit.
        val response = if (mask0 == 0xfffffffe.toInt()) {
            UnknownPostCard(
                data_ ?: throw NullPointerException("null cannot be cast to non-null type com.beltetia.domain.models.postcard.UnknownPostCard.Data")
            )
        } else {
            // Otherwise the synthetic constructor (Data, int mask, DefaultConstructorMarker) is
            // used, and it fills data with its default Data(). It is looked up once and stored in
            // constructorRef.
            val localConstructor = this.constructorRef ?: UnknownPostCard::class.java.getDeclaredConstructor(
                UnknownPostCard.Data::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // data_ is null on this path, but the set bit 0 makes the constructor ignore it.
            localConstructor.newInstance(
                data_,
                mask0,
                null
            )
        }
        // The inherited PostCard properties are not constructor parameters, so they are assigned
        // after construction, and only keys that appeared replace the instance's defaults.
        if (idSet) {
            response.id = id
        }
        if (actionSet) {
            response.action = action
        }
        if (alertActionSet) {
            response.alertAction = alertAction
        }
        // The elvis keeps the default already on the instance when the key was absent. Such a
        // value can only be null through absence, because explicit nulls threw earlier.
        response.size = size ?: response.size
        response.theme = theme ?: response.theme
        if (typeSet) {
            response.type = type
        }
        if (positionSet) {
            response.position = position
        }
        response.requestViewRefresh = requestViewRefresh ?: response.requestViewRefresh
        if (displayContextSet) {
            response.displayContext = displayContext
        }
        return response
    }

    @Suppress("RedundantVisibilityModifier")
    override fun toJson(writer: JsonWriter, value_: UnknownPostCard?) {
        // A null value is rejected here. Nullable values must go through nullSafe().
        val nonNullValue = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Every key is emitted whatever its value. Null fields only appear in the output if the
        // writer's serializeNulls is on.
        writer.name("data")
        dataAdapter.toJson(writer, nonNullValue.data)
        writer.name("id")
        nullableStringAdapter.toJson(writer, nonNullValue.id)
        writer.name("card_action")
        nullableCtaActionAdapter.toJson(writer, nonNullValue.action)
        writer.name("alert_action")
        nullableAlertActionAdapter.toJson(writer, nonNullValue.alertAction)
        writer.name("size")
        sizeAdapter.toJson(writer, nonNullValue.size)
        writer.name("theme")
        themeAdapter.toJson(writer, nonNullValue.theme)
        writer.name("type")
        nullablePostCardTypeAdapter.toJson(writer, nonNullValue.type)
        writer.name("position")
        nullableIntAdapter.toJson(writer, nonNullValue.position)
        writer.name("requestViewRefresh")
        booleanAdapter.toJson(writer, nonNullValue.requestViewRefresh)
        writer.name("displayContext")
        nullableDisplayContextAdapter.toJson(writer, nonNullValue.displayContext)
        writer.endObject()
    }

    /**
     * Lazily filled by fromJson. It is volatile so other threads see the stored constructor, and a
     * race only repeats the lookup.
     */
    @Volatile private var constructorRef: Constructor<UnknownPostCard>? = null
}
