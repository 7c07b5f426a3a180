/*
 * Converts ScoutsListPostCard to and from a JSON object with Moshi. The constructor obtains one
 * delegate adapter per property, fromJson matches keys by their index in options, and toJson
 * writes them back under the same JSON names. Only data goes through the constructor; every other
 * property is assigned afterwards on the built object. Set bits in mask0 mark constructor
 * parameters left to their Kotlin default, and the reflective default-argument constructor is
 * looked up once and cached in constructorRef.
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

class ScoutsListPostCardJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ScoutsListPostCard>() {

    /**
     * Index order here is what the when branches in fromJson match on, so inserting or reordering
     * a name shifts every branch after it. Several keys differ from property names, e.g.
     * card_action fills action.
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

    private val nullableDataAdapter: JsonAdapter<ScoutsListPostCard.Data?> =
            moshi.adapter(ScoutsListPostCard.Data::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
            moshi.adapter(CtaAction::class.java, emptySet(), "action")

    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
            moshi.adapter(AlertAction::class.java, emptySet(), "alertAction")

    /**
     * The type is non-null, yet fromJson still null-checks its result, so a JSON null for size
     * raises Util.unexpectedNull instead of being stored.
     */
    private val sizeAdapter: JsonAdapter<PostCard.Size> = moshi.adapter(PostCard.Size::class.java,
            emptySet(), "size")

    private val themeAdapter: JsonAdapter<PostCard.Theme> = moshi.adapter(PostCard.Theme::class.java,
            emptySet(), "theme")

    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
            moshi.adapter(PostCardType::class.java, emptySet(), "type")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "position")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "requestViewRefresh")

    private val nullableDisplayContextAdapter: JsonAdapter<PostCard.DisplayContext?> =
            moshi.adapter(PostCard.DisplayContext::class.java, emptySet(), "displayContext")

    @Volatile
    private var constructorRef: Constructor<ScoutsListPostCard>? = null

    override fun fromJson(reader: JsonReader): ScoutsListPostCard {
        var data: ScoutsListPostCard.Data? = null
        var id: String? = null
        // Each xSet flag separates an absent key from a key present with JSON null, so only keys
        // actually seen overwrite the constructed object's value.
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
        // Starts with every bit set, meaning every defaulted parameter is missing; bit 0 stands
        // for data and is cleared when that key is read, even if its value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys are consumed whole, nested values included, so extra fields
                    // don't fail parsing.
                    reader.skipValue()
                }
                0 -> {
                    data = nullableDataAdapter.fromJson(reader)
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
                // A JSON null here throws a JsonDataException naming the field and path; a missing
                // key leaves size null, and the object's own value is kept later.
                4 -> size = sizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size",
                        reader)
                5 -> theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme",
                        "theme", reader)
                6 -> {
                    type = nullablePostCardTypeAdapter.fromJson(reader)
                    typeSet = true
                }
                7 -> {
                    position = nullableIntAdapter.fromJson(reader)
                    positionSet = true
                }
                8 -> requestViewRefresh = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("requestViewRefresh", "requestViewRefresh", reader)
                9 -> {
                    displayContext = nullableDisplayContextAdapter.fromJson(reader)
                    displayContextSet = true
                }
            }
        }
        reader.endObject()
        // All constructor parameters present: call the primary constructor directly
        val result: ScoutsListPostCard = if (mask0 == -2) {
            ScoutsListPostCard(data)
        } else {
            val localConstructor: Constructor<ScoutsListPostCard> = constructorRef
                    ?: ScoutsListPostCard::class.java.getDeclaredConstructor(ScoutsListPostCard.Data::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // With data absent, mask0 stays -1, so bit 0 tells the synthetic constructor to use
            // data's declared default; the trailing null fills the DefaultConstructorMarker slot.
            localConstructor.newInstance(data, mask0, null)
        }

        // Present keys, including those with JSON null, replace whatever the constructor set;
        // absent keys leave it untouched.
        if (idSet) {
            result.id = id
        }
        if (actionSet) {
            result.action = action
        }
        if (alertActionSet) {
            result.alertAction = alertAction
        }
        // Null here can only mean the key was absent, because a JSON null already threw in the
        // loop, so the constructed object's value is kept.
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

    /**
     * Writes all ten keys in a fixed order whatever their values; how null properties appear
     * depends on the delegate adapters and the writer's settings.
     */
    override fun toJson(writer: JsonWriter, value_: ScoutsListPostCard?) {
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

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"ScoutsListPostCard"})"
    }
}
