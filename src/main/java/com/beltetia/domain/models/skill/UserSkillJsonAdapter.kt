/*
 * Converts UserSkill objects to and from JSON objects with Moshi, handing each property to a
 * per-type adapter obtained once from the Moshi instance at construction. Reading matches keys
 * against a fixed name table and fills local variables. It also records in a bit mask which of the
 * last seven keys were seen. When all seven were seen, the primary constructor is called directly;
 * otherwise a reflective constructor that takes the mask is looked up, cached in a shared field
 * and invoked. Writing emits all thirteen keys in the same order as the name table.
 */
package com.beltetia.domain.models.skill

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.domain.models.staticdata.Skill
import com.beltetia.domain.models.user.User
import com.beltetia.domain.responses.SerializablePagedListResponse
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST")
class UserSkillJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserSkill>() {
    /**
     * Positions in this table are the values selectName returns and the cases fromJson switches
     * on, so reordering entries means renumbering those cases; the same strings are the keys
     * toJson writes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "points", "level", "user",
      "is_endorsed_by_current_user", "skill", "localized_level_name", "is_highlighted",
      "videos_count", "endorsers_count", "gallery_id", "endorsers", "videos")

    /**
     * Uses the boxed Long type, so a JSON null becomes a Kotlin null instead of failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

    /**
     * One Int adapter is shared by points, level, videos_count and endorsers_count.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "points")

    private val nullableUserAdapter: JsonAdapter<User?> = moshi.adapter(User::class.java, emptySet(),
      "user")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isEndorsed")

    /**
     * Unlike the other property adapters, this one is typed non-null, so fromJson must reject a
     * null result itself.
     */
    private val skillAdapter: JsonAdapter<Skill> = moshi.adapter(Skill::class.java, emptySet(), "skill")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "localizedLevelName")

    /**
     * Built from a parameterized type so the paged-list adapter is resolved for User elements; the
     * MediaItem adapter below is built the same way.
     */
    private val nullableSerializablePagedListResponseOfUserAdapter:
      JsonAdapter<SerializablePagedListResponse<User>?> = moshi.adapter(Types.newParameterizedType(
          SerializablePagedListResponse::class.java, User::class.java), emptySet(), "endorsers")

    private val nullableSerializablePagedListResponseOfMediaItemAdapter:
      JsonAdapter<SerializablePagedListResponse<MediaItem>?> =
      moshi.adapter(Types.newParameterizedType(SerializablePagedListResponse::class.java,
          MediaItem::class.java), emptySet(), "videos")

    /**
     * Holds the reflective default-argument constructor after its first lookup; the volatile write
     * makes the stored value visible to other threads using this adapter.
     */
    @Volatile
    private var constructorRef: Constructor<UserSkill>? = null

    override fun fromJson(reader: JsonReader): UserSkill {
        // All bits start set, and bits 6 to 12 are cleared as their keys are read; the bits still
        // set tell the defaulting constructor which of those seven parameters to fill from their
        // declared defaults.
        var mask0 = -1
        var id: Long? = null
        var points: Int? = null
        var level: Int? = null
        var user: User? = null
        var isEndorsed: Boolean? = null
        var skill: Skill? = null
        var localizedLevelName: String? = null
        var isHighlighted: Boolean? = null
        var videosCount: Int? = null
        var endorsersCount: Int? = null
        var galleryId: String? = null
        var endorsers: SerializablePagedListResponse<User>? = null
        var videos: SerializablePagedListResponse<MediaItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value; an unknown key yields -1, and its name
            // and value are skipped.
            when (reader.selectName(options)) {
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> points = nullableIntAdapter.fromJson(reader)
                2 -> level = nullableIntAdapter.fromJson(reader)
                3 -> user = nullableUserAdapter.fromJson(reader)
                4 -> isEndorsed = nullableBooleanAdapter.fromJson(reader)
                // A present but null skill fails here with unexpectedNull, while an absent skill
                // fails later with missingProperty.
                5 -> skill = skillAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("skill", "skill", reader)
                6 -> {
                    // An explicit JSON null still clears the bit, so null is passed rather than
                    // the parameter's default.
                    localizedLevelName = nullableStringAdapter.fromJson(reader)
                    // $mask = mask and (1 shl 6).inv()
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    isHighlighted = nullableBooleanAdapter.fromJson(reader)
                    // $mask = mask and (1 shl 7).inv()
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    videosCount = nullableIntAdapter.fromJson(reader)
                    // $mask = mask and (1 shl 8).inv()
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    endorsersCount = nullableIntAdapter.fromJson(reader)
                    // $mask = mask and (1 shl 9).inv()
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    galleryId = nullableStringAdapter.fromJson(reader)
                    // $mask = mask and (1 shl 10).inv()
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    endorsers =
                      nullableSerializablePagedListResponseOfUserAdapter.fromJson(reader)
                    // $mask = mask and (1 shl 11).inv()
                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    videos =
                      nullableSerializablePagedListResponseOfMediaItemAdapter.fromJson(reader)
                    // $mask = mask and (1 shl 12).inv()
                    mask0 = mask0 and 4096.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8129 is -1 with bits 6 through 12 cleared (64+128+...+4096 = 8128), meaning all seven
        // keys appeared; if only videos was missing, bit 12 stays set, the mask is -4033 and the
        // else branch runs.
        if (mask0 == -8129) {
            return UserSkill(
                id = id,
                points = points,
                level = level,
                user = user,
                isEndorsed = isEndorsed,
                skill = skill ?: throw Util.missingProperty("skill", "skill", reader),
                localizedLevelName = localizedLevelName,
                isHighlighted = isHighlighted,
                videosCount = videosCount,
                endorsersCount = endorsersCount,
                galleryId = galleryId,
                endorsers = endorsers,
                videos = videos)
        } else {
            // The parameter list mirrors the thirteen properties, then the Int mask and the marker
            // type; it must match UserSkill's synthetic constructor exactly, or
            // getDeclaredConstructor throws.
            val constructorRef = this.constructorRef
                ?: UserSkill::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaObjectType, User::class.java, Boolean::class.javaObjectType,
                Skill::class.java, String::class.java, Boolean::class.javaObjectType,  Int::class.javaObjectType,
                Int::class.javaObjectType, String::class.java, SerializablePagedListResponse::class.java,
                SerializablePagedListResponse::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The trailing null fills the marker parameter, and mask0 carries which of the seven
            // optional parameters take their defaults.
            return constructorRef.newInstance(id, points, level, user, isEndorsed,
                skill ?: throw Util.missingProperty("skill", "skill", reader), localizedLevelName,
                isHighlighted, videosCount, endorsersCount, galleryId, endorsers, videos, mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserSkill?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Null properties go through the writer like any other value; whether the name and null
        // are emitted or dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)

        writer.name("points")
        nullableIntAdapter.toJson(writer, value_.points)

        writer.name("level")
        nullableIntAdapter.toJson(writer, value_.level)

        writer.name("user")
        nullableUserAdapter.toJson(writer, value_.user)

        writer.name("is_endorsed_by_current_user")
        nullableBooleanAdapter.toJson(writer, value_.isEndorsed)

        writer.name("skill")
        skillAdapter.toJson(writer, value_.skill)

        writer.name("localized_level_name")
        nullableStringAdapter.toJson(writer, value_.localizedLevelName)

        writer.name("is_highlighted")
        nullableBooleanAdapter.toJson(writer, value_.isHighlighted)

        writer.name("videos_count")
        nullableIntAdapter.toJson(writer, value_.videosCount)

        writer.name("endorsers_count")
        nullableIntAdapter.toJson(writer, value_.endorsersCount)

        writer.name("gallery_id")
        nullableStringAdapter.toJson(writer, value_.galleryId)

        writer.name("endorsers")
        nullableSerializablePagedListResponseOfUserAdapter.toJson(writer, value_.endorsers)

        writer.name("videos")
        nullableSerializablePagedListResponseOfMediaItemAdapter.toJson(writer, value_.videos)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserSkill)"
}
