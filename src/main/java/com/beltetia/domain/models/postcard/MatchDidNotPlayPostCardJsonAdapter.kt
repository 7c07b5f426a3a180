/*
 * Reads and writes a MatchDidNotPlayPostCard as a JSON object with Moshi, mapping the keys in
 * options to the card's constructor argument data and to its mutable properties, some under
 * different names such as card_action for action and show_share for showShare. fromJson gathers
 * each recognised value into a local and builds the card. It uses the primary constructor when
 * data was present, or a cached default-argument constructor when not, and then copies the other
 * values onto the new instance. toJson writes all twelve keys in a fixed order through the same
 * delegate adapters, so its output uses exactly the names fromJson looks for.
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

class MatchDidNotPlayPostCardJsonAdapter(moshi: Moshi) : JsonAdapter<MatchDidNotPlayPostCard>() {

    /**
     * Position in this list is the index selectName returns and the when branches in fromJson
     * match on, so adding or reordering a key means renumbering those branches.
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

    /**
     * The last argument only labels the property in Moshi's error messages; the adapter is chosen
     * by type and the empty annotation set.
     */
    private val nullableDataAdapter: JsonAdapter<MatchDidNotPlayPostCard.Data?> = moshi.adapter(
        MatchDidNotPlayPostCard.Data::class.java,
        emptySet(),
        "data"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = moshi.adapter(
        CtaAction::class.java,
        emptySet(),
        "action"
    )

    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> = moshi.adapter(
        AlertAction::class.java,
        emptySet(),
        "alertAction"
    )

    private val nullableSizeAdapter: JsonAdapter<PostCard.Size?> = moshi.adapter(
        PostCard.Size::class.java,
        emptySet(),
        "size"
    )

    private val themeAdapter: JsonAdapter<PostCard.Theme> = moshi.adapter(
        PostCard.Theme::class.java,
        emptySet(),
        "theme"
    )

    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> = moshi.adapter(
        PostCardType::class.java,
        emptySet(),
        "type"
    )

    /**
     * javaObjectType requests boxed Integer, so a JSON null reads as null instead of being
     * rejected as it would be for primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "position"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "showShare"
    )

    /**
     * Boolean::class.java is the primitive boolean, so this adapter has no null handling; it
     * serves all three required flags, succeedsSponsor, precedesAction and succeedsSameType,
     * whatever name labels it.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "succeedsSponsor"
    )

    // Cached synthetic constructor used when "data" is absent and its default applies
    @Volatile
    private var constructorRef: Constructor<MatchDidNotPlayPostCard>? = null

    /**
     * The capacity matches the finished text exactly: 21 characters of prefix, 23 of type name and
     * 1 closing parenthesis make 45.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("MatchDidNotPlayPostCard").append(')')
    }

    /**
     * Each nullable property has a Has flag so a key sent as JSON null still overwrites the class
     * default with null, while a missing key leaves the default untouched. theme and the three
     * booleans need no flag because null is rejected on read, so their locals stay null only when
     * the key is absent. A repeated key overwrites the earlier value, so the last one wins.
     */
    override fun fromJson(reader: JsonReader): MatchDidNotPlayPostCard {
        var data: MatchDidNotPlayPostCard.Data? = null
        var postCard1HasId: Boolean = false
        var id: String? = null
        var postCard1HasAction: Boolean = false
        var action: CtaAction? = null
        var postCard1HasAlertAction: Boolean = false
        var alertAction: AlertAction? = null
        var postCard1HasSize: Boolean = false
        var size: PostCard.Size? = null

        var theme: com.beltetia.domain.models.postcard.PostCard.Theme? = null
        var postCard1HasType: Boolean = false
        var type: PostCardType? = null
        var postCard1HasPosition: Boolean = false
        var position: Int? = null
        var postCard1HasShowShare: Boolean = false
        var showShare: Boolean? = null
        var succeedsSponsor: Boolean? = null
        var precedesAction: Boolean? = null
        var succeedsSameType: Boolean? = null
        // Bit 0 is cleared once "data" has been read
        var mask0 = -1
        // The card must be a JSON object; a null or array at this position fails here.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name, skip it.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    postCard1HasId = true
                }
                2 -> {
                    action = nullableCtaActionAdapter.fromJson(reader)
                    postCard1HasAction = true
                }
                3 -> {
                    alertAction = nullableAlertActionAdapter.fromJson(reader)
                    postCard1HasAlertAction = true
                }
                4 -> {
                    size = nullableSizeAdapter.fromJson(reader)
                    postCard1HasSize = true
                }
                // A JSON null for theme throws a JsonDataException naming the property and the
                // reader path instead of falling back to the default.
                5 -> theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "theme",
                    "theme",
                    reader
                )
                6 -> {
                    type = nullablePostCardTypeAdapter.fromJson(reader)
                    postCard1HasType = true
                }
                7 -> {
                    position = nullableIntAdapter.fromJson(reader)
                    postCard1HasPosition = true
                }
                8 -> {
                    showShare = nullableBooleanAdapter.fromJson(reader)
                    postCard1HasShowShare = true
                }
                9 -> succeedsSponsor = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "succeedsSponsor",
                    "succeedsSponsor",
                    reader
                )
                10 -> precedesAction = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "precedesAction",
                    "precedesAction",
                    reader
                )
                11 -> succeedsSameType = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "succeedsSameType",
                    "succeedsSameType",
                    reader
                )
                else -> {
                }
            }
        }
        reader.endObject()
        val postCard1: MatchDidNotPlayPostCard
        // Worked example: with data read, mask0 is -1 with bit 0 cleared, i.e. 0xfffffffe or -2,
        // so every constructor argument is known and the plain constructor runs; without data,
        // mask0 stays -1 and bit 0 tells the default-argument constructor to apply data's default.
        if (mask0 == 0xfffffffe.toInt()) {
            postCard1 = MatchDidNotPlayPostCard(data)
        } else {
            // The lookup matches a constructor taking data, an int bitmask of arguments to
            // default, and a marker parameter. It is stored after the first use, and two
            // concurrent first calls at worst both perform the lookup.
            val localConstructor: Constructor<MatchDidNotPlayPostCard> = this.constructorRef
                ?: MatchDidNotPlayPostCard::class.java.getDeclaredConstructor(
                    MatchDidNotPlayPostCard.Data::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter.
            postCard1 = localConstructor.newInstance(data, mask0, null)
        }
        // Properties outside the constructor are set after construction, each only if its key
        // appeared.
        if (postCard1HasId) {
            postCard1.id = id
        }
        if (postCard1HasAction) {
            postCard1.action = action
        }
        if (postCard1HasAlertAction) {
            postCard1.alertAction = alertAction
        }
        if (postCard1HasSize) {
            postCard1.size = size
        }
        // Here and for the three booleans below, an absent key keeps whatever value the
        // constructed card already holds.
        postCard1.theme = theme ?: postCard1.theme
        if (postCard1HasType) {
            postCard1.type = type
        }
        if (postCard1HasPosition) {
            postCard1.position = position
        }
        if (postCard1HasShowShare) {
            postCard1.showShare = showShare
        }
        postCard1.succeedsSponsor = succeedsSponsor ?: postCard1.succeedsSponsor
        postCard1.precedesAction = precedesAction ?: postCard1.precedesAction
        postCard1.succeedsSameType = succeedsSameType ?: postCard1.succeedsSameType
        return postCard1
    }

    /**
     * All twelve names are written in options order, each value through the delegate that reads
     * it, keeping output and input keys aligned.
     */
    override fun toJson(writer: JsonWriter, value: MatchDidNotPlayPostCard?) {
        // A null card is an error here; writing null needs a nullSafe wrapper around this adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        val postCard: MatchDidNotPlayPostCard = value
        writer.beginObject()
        writer.name("data")
        nullableDataAdapter.toJson(writer, postCard.data)
        writer.name("id")
        nullableStringAdapter.toJson(writer, postCard.id)
        writer.name("card_action")
        nullableCtaActionAdapter.toJson(writer, postCard.action)
        writer.name("alert_action")
        nullableAlertActionAdapter.toJson(writer, postCard.alertAction)
        writer.name("size")
        nullableSizeAdapter.toJson(writer, postCard.size)
        writer.name("theme")
        themeAdapter.toJson(writer, postCard.theme)
        writer.name("type")
        nullablePostCardTypeAdapter.toJson(writer, postCard.type)
        writer.name("position")
        nullableIntAdapter.toJson(writer, postCard.position)
        writer.name("show_share")
        nullableBooleanAdapter.toJson(writer, postCard.showShare)
        writer.name("succeedsSponsor")
        booleanAdapter.toJson(writer, postCard.succeedsSponsor)
        writer.name("precedesAction")
        booleanAdapter.toJson(writer, postCard.precedesAction)
        writer.name("succeedsSameType")
        booleanAdapter.toJson(writer, postCard.succeedsSameType)
        writer.endObject()
    }
}
