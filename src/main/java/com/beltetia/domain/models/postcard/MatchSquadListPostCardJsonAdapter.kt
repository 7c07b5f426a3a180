/*
 * Converts a MatchSquadListPostCard to and from a JSON object with ten known keys, sending each
 * member through its own adapter field set up once from the Moshi instance. fromJson reads the
 * keys in any order into locals and builds the card from data alone. When data is absent it uses a
 * cached reflective constructor instead. It then assigns the remaining properties so that absent
 * keys leave the object's own initial values in place. toJson writes all ten keys back in a fixed
 * order.
 */
package com.beltetia.domain.models.postcard

import com.beltetia.base.MoshiAdapters
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.AlertAction
import com.beltetia.domain.models.card.CtaAction
import java.lang.reflect.Constructor

class MatchSquadListPostCardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MatchSquadListPostCard>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson depend on this order; the JSON keys "card_action" and "alert_action" feed the
     * action and alertAction properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "id", "card_action",
        "alert_action", "size", "theme", "type", "position", "requestViewRefresh", "displayContext")

    private val nullableDataAdapter: JsonAdapter<MatchSquadListPostCard.Data?> =
        MoshiAdapters.adapter(moshi, MatchSquadListPostCard.Data::class.java, "data",
            "moshi.adapter(MatchSquad\u2026java, emptySet(), \"data\")")

    private val nullableStringAdapter: JsonAdapter<String?> =
        MoshiAdapters.adapter(moshi, String::class.java, "id",
            "moshi.adapter(String::cl\u2026,\n      emptySet(), \"id\")")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
        MoshiAdapters.adapter(moshi, CtaAction::class.java, "action",
            "moshi.adapter(CtaAction:\u2026va, emptySet(), \"action\")")

    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
        MoshiAdapters.adapter(moshi, AlertAction::class.java, "alertAction",
            "moshi.adapter(AlertActio\u2026mptySet(), \"alertAction\")")

    /**
     * Typed as non-null, so in fromJson a JSON null for size, theme or requestViewRefresh is
     * rejected rather than stored.
     */
    private val sizeAdapter: JsonAdapter<PostCard.Size> =
        MoshiAdapters.adapter(moshi, PostCard.Size::class.java, "size",
            "moshi.adapter(PostCard.S\u2026      emptySet(), \"size\")")

    private val themeAdapter: JsonAdapter<PostCard.Theme> =
        MoshiAdapters.adapter(moshi, PostCard.Theme::class.java, "theme",
            "moshi.adapter(PostCard.T\u2026     emptySet(), \"theme\")")

    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
        MoshiAdapters.adapter(moshi, PostCardType::class.java, "type",
            "moshi.adapter(PostCardTy\u2026java, emptySet(), \"type\")")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        MoshiAdapters.adapter(moshi, Int::class.javaObjectType, "position",
            "moshi.adapter(Int::class\u2026  emptySet(), \"position\")")

    private val booleanAdapter: JsonAdapter<Boolean> =
        MoshiAdapters.adapter(moshi, Boolean::class.java, "requestViewRefresh",
            "moshi.adapter(Boolean::c\u2026    \"requestViewRefresh\")")

    private val nullableDisplayContextAdapter: JsonAdapter<PostCard.DisplayContext?> =
        MoshiAdapters.adapter(moshi, PostCard.DisplayContext::class.java, "displayContext",
            "moshi.adapter(PostCard.D\u2026ySet(), \"displayContext\")")

    @Volatile
    private var constructorRef: Constructor<MatchSquadListPostCard>? = null

    override fun fromJson(reader: JsonReader): MatchSquadListPostCard {
        var data: MatchSquadListPostCard.Data? = null
        var id: String? = null
        // The *Set flags tell an absent key from an explicit null: only keys that were present are
        // copied onto the result, so {"id": null} sets id to null while a missing id keeps
        // whatever the constructor gave it.
        var idSet = false
        var action: CtaAction? = null
        var actionSet = false
        var alertAction: AlertAction? = null
        var alertActionSet = false
        var size: PostCard.Size? = null
        var theme: PostCard.Theme? = null
        var type: PostCardType? = null
        var typeSet = false
        var position: Int? = null
        var positionSet = false
        var requestViewRefresh: Boolean? = null
        var displayContext: PostCard.DisplayContext? = null
        var displayContextSet = false
        // Bit 0 marks the data parameter as still needing its default; all bits start set, and
        // reading "data" clears bit 0, turning -1 into 0xfffffffe.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated key is read again and overwrites the local, so the last
                    // occurrence wins.
                    data = nullableDataAdapter.fromJson(reader)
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
                    // A JSON null here throws at once, naming the field and the reader's path; an
                    // absent size is handled after the loop instead.
                    size = sizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size",
                        "size", reader)
                }
                5 -> {
                    theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme",
                        "theme", reader)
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
                            ?: throw Util.unexpectedNull("requestViewRefresh",
                                    "requestViewRefresh", reader)
                }
                9 -> {
                    displayContext = nullableDisplayContextAdapter.fromJson(reader)
                    displayContextSet = true
                }
                -1 -> {
                    // Names missing from options make selectName return -1, and they are dropped
                    // together with their value, so unknown keys never fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: MatchSquadListPostCard
        // With every defaulted parameter read the primary constructor suffices;
        // otherwise the synthetic defaults constructor takes the mask.
        if (mask0 == 0xfffffffe.toInt()) {
            // For example, {"data": {...}} leaves mask0 at 0xfffffffe and takes this path, while
            // {} leaves it at -1 and goes to the else branch.
            result = MatchSquadListPostCard(data)
        } else {
            // The lookup matches the parameter list (Data, int mask, marker); the null passed for
            // data is ignored because bit 0 of the mask tells the constructor to use its default
            // instead.
            val localConstructor: Constructor<MatchSquadListPostCard> = this.constructorRef
                    ?: MatchSquadListPostCard::class.java.getDeclaredConstructor(
                            MatchSquadListPostCard.Data::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            result = localConstructor.newInstance(
                    data,
                    mask0,
                    null
            )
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
        // Size, theme and requestViewRefresh can only be null here if their keys were absent,
        // since a present null already threw; in that case the property is simply reassigned its
        // current value.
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

    override fun toJson(writer: JsonWriter, value: MatchSquadListPostCard?) {
        // A null card is refused; wrapping this adapter with nullSafe() deals with null before
        // this method is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written each time, in the same order as options; null members pass through
        // their nullable adapters, and whether they appear in the output depends on the writer's
        // serializeNulls setting.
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

    /**
     * Returns a fixed label; 44 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("MatchSquadListPostCard")
        append(')')
    }
}
