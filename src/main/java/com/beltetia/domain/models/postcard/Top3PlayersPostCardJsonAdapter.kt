/*
 * Reads and writes Top3PlayersPostCard objects as JSON through Moshi, handing each field to a
 * per-type adapter fetched once from the Moshi instance. fromJson collects the fields into locals,
 * builds the card from the data field alone, then assigns the remaining properties onto the built
 * object. A bitmask records whether "data" appeared and picks between the one-argument constructor
 * and Kotlin's default-argument constructor, which is looked up reflectively and cached. Per-field
 * flags separate a key that was absent from one that held null, so absent keys leave the
 * constructed values intact. toJson writes all ten keys in a fixed order.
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

internal class Top3PlayersPostCardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Top3PlayersPostCard>() {

    /**
     * Positions in this list are the indexes selectName returns, so the when branches in fromJson
     * depend on this exact order; "card_action" and "alert_action" feed the action and alertAction
     * properties.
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

    private val nullableDataAdapter: JsonAdapter<Top3PlayersPostCard.Data?> =
            moshi.adapter(Top3PlayersPostCard.Data::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java,
            emptySet(), "id")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
            moshi.adapter(CtaAction::class.java,
            emptySet(), "action")

    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
            moshi.adapter(AlertAction::class.java, emptySet(),
            "alertAction")

    /**
     * Size, theme and requestViewRefresh use non-null adapter types, so an explicit JSON null for
     * any of them is rejected in fromJson instead of stored.
     */
    private val sizeAdapter: JsonAdapter<PostCard.Size> =
            moshi.adapter(PostCard.Size::class.java, emptySet(),
            "size")

    private val themeAdapter: JsonAdapter<PostCard.Theme> =
            moshi.adapter(PostCard.Theme::class.java, emptySet(),
            "theme")

    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
            moshi.adapter(PostCardType::class.java, emptySet(),
            "type")

    /**
     * javaObjectType asks Moshi for the boxed Integer adapter, which can carry a JSON null for
     * position; the Boolean adapter below uses the primitive type instead.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "position")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
            "requestViewRefresh")

    private val nullableDisplayContextAdapter:
            JsonAdapter<PostCard.DisplayContext?> =
            moshi.adapter(PostCard.DisplayContext::class.java, emptySet(), "displayContext")

    @Volatile
    private var constructorRef: Constructor<Top3PlayersPostCard>? = null

    override fun fromJson(reader: JsonReader): Top3PlayersPostCard {
        // Each cleared bit marks a constructor parameter that was present in the JSON
        var mask = -1
        // A local still null after the loop means, for non-null fields, that the key never
        // appeared; nullable fields need the flags below for that.
        var data: Top3PlayersPostCard.Data? = null
        var size: PostCard.Size? = null
        var theme: PostCard.Theme? = null
        var type: PostCardType? = null
        var alertAction: AlertAction? = null
        var position: Int? = null
        var requestViewRefresh: Boolean? = null
        var displayContext: PostCard.DisplayContext? = null
        var id: String? = null
        var cardAction: CtaAction? = null
        // These flags record that a nullable key was present even when its value was null, since
        // the local alone cannot tell an explicit null from absence.
        var typeIsSafe: Boolean = false
        var alertActionIsSafe: Boolean = false
        var positionIsSafe: Boolean = false
        var idIsSafe: Boolean = false
        var cardActionIsSafe: Boolean = false
        var displayContextIsSafe: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
          // selectName returns the index of the matching name in options, or -1 for a name not
          // listed; a repeated key overwrites the earlier value.
          when (reader.selectName(options)) {
            0 -> {
              data = nullableDataAdapter.fromJson(reader)
              mask = mask and 1.inv()
            }
            1 -> {
              id = nullableStringAdapter.fromJson(reader)
              idIsSafe = true
            }
            2 -> {
              cardAction = nullableCtaActionAdapter.fromJson(reader)
              cardActionIsSafe = true
            }
            3 -> {
              alertAction = nullableAlertActionAdapter.fromJson(reader)
              alertActionIsSafe = true
            }
            // An explicit null throws the JsonDataException built by Util.unexpectedNull, naming
            // both the property and the JSON key.
            4 -> size = sizeAdapter.fromJson(reader) ?: throw (Util.unexpectedNull("size", "size",
                    reader))
            5 -> theme = themeAdapter.fromJson(reader) ?: throw (Util.unexpectedNull("theme",
                    "theme", reader))
            6 -> {
              type = nullablePostCardTypeAdapter.fromJson(reader)
              typeIsSafe = true
            }
            7 -> {
              position = nullableIntAdapter.fromJson(reader)
              positionIsSafe = true
            }
            8 -> requestViewRefresh = booleanAdapter.fromJson(reader) ?: throw (Util.unexpectedNull("requestViewRefresh",
                    "requestViewRefresh", reader))
            9 -> {
              displayContext = nullableDisplayContextAdapter.fromJson(reader)
              displayContextIsSafe = true
            }
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        val result: Top3PlayersPostCard
        // 1.inv() is -2, every bit set except bit 0, which holds exactly when "data" was present,
        // so the plain constructor suffices; without "data" mask stays -1 and the else branch
        // runs.
        if (mask == 1.inv()) {
            result = Top3PlayersPostCard(data)
        } else {
            // Missing parameters fall back to their defaults through the synthetic constructor
            val localConstructor: Constructor<Top3PlayersPostCard> = this.constructorRef
                    ?: Top3PlayersPostCard::class.java.getDeclaredConstructor(
                            Top3PlayersPostCard.Data::class.java,
                            Int::class.java,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The still-set bit 0 in mask makes the constructor use the default for data instead
            // of the passed null; the trailing null fills the marker parameter.
            result = localConstructor.newInstance(data, mask, null)
        }
        // Properties outside the constructor are assigned afterwards, nullable ones only when
        // their key appeared; for example {"data":{...},"id":null} sets id to null but leaves
        // action as constructed.
        return result.apply {
            if (idIsSafe) {
                this.id = id
            }
            if (cardActionIsSafe) {
                this.action = cardAction
            }
            if (alertActionIsSafe) {
                this.alertAction = alertAction
            }
            // An explicit null already threw above, so a null local here means the key was absent
            // and the current value is kept.
            this.size = size ?: this.size
            this.theme = theme ?: this.theme
            if (typeIsSafe) {
                this.type = type
            }
            if (positionIsSafe) {
                this.position = position
            }
            this.requestViewRefresh = requestViewRefresh ?: this.requestViewRefresh
            if (displayContextIsSafe) {
                this.displayContext = displayContext
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: Top3PlayersPostCard?) {
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written with the same names fromJson reads, so the output decodes back through
        // this adapter; Moshi's writer drops null-valued keys unless serializeNulls is enabled.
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

    /**
     * 54 is only the initial StringBuilder capacity; the string grows as needed.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("Top3PlayersPostCard").append(')')
    }
}
