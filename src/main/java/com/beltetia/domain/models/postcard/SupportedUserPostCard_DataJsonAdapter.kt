/*
 * Reads and writes SupportedUserPostCard.Data with Moshi, so that any of its seven keys left out
 * of the JSON falls back to its constructor default. fromJson records which keys appeared as
 * cleared bits in a mask. If all seven appear, it calls the primary constructor. Otherwise it
 * calls Kotlin's default-arguments constructor, found by reflection once and then cached.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.supporters.SupportConnection

import java.lang.reflect.Constructor

@Suppress("ConstructorParameterNaming", "FunctionName")
class SupportedUserPostCard_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<SupportedUserPostCard.Data>() {
    /**
     * Index i in this list corresponds to bit 1 shl i in mask0, so reordering names means
     * renumbering the masks.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title_text",
        "subtitle_text", "profile_picture", "state", "support_id", "show_more_button", "cta_action")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "titleText")

    private val nullableStateAdapter: JsonAdapter<SupportConnection.State?> =
        moshi.adapter<SupportConnection.State?>(SupportConnection.State::class.java, emptySet(),
            "state")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "supporterId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "showMoreButton")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
        moshi.adapter<CtaAction?>(CtaAction::class.java, emptySet(), "ctaAction")

    /**
     * Volatile, so a constructor stored by one thread is seen by others. Two threads racing may
     * both look it up, and either result works the same.
     */
    @Volatile
    private var constructorRef: Constructor<SupportedUserPostCard.Data>? = null

    override fun fromJson(reader: JsonReader): SupportedUserPostCard.Data {
        var titleText: String? = null
        var subtitleText: String? = null
        var profilePicture: String? = null
        var state: SupportConnection.State? = null
        var supporterId: Int? = null
        var showMoreButton: Boolean? = null
        var ctaAction: CtaAction? = null
        // Each cleared bit marks a field present in the JSON; set bits fall back to defaults.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    titleText = this.nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null also clears the bit, so the null replaces the default
                    // instead of falling back to it.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    subtitleText = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    profilePicture = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    state = this.nullableStateAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    supporterId = this.nullableIntAdapter.fromJson(reader)
                    // The key support_id fills the supporterId parameter.
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    showMoreButton = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    ctaAction = this.nullableCtaActionAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
            }
        }
        reader.endObject()
        // With all seven bits cleared, -1 and the inverse of 127 give -128, so no default is
        // needed. For example, if only title_text and state appear, mask0 is -10, and the other
        // five parameters get their defaults.
        return if (mask0 == -128) {
            SupportedUserPostCard.Data(titleText, subtitleText, profilePicture, state, supporterId,
                showMoreButton, ctaAction)
        } else {
            // The parameter list is the seven property types followed by an Int mask and the
            // marker type, which together match Kotlin's default-arguments constructor.
            val localConstructor: Constructor<SupportedUserPostCard.Data> =
                this.constructorRef ?: SupportedUserPostCard.Data::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    SupportConnection.State::class.java,
                    Int::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    CtaAction::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask tells the constructor which parameters to replace with defaults. The
            // trailing null fills the marker parameter.
            localConstructor.newInstance(titleText, subtitleText, profilePicture, state, supporterId,
                showMoreButton, ctaAction, mask0, null)
        }
    }

    /**
     * Every key is written in every call, so output from toJson read back by fromJson always takes
     * the all-present path.
     */
    override fun toJson(writer: JsonWriter, value_: SupportedUserPostCard.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title_text")
        this.nullableStringAdapter.toJson(writer, value_.titleText)
        writer.name("subtitle_text")
        this.nullableStringAdapter.toJson(writer, value_.subtitleText)
        writer.name("profile_picture")
        this.nullableStringAdapter.toJson(writer, value_.profilePicture)
        writer.name("state")
        this.nullableStateAdapter.toJson(writer, value_.state)
        writer.name("support_id")
        this.nullableIntAdapter.toJson(writer, value_.supporterId)
        writer.name("show_more_button")
        this.nullableBooleanAdapter.toJson(writer, value_.showMoreButton)
        writer.name("cta_action")
        this.nullableCtaActionAdapter.toJson(writer, value_.ctaAction)
        writer.endObject()
    }

    override fun toString(): String {
        // The 51 is only an initial capacity hint.
        return buildString(51) {
            append("GeneratedJsonAdapter(").append("SupportedUserPostCard.Data")
            append(')')
        }
    }
}
