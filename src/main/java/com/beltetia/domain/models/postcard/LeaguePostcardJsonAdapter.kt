/*
 * Converts LeaguePostcard to and from a JSON object holding its data payload plus nine properties
 * inherited from PostCard. Only data is a constructor parameter. Reading therefore builds the
 * object first, through the plain constructor or a cached default-argument constructor chosen by
 * an int mask, and then copies each other value onto it. A key that appears overwrites the
 * constructed value, even when it is null, while a missing key leaves that value untouched; size,
 * theme and requestViewRefresh reject JSON null. Writing emits all ten keys in a fixed order.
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

class LeaguePostcardJsonAdapter(moshi: Moshi) : JsonAdapter<LeaguePostcard>() {

    /**
     * selectName returns 0 for data through 9 for displayContext, matching the when branches
     * below; card_action and alert_action feed the action and alertAction properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "id", "card_action",
            "alert_action", "size", "theme", "type", "position", "requestViewRefresh",
            "displayContext")

    private val nullableDataAdapter: JsonAdapter<LeaguePostcard.Data?> =
            moshi.adapter<LeaguePostcard.Data?>(LeaguePostcard.Data::class.java, emptySet(),
            "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "id")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
            moshi.adapter<CtaAction?>(CtaAction::class.java, emptySet(), "action")

    private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
            moshi.adapter<AlertAction?>(AlertAction::class.java, emptySet(), "alertAction")

    /**
     * These non-null delegates serve size, theme and requestViewRefresh; a JSON null for these
     * keys is caught in fromJson and turned into an error naming the key.
     */
    private val sizeAdapter: JsonAdapter<PostCard.Size> =
            moshi.adapter<PostCard.Size>(PostCard.Size::class.java, emptySet(), "size")

    private val themeAdapter: JsonAdapter<PostCard.Theme> =
            moshi.adapter<PostCard.Theme>(PostCard.Theme::class.java, emptySet(), "theme")

    private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
            moshi.adapter<PostCardType?>(PostCardType::class.java, emptySet(), "type")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "position")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "requestViewRefresh")

    private val nullableDisplayContextAdapter: JsonAdapter<PostCard.DisplayContext?> =
            moshi.adapter<PostCard.DisplayContext?>(PostCard.DisplayContext::class.java,
            emptySet(), "displayContext")

    /**
     * Holds the default-argument constructor, looked up on the first read without a data key;
     * racing threads may each store an equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<LeaguePostcard>? = null

    override fun fromJson(reader: JsonReader): LeaguePostcard {
        reader.beginObject()
        // Only bit 0x1 is used, tracking whether data appeared; the other properties are not
        // constructor parameters and rely on the set flags instead.
        var mask = -1
        // Each flag records that its key appeared, because a stored null alone cannot be told
        // apart from a missing key.
        var setId = false
        var setAction = false
        var setAlertAction = false
        var setType = false
        var setPosition = false
        var setDisplayContext = false
        var data: LeaguePostcard.Data? = null
        var id: String? = null
        var action: CtaAction? = null
        var alertAction: AlertAction? = null
        var size: PostCard.Size? = null
        var theme: PostCard.Theme? = null
        var type: PostCardType? = null
        var position: Int? = null
        var requestViewRefresh: Boolean? = null
        var displayContext: PostCard.DisplayContext? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = nullableDataAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    setId = true
                }
                2 -> {
                    action = nullableCtaActionAdapter.fromJson(reader)
                    setAction = true
                }
                3 -> {
                    alertAction = nullableAlertActionAdapter.fromJson(reader)
                    setAlertAction = true
                }
                4 -> {
                    // A JSON null here raises an error for the size key; the value read is applied
                    // only after construction.
                    val sizeNonNull: PostCard.Size = sizeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("size", "size", reader)
                    size = sizeNonNull
                }
                5 -> {
                    val themeNonNull: PostCard.Theme = themeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("theme", "theme", reader)
                    theme = themeNonNull
                }
                6 -> {
                    type = nullablePostCardTypeAdapter.fromJson(reader)
                    setType = true
                }
                7 -> {
                    position = nullableIntAdapter.fromJson(reader)
                    setPosition = true
                }
                8 -> {
                    val requestViewRefreshNonNull: Boolean = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("requestViewRefresh",
                                    "requestViewRefresh", reader)
                    requestViewRefresh = requestViewRefreshNonNull
                }
                9 -> {
                    displayContext = nullableDisplayContextAdapter.fromJson(reader)
                    setDisplayContext = true
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means the data key was read, so the ordinary constructor takes it. Otherwise
        // the default-argument constructor receives data, the mask and a null marker, and uses the
        // declared default of null. Example: an object with only id and size leaves the mask at -1
        // and takes the reflective path.
        var result: LeaguePostcard = if (mask == 0xfffffffe.toInt()) {
            LeaguePostcard(
                    data = data
            )
        } else {
            var localConstructor: Constructor<LeaguePostcard>? = this.constructorRef
            if (localConstructor == null) {
                localConstructor = LeaguePostcard::class.java.getDeclaredConstructor(
                        LeaguePostcard.Data::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            localConstructor.newInstance(data, mask, null)
        }
        // Assignments happen after construction and only for keys that appeared. For example,
        // "id": null sets id to null, while an absent id keeps whatever PostCard assigned.
        if (setId) {
            result.id = id
        }
        if (setAction) {
            result.action = action
        }
        if (setAlertAction) {
            result.alertAction = alertAction
        }
        // size was stored only when non-null, so null here means the key was absent and the
        // existing value stays; theme and requestViewRefresh follow the same rule.
        result.size = size ?: result.size
        result.theme = theme ?: result.theme
        if (setType) {
            result.type = type
        }
        if (setPosition) {
            result.position = position
        }
        result.requestViewRefresh = requestViewRefresh ?: result.requestViewRefresh
        if (setDisplayContext) {
            result.displayContext = displayContext
        }
        return result
    }

    /**
     * Writes every property, inherited ones included, under the keys fromJson reads; null values
     * appear as JSON null only if the writer serializes nulls.
     */
    override fun toJson(writer: JsonWriter, value_: LeaguePostcard?) {
        // A null object is rejected; callers that need null support wrap this adapter with
        // nullSafe().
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

    /**
     * Label shown when the adapter is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(LeaguePostcard)"
    }
}
