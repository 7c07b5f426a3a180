/*
 * Converts AchievementElement.Data to and from JSON with snake_case keys. fromJson reads the keys
 * into locals and records in a bitmask which of the first eight constructor parameters were
 * supplied. If every defaulted one was present, it calls the constructor directly. Otherwise it
 * calls Kotlin's default-arguments constructor through reflection, so the missing ones take their
 * declared defaults. element_action, detail_action and impression_tracking are not constructor
 * parameters; they are assigned afterwards, and only when their keys appeared. toJson writes all
 * eleven keys in a fixed order.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.ImpressionTracking
import com.beltetia.domain.models.card.Action
import java.lang.reflect.Constructor

class AchievementElement_DataJsonAdapter(moshi: Moshi) : JsonAdapter<AchievementElement.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("slug", "type", "first_title",
            "second_title", "third_title", "locked", "locked_text", "match", "element_action",
            "detail_action", "impression_tracking")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "slug")

    private val typeAdapter: JsonAdapter<AchievementElement.Data.Type> = moshi.adapter(AchievementElement.Data.Type::class.java, emptySet(), "type")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "locked")

    private val nullableDataAdapter: JsonAdapter<MatchResultElement.Data?> = moshi.adapter(MatchResultElement.Data::class.java, emptySet(), "match")

    private val nullableActionAdapter: JsonAdapter<Action?> = moshi.adapter(Action::class.java, emptySet(), "element_action")

    private val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking?> = moshi.adapter(ImpressionTracking::class.java, emptySet(), "impression_tracking")

    @Volatile
    private var constructorRef: Constructor<AchievementElement.Data>? = null

    override fun fromJson(reader: JsonReader): AchievementElement.Data {
        var slug: String? = null
        var type: AchievementElement.Data.Type? = null
        var firstTitle: String? = null
        var secondTitle: String? = null
        var thirdTitle: String? = null
        // locked starts as false rather than null, so the "as Boolean" cast on the direct path
        // cannot fail. When the key is absent, its mask bit stays set and the constructor's
        // default replaces this false.
        var locked: Boolean? = false
        var lockedText: String? = null
        var match: MatchResultElement.Data? = null
        var element_action: Action? = null
        var isElementActionSet = false
        var detail_action: Action? = null
        var isDetailActionSet = false
        var impression_tracking: ImpressionTracking? = null
        var isImpressionTrackingSet = false
        // Every bit starts set, and reading an optional parameter clears the bit at its
        // constructor position: slug is bit 0, the three titles are bits 2 to 4, locked is bit 5,
        // locked_text is bit 6 and match is bit 7. Bit 1 belongs to type, which no branch clears.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    slug = nullableStringAdapter.fromJson(reader)
                    // 0xfffffffe is all ones except bit 0, so this clears slug's bit. The masks
                    // below clear bits 2 through 7 the same way.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> {
                    firstTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    secondTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    thirdTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    locked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locked", "locked", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    lockedText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    match = nullableDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    element_action = nullableActionAdapter.fromJson(reader)
                    isElementActionSet = true
                }
                9 -> {
                    detail_action = nullableActionAdapter.fromJson(reader)
                    isDetailActionSet = true
                }
                10 -> {
                    impression_tracking = nullableImpressionTrackingAdapter.fromJson(reader)
                    isImpressionTrackingSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: AchievementElement.Data
        // 0xffffff02 is what remains once bits 0 and 2 to 7 are all cleared: bit 1 plus bits 8 and
        // up. For example, input lacking only "locked_text" leaves bit 6 set, giving 0xffffff42,
        // so the reflective branch runs.
        if (mask0 == 0xffffff02.toInt()) {
            // Every defaulted parameter was read, so the constructor is called directly.
            result = AchievementElement.Data(slug, type
                    ?: throw Util.missingProperty("type", "type", reader), firstTitle, secondTitle, thirdTitle,
                    locked as Boolean, lockedText, match)
        } else {
            // The lookup lists the eight parameter types, then the int mask and the marker type
            // that Kotlin's default-arguments constructor takes. It is done once and then cached
            // in constructorRef.
            val localConstructor: Constructor<AchievementElement.Data> = this.constructorRef ?:
            AchievementElement.Data::class.java.getDeclaredConstructor(String::class.java,
                    AchievementElement.Data.Type::class.java, String::class.java, String::class.java,
                    String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
                    MatchResultElement.Data::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The set bits of mask0 tell the constructor which arguments to replace with defaults,
            // and the trailing null fills the marker slot. A missing type throws
            // Util.missingProperty on either branch.
            result = localConstructor.newInstance(slug, type
                    ?: throw Util.missingProperty("type", "type", reader), firstTitle, secondTitle, thirdTitle,
                    locked, lockedText, match, mask0, null)
        }

        // A Set flag distinguishes an explicit null from an absent key. For example,
        // {"detail_action": null} assigns null, while leaving the key out keeps whatever value the
        // constructed object already has.
        return result.apply {
            if (isElementActionSet) {
                this.element_action = element_action
            }
            if (isDetailActionSet) {
                this.detail_action = detail_action
            }
            if (isImpressionTrackingSet) {
                this.impression_tracking = impression_tracking
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: AchievementElement.Data?) {
        // Null top-level values are rejected here; callers must use nullSafe to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value_.slug)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("first_title")
        nullableStringAdapter.toJson(writer, value_.firstTitle)
        writer.name("second_title")
        nullableStringAdapter.toJson(writer, value_.secondTitle)
        writer.name("third_title")
        nullableStringAdapter.toJson(writer, value_.thirdTitle)
        writer.name("locked")
        // locked is a non-null Boolean, so this always writes true or false.
        booleanAdapter.toJson(writer, value_.locked)
        writer.name("locked_text")
        nullableStringAdapter.toJson(writer, value_.lockedText)
        writer.name("match")
        nullableDataAdapter.toJson(writer, value_.match)
        writer.name("element_action")
        nullableActionAdapter.toJson(writer, value_.element_action)
        writer.name("detail_action")
        nullableActionAdapter.toJson(writer, value_.detail_action)
        writer.name("impression_tracking")
        nullableImpressionTrackingAdapter.toJson(writer, value_.impression_tracking)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AchievementElement.Data)"
    }
}
