/*
 * Converts TrophyPostCard to and from a JSON object whose ten keys cover the card's own data plus
 * the fields it inherits from PostCard. fromJson reads every key into locals and builds the card
 * only after the whole object is consumed, then copies each inherited field onto the new instance.
 * Whether a key was present is tracked apart from its value, so an explicit JSON null clears an
 * inherited field while a missing key keeps whatever the instance already holds. The plain
 * constructor is used when "data" was read; otherwise a cached reflective constructor lets
 * Kotlin's default apply.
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

class TrophyPostCardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrophyPostCard>() {
    /**
     * Key order fixes the indices returned by selectName: 0 is "data" through 9 is
     * "displayContext", matching the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("data", "id", "card_action", "alert_action", "size", "theme", "type",
            "position", "requestViewRefresh", "displayContext")

    private val nullableDataAdapter: JsonAdapter<TrophyPostCard.Data?> =
        moshi.adapter(TrophyPostCard.Data::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
        moshi.adapter(CtaAction::class.java, emptySet(), "action")

    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
        moshi.adapter(AlertAction::class.java, emptySet(), "alertAction")

    /**
     * Size, theme and requestViewRefresh use non-null adapters, so fromJson treats an explicit
     * JSON null for those keys as an error instead of storing it.
     */
    private val sizeAdapter: JsonAdapter<PostCard.Size> =
        moshi.adapter(PostCard.Size::class.java, emptySet(), "size")

    private val themeAdapter: JsonAdapter<PostCard.Theme> =
        moshi.adapter(PostCard.Theme::class.java, emptySet(), "theme")

    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
        moshi.adapter(PostCardType::class.java, emptySet(), "type")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "position")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "requestViewRefresh")

    private val nullableDisplayContextAdapter: JsonAdapter<PostCard.DisplayContext?> =
            moshi.adapter(PostCard.DisplayContext::class.java, emptySet(), "displayContext")

    @Volatile
    private var constructorRef: Constructor<TrophyPostCard>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TrophyPostCard)"

    override fun fromJson(reader: JsonReader): TrophyPostCard {
        // Bit 0 set means "data" was not read and its declared default should apply; -1 starts
        // with every bit set.
        var mask0 = -1
        var data: TrophyPostCard.Data? = null
        var id: String? = null
        // Each *Set flag stays 0 unless its key appeared, even when the value was null; later code
        // only checks zero versus nonzero.
        var idSet = 0
        var action: CtaAction? = null
        var actionSet = 0
        var alertAction: AlertAction? = null
        var alertActionSet = 0
        var size: PostCard.Size? = null
        var theme: PostCard.Theme? = null
        var type: PostCardType? = null
        var typeSet = 0
        var position: Int? = null
        var positionSet = 0
        var requestViewRefresh: Boolean? = null
        var displayContext: PostCard.DisplayContext? = null
        var displayContextSet = 0
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and overwrites the earlier local, so the last
            // occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    // Clear the bit of the defaulted "data" parameter
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    idSet = idSet or 0x2
                }
                2 -> {
                    action = nullableCtaActionAdapter.fromJson(reader)
                    actionSet = actionSet or 0x4
                }
                3 -> {
                    alertAction = nullableAlertActionAdapter.fromJson(reader)
                    alertActionSet = alertActionSet or 0x8
                }
                4 -> {
                    // An explicit null is rejected here; an absent size leaves the local null,
                    // which later keeps the instance's own value.
                    size = sizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size",
                        reader)
                }
                5 -> {
                    theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme",
                        "theme", reader)
                }
                6 -> {
                    type = nullablePostCardTypeAdapter.fromJson(reader)
                    typeSet = typeSet or 0x40
                }
                7 -> {
                    position = nullableIntAdapter.fromJson(reader)
                    positionSet = positionSet or 0x80
                }
                8 -> {
                    requestViewRefresh = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("requestViewRefresh", "requestViewRefresh",
                        reader)
                }
                9 -> {
                    displayContext = nullableDisplayContextAdapter.fromJson(reader)
                    displayContextSet = displayContextSet or 0x200
                }
            }
        }
        reader.endObject()
        val data_: TrophyPostCard
        // Example: with "data" present mask0 becomes -2 (0xfffffffe) and this branch runs; without
        // it mask0 stays -1 and the reflective path is taken.
        if (mask0 == 0xfffffffe.toInt()) {
            // Every defaulted parameter was read, so the constructor can be called directly
            data_ = TrophyPostCard(data = data)
        } else {
            // Kotlin's default-argument constructor reads bit 0 of the mask and substitutes the
            // declared default for data when it is set.
            val localConstructor = constructorRef ?:
                TrophyPostCard::class.java.getDeclaredConstructor(TrophyPostCard.Data::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
            data_ = localConstructor.newInstance(
                data,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
        // Inherited fields are assigned after construction because the constructor takes only
        // data; a flagged key whose value was null sets the field to null.
        if (idSet != 0) {
            data_.id = id
        }
        if (actionSet != 0) {
            data_.action = action
        }
        if (alertActionSet != 0) {
            data_.alertAction = alertAction
        }
        // The elvis keeps the existing value when the key was absent, since an explicit null was
        // already rejected while reading.
        data_.size = size ?: data_.size
        data_.theme = theme ?: data_.theme
        if (typeSet != 0) {
            data_.type = type
        }
        if (positionSet != 0) {
            data_.position = position
        }
        data_.requestViewRefresh = requestViewRefresh ?: data_.requestViewRefresh
        if (displayContextSet != 0) {
            data_.displayContext = displayContext
        }
        return data_
    }

    /**
     * A null card throws rather than writing JSON null; wrapping the adapter with nullSafe() is
     * how null values get written.
     */
    override fun toJson(writer: JsonWriter, value_: TrophyPostCard?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        // Writes the same ten keys in options order; the JSON names card_action and alert_action
        // come from the action and alertAction properties.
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
}
