/*
 * Reads and writes OnboardingCtaPostCard as JSON, covering its own data field plus id, the two
 * actions, size, theme, type, position, the refresh flag and the display context, all held as
 * settable properties of PostCard. fromJson records each value and whether its key appeared. It
 * then builds the card through one of two constructors, chosen by a bitmask, and copies over only
 * the properties the JSON supplied. The reflected constructor is cached in constructorRef after
 * its first lookup, and toJson writes all ten keys in a fixed order.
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

internal class OnboardingCtaPostCardJsonAdapter(moshi: Moshi) :
        JsonAdapter<OnboardingCtaPostCard>() {
    /**
     * Index order must match the numbered branches in fromJson. "card_action" and "alert_action"
     * map to the action and alertAction properties, while the last two keys are camelCase.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "id", "card_action",
            "alert_action", "size", "theme", "type", "position", "requestViewRefresh",
            "displayContext")

    private val nullableDataAdapter: JsonAdapter<OnboardingCtaPostCard.Data?> =
            moshi.adapter<OnboardingCtaPostCard.Data?>(OnboardingCtaPostCard.Data::class.java,
            emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "id")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = moshi.adapter<CtaAction?>(CtaAction::class.java,
            emptySet(), "action")

    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> = moshi.adapter<AlertAction?>(AlertAction::class.java,
            emptySet(), "alertAction")

    private val sizeAdapter: JsonAdapter<PostCard.Size> = moshi.adapter<PostCard.Size>(PostCard.Size::class.java, emptySet(), "size")

    private val themeAdapter: JsonAdapter<PostCard.Theme> = moshi.adapter(PostCard.Theme::class.java, emptySet(), "theme")

    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> = moshi.adapter<PostCardType?>(PostCardType::class.java, emptySet(), "type")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "position")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "requestViewRefresh")

    private val nullableDisplayContextAdapter: JsonAdapter<PostCard.DisplayContext?> = moshi.adapter<PostCard.DisplayContext?>(PostCard.DisplayContext::class.java, emptySet(), "displayContext")

    /**
     * Volatile, so a constructor stored by one thread is seen by others; two concurrent first
     * calls may each look it up, and the later store replaces an equal value.
     */
    @Volatile
    private var constructorRef: Constructor<OnboardingCtaPostCard>? = null

    override fun toString(): String = "GeneratedJsonAdapter(OnboardingCtaPostCard)"

    override fun fromJson(reader: JsonReader): OnboardingCtaPostCard {
        var id: String? = null
        // Each *Set flag tells a key present with null apart from a missing key: only a present
        // key overwrites the value the card already starts with.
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

        reader.beginObject()
        var data: OnboardingCtaPostCard.Data? = null
        // Bit 0 is cleared once "data" has been read; -2 means the plain constructor can be used.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    // Reading data turns mask0 from -1 (all bits set) into -1 and not 1, which is
                    // -2.
                    mask0 = mask0 and (1 shl 0).inv()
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
                    size = sizeAdapter.fromJson(reader)
                    // A missing size key keeps the card's own value, but an explicit null fails
                    // here, and the exception carries the reader's JSON path; theme and
                    // requestViewRefresh follow the same rule.
                    if (size == null) {
                        throw Util.unexpectedNull("size",
                                "size",
                                reader)
                    }
                }
                5 -> {
                    theme = themeAdapter.fromJson(reader)
                    if (theme == null) {
                        throw Util.unexpectedNull("theme",
                                "theme",
                                reader)
                    }
                }
                6 -> {
                    type = nullablePostCardTypeAdapter.fromJson(reader)
                    typeSet = true
                }
                7 -> {
                    // The boxed Int adapter lets a JSON null be stored as a null position.
                    position = nullableIntAdapter.fromJson(reader)
                    positionSet = true
                }
                8 -> {
                    requestViewRefresh = booleanAdapter.fromJson(reader)
                    if (requestViewRefresh == null) {
                        throw Util.unexpectedNull("requestViewRefresh",
                                "requestViewRefresh",
                                reader)
                    }
                }
                9 -> {
                    displayContext = nullableDisplayContextAdapter.fromJson(reader)
                    displayContextSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its whole value lets the loop continue at the
                    // next key, so unrecognised fields are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means data was present, so the plain one-argument constructor receives it. Otherwise
        // mask0 is still -1, and its bit 0 tells Kotlin's default-argument constructor to use
        // data's default of null.
        if (mask0 == -2) {
            return OnboardingCtaPostCard(
                    data = data
            ).apply {
                // Both branches run the same copying, so a property added here must also be added
                // to the other apply block. size, theme and requestViewRefresh keep the value the
                // new card already holds when their key was absent.
                if (idSet) this.id = id
                if (actionSet) this.action = action
                if (alertActionSet) this.alertAction = alertAction
                this.size = size ?: this.size
                this.theme = theme ?: this.theme
                if (typeSet) this.type = type
                if (positionSet) this.position = position
                this.requestViewRefresh = requestViewRefresh ?: this.requestViewRefresh
                if (displayContextSet) this.displayContext = displayContext
            }
        } else {
            // This constructor takes data, the Int bitmask and a DefaultConstructorMarker, which
            // is passed as null below.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<OnboardingCtaPostCard> =
                    this.constructorRef ?:
                    OnboardingCtaPostCard::class.java.getDeclaredConstructor(OnboardingCtaPostCard.Data::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(
                    data,
                    mask0,
                    null
            ).apply {
                if (idSet) this.id = id
                if (actionSet) this.action = action
                if (alertActionSet) this.alertAction = alertAction
                this.size = size ?: this.size
                this.theme = theme ?: this.theme
                if (typeSet) this.type = type
                if (positionSet) this.position = position
                this.requestViewRefresh = requestViewRefresh ?: this.requestViewRefresh
                if (displayContextSet) this.displayContext = displayContext
            }
        }
    }

    /**
     * All ten keys are named on every call, regardless of which ones the parsed JSON held. A null
     * value of a nullable property is emitted or dropped according to the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value: OnboardingCtaPostCard?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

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
}
