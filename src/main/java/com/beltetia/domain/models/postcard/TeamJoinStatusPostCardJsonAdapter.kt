/*
 * Moshi adapter that reads and writes TeamJoinStatusPostCard together with the fields it inherits
 * from PostCard. fromJson walks the object once, matches each key against options by index and
 * hands the value to a per-type adapter that is built once when this adapter is created. Only
 * "data" is a constructor argument. The inherited fields are assigned on the finished instance
 * afterwards, so a key that is absent leaves PostCard's own initial value in place. toJson writes
 * the same keys back in a fixed order, so its output can be read again by fromJson.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.base.MoshiAdapters
import com.beltetia.domain.models.card.AlertAction
import com.beltetia.domain.models.card.CtaAction
import java.lang.reflect.Constructor

class TeamJoinStatusPostCardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TeamJoinStatusPostCard>() {

    /**
     * selectName returns a key's position in this list, and the when branches in fromJson rely on
     * those positions, so renumber the branches if you add or reorder entries. Keys are matched
     * exactly, so the trailing camelCase names only match camelCase keys in the JSON.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data",
        "id",
        "card_action",
        "alert_action",
        "size",
        "theme",
        "type",
        "position",
        "show_share",
        "succeedsSponsor",
        "precedesAction",
        "succeedsSameType"
    )

    private val nullableDataAdapter: JsonAdapter<TeamJoinStatusPostCard.Data?> =
        MoshiAdapters.adapter(moshi, TeamJoinStatusPostCard.Data::class.java, "data", "adapter(...)")

    private val nullableStringAdapter: JsonAdapter<String?> =
        MoshiAdapters.adapter(moshi, String::class.java, "id", "adapter(...)")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
        MoshiAdapters.adapter(moshi, CtaAction::class.java, "action", "adapter(...)")

    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
        MoshiAdapters.adapter(moshi, AlertAction::class.java, "alertAction", "adapter(...)")

    private val nullableSizeAdapter: JsonAdapter<PostCard.Size?> =
        MoshiAdapters.adapter(moshi, PostCard.Size::class.java, "size", "adapter(...)")

    /**
     * Non-null adapters back theme and the three trailing booleans, and fromJson throws on an
     * explicit JSON null for those keys instead of storing it.
     */
    private val themeAdapter: JsonAdapter<PostCard.Theme> =
        MoshiAdapters.adapter(moshi, PostCard.Theme::class.java, "theme", "adapter(...)")

    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
        MoshiAdapters.adapter(moshi, PostCardType::class.java, "type", "adapter(...)")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        MoshiAdapters.adapter(moshi, Int::class.javaObjectType, "position", "adapter(...)")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        MoshiAdapters.adapter(moshi, Boolean::class.javaObjectType, "showShare", "adapter(...)")

    private val booleanAdapter: JsonAdapter<Boolean> =
        MoshiAdapters.adapter(moshi, Boolean::class.javaPrimitiveType!!, "succeedsSponsor", "adapter(...)")

    @Volatile
    private var constructorRef: Constructor<TeamJoinStatusPostCard>? = null

    /**
     * Builds a new card on each call. If a key appears twice, the later value overwrites the
     * earlier one in its local.
     */
    override fun fromJson(reader: JsonReader): TeamJoinStatusPostCard {
        reader.beginObject()
        var data_: TeamJoinStatusPostCard.Data? = null
        // Each nullable inherited field has a paired Set flag. The flag separates an explicit JSON
        // null, which must be stored, from an absent key, which must keep the default.
        var id: String? = null
        var idSet = false
        var action: CtaAction? = null
        var actionSet = false
        var alertAction: AlertAction? = null
        var alertActionSet = false
        var size: PostCard.Size? = null
        var sizeSet = false
        // theme and the booleans need no flag because their adapters never let null through, so a
        // null local can only mean the key was absent.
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
        // Bit 0 is cleared once "data" has been read; a set bit means use the constructor default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName gives -1 for a key that is not in options. The name and its whole
                    // value, including any nested object, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data_ = nullableDataAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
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
                    // An explicit "theme": null aborts the whole parse through Util.unexpectedNull
                    // rather than falling back to the default theme.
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
            }
        }
        reader.endObject()
        val result: TeamJoinStatusPostCard
        // mask0 starts at -1, with all bits set. Reading "data" clears bit 0 and gives -2, which
        // is the only value where every parameter was supplied and the plain constructor can be
        // called.
        if (mask0 == -2) {
            result = TeamJoinStatusPostCard(data_)
        } else {
            // Here "data" was absent, so the constructor taking Data, an int mask and
            // Util.DEFAULT_CONSTRUCTOR_MARKER is looked up once and cached in constructorRef.
            val localConstructor = constructorRef
                ?: TeamJoinStatusPostCard::class.java.getDeclaredConstructor(
                    TeamJoinStatusPostCard.Data::class.java,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // mask0 is still -1, so bit 0 is set and the constructor ignores the null passed in,
            // applying the declared default for data.
            result = localConstructor.newInstance(data_, mask0, null)
        }

        // Example: {"id": null} sets idSet and writes null over whatever id PostCard starts with,
        // while an object without "id" leaves that value untouched.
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
        // The elvis operator keeps result.theme as PostCard set it when the key was missing; a
        // theme that was read always replaces it.
        result.theme = theme ?: result.theme
        if (typeSet) {
            result.type = type
        }
        if (positionSet) {
            result.position = position
        }
        if (showShareSet) {
            result.showShare = showShare
        }
        result.succeedsSponsor = succeedsSponsor ?: result.succeedsSponsor
        result.precedesAction = precedesAction ?: result.precedesAction
        result.succeedsSameType = succeedsSameType ?: result.succeedsSameType
        return result
    }

    /**
     * Writes every key unconditionally in a fixed order, using the JSON names that fromJson reads,
     * so "card_action" carries value_.action. Whether null values appear in the output depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: TeamJoinStatusPostCard?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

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
        nullableSizeAdapter.toJson(writer, value_.size)

        writer.name("theme")
        themeAdapter.toJson(writer, value_.theme)

        writer.name("type")
        nullablePostCardTypeAdapter.toJson(writer, value_.type)

        writer.name("position")
        nullableIntAdapter.toJson(writer, value_.position)

        writer.name("show_share")
        nullableBooleanAdapter.toJson(writer, value_.showShare)

        writer.name("succeedsSponsor")
        booleanAdapter.toJson(writer, value_.succeedsSponsor)

        writer.name("precedesAction")
        booleanAdapter.toJson(writer, value_.precedesAction)

        writer.name("succeedsSameType")
        booleanAdapter.toJson(writer, value_.succeedsSameType)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "TeamJoinStatusPostCard" + ")"
}
