/*
 * Reads and writes TeamFormGuidePostCard as a JSON object, delegating each field to a nested
 * adapter fetched once from Moshi at construction. fromJson passes only "data" to a constructor,
 * choosing either the primary one or Kotlin's defaults constructor. It then copies the remaining
 * keys onto the new card's mutable properties. Per-field flags record which keys were present, so
 * absent keys keep the card's own defaults while explicit nulls overwrite nullable ones. toJson
 * writes every field back under the same keys.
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

@Suppress("DEPRECATION")
class TeamFormGuidePostCardJsonAdapter(moshi: Moshi) : JsonAdapter<TeamFormGuidePostCard>() {


    /**
     * Key order here fixes the indices selectName returns, so branch 0 is "data" and branch 9 is
     * "displayContext"; reordering this list without renumbering the when branches would route
     * values to the wrong fields.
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
        "requestViewRefresh",
        "displayContext"
    )

    private val nullableDataAdapter: JsonAdapter<TeamFormGuidePostCard.Data?> =
        moshi.adapter<TeamFormGuidePostCard.Data?>(TeamFormGuidePostCard.Data::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "id")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
        moshi.adapter<CtaAction?>(CtaAction::class.java, emptySet(), "action")

    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
        moshi.adapter<AlertAction?>(AlertAction::class.java, emptySet(), "alertAction")

    private val sizeAdapter: JsonAdapter<PostCard.Size> =
        moshi.adapter<PostCard.Size>(PostCard.Size::class.java, emptySet(), "size")

    private val themeAdapter: JsonAdapter<PostCard.Theme> =
        moshi.adapter<PostCard.Theme>(PostCard.Theme::class.java, emptySet(), "theme")

    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
        moshi.adapter<PostCardType?>(PostCardType::class.java, emptySet(), "type")

    /**
     * The boxed Integer type lets position hold null, which a primitive int could not.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "position")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "requestViewRefresh")

    private val nullableDisplayContextAdapter: JsonAdapter<PostCard.DisplayContext?> =
        moshi.adapter<PostCard.DisplayContext?>(PostCard.DisplayContext::class.java, emptySet(), "displayContext")

    @Volatile
    private var constructorRef: Constructor<TeamFormGuidePostCard>? = null

    @Suppress("LongMethod")
    override fun fromJson(reader: JsonReader): TeamFormGuidePostCard {
        // Each xSet flag separates a key present with a null value from a key that was absent,
        // which the null value alone cannot show.
        var data: TeamFormGuidePostCard.Data? = null
        var id: String? = null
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
        // Bitmask for the defaults constructor: a set bit means that parameter takes its default,
        // so -1 starts with every parameter defaulted.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the name is not in options; its name and value are skipped so unknown keys
            // are ignored.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Clearing bit 0 marks the data parameter as supplied, even when the value read is
                // null.
                0 -> { data = this.nullableDataAdapter.fromJson(reader) ; mask0 = mask0 and 1.inv() }
                1 -> { id = this.nullableStringAdapter.fromJson(reader) ; idSet = true }
                2 -> { action = this.nullableCtaActionAdapter.fromJson(reader) ; actionSet = true }
                3 -> { alertAction = this.nullableAlertActionAdapter.fromJson(reader) ; alertActionSet = true }
                // size and theme may be absent but not null; a JSON null throws a
                // JsonDataException naming the key.
                4 -> { size = this.sizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader) }
                5 -> { theme = this.themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme", "theme", reader) }
                6 -> { type = this.nullablePostCardTypeAdapter.fromJson(reader) ; typeSet = true }
                7 -> { position = this.nullableIntAdapter.fromJson(reader) ; positionSet = true }
                8 -> { requestViewRefresh = this.booleanAdapter.fromJson(reader)
                      ?: throw Util.unexpectedNull("requestViewRefresh", "requestViewRefresh", reader) }
                9 -> { displayContext = this.nullableDisplayContextAdapter.fromJson(reader) ; displayContextSet = true }
            }
        }
        reader.endObject()
        // If "data" was read, mask0 is -1 with bit 0 cleared, 0xFFFFFFFE, and the primary
        // constructor is called directly; if it was absent, mask0 is still -1 and the reflective
        // path lets data take its declared default.
        val result: TeamFormGuidePostCard = if (mask0 == 0xFFFFFFFE.toInt()) {
            TeamFormGuidePostCard(data = data)
        } else {
            // The looked-up signature is (Data, int mask, DefaultConstructorMarker), and the
            // marker argument is passed as null.
            val r = constructorRef ?: TeamFormGuidePostCard::class.java.getDeclaredConstructor(
                TeamFormGuidePostCard.Data::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            r.newInstance(data, mask0, null)
        }
        result.apply {
            if (idSet) this.id = id
            if (actionSet) this.action = action
            if (alertActionSet) this.alertAction = alertAction
            // For these non-null fields a null local means the key never appeared, so the value
            // set by the constructor is kept.
            this.size = size ?: this.size
            this.theme = theme ?: this.theme
            if (typeSet) this.type = type
            if (positionSet) this.position = position
            this.requestViewRefresh = requestViewRefresh ?: this.requestViewRefresh
            if (displayContextSet) this.displayContext = displayContext
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: TeamFormGuidePostCard?) {
        // Null values are refused here; wrapping this adapter with nullSafe() writes them as JSON
        // null instead.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Every key is written in a fixed order; whether null-valued keys appear in the output
        // depends on the writer's serializeNulls setting.
        writer.name("data" ); nullableDataAdapter.toJson(writer, value.data)
        writer.name("id" ); nullableStringAdapter.toJson(writer, value.id)
        writer.name("card_action" ); nullableCtaActionAdapter.toJson(writer, value.action)
        writer.name("alert_action" ); nullableAlertActionAdapter.toJson(writer, value.alertAction)
        writer.name("size" ); sizeAdapter.toJson(writer, value.size)
        writer.name("theme" ); themeAdapter.toJson(writer, value.theme)
        writer.name("type" ); nullablePostCardTypeAdapter.toJson(writer, value.type)
        writer.name("position" ); nullableIntAdapter.toJson(writer, value.position)
        writer.name("requestViewRefresh" ); booleanAdapter.toJson(writer, value.requestViewRefresh)
        writer.name("displayContext" ); nullableDisplayContextAdapter.toJson(writer, value.displayContext)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TeamFormGuidePostCard)"
}
