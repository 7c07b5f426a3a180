/*
 * Converts between JSON objects and CtaPostCard instances with Moshi, using one nested adapter for
 * each field. Reading builds the card through a constructor that takes only `data`, then assigns
 * the other properties on the new instance. The `mask` bit and the `*IsSet` flags record which
 * keys appeared, so absent keys keep the card's own defaults. A key that is present with a null
 * value overrides the default for nullable fields, and fails for `size`, `theme` and
 * `requestViewRefresh`. Writing emits all ten keys in a fixed order.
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

class CtaPostCardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CtaPostCard>() {
    /**
     * `selectName` returns the index of the matched key in this list, so the order here must match
     * the numbered branches in `fromJson`, e.g. index 2 is "card_action" and fills `action`.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data",
            "id",
            "card_action",
            "alert_action",
            "size",
            "theme",
            "type",
            "position",
            "requestViewRefresh",
            "displayContext")

    private val nullableDataAdapter: JsonAdapter<CtaPostCard.Data?> = moshi.adapter<CtaPostCard.Data>(CtaPostCard.Data::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = moshi.adapter<CtaAction>(CtaAction::class.java,
            emptySet(), "action")

    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> = moshi.adapter<AlertAction>(AlertAction::class.java,
            emptySet(), "alertAction")

    /**
     * Typed nullable, but `fromJson` turns a null result into an `unexpectedNull` error, so a card
     * read from JSON never gets a null size from this adapter.
     */
    private val sizeAdapter: JsonAdapter<PostCard.Size?> = moshi.adapter<PostCard.Size>(PostCard.Size::class.java,
            emptySet(), "size")

    private val themeAdapter: JsonAdapter<PostCard.Theme?> = moshi.adapter<PostCard.Theme>(PostCard.Theme::class.java,
            emptySet(), "theme")

    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> = moshi.adapter<PostCardType>(PostCardType::class.java,
            emptySet(), "type")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int>(Int::class.javaObjectType,
            emptySet(), "position")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "requestViewRefresh")

    private val nullableDisplayContextAdapter: JsonAdapter<PostCard.DisplayContext?> = moshi.adapter<PostCard.DisplayContext>(PostCard.DisplayContext::class.java,
            emptySet(), "displayContext")

    @Volatile
    private var constructorRef: Constructor<CtaPostCard>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CtaPostCard)"

    override fun fromJson(reader: JsonReader): CtaPostCard {
        // These flags tell "key absent" apart from "key present with null", so an explicit null
        // still overwrites the instance's default value.
        var idIsSet = false
        var actionIsSet = false
        var alertActionIsSet = false
        var typeIsSet = false
        var positionIsSet = false
        var displayContextIsSet = false

        reader.beginObject()
        // Bit 0 stands for the `data` constructor parameter; a set bit means "use the default".
        // Starting at -1 marks every parameter as missing until its key is read.
        var mask = -1
        var data: CtaPostCard.Data? = null
        var id: String? = null
        var action: CtaAction? = null
        var alertAction: AlertAction? = null
        var size: PostCard.Size? = null
        var theme: PostCard.Theme? = null
        var type: PostCardType? = null
        var position: Int? = null
        var requestViewRefresh: Boolean? = null
        var displayContext: PostCard.DisplayContext? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in `options` are dropped together with their values, which may be
                    // whole nested objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    // Clearing bit 0 turns the mask from -1 into -2 (0xfffffffe), whether the
                    // value read was null or not.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    idIsSet = true
                }
                2 -> {
                    action = nullableCtaActionAdapter.fromJson(reader)
                    actionIsSet = true
                }
                3 -> {
                    alertAction = nullableAlertActionAdapter.fromJson(reader)
                    alertActionIsSet = true
                }
                4 -> {
                    // A null here throws. If "size" is absent, the variable stays null and the
                    // instance's own size is kept later.
                    size = sizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size",
                            "size",
                            reader)
                }
                5 -> {
                    theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme",
                            "theme",
                            reader)
                }
                6 -> {
                    type = nullablePostCardTypeAdapter.fromJson(reader)
                    typeIsSet = true
                }
                7 -> {
                    position = nullableIntAdapter.fromJson(reader)
                    positionIsSet = true
                }
                8 -> requestViewRefresh = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "requestViewRefresh", "requestViewRefresh", reader)
                9 -> {
                    displayContext = nullableDisplayContextAdapter.fromJson(reader)
                    displayContextIsSet = true
                }
            }
        }
        reader.endObject()
        val result: CtaPostCard
        // -2 means `data` was read, so the plain constructor applies. Example: JSON without "data"
        // leaves the mask at -1 and takes the other branch.
        if (mask == 0xfffffffe.toInt()) {
            result = CtaPostCard(data)
        } else {
            // "data" was absent: use the synthetic defaults constructor so its default value applies
            val localConstructor: Constructor<CtaPostCard> = this.constructorRef
                    ?: CtaPostCard::class.java.getDeclaredConstructor(CtaPostCard.Data::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells that constructor which arguments to replace with defaults; the
            // trailing null fills the marker parameter.
            result = localConstructor.newInstance(data, mask, null)
        }
        // These assignments run after construction, so they override any value the constructor
        // set. Fields that were not read keep the value the instance already has.
        return result.apply {
            if (idIsSet) {
                this.id = id
            }
            if (actionIsSet) {
                this.action = action
            }
            if (alertActionIsSet) {
                this.alertAction = alertAction
            }
            // `size`, `theme` and `requestViewRefresh` are null here only when their key was
            // absent, because a present null already threw. The fallback therefore keeps the
            // existing value.
            this.size = size ?: this.size
            this.theme = theme ?: this.theme
            if (typeIsSet) {
                this.type = type
            }
            if (positionIsSet) {
                this.position = position
            }
            this.requestViewRefresh = requestViewRefresh ?: this.requestViewRefresh
            if (displayContextIsSet) {
                this.displayContext = displayContext
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: CtaPostCard?) {
        if (value_ == null) {
            // Null cards are rejected here; callers that need to write null must go through a
            // null-safe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written, even when its value is null. Whether a null entry appears in the
        // output then depends on the writer's `serializeNulls` setting.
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
}
