/*
 * Converts MatchPostCard to and from JSON objects. fromJson walks the keys once, matches each
 * against the options table, and passes its value to the adapter for that field's type, while mask
 * variables record which keys appeared. It then builds the card through the plain constructor or,
 * when data was absent, through the Kotlin defaults constructor, which it finds by reflection and
 * caches. Inherited PostCard properties are set after construction only for keys that were
 * present. toJson writes all ten keys in a fixed order.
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

class MatchPostCardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MatchPostCard>() {

    /**
     * selectName returns the position in this list, so the when branches 0 to 9 depend on this
     * order; inserting a name shifts every later branch.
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

    /**
     * The third argument of each lookup only names the property in error messages; key matching is
     * done through options.
     */
    private val nullableDataAdapter: JsonAdapter<MatchPostCard.Data?> =
    moshi.adapter(MatchPostCard.Data::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
    moshi.adapter(CtaAction::class.java, emptySet(), "action")

    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
    moshi.adapter(AlertAction::class.java, emptySet(), "alertAction")

    /**
     * The size, theme and boolean adapters are non-null, so an explicit JSON null for those keys
     * makes fromJson throw instead of storing null.
     */
    private val sizeAdapter: JsonAdapter<PostCard.Size> = moshi.adapter(PostCard.Size::class.java,
        emptySet(), "size")

    private val themeAdapter: JsonAdapter<PostCard.Theme> =
        moshi.adapter(PostCard.Theme::class.java, emptySet(), "theme")

    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
    moshi.adapter(PostCardType::class.java, emptySet(), "type")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "position")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "requestViewRefresh")

    private val nullableDisplayContextAdapter: JsonAdapter<PostCard.DisplayContext?> = moshi.adapter(PostCard.DisplayContext::class.java, emptySet(), "displayContext")

    @Volatile
    private var constructorRef: Constructor<MatchPostCard>? = null
    override fun fromJson(reader: JsonReader): MatchPostCard {
        var data: MatchPostCard.Data? = null
        var id: String? = null
        var action: CtaAction? = null
        var alertAction: AlertAction? = null
        var size: PostCard.Size? = null
        var theme: PostCard.Theme? = null
        var type: PostCardType? = null
        var position: Int? = null
        var requestViewRefresh: Boolean? = null
        var displayContext: PostCard.DisplayContext? = null
        // mask0 starts with every bit set, which means each constructor parameter still takes its
        // default; clearing bit 0 marks data as read. mask1 to mask6 are 0/1 flags for the
        // nullable inherited properties, so an explicit null can be told apart from an absent key.
        var mask0 = -1
        var mask1 = 0
        var mask2 = 0
        var mask3 = 0
        var mask4 = 0
        var mask5 = 0
        var mask6 = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    // Example: with a data key present, -1 and 0xfffffffe gives 0xfffffffe; a null
                    // data value still clears the bit because the key was present.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask1 = 0x1
                }
                2 -> {
                    action = nullableCtaActionAdapter.fromJson(reader)
                    mask2 = 0x1
                }
                3 -> {
                    alertAction = nullableAlertActionAdapter.fromJson(reader)
                    mask3 = 0x1
                }
                // There is no flag here: a missing key leaves size null and the elvis below keeps
                // the default, while an explicit null throws.
                4 -> {
                    size = sizeAdapter.fromJson(reader)
                    if (size == null) {
                        throw Util.unexpectedNull("size", "size", reader)
                    }
                }
                5 -> {
                    theme = themeAdapter.fromJson(reader)
                    if (theme == null) {
                        throw Util.unexpectedNull("theme", "theme", reader)
                    }
                }
                6 -> {
                    type = nullablePostCardTypeAdapter.fromJson(reader)
                    mask4 = 0x1
                }
                7 -> {
                    position = nullableIntAdapter.fromJson(reader)
                    mask5 = 0x1
                }
                8 -> {
                    requestViewRefresh = booleanAdapter.fromJson(reader)
                    if (requestViewRefresh == null) {
                        throw Util.unexpectedNull("requestViewRefresh", "requestViewRefresh",
                            reader)
                    }
                }
                9 -> {
                    displayContext = nullableDisplayContextAdapter.fromJson(reader)
                    mask6 = 0x1
                }
            }
        }
        reader.endObject()
        // When every bit except bit 0 is set, data was supplied, so the normal constructor is
        // called directly. For {"id":"7"}, mask0 stays -1 and the reflective path is taken
        // instead.
        if (mask0 == 0xfffffffe.toInt()) {
            val instance = MatchPostCard(data)

            // Assigning only when the flag is set keeps PostCard's own default when the key was
            // absent, but stores null when the key held null.
            if (mask1 != 0) {
                instance.id = id
            }
            if (mask2 != 0) {
                instance.action = action
            }
            if (mask3 != 0) {
                instance.alertAction = alertAction
            }
            instance.size = size ?: instance.size
            instance.theme = theme ?: instance.theme
            if (mask4 != 0) {
                instance.type = type
            }
            if (mask5 != 0) {
                instance.position = position
            }
            instance.requestViewRefresh = requestViewRefresh ?: instance.requestViewRefresh
            if (mask6 != 0) {
                instance.displayContext = displayContext
            }
            return instance
        } else {
            var constructorRef: Constructor<MatchPostCard>? = this.constructorRef
            if (constructorRef == null) {
                // The defaults constructor takes the parameters, then an Int bit mask in which a
                // set bit asks for that parameter's default, then a marker argument passed as
                // null.
                constructorRef = MatchPostCard::class.java.getDeclaredConstructor(MatchPostCard.Data::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }

            // With mask0 = -1, data's declared default of null is used whatever the local value
            // is.
            val result = constructorRef.newInstance(data, mask0, null)

            if (mask1 != 0) {
                result.id = id
            }
            if (mask2 != 0) {
                result.action = action
            }
            if (mask3 != 0) {
                result.alertAction = alertAction
            }
            result.size = size ?: result.size
            result.theme = theme ?: result.theme
            if (mask4 != 0) {
                result.type = type
            }
            if (mask5 != 0) {
                result.position = position
            }
            result.requestViewRefresh = requestViewRefresh ?: result.requestViewRefresh
            if (mask6 != 0) {
                result.displayContext = displayContext
            }

            return result
        }
    }

    /**
     * Uses the same ten key names as options, including card_action and alert_action for the
     * action and alertAction properties.
     */
    override fun toJson(writer: JsonWriter, value: MatchPostCard?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                "values.")
        }

        // Every key is written even when its value is null; whether a null pair appears in the
        // output depends on the writer's serializeNulls setting.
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
     * The 34 is only the builder's starting capacity, which grows as needed.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("MatchPostCard").append(')') }
}
