/*
 * Converts Owner objects to and from JSON objects with Moshi, mapping the snake_case keys to
 * Owner's constructor parameters. fromJson reads keys in any order into locals, rejects JSON null
 * for slug, is_following and is_top_player, skips unknown keys, and records in a bit mask which
 * keys it saw. When all eight keys are present it calls the Owner constructor directly; otherwise
 * it uses Kotlin's default-arguments constructor, looked up by reflection once and cached. toJson
 * writes all eight keys in a fixed order.
 */
package com.beltetia.domain.models.owner

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.club.Club
import java.lang.reflect.Constructor

internal class OwnerJsonAdapter(moshi: Moshi) : JsonAdapter<Owner>() {
    /**
     * The position of each name is the index selectName returns, so this order must match the when
     * branches in fromJson: slug is 0 and club is 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("slug", "name",
            "profile_picture", "is_following", "is_top_player", "type", "in_form", "club")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "slug")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isFollowing")

    private val nullableTypeAdapter: JsonAdapter<Owner.Type?> = moshi.adapter(Owner.Type::class.java,
            emptySet(), "type")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.java,
            emptySet(), "inForm")

    private val nullableClubAdapter: JsonAdapter<Club?> = moshi.adapter(Club::class.java,
            emptySet(), "club")

    /**
     * Cache for the reflective default-arguments constructor, filled the first time an object
     * lacks a key; volatile so a reference stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<Owner>? = null

    override fun fromJson(reader: JsonReader): Owner {
        var slug: String? = null
        var name: String? = null
        var profilePictureUriString: String? = null
        // These false starting values reach the constructor only when the key is absent, and then
        // the key's mask bit is still set, so a parameter with a declared default gets that
        // default instead.
        var isFollowing: Boolean? = false
        var isTopPlayer: Boolean? = false
        var type: Owner.Type? = null
        var inForm: Boolean? = null
        var club: Club? = null
        // A cleared bit marks a parameter that was read from the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for an unknown key without consuming the name, which is why
            // that branch must skip both the name and its value.
            when (reader.selectName(options)) {
                0 -> {
                    slug = stringAdapter.fromJson(reader)
                    // Only an explicit JSON null is caught here; a missing slug key is not checked
                    // at this point.
                    if (slug == null) {
                        throw Util.unexpectedNull("slug", "slug", reader)
                    }
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    profilePictureUriString = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    isFollowing = booleanAdapter.fromJson(reader)
                    if (isFollowing == null) {
                        throw Util.unexpectedNull("isFollowing", "is_following", reader)
                    }
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    isTopPlayer = booleanAdapter.fromJson(reader)
                    if (isTopPlayer == null) {
                        throw Util.unexpectedNull("isTopPlayer", "is_top_player",
                                reader)
                    }
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    type = nullableTypeAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    inForm = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    club = nullableClubAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -256 is 0xFFFFFF00, so all eight low bits were cleared and every key was read. Example:
        // an object with only slug, is_following and is_top_player clears 0x1, 0x8 and 0x10,
        // leaving -26, and takes the reflective branch.
        if (mask == -256) {
            @Suppress("UNCHECKED_CAST")
            return Owner(slug!!,
                    name,
                    profilePictureUriString,
                    isFollowing!!,
                    isTopPlayer!!,
                    type,
                    inForm,
                    club)
        } else {
            // The types are Owner's eight properties, then the Int mask and marker of Kotlin's
            // default-arguments constructor. Passing the mask makes that constructor apply
            // defaults for every key whose bit is still set.
            @Suppress("DEPRECATION")
            val constructor = constructorRef ?:
            Owner::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Owner.Type::class.java, Boolean::class.javaObjectType, Club::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return constructor.newInstance(slug,
                    name,
                    profilePictureUriString,
                    isFollowing,
                    isTopPlayer,
                    type,
                    inForm,
                    club,
                    mask,
                    null)
        }
    }

    /**
     * Keys are written in options order, whatever order they were read in. Null properties go
     * through nullValue, so whether they appear depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: Owner?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("slug")
        stringAdapter.toJson(writer, value.slug)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("profile_picture")
        nullableStringAdapter.toJson(writer, value.profilePictureUriString)
        writer.name("is_following")
        booleanAdapter.toJson(writer, value.isFollowing)
        writer.name("is_top_player")
        booleanAdapter.toJson(writer, value.isTopPlayer)
        writer.name("type")
        nullableTypeAdapter.toJson(writer, value.type)
        writer.name("in_form")
        nullableBooleanAdapter.toJson(writer, value.inForm)
        writer.name("club")
        nullableClubAdapter.toJson(writer, value.club)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Owner)"
}
