/*
 * Reads and writes BeltetiaProUserListPostCard.User as a JSON object of seven optional keys
 * through Moshi. fromJson reads each known key with the String, Boolean or CtaAction adapter,
 * clears one bit of an int mask per key seen, and skips unknown keys. When every key was present
 * it calls the primary constructor. Otherwise it passes the mask to a reflectively found
 * constructor, cached in constructorRef, so absent properties get their declared defaults. toJson
 * writes all seven keys in the same order.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.CtaAction
import java.lang.reflect.Constructor

class BeltetiaProUserListPostCard_UserJsonAdapter(moshi: Moshi) : JsonAdapter<BeltetiaProUserListPostCard.User>() {
    /**
     * A key's index in this list is both the selectName result and its bit position in mask; for
     * example time_ago is 4 and clears 0x10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("profile_picture", "club_logo", "title", "subtitle",
        "time_ago", "locked", "cta_action")
    /**
     * One nullable String adapter serves all five string keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "profilePictureUrl")
    /**
     * Boxed Boolean type, matching the nullable locked property and the Boolean parameter type in
     * the constructor lookup below.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "locked")
    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = moshi.adapter(CtaAction::class.java,
        emptySet(), "ctaAction")
    @Volatile private var constructorRef: Constructor<BeltetiaProUserListPostCard.User>? = null

    override fun fromJson(reader: JsonReader): BeltetiaProUserListPostCard.User {
        var profilePictureUrl: String? = null
        var clubLogoUrl: String? = null
        var title: String? = null
        var subtitle: String? = null
        var timeAgo: String? = null
        var locked: Boolean? = null
        var ctaAction: CtaAction? = null

        reader.beginObject()
        // Every property here is nullable, so an explicit JSON null still clears its bit and
        // passes null. A missing key keeps the bit set, and the declared default applies.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    profilePictureUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    clubLogoUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    timeAgo = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    locked = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    ctaAction = nullableCtaActionAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                -1 -> {
                    // Unknown keys are dropped together with their whole value, nested objects
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Bits of properties missing from the JSON stay set; the synthetic constructor fills in their defaults.
        if (mask == 0xffffff80.toInt()) {
            // Reached when all seven low bits were cleared, meaning every key appeared in the
            // JSON, even with a null value.
            return BeltetiaProUserListPostCard.User(
                profilePictureUrl = profilePictureUrl,
                clubLogoUrl = clubLogoUrl,
                title = title,
                subtitle = subtitle,
                timeAgo = timeAgo,
                locked = locked,
                ctaAction = ctaAction)
        } else {
            // The parameter types must match the default-filling constructor exactly (the seven
            // property types, the int mask and the marker), or getDeclaredConstructor throws
            // NoSuchMethodException. For example, JSON lacking only locked leaves mask at
            // 0xffffffa0, so bit 0x20 tells the constructor to use locked's default.
            val localConstructor: Constructor<BeltetiaProUserListPostCard.User> =
                this.constructorRef ?:
                    BeltetiaProUserListPostCard.User::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        CtaAction::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also {
                    this.constructorRef = it
                }
            // The trailing null fills the marker slot.
            return localConstructor.newInstance(
                profilePictureUrl,
                clubLogoUrl,
                title,
                subtitle,
                timeAgo,
                locked,
                ctaAction,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BeltetiaProUserListPostCard.User?) {
        // Writing a null User throws IllegalArgumentException here; wrapping the adapter in
        // nullSafe() handles null before this method is reached.
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("profile_picture")
        nullableStringAdapter.toJson(writer, value_.profilePictureUrl)

        writer.name("club_logo")
        nullableStringAdapter.toJson(writer, value_.clubLogoUrl)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)

        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)

        writer.name("time_ago")
        nullableStringAdapter.toJson(writer, value_.timeAgo)

        writer.name("locked")
        nullableBooleanAdapter.toJson(writer, value_.locked)

        writer.name("cta_action")
        nullableCtaActionAdapter.toJson(writer, value_.ctaAction)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(BeltetiaProUserListPostCard.User)"
    }
}
