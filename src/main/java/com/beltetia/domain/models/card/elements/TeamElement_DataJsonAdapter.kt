/*
 * Converts TeamElement.Data to and from JSON, using snake_case keys such as logo_url and
 * element_action. The first six properties are constructor parameters with defaults, and fromJson
 * records which of them the JSON supplied in a bit mask. If all six arrived, it calls the
 * constructor directly. Otherwise it invokes Kotlin's defaults constructor by reflection so the
 * missing ones take their declared defaults. The two action properties and impression tracking are
 * assigned after construction, and only when present.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.Friends
import com.beltetia.domain.models.Gender
import com.beltetia.domain.models.ImpressionTracking
import com.beltetia.domain.models.card.Action
import java.lang.reflect.Constructor

class TeamElement_DataJsonAdapter(moshi: Moshi) : JsonAdapter<TeamElement.Data>() {
    /**
     * Indexes 0 to 5 line up with mask bits 1, 2, 4, 8, 16 and 32 and with the parameter order of
     * the reflected constructor. Indexes 6 to 8 are set after construction.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "logo_url",
        "users", "gender", "highlight", "element_action", "detail_action", "impression_tracking")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableFriendsAdapter: JsonAdapter<Friends?> =
        moshi.adapter(Friends::class.java, emptySet(), "users")

    private val nullableGenderAdapter: JsonAdapter<Gender?> =
        moshi.adapter(Gender::class.java, emptySet(), "gender")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "highlight")

    private val nullableActionAdapter: JsonAdapter<Action?> =
        moshi.adapter(Action::class.java, emptySet(), "element_action")

    private val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking?> =
        moshi.adapter(ImpressionTracking::class.java, emptySet(), "impression_tracking")

    /**
     * Holds the reflected constructor after its first lookup and is shared by all calls. Volatile
     * makes a stored reference visible to other threads, and two threads racing on null just look
     * it up twice.
     */
    @Volatile
    private var constructorRef: Constructor<TeamElement.Data>? = null

    override fun fromJson(reader: JsonReader): TeamElement.Data {
        // This starts as false, not null. When the key is absent, the value still goes to a
        // primitive boolean parameter of the reflected constructor, which cannot take null. The
        // mask bit then makes the constructor use its own default.
        var highlight: Boolean? = false
        reader.beginObject()
        // All bits set means every defaulted parameter is still missing. Each key read clears its
        // bit.
        var mask: Int = -1
        var element_actionSet: Boolean = false
        var detail_actionSet: Boolean = false
        var impression_trackingSet: Boolean = false
        var title: String? = null
        var subtitle: String? = null
        var logoUrl: String? = null
        var users: Friends? = null
        var gender: Gender? = null
        var element_action: Action? = null
        var detail_action: Action? = null
        var impression_tracking: ImpressionTracking? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = this.nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still counts as supplied, so title becomes null rather
                    // than its default.
                    mask = mask and 1.inv()
                }
                1 -> {
                    subtitle = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    logoUrl = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    users = this.nullableFriendsAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    gender = this.nullableGenderAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    highlight = this.booleanAdapter.fromJson(reader)
                    if (highlight == null) {
                        throw Util.unexpectedNull("highlight",
                            "highlight", reader)
                    }
                    mask = mask and 32.inv()
                }
                6 -> {
                    element_action = this.nullableActionAdapter.fromJson(reader)
                    // These three are tracked with flags rather than the mask, because they are
                    // set after construction.
                    element_actionSet = true
                }
                7 -> {
                    detail_action = this.nullableActionAdapter.fromJson(reader)
                    detail_actionSet = true
                }
                8 -> {
                    impression_tracking =
                        this.nullableImpressionTrackingAdapter.fromJson(reader)
                    impression_trackingSet = true
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<TeamElement.Data>? = this.constructorRef
        val result: TeamElement.Data
        // -1 with its low six bits cleared is -64, so this branch runs only when all six keys
        // appeared. For example, JSON with only title and highlight gives -1 & ~1 & ~32 = -34,
        // which takes the reflective branch and defaults subtitle, logoUrl, users and gender.
        if (mask == -64) {
            // All parameters with defaults are set
            result = TeamElement.Data(
                title = title,
                subtitle = subtitle,
                logoUrl = logoUrl,
                users = users,
                gender = gender,
                highlight = highlight!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor to select default values
            val localConstructorRef = localConstructor ?: TeamElement.Data::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, Friends::class.java,
                Gender::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)!!
            // Caching the constructor limits the reflective lookup to the first call that needs
            // defaults.
            this.constructorRef = localConstructorRef
            // Arguments follow the declared parameter order, then the mask, then null for the
            // marker parameter. A value whose mask bit is still set is ignored in favour of the
            // default.
            result = localConstructorRef.newInstance(
                title,
                subtitle,
                logoUrl,
                users,
                gender,
                highlight,
                mask,
                null
			)
        }
        // A missing key keeps the property's initial value, while an explicit null overwrites it.
        if (element_actionSet) {
            result.element_action = element_action
        }
        if (detail_actionSet) {
            result.detail_action = detail_action
        }
        if (impression_trackingSet) {
            result.impression_tracking = impression_tracking
        }
        return result
    }

    /**
     * Emits all nine keys in a fixed order, writing logoUrl under logo_url. A null value is
     * refused unless the adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: TeamElement.Data?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        this.nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("logo_url")
        this.nullableStringAdapter.toJson(writer, value_.logoUrl)
        writer.name("users")
        this.nullableFriendsAdapter.toJson(writer, value_.users)
        writer.name("gender")
        this.nullableGenderAdapter.toJson(writer, value_.gender)
        writer.name("highlight")
        this.booleanAdapter.toJson(writer, value_.highlight)
        writer.name("element_action")
        this.nullableActionAdapter.toJson(writer, value_.element_action)
        writer.name("detail_action")
        this.nullableActionAdapter.toJson(writer, value_.detail_action)
        writer.name("impression_tracking")
        this.nullableImpressionTrackingAdapter.toJson(writer, value_.impression_tracking)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("TeamElement.Data").append(')')
        }
}
