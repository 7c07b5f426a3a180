/*
 * Converts PowerZonesPostCard to and from JSON with Moshi, handing each property to a child
 * adapter taken from the Moshi instance at construction. Reading collects values into locals by
 * key index and builds the card through one of two constructors, chosen by a bitmask. It then
 * copies the inherited PostCard properties onto the card. Writing emits every property under the
 * same keys that reading accepts.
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

class PowerZonesPostCardJsonAdapter(
        moshi: Moshi
) : JsonAdapter<PowerZonesPostCard>() {
    /**
     * Key order matters: selectName returns a key's position in this list, and the branches in
     * fromJson are numbered to match, so adding or reordering a key means renumbering them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "id", "card_action",
            "alert_action", "size", "theme", "type", "position", "requestViewRefresh",
            "displayContext")

    private val nullableDataAdapter: JsonAdapter<PowerZonesPostCard.Data?> =
            moshi.adapter(PowerZonesPostCard.Data::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * The last argument of moshi.adapter is a property name for error messages and need not equal
     * the JSON key; here card_action is read into action.
     */
    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = moshi.adapter(CtaAction::class.java,
            emptySet(), "action")

    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
            moshi.adapter(AlertAction::class.java, emptySet(), "alertAction")

    private val sizeAdapter: JsonAdapter<PostCard.Size> = moshi.adapter(PostCard.Size::class.java,
            emptySet(), "size")

    private val themeAdapter: JsonAdapter<PostCard.Theme> = moshi.adapter(PostCard.Theme::class.java,
            emptySet(), "theme")

    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
            moshi.adapter(PostCardType::class.java, emptySet(), "type")

    /**
     * The boxed Integer type lets this adapter produce null, which position allows.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "position")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "requestViewRefresh")

    private val nullableDisplayContextAdapter: JsonAdapter<PostCard.DisplayContext?> =
            moshi.adapter(PostCard.DisplayContext::class.java, emptySet(),
                    "displayContext")

    @Volatile
    private var constructorRef: Constructor<PowerZonesPostCard>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PowerZonesPostCard)"

    /**
     * Keys may arrive in any order, unknown keys are skipped, and a key given twice keeps its last
     * value.
     */
    override fun fromJson(reader: JsonReader): PowerZonesPostCard {
        var data: PowerZonesPostCard.Data? = null

        // Each Set flag separates an explicit JSON null, which later overwrites the property with
        // null, from an absent key, which leaves the value the new object already holds.
        var id: String? = null
        var idSet = false

        var action: CtaAction? = null
        var actionSet = false

        var alertAction: AlertAction? = null
        var alertActionSet = false

        // size, theme and requestViewRefresh have no flag: null in these locals means the key was
        // absent, since a JSON null for them throws.
        var size: PostCard.Size? = null

        var theme: PostCard.Theme? = null

        var type: PostCardType? = null
        var typeSet = false

        var position: Int? = null
        var positionSet = false

        var requestViewRefresh: Boolean? = null

        var displayContext: PostCard.DisplayContext? = null
        var displayContextSet = false

        // Bit 0 stands for the data parameter; all bits set means every parameter takes its
        // default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    // Reading data, even as JSON null, clears bit 0, turning mask from -1 into -2.
                    mask = mask and (0x00000001).inv()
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
                // Util.unexpectedNull builds a JsonDataException naming the property and the
                // reader path.
                4 -> size = sizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size",
                        "size", reader)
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
                8 -> requestViewRefresh = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("requestViewRefresh", "requestViewRefresh",
                                reader)
                9 -> {
                    displayContext = nullableDisplayContextAdapter.fromJson(reader)
                    displayContextSet = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All constructor parameters were read: call it directly, otherwise let defaults fill the gaps
        val result = if (mask == -2) {
            PowerZonesPostCard(data)
        } else {
            // Example: JSON without data leaves mask at -1, so this branch runs; bit 0 set tells
            // the synthetic constructor to use the declared default for data.
            val localConstructor = constructorRef ?:
            PowerZonesPostCard::class.java.getDeclaredConstructor(PowerZonesPostCard.Data::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker slot, which only keeps this
            // signature distinct from other constructors.
            localConstructor.newInstance(data, mask, null)
        }
        // Inherited properties are not constructor parameters, so they are assigned after
        // construction.
        if (idSet) {
            result.id = id
        }
        if (actionSet) {
            result.action = action
        }
        if (alertActionSet) {
            result.alertAction = alertAction
        }
        // An absent size or theme keeps the new object's current value; for {"data":null}, size
        // stays as the card was initialised.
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
     * Writes all ten keys in a fixed order under the names in options, so fromJson can read the
     * output back; a null card throws instead of becoming JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: PowerZonesPostCard?) {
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
}
