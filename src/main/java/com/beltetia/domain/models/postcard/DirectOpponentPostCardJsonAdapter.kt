/*
 * Reads and writes DirectOpponentPostCard as a JSON object with Moshi. fromJson walks the object's
 * keys once and hands each one to a delegate adapter for its type. It then builds the card through
 * a constructor that takes only data, and assigns the inherited PostCard properties afterwards.
 * Per-key flags and a bit mask record which keys were present, so absent keys keep their defaults.
 * toJson writes every key back under the same names that options reads.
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

class DirectOpponentPostCardJsonAdapter(moshi: Moshi) : JsonAdapter<DirectOpponentPostCard>() {
    /**
     * Key order here fixes the indices returned by selectName, which the when branches in fromJson
     * match on, so reordering keys without renumbering the branches would send values to the wrong
     * fields. "position" is the inherited card position, not Data.position.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "id", "card_action", "alert_action", "size",
            "theme", "type", "position", "show_share", "succeedsSponsor", "precedesAction",
            "succeedsSameType")

    private val nullableDataAdapter: JsonAdapter<DirectOpponentPostCard.Data?> = moshi.adapter(DirectOpponentPostCard.Data::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = moshi.adapter(CtaAction::class.java, emptySet(), "action")

    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> = moshi.adapter(AlertAction::class.java, emptySet(), "alertAction")

    private val nullableSizeAdapter: JsonAdapter<PostCard.Size?> = moshi.adapter(PostCard.Size::class.java, emptySet(), "size")

    private val themeAdapter: JsonAdapter<PostCard.Theme> = moshi.adapter(PostCard.Theme::class.java, emptySet(), "theme")

    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> = moshi.adapter(PostCardType::class.java, emptySet(), "type")

    /**
     * Boxed Integer type, so a JSON null can be read into the nullable position.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "position")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showShare")

    /**
     * Primitive boolean adapter shared by succeedsSponsor, precedesAction and succeedsSameType;
     * fromJson rejects a JSON null read through it.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "succeedsSponsor")

    @Volatile
    private var constructorRef: Constructor<DirectOpponentPostCard>? = null

    override fun fromJson(reader: JsonReader): DirectOpponentPostCard {
        var data: DirectOpponentPostCard.Data? = null
        // Bit mask of parameters that still need their default; it starts with all bits set, and
        // bit 0 stands for data.
        var mask0 = -1
        var id: String? = null
        // The *Set flags tell an absent key from an explicit JSON null, so a null can overwrite a
        // property while an absent key leaves the PostCard default in place.
        var idSet = false
        var action: CtaAction? = null
        var actionSet = false
        var alertAction: AlertAction? = null
        var alertActionSet = false
        var size: PostCard.Size? = null
        var sizeSet = false
        var theme: PostCard.Theme? = null
        var type: PostCardType? = null
        var typeSet = false
        var position: Int? = null
        var positionSet = false
        var showShare: Boolean? = null
        var showShareSet = false
        var succeedsSponsor: Boolean? = null
        var precedesAction: Boolean? = null
        var succeedsSameType: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    // Clears bit 0, turning -1 into 0xfffffffe, which marks data as supplied even
                    // when its value is null.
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
                    size = nullableSizeAdapter.fromJson(reader)
                    sizeSet = true
                }
                5 -> {
                    theme = themeAdapter.fromJson(reader)
                    // Theme is non-nullable, so a JSON null fails the parse with a
                    // JsonDataException naming the field and reader path; an absent key is allowed
                    // and keeps the default.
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
                    showShare = nullableBooleanAdapter.fromJson(reader)
                    showShareSet = true
                }
                9 -> {
                    succeedsSponsor = booleanAdapter.fromJson(reader)
                    if (succeedsSponsor == null) {
                        throw Util.unexpectedNull("succeedsSponsor", "succeedsSponsor", reader)
                    }
                }
                10 -> {
                    precedesAction = booleanAdapter.fromJson(reader)
                    if (precedesAction == null) {
                        throw Util.unexpectedNull("precedesAction", "precedesAction", reader)
                    }
                }
                11 -> {
                    succeedsSameType = booleanAdapter.fromJson(reader)
                    if (succeedsSameType == null) {
                        throw Util.unexpectedNull("succeedsSameType", "succeedsSameType", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including any nested object or array, so
                    // reading resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val result: DirectOpponentPostCard
        // Example: with "data" present, mask0 is 0xfffffffe and the plain constructor runs.
        // Without it, mask0 stays -1, and the reflective constructor receives bit 0 set and
        // applies the default null for data.
        if (mask0 == 0xfffffffe.toInt()) {
            // Every defaulted parameter was present, so the primary constructor can be used.
            result = DirectOpponentPostCard(data = data)
        } else {
            val localConstructor = constructorRef
                    ?: DirectOpponentPostCard::class.java.getDeclaredConstructor(DirectOpponentPostCard.Data::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker parameter that gives this
            // constructor its distinct signature.
            result = localConstructor.newInstance(data, mask0, /* DefaultConstructorMarker */ null)
        }
        // Inherited properties are not constructor parameters, so they are assigned after
        // construction, and only when their key appeared in the input.
        if (idSet) {
            result.id = id
        }
        if (actionSet) {
            result.action = action
        }
        if (alertActionSet) {
            result.alertAction = alertAction
        }
        if (sizeSet) {
            result.size = size
        }
        // For the non-null fields, a non-null local already means the key was read, so no separate
        // flag is needed.
        if (theme != null) {
            result.theme = theme
        }
        if (typeSet) {
            result.type = type
        }
        if (positionSet) {
            result.position = position
        }
        if (showShareSet) {
            result.showShare = showShare
        }
        if (succeedsSponsor != null) {
            result.succeedsSponsor = succeedsSponsor
        }
        if (precedesAction != null) {
            result.precedesAction = precedesAction
        }
        if (succeedsSameType != null) {
            result.succeedsSameType = succeedsSameType
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: DirectOpponentPostCard?) {
        if (value == null) {
            // This adapter cannot write a null card; callers that need null output wrap the
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written on each call, including keys whose value is null, under the names
        // options reads (for example action becomes "card_action"). Whether null entries appear in
        // the output depends on the writer's serializeNulls setting.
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
        nullableSizeAdapter.toJson(writer, value.size)
        writer.name("theme")
        themeAdapter.toJson(writer, value.theme)
        writer.name("type")
        nullablePostCardTypeAdapter.toJson(writer, value.type)
        writer.name("position")
        nullableIntAdapter.toJson(writer, value.position)
        writer.name("show_share")
        nullableBooleanAdapter.toJson(writer, value.showShare)
        writer.name("succeedsSponsor")
        booleanAdapter.toJson(writer, value.succeedsSponsor)
        writer.name("precedesAction")
        booleanAdapter.toJson(writer, value.precedesAction)
        writer.name("succeedsSameType")
        booleanAdapter.toJson(writer, value.succeedsSameType)
        writer.endObject()
    }

    /**
     * Label shown when the adapter is printed, such as in debugging output and error messages.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(DirectOpponentPostCard)"
    }
}
