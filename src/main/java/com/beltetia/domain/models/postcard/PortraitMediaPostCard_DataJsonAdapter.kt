/*
 * Converts between JSON objects and PortraitMediaPostCard.Data with Moshi, mapping keys such as
 * slug, show_follow_button and cta_action onto userSlug, displayFollowCta and profileCta. fromJson
 * collects eleven values in one pass, then builds Data either directly or through a cached
 * reflective constructor, depending on whether both mediaItemId and duration appeared. isFollowing
 * is not a constructor argument and is assigned onto the built instance in either case. toJson
 * writes all eleven keys in a fixed order.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.explore.CreatorType
import java.lang.reflect.Constructor

class PortraitMediaPostCard_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PortraitMediaPostCard.Data>() {
    /**
     * A name's position in this list is the index selectName returns below; following and
     * isFollowing are distinct keys read into separate values.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("creator_type", "title", "profile_picture_url", "background_url",
            "cta_action", "slug", "show_follow_button", "following", "mediaItemId", "duration",
            "isFollowing")

    private val nullableCreatorTypeAdapter: JsonAdapter<CreatorType?> =
        moshi.adapter(CreatorType::class.java, emptySet(), "creatorType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
        moshi.adapter(CtaAction::class.java, emptySet(), "profileCta")

    /**
     * javaObjectType gives the boxed Boolean adapter, which accepts JSON null for
     * show_follow_button and following.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "displayFollowCta")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "duration")

    /**
     * Boolean::class.java is the primitive boolean, used only for isFollowing, whose value must
     * not be null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isFollowing")

    @Volatile
    private var constructorRef: Constructor<PortraitMediaPostCard.Data>? = null

    override fun fromJson(reader: JsonReader): PortraitMediaPostCard.Data {
        var creatorType: CreatorType? = null
        var title: String? = null
        var profilePictureUrl: String? = null
        var backgroundUrl: String? = null
        var profileCta: CtaAction? = null
        var userSlug: String? = null
        var displayFollowCta: Boolean? = null
        var following: Boolean? = null
        var mediaItemId: String? = null
        var duration: Long? = null
        var isFollowing: Boolean? = null
        // Bits 8 and 9 stand for mediaItemId and duration, the ninth and tenth constructor
        // parameters; each is cleared when its key is read, even if the value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // Keys 0 to 7 need no mask bit: an absent key leaves the local null, and on the
                // direct path that null is passed as the argument.
                0 -> creatorType = nullableCreatorTypeAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> profilePictureUrl = nullableStringAdapter.fromJson(reader)
                3 -> backgroundUrl = nullableStringAdapter.fromJson(reader)
                4 -> profileCta = nullableCtaActionAdapter.fromJson(reader)
                5 -> userSlug = nullableStringAdapter.fromJson(reader)
                6 -> displayFollowCta = nullableBooleanAdapter.fromJson(reader)
                7 -> following = nullableBooleanAdapter.fromJson(reader)
                8 -> {
                    mediaItemId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    duration = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    isFollowing = booleanAdapter.fromJson(reader)
                    if (isFollowing == null) {
                        throw Util.unexpectedNull("isFollowing", "isFollowing", reader)
                    }
                }
            }
        }
        reader.endObject()
        // 0xfffffcff has only bits 8 and 9 cleared, so it matches only when both keys were read.
        // With mediaItemId alone, -1 and 0xfffffeff = 0xfffffeff fails this test, so the
        // reflective branch runs with bit 9 still set and duration's default applies.
        if (mask0 == 0xfffffcff.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PortraitMediaPostCard.Data(
                creatorType = creatorType,
                title = title,
                profilePictureUrl = profilePictureUrl,
                backgroundUrl = backgroundUrl,
                profileCta = profileCta,
                userSlug = userSlug,
                displayFollowCta = displayFollowCta,
                following = following,
                mediaItemId = mediaItemId,
                duration = duration
            ).apply {
                // isFollowing keeps the value the instance was built with unless the key was
                // present; an explicit null has already thrown in the loop.
                this.isFollowing = isFollowing ?: this.isFollowing
            }
        } else {
            // The parameter types must match Data's primary constructor in order, followed by the
            // int mask and DefaultConstructorMarker; a mismatch makes getDeclaredConstructor throw
            // NoSuchMethodException.
            val localConstructor: Constructor<PortraitMediaPostCard.Data> = this.constructorRef ?:
            PortraitMediaPostCard.Data::class.java.getDeclaredConstructor(CreatorType::class.java,
                String::class.java, String::class.java, String::class.java, CtaAction::class.java,
                String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                String::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the same order as the looked-up types: mask0 supplies the default
            // bits and the trailing null fills the marker slot.
            return localConstructor.newInstance(
                creatorType,
                title,
                profilePictureUrl,
                backgroundUrl,
                profileCta,
                userSlug,
                displayFollowCta,
                following,
                mediaItemId,
                duration,
                mask0,
                null
            ).apply {
                // Also needed on this branch, since the reflective constructor has no isFollowing
                // parameter either.
                this.isFollowing = isFollowing ?: this.isFollowing
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: PortraitMediaPostCard.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on each call, even when its value is null, using the same names
        // fromJson reads, so written output parses back with the same mapping.
        writer.beginObject()
        writer.name("creator_type")
        nullableCreatorTypeAdapter.toJson(writer, value_.creatorType)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("profile_picture_url")
        nullableStringAdapter.toJson(writer, value_.profilePictureUrl)
        writer.name("background_url")
        nullableStringAdapter.toJson(writer, value_.backgroundUrl)
        writer.name("cta_action")
        nullableCtaActionAdapter.toJson(writer, value_.profileCta)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value_.userSlug)
        writer.name("show_follow_button")
        nullableBooleanAdapter.toJson(writer, value_.displayFollowCta)
        writer.name("following")
        nullableBooleanAdapter.toJson(writer, value_.following)
        writer.name("mediaItemId")
        nullableStringAdapter.toJson(writer, value_.mediaItemId)
        writer.name("duration")
        nullableLongAdapter.toJson(writer, value_.duration)
        writer.name("isFollowing")
        booleanAdapter.toJson(writer, value_.isFollowing)
        writer.endObject()
    }

    /**
     * 56 is only an initial capacity hint for the builder.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("PortraitMediaPostCard.Data").append(')')
    }
}
